package app.ui.compose;

import app.ui3.ScreenWidthHolder;

import android.view.KeyEvent;

import c0.V_2;

import v0.x_2;

import N7.k_2;

/**
 * The returned Boolean tells whether the key event was consumed. mode picks which state is read.
 */
public final class KeyEventHandler implements k_2 {

    public final int mode;

    public final V_2 state;

    public KeyEventHandler(int i, V_2 mutableState) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object e(Object obj) {
        V_2 mutableState = this.state;
        switch (this.mode) {
            case 0:
                KeyEvent nativeEvent = ((I0.b_2) obj).a;
                O7.k_2.e("keyEvent", nativeEvent);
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
                x_2 focusRequester = (x_2) mutableState.getValue();
                // With no requester stored there is nothing to act on, so the key is left for
                // other handlers.
                if (focusRequester == null) {
                    return false;
                }
                if (I0.c_2.c(nativeEvent2) == 2) {
                    x_2 companion = x_2.b;
                    focusRequester.a();
                }
                return Boolean.TRUE;
        }
    }
}
