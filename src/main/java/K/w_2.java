/*
 * Runs TabbedContent.renderTab again with the label, selection flag, callbacks, focus requesters
 * and modifier it captured on its last run, so a restarted scope can redraw just that tab.
 */
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.settings.ui.TabbedContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of TabbedContent.renderTab: runs it again with the arguments it was given. */
public final class w_2 implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final FocusRequester focusRequester;
    public final FocusRequester previousFocus;
    public final Function0 onExit;
    public final Modifier modifier;
    /**
     * The changed flags of the call this object was built from, reused on every restart.
     */
    public final int changed;

    public w_2(String label, boolean selected, Function0 onClick, FocusRequester focusRequester,
            FocusRequester previousFocus, Function0 onExit, Modifier modifier, int changed) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.focusRequester = focusRequester;
        this.previousFocus = previousFocus;
        this.onExit = onExit;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Setting bit 0 of the flags forces the body to run instead of being skipped, and
        // updateChangedFlags adjusts the other bits for a restart.
        TabbedContent.renderTab(label, selected, onClick, focusRequester, previousFocus, onExit, modifier,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
