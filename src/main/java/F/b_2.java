/*
 * Lets a composition redraw one tab label: on recomposition it calls TabbedContent.renderLabel
 * again with the text, selection, callbacks, focus requesters and modifier captured from the first
 * call.
 */
package F;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.settings.ui.TabbedContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TabbedContent.renderLabel: runs it again with the arguments it was given. */
public final class b_2 implements Function2 {
    public final String text;
    public final boolean selected;
    public final Function0 onSelect;
    public final Function0 onExit;
    public final FocusRequester focusRequester;
    public final FocusRequester previousFocus;
    public final FocusRequester nextFocus;
    public final Function0 onFocused;
    public final Modifier modifier;
    /**
     * Flags of the first call: changed is rewritten on each rerun, and defaults is passed on as
     * is, so the same parameters keep their default values.
     */
    public final int changed;
    public final int defaults;

    public b_2(String text, boolean selected, Function0 onSelect, Function0 onExit, FocusRequester focusRequester,
            FocusRequester previousFocus, FocusRequester nextFocus, Function0 onFocused, Modifier modifier, int changed,
            int defaults) {
        this.text = text;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onExit = onExit;
        this.focusRequester = focusRequester;
        this.previousFocus = previousFocus;
        this.nextFocus = nextFocus;
        this.onFocused = onFocused;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the low bit, which Compose reads as a forced call, so renderLabel does
        // not skip itself as unchanged.
        TabbedContent.renderLabel(text, selected, onSelect, onExit, focusRequester, previousFocus, nextFocus, onFocused,
                modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
