/*
 * Turns one call to TabbedContent.renderHeader into a two-argument callback. The constructor
 * stores the fourteen values renderHeader needs, and invoke forwards them together with the
 * composer it is given. Nothing is computed here; the callback only holds values and passes them
 * on.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final String title;
    public final int titleRes;
    public final boolean enabled;
    public final VisibilityMode state;
    public final boolean showBadge;
    public final boolean showIcon;
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onSelect;
    public final Function0 onReset;
    public final Function0 onClose;
    public final androidx.compose.ui.focus.FocusRequester focusPolicy;
    public final androidx.compose.ui.focus.FocusRequester focusOrder;
    public final androidx.compose.ui.Modifier.Companion scrollState;

    public ScreenContent(String title, int titleRes, boolean enabled, VisibilityMode state, boolean showBadge, boolean showIcon,
                         Function0 onBack, Function0 onSave, Function0 onSelect, Function0 onReset, Function0 onClose,
                         androidx.compose.ui.focus.FocusRequester focusPolicy, androidx.compose.ui.focus.FocusRequester focusOrder, androidx.compose.ui.Modifier.Companion scrollState, int flags) {
        this.title = title;
        this.titleRes = titleRes;
        this.enabled = enabled;
        this.state = state;
        this.showBadge = showBadge;
        this.showIcon = showIcon;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.onReset = onReset;
        this.onClose = onClose;
        this.focusPolicy = focusPolicy;
        this.focusOrder = focusOrder;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 an Integer; any other type throws ClassCastException, and a
        // null p1 throws NullPointerException when it is unboxed.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        // The flags come from updateChangedFlags(1), not from p1, so every call passes the same
        // changed value to renderHeader.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        TabbedContent.renderHeader(title, titleRes, enabled, state, showBadge, showIcon, onBack, onSave, onSelect, onReset,
                onClose, focusPolicy, focusOrder, scrollState, composer, changed);
        // Returns Unit once renderHeader has finished composing.
        return Unit.INSTANCE;
    }
}
