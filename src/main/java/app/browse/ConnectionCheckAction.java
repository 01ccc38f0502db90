package app.browse;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;

/**
 * Action that returns true when the held value already handles the request. Otherwise it falls
 * back to connection.a().
 */
public final class ConnectionCheckAction implements Function0 {
    public final int classId;
    public final FocusRequester connection;
    public final v0.l_2 controller;
    public final MutableState stateHolder;

    public ConnectionCheckAction(FocusRequester connection, v0.l_2 controller, MutableState mutableState, int i) {
        this.classId = i;
        this.connection = connection;
        this.controller = controller;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                FocusRequester current = (FocusRequester) this.stateHolder.getValue();
                boolean zHandled = true;
                // A null held value counts as unhandled.
                if (current == null || !current.a()) {
                    zHandled = this.connection.a();
                    // controller.g(7, true) runs only when the fallback returns true. Both classId
                    // branches behave the same.
                    if (zHandled) {
                        ((v0.o_2) this.controller).g(7, true);
                    }
                }
                return Boolean.valueOf(zHandled);
            default:
                FocusRequester current2 = (FocusRequester) this.stateHolder.getValue();
                boolean zHandled2 = true;
                if (current2 == null || !current2.a()) {
                    zHandled2 = this.connection.a();
                    if (zHandled2) {
                        ((v0.o_2) this.controller).g(7, true);
                    }
                }
                return Boolean.valueOf(zHandled2);
        }
    }
}
