package app.ui.compose;

import N7.k_2;
import N7.n_2;
import c0.q_2;
import c0.r_2;
import q0.p_2;
import z7.B_2;

/**
 * Holds every argument of one ToggleRow call so the same row can be called again later with
 * identical values.
 */
public final class PlayerOverlayLambda implements n_2 {

    public final String title;

    public final String summary;

    public final boolean checked;

    public final k_2 onCheckedChange;

    public final p_2 modifier;

    public final boolean enabled;

    public final boolean focused;

    public final int defaults;

    public PlayerOverlayLambda(String str, String str2, boolean z, k_2 function1, p_2 modifier, boolean z2, boolean z3, int i, int i2) {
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
    public final Object n(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // The changed flags are always the constant 1 here. The defaults mask is passed through
        // unchanged as the last argument.
        int changed = r_2.N(1);
        boolean z = this.focused;
        app.ui.compose.SettingsComponents.ToggleRow(this.title, this.summary, this.checked, this.onCheckedChange, this.modifier, this.enabled, z, composer, changed, this.defaults);
        return B_2.a;
    }
}
