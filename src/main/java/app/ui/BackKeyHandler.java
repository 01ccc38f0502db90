/*
 * Decides whether a key event is consumed and, for confirm or dismiss keys, closes an overlay.
 * Enter and D-pad center count as confirm; Back and Escape count as dismiss. Both are always
 * consumed so they do not reach other handlers. Only events whose type is 1 also write false into
 * the shared visibility state and hide the software keyboard. Both kind values run the same code,
 * so kind does not change the result.
 */
package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

// One-argument key handlers merged into one class; both kinds run the same body.
public final class BackKeyHandler implements Function1 {
    /**
     * Selects a switch branch. Both branches are identical, so any value gives the same behaviour.
     */
    public final int kind;
    /**
     * Keyboard controller that is hidden when the overlay closes. It may be null, and then only
     * the visibility state changes.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController backHandler;
    /**
     * Shared state that this handler only ever sets to false. Showing the overlay again is left to
     * whoever else holds this state.
     */
    public final MutableState overlayVisible;

    public BackKeyHandler(androidx.compose.ui.platform.SoftwareKeyboardController backHandler, MutableState overlayVisible, int kind) {
        this.kind = kind;
        this.backHandler = backHandler;
        this.overlayVisible = overlayVisible;
    }

    @Override
    public final Object invoke(Object event) {
        switch (kind) {
            case 0: {
                Object shouldDismissSource = event;
                KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(shouldDismissSource);
                boolean handled = false;
                // i becomes 1 for a confirm key: Enter, or a native key code matching D-pad
                // center.
                int i = ComposeInterop.keyEquals(B.f_2.h(keyEvent, "event"), ComposeInterop.keyEnter())
                        || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter()) ? 1 : 0;
                // i3 becomes 1 for a dismiss key, Back or Escape, both read from the native key
                // code.
                int i3 = ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyBack())
                        || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyEscape()) ? 1 : 0;
                // Only a matching key on an event of type 1 closes the overlay. The same key on
                // any other event type is still swallowed by the else branch below, so neither
                // phase of the key press leaks to other handlers.
                if ((i != 0 || i3 != 0) && ComposeInterop.keyEventType(keyEvent) == 1) {
                    overlayVisible.setValue(Boolean.FALSE);
                    // The keyboard is hidden after the state write and only when a controller was
                    // supplied.
                    androidx.compose.ui.platform.SoftwareKeyboardController backDispatcher = backHandler;
                    if (backDispatcher != null) {
                        ((androidx.compose.ui.platform.SoftwareKeyboardController) backDispatcher).hide();
                    }
                    handled = true;
                } else if (i != 0 || i3 != 0) {
                    handled = true;
                }
                // The boolean is autoboxed for Function1. Any other key returns false so it keeps
                // propagating.
                return handled;
            }
            // Same logic as case 0, reached for every kind other than 0.
            default: {
                Object overlayVisibleSource = event;
                KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(overlayVisibleSource);
                boolean handled = false;
                int i = ComposeInterop.keyEquals(B.f_2.h(keyEvent, "event"), ComposeInterop.keyEnter())
                        || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter()) ? 1 : 0;
                int i3 = ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyBack())
                        || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyEscape()) ? 1 : 0;
                if ((i != 0 || i3 != 0) && ComposeInterop.keyEventType(keyEvent) == 1) {
                    overlayVisible.setValue(Boolean.FALSE);
                    androidx.compose.ui.platform.SoftwareKeyboardController backDispatcher = backHandler;
                    if (backDispatcher != null) {
                        ((androidx.compose.ui.platform.SoftwareKeyboardController) backDispatcher).hide();
                    }
                    handled = true;
                } else if (i != 0 || i3 != 0) {
                    handled = true;
                }
                return handled;
            }
        }
    }
}
