package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.ScreenWidthHolder;

import android.view.KeyEvent;

/**
 * The returned Boolean tells whether the key event was consumed. mode picks which state is read.
 */
public final class KeyEventHandler implements Function1 {

    public final int mode;

    public final MutableState state;

    public KeyEventHandler(int i, MutableState mutableState) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.state;
        switch (this.mode) {
            case 0:
                KeyEvent nativeEvent = ((I0.b_2) obj).a;
                Intrinsics.checkNotNullParameter(nativeEvent, "keyEvent");
                // While the stored statement is not active, every event passes through untouched.
                if (!((CategoryUpdateStatement) mutableState.getValue()).active) {
                    return false;
                }
                if (I0.a_2.a(I0.c_2.a(nativeEvent.getKeyCode()), I0.a_2.a) || I0.a_2.a(I0.c_2.a(nativeEvent.getKeyCode()), I0.a_2.f)) {
                    // Only events where c returns 2 clear the state. Every event with a matching
                    // key is still consumed, so its partner event never reaches other handlers.
                    if (I0.c_2.c(nativeEvent) == 2) {
                        mutableState.setValue(new CategoryUpdateStatement(0, false));
                    }
                    return Boolean.TRUE;
                }
                return false;
            default:
                KeyEvent nativeEvent2 = ((I0.b_2) obj).a;
                if (!I0.a_2.a(app.sync.BuilderFormats.keyOf(nativeEvent2, "keyEvent"), I0.a_2.f) && !I0.a_2.a(I0.c_2.a(nativeEvent2.getKeyCode()), I0.a_2.a)) {
                    return false;
                }
                // Keys are left alone while the count that InlinePickerFocusGuard decrements is
                // above zero.
                if (ScreenWidthHolder.currentIntValue() > 0) {
                    return false;
                }
                FocusRequester focusRequester = (FocusRequester) mutableState.getValue();
                // With no requester stored there is nothing to act on, so the key is left for
                // other handlers.
                if (focusRequester == null) {
                    return false;
                }
                if (I0.c_2.c(nativeEvent2) == 2) {
                    FocusRequester companion = FocusRequester.b;
                    focusRequester.a();
                }
                return Boolean.TRUE;
        }
    }
}
