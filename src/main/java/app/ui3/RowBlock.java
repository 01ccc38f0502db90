package app.ui3;

import app.player.CatalogHelpers;
import common.AppHelpers;
import effects.CustomEffectHelpers;

/**
 * variant picks the target: 0 calls EffectAction, 1 calls RetryScreen, and anything else calls
 * ThemedContainer. All three receive the same action and modifier.
 */
public final class RowBlock implements N7.n_2 {
    public final int variant;
    public final N7.a_2 action;
    public final q0.p_2 modifier;

    public RowBlock(N7.a_2 function0, q0.p_2 modifier, int i, int variant) {
        this.variant = variant;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.variant;
        c0.q_2 composer = (c0.q_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Only this target passes 49 to N; the other two pass 1.
                CustomEffectHelpers.EffectAction(c0.r_2.N(49), this.action, composer, this.modifier);
                return z7.B_2.a;
            case 1:
                AppHelpers.RetryScreen(c0.r_2.N(1), this.action, composer, this.modifier);
                return z7.B_2.a;
            default:
                CatalogHelpers.ThemedContainer(c0.r_2.N(1), this.action, composer, this.modifier);
                return z7.B_2.a;
        }
    }

    /**
     * Always selects variant 0. Note that the modifier comes before the function here.
     */
    public RowBlock(q0.p_2 modifier, N7.a_2 function0, int i) {
        this.variant = 0;
        this.modifier = modifier;
        this.action = function0;
    }
}
