/*
 * Key handler that returns whether an event was consumed, with mode choosing between two
 * behaviours over the same two stored actions. Mode 0 turns up and down keys into a step of -1 or
 * +1 for a Function1, and turns Enter or centre into a Function0 call. The other mode moves focus
 * up or down to one of two nullable FocusRequesters. Nothing is consumed while enabled is false.
 */
package app.ui.compose;

import app.compose.interop.ComposeInterop;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

public final class KeyEventDispatcher implements Function1 {

    public final int mode;

    public final boolean enabled;

    /**
     * A Function1 taking the step in mode 0; otherwise a nullable FocusRequester for the up key.
     */
    public final Object primaryAction;

    /**
     * A Function0 for confirm keys in mode 0; otherwise a nullable FocusRequester for the down
     * key.
     */
    public final Object secondaryAction;

    public KeyEventDispatcher(int i, Object obj, Object obj2, boolean z) {
        this.mode = i;
        this.enabled = z;
        this.primaryAction = obj;
        this.secondaryAction = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent nativeEvent = ComposeInterop.nativeKeyEvent(obj);
        Object obj2 = this.secondaryAction;
        Object obj3 = this.primaryAction;
        boolean z = false;
        boolean z2 = this.enabled;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(nativeEvent, "keyEvent");
                if (!z2) {
                    return false;
                }
                long key = androidx.compose.ui.input.key.Key_androidKt.Key(nativeEvent.getKeyCode());
                if (ComposeInterop.keyEquals(key, ComposeInterop.keyDirectionUp()) || ComposeInterop.keyEquals(key, ComposeInterop.keyDirectionDown())) {
                    // Vertical keys are consumed for every event type, but the step fires only on
                    // type 2, so one press moves once; for example, up yields invoke(-1).
                    if (ComposeInterop.keyEventType(nativeEvent) == 2) {
                        int step = ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(nativeEvent.getKeyCode()), ComposeInterop.keyDirectionUp()) ? -1 : 1;
                        ((Function1) obj3).invoke(Integer.valueOf(step));
                    }
                    z = true;
                } else {
                    if (ComposeInterop.keyEquals(key, ComposeInterop.keyEnter()) || ComposeInterop.keyEquals(key, ComposeInterop.keyDirectionCenter())) {
                        // Confirm runs only on type 1, while other types of the same key are still
                        // consumed so nothing else reacts to them.
                        if (ComposeInterop.keyEventType(nativeEvent) == 1) {
                            ((Function0) obj2).invoke();
                        }
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            default:
                Intrinsics.checkNotNullParameter(nativeEvent, "event");
                // Only type 2 is acted on. The result is whatever requestFocus reports, or false
                // when the matching requester is null or the key is neither up nor down.
                if (z2 && ComposeInterop.keyEventType(nativeEvent) == 2) {
                    long key2 = androidx.compose.ui.input.key.Key_androidKt.Key(nativeEvent.getKeyCode());
                    if (ComposeInterop.keyEquals(key2, ComposeInterop.keyDirectionUp())) {
                        FocusRequester focusRequester = (FocusRequester) obj3;
                        if (focusRequester != null) {
                            FocusRequester.Companion companion = FocusRequester.Companion;
                            z = ComposeInterop.requestFocus(focusRequester);
                        }
                    } else if (ComposeInterop.keyEquals(key2, ComposeInterop.keyDirectionDown())) {
                        FocusRequester focusRequester2 = (FocusRequester) obj2;
                        if (focusRequester2 != null) {
                            FocusRequester.Companion companion2 = FocusRequester.Companion;
                            z = ComposeInterop.requestFocus(focusRequester2);
                        }
                    }
                    return Boolean.valueOf(z);
                }
                return false;
        }
    }
}
