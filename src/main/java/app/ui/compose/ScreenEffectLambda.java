/*
 * Re-invokes one of two modifier-only composables from a Composer. Variant 0 shows
 * SettingsComponents.EmptyStateMessage, and any other variant calls ActionHelpers.showPlaceholder.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ScreenEffectLambda implements Function2 {

    public final int variant;

    public final androidx.compose.ui.Modifier.Companion modifier;

    public ScreenEffectLambda(androidx.compose.ui.Modifier.Companion modifier, int i, int i2) {
        // variant is taken from the third constructor argument.
        this.variant = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                app.ui.compose.SettingsComponents.EmptyStateMessage(this.modifier, composer, changed);
                break;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The trailing 0 is passed as a constant.
                app.ui4.ActionHelpers.showPlaceholder(this.modifier, composer, changed2, 0);
                break;
        }
        return unit;
    }
}
