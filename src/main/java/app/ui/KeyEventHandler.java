/*
 * A key handler that treats Enter or D-pad center as a confirm key. For such a key whose event
 * type is 1, it writes the captured text into one state and sets another state to true. The two
 * branches of invoke run identical code, so caseIndex does not change behaviour. The returned
 * Boolean reports whether the key counts as a confirm key, so other keys are left unconsumed.
 */
package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class KeyEventHandler implements Function1 {
    public final int caseIndex;
    public final String inputText;
    public final MutableState textState;
    /**
     * Set to TRUE only after textState has been written, on a confirm key of type 1.
     */
    public final MutableState focusedState;

    public KeyEventHandler(String text, MutableState textState, MutableState focusedState, int i) {
        this.caseIndex = i;
        this.inputText = text;
        this.textState = textState;
        this.focusedState = focusedState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                Object keyInput = obj;
                boolean isConfirmKey = true;
                // ComposeInterop extracts the Android KeyEvent from the Compose key input; both
                // key checks and the type check read from that event.
                KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(keyInput);
                // A key matches when its event value equals ComposeInterop.keyEnter() or when its key code maps to
                // ComposeInterop.keyDirectionCenter().
                if (!ComposeInterop.keyEquals(B.f_2.h(keyEvent, "event"), ComposeInterop.keyEnter())) {
                    if (!ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
                        isConfirmKey = false;
                    }
                }
                // Three outcomes: a non-confirm key returns false; a confirm key of any type other
                // than 1 returns true without touching either state; a confirm key of type 1 falls
                // through to the writes below.
                if (!isConfirmKey || ComposeInterop.keyEventType(keyEvent) != 1) {
                    return Boolean.valueOf(isConfirmKey);
                }
                // The text is written before focusedState, so an observer of focusedState already
                // sees the new text.
                this.textState.setValue(this.inputText);
                this.focusedState.setValue(Boolean.TRUE);
                return Boolean.TRUE;
            }
            default: {
                Object keyInput = obj;
                boolean isConfirmKey = true;
                KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(keyInput);
                // Same confirm-key test as case 0.
                if (!ComposeInterop.keyEquals(B.f_2.h(keyEvent, "event"), ComposeInterop.keyEnter())) {
                    if (!ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
                        isConfirmKey = false;
                    }
                }
                // Same three outcomes as case 0.
                if (!isConfirmKey || ComposeInterop.keyEventType(keyEvent) != 1) {
                    return Boolean.valueOf(isConfirmKey);
                }
                this.textState.setValue(this.inputText);
                this.focusedState.setValue(Boolean.TRUE);
                return Boolean.TRUE;
            }
        }
    }
}
