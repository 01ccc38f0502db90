package app.ui.compose;

import c0.q_2;
import c0.r_2;
import N7.n_2;
import q0.m_2;
import z7.B_2;

/**
 * variant 0 shows EmptyStateMessage and any other value shows showPlaceholder. Both calls pass a
 * fixed flag of 1.
 */
public final class ScreenEffectLambda implements n_2 {

    public final int variant;

    public final m_2 modifier;

    public ScreenEffectLambda(m_2 modifier, int i, int i2) {
        // variant is taken from the last constructor argument.
        this.variant = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        B_2 unit = B_2.a;
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                int changed = r_2.N(1);
                app.ui.compose.SettingsComponents.EmptyStateMessage(this.modifier, composer, changed);
                break;
            default:
                int changed2 = r_2.N(1);
                app.ui4.ActionHelpers.showPlaceholder(this.modifier, composer, changed2);
                break;
        }
        return unit;
    }
}
