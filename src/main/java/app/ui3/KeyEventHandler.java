package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

/**
 * Returns true unless no branch matched the key and event type.
 */
public final class KeyEventHandler implements Function1 {
    public final FocusRequester onUp;
    public final FocusRequester onDown;
    public final KeyState keyState;
    public final Function0 onAction;
    public final MutableState pressed;

    public KeyEventHandler(FocusRequester onUp, FocusRequester onDown, KeyState keyState, Function0 onAction, MutableState pressed) {
        this.onUp = onUp;
        this.onDown = onDown;
        this.keyState = keyState;
        this.onAction = onAction;
        this.pressed = pressed;
    }

    @Override
    public final Object invoke(Object eventArg) {
        KeyEvent keyEvent = ((I0.b_2) eventArg).a;
        boolean isUpKey = I0.a_2.a(B.f_2.h(keyEvent, "keyEvent"), I0.a_2.d);
        boolean handled = true;
        // Up and down act only on event type 2. Other types for those keys fall through and end
        // unhandled.
        if (isUpKey && I0.c_2.c(keyEvent) == 2) {
            FocusRequester onUp = this.onUp;
            // A null requester still counts as handled.
            if (onUp != null) {
                FocusRequester companion = FocusRequester.b;
                onUp.a();
            }
        } else if (I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.e) && I0.c_2.c(keyEvent) == 2) {
            FocusRequester onDown = this.onDown;
            if (onDown != null) {
                FocusRequester companion = FocusRequester.b;
                onDown.a();
            }
        } else {
            long keyCode = I0.c_2.a(keyEvent.getKeyCode());
            long centerKey = I0.a_2.r;
            boolean isCenter = I0.a_2.a(keyCode, centerKey);
            MutableState pressed = this.pressed;
            // Select keys: remember the press on key down, fire the action on key up
            if ((isCenter || I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.h)) && I0.c_2.c(keyEvent) == 2) {
                // Repeats and an already recorded press are ignored, so holding the key does not
                // re-arm it.
                if (!((Boolean) pressed.getValue()) && keyEvent.getRepeatCount() == 0) {
                    pressed.setValue(Boolean.TRUE);
                }
            } else if ((I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), centerKey)
                    || I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.h)) && I0.c_2.c(keyEvent) == 1) {
                // onAction fires only after a recorded press. pressed is cleared on every matching
                // release.
                if ((Boolean) pressed.getValue()) {
                    this.keyState.getClass();
                    this.onAction.invoke();
                }
                pressed.setValue(Boolean.FALSE);
            } else {
                handled = false;
            }
        }
        return handled;
    }
}
