package app.ui.compose;

import v0.x_2;
import N7.a_2;
import N7.k_2;
import N7.n_2;
import c0.q_2;
import c0.r_2;
import q0.p_2;
import z7.B_2;

/**
 * Holds the arguments of one FocusableTextButton call so it can be made again later.
 */
public final class ControlsLambda implements n_2 {

    public final String label;

    public final a_2 onClick;

    public final x_2 focusRequester;

    public final boolean enabled;

    public final k_2 onFocusChange;

    public final String description;

    public final p_2 modifier;

    public final boolean selected;

    public final int changedFlags;

    public final int defaults;

    public ControlsLambda(String str, a_2 function0, x_2 focusRequester, boolean z, k_2 function1, String str2, p_2 modifier, boolean z2, int i, int i2) {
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
    public final Object n(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // The low bit of the stored changed flags is forced on. defaults goes through unchanged as
        // the final argument.
        int changed = r_2.N(this.changedFlags | 1);
        boolean z = this.selected;
        int i = this.defaults;
        app.ui.compose.SettingsComponents.FocusableTextButton(this.label, this.onClick, this.focusRequester, this.enabled, this.onFocusChange, this.description, this.modifier, z, composer, changed, i);
        return B_2.a;
    }
}
