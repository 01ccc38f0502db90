/*
 * Holds an action and a Modifier and, when invoked with a Composer, renders one of three
 * composables picked by variant, then returns Unit. The int argument of invoke is unboxed and
 * ignored.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.player.CatalogHelpers;
import app.client.AppHelpers;
import effects.CustomEffectHelpers;

/**
 * variant picks the target: 0 calls EffectAction, 1 calls connectionBannerHost, and anything else calls
 * ThemedContainer. All three receive the same action and modifier.
 */
public final class RowBlock implements Function2 {
    public final int variant;
    public final Function0 action;
    public final Modifier modifier;

    /**
     * i is accepted and dropped; the variant comes from the last argument.
     */
    public RowBlock(Function0 function0, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Variant 0 passes updateChangedFlags(49), while the other two branches pass
                // updateChangedFlags(1).
                CustomEffectHelpers.EffectAction(this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                // connectionBannerHost takes the flag word first and the modifier last, unlike the
                // other two calls.
                AppHelpers.connectionBannerHost(RecomposeScopeImplKt.updateChangedFlags(1), this.action, composer, this.modifier);
                return Unit.INSTANCE;
            default:
                CatalogHelpers.INSTANCE.ThemedContainer(this.action, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This overload always builds variant 0, takes the modifier first and drops i.
     */
    public RowBlock(Modifier modifier, Function0 function0, int i) {
        this.variant = 0;
        this.modifier = modifier;
        this.action = function0;
    }
}
