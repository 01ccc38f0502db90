/*
 * Captures the arguments of SettingsComponents.ToggleRow and calls it again when given a Composer,
 * returning Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class PlayerOverlayLambda implements Function2 {

    public final String title;

    public final String summary;

    public final boolean checked;

    public final Function1 onCheckedChange;

    public final Modifier modifier;

    public final boolean enabled;

    public final boolean focused;

    public final int defaults;

    public PlayerOverlayLambda(String str, String str2, boolean z, Function1 function1, Modifier modifier, boolean z2, boolean z3, int i, int i2) {
        this.title = str;
        this.summary = str2;
        this.checked = z;
        this.onCheckedChange = function1;
        this.modifier = modifier;
        this.enabled = z2;
        this.focused = z3;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed mask is built from the constant 1, not from any stored value, while defaults
        // is passed through unchanged as the last argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean z = this.focused;
        app.ui.compose.SettingsComponents.ToggleRow(this.title, this.summary, this.checked, this.onCheckedChange, this.modifier, this.enabled, z, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
