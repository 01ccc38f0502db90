/*
 * Key handler that moves focus with Up and Down and fires onAction on a select key. Up or Down
 * events of type 2 request focus on onUp or onDown. Enter or the center key arms the pressed state
 * on a type 2 event, and a type 1 event of the same keys fires onAction only when armed, then
 * disarms. invoke returns true for these cases and false for any other key, so unhandled events
 * continue to other handlers.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class KeyEventHandler implements Function1 {
    /**
     * Either requester may be null; the matching key is then still reported as handled, without
     * moving focus.
     */
    public final FocusRequester onUp;
    public final FocusRequester onDown;
    public final KeyState keyState;
    public final Function0 onAction;
    /**
     * Must hold a non-null Boolean because invoke unboxes it; it is true between a first select
     * press and its release.
     */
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
        KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(eventArg);
        boolean isUpKey = ComposeInterop.keyEquals(B.f_2.h(keyEvent, "keyEvent"), ComposeInterop.keyDirectionUp());
        boolean handled = true;
        // An Up event of any type other than 2 fails every later test and returns false.
        if (isUpKey && ComposeInterop.keyEventType(keyEvent) == 2) {
            FocusRequester onUp = this.onUp;
            if (onUp != null) {
                FocusRequester.Companion companion = FocusRequester.Companion;
                ComposeInterop.requestFocus(onUp);
            }
        } else if (ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionDown()) && ComposeInterop.keyEventType(keyEvent) == 2) {
            FocusRequester onDown = this.onDown;
            if (onDown != null) {
                FocusRequester.Companion companion = FocusRequester.Companion;
                ComposeInterop.requestFocus(onDown);
            }
        } else {
            long keyCode = androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode());
            long centerKey = ComposeInterop.keyEnter();
            boolean isCenter = ComposeInterop.keyEquals(keyCode, centerKey);
            MutableState pressed = this.pressed;
            // Select keys: remember the press on key down, fire the action on key up
            if ((isCenter || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter())) && ComposeInterop.keyEventType(keyEvent) == 2) {
                // Only the first press arms the state: repeats (repeat count above 0) and presses
                // made while already armed leave it as is.
                if (!((Boolean) pressed.getValue()) && keyEvent.getRepeatCount() == 0) {
                    pressed.setValue(Boolean.TRUE);
                }
            } else if ((ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), centerKey)
                    || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter())) && ComposeInterop.keyEventType(keyEvent) == 1) {
                if ((Boolean) pressed.getValue()) {
                    // Fails with a NullPointerException if keyState is null; its value is not
                    // otherwise read.
                    this.keyState.getClass();
                    this.onAction.invoke();
                }
                // Disarms on every release, so a release with no earlier armed press is consumed
                // but fires nothing.
                pressed.setValue(Boolean.FALSE);
            } else {
                handled = false;
            }
        }
        return handled;
    }
}
