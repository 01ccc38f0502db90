/*
 * Captures every argument of SettingsComponents.FocusableTextButton so the button can be composed
 * again later from a Composer alone. invoke ignores the int it receives and rebuilds the changed
 * mask from the stored flags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ControlsLambda implements Function2 {

    public final String label;

    public final Function0 onClick;

    public final FocusRequester focusRequester;

    public final boolean enabled;

    public final Function1 onFocusChange;

    public final String description;

    public final Modifier modifier;

    public final boolean selected;

    /**
     * Changed mask from the original call; invoke ORs in bit 0 and passes it through
     * updateChangedFlags before handing it on.
     */
    public final int changedFlags;

    /**
     * Passed unchanged as FocusableTextButton's final argument.
     */
    public final int defaults;

    public ControlsLambda(String str, Function0 function0, FocusRequester focusRequester, boolean z, Function1 function1, String str2, Modifier modifier, boolean z2, int i, int i2) {
        this.label = str;
        this.onClick = function0;
        this.focusRequester = focusRequester;
        this.enabled = z;
        this.onFocusChange = function1;
        this.description = str2;
        this.modifier = modifier;
        this.selected = z2;
        this.changedFlags = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean z = this.selected;
        int i = this.defaults;
        app.ui.compose.SettingsComponents.FocusableTextButton(this.label, this.onClick, this.focusRequester, this.enabled, this.onFocusChange, this.description, this.modifier, z, composer, changed, i);
        return Unit.INSTANCE;
    }
}
