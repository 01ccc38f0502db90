/*
 * Captures the twelve arguments of SettingsComponents.ProgramCard and composes it again from a
 * Composer, returning Unit. invoke ignores its int argument, passes its own changed mask, and adds
 * a constant 0 as the final argument.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class SubtitleSettingsLambda implements Function2 {

    public final String title;

    public final String subtitle;

    public final String description;

    /**
     * A nullable Integer handed to ProgramCard as is; null is passed through without any default.
     */
    public final Integer progress;

    public final boolean selected;

    public final boolean focused;

    public final boolean enabled;

    public final FocusRequester focusRequester;

    public final Function1 onFocusChange;

    public final Function0 onClick;

    public final androidx.compose.ui.Modifier.Companion modifier;

    /**
     * ORed with 1 and passed through updateChangedFlags in invoke before being handed on.
     */
    public final int changedFlags;

    public SubtitleSettingsLambda(String str, String str2, String str3, Integer num, boolean z, boolean z2, boolean z3, FocusRequester focusRequester, Function1 function1, Function0 function0, androidx.compose.ui.Modifier.Companion modifier, int i) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.progress = num;
        this.selected = z;
        this.focused = z2;
        this.enabled = z3;
        this.focusRequester = focusRequester;
        this.onFocusChange = function1;
        this.onClick = function0;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 function0 = this.onClick;
        androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        app.ui.compose.SettingsComponents.ProgramCard(this.title, this.subtitle, this.description, this.progress, this.selected, this.focused, this.enabled, this.focusRequester, this.onFocusChange, function0, modifier, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
