/*
 * Focus-restore action for Compose. It reads a FocusRequester held in a MutableState and tries to
 * focus it; if that fails, it focuses a fixed requester and then asks the FocusManager to move
 * focus in direction 7. Both classId branches run identical logic, so the constructor's int has no
 * effect on behaviour. The outcome is boxed as a Boolean.
 */
package app.browse;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;

/**
 * Action that returns true when the held value already handles the request. Otherwise it falls
 * back to requesting focus on connection.
 */
public final class ConnectionCheckAction implements Function0 {
    public final int classId;
    public final FocusRequester connection;
    public final androidx.compose.ui.focus.FocusManager controller;
    public final MutableState stateHolder;

    public ConnectionCheckAction(FocusRequester connection, androidx.compose.ui.focus.FocusManager controller, MutableState mutableState, int i) {
        this.classId = i;
        this.connection = connection;
        this.controller = controller;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The state may hold null, in which case the action skips straight to the fallback
                // requester.
                FocusRequester current = (FocusRequester) this.stateHolder.getValue();
                boolean zHandled = true;
                if (current == null || !ComposeInterop.requestFocus(current)) {
                    zHandled = ComposeInterop.requestFocus(this.connection);
                    if (zHandled) {
                        // Focus is moved only when the fallback request succeeded. If both
                        // requests fail, the action returns false without touching the
                        // FocusManager.
                        ComposeInterop.moveFocus(this.controller, 7, true);
                    }
                }
                return Boolean.valueOf(zHandled);
            default:
                FocusRequester current2 = (FocusRequester) this.stateHolder.getValue();
                boolean zHandled2 = true;
                if (current2 == null || !ComposeInterop.requestFocus(current2)) {
                    zHandled2 = ComposeInterop.requestFocus(this.connection);
                    if (zHandled2) {
                        ComposeInterop.moveFocus(this.controller, 7, true);
                    }
                }
                return Boolean.valueOf(zHandled2);
        }
    }
}
