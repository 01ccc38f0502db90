/*
 * Key-event callback whose result tells whether an event is consumed. It reacts only to the
 * direction-left and back keys. On event type 2 it focuses the FocusRequester in isFilterOpen if
 * there is one, calls onClose(false), sets the Boolean in isKeyActive to true and returns true. On
 * event type 1 it returns the flag's current value and then clears it. Both branches of the kind
 * switch run the same code, and every other key or event type returns false.
 */
package app.favorites2;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.Key_androidKt;
import app.compose.interop.ComposeInterop;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class FavoritesKeyHandler implements Function1 {
    /**
     * Selects the switch branch in invoke: 0 takes the first case, and any other value takes the
     * default case.
     */
    public final int kind;
    public final Function1 onClose;
    public final MutableState isFilterOpen;
    public final MutableState isKeyActive;

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Compose KeyEvent, whose nativeKeyEvent is read.
        KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(obj);
        // The FocusRequester is read from the isFilterOpen field, and the flag that is set and cleared is
        // the isKeyActive field.
        Function1 onClose = this.onClose;
        State onClear = this.isFilterOpen;
        MutableState isFilterOpen = this.isKeyActive;
        boolean handled = false;
        switch (this.kind) {
            case 0:
                // A match on either comparison is enough: the first checks the key taken from
                // keyEvent against direction-left, and the second builds a Key from the raw key
                // code and checks it against back.
                if (ComposeInterop.keyEquals(B.f_2.h(keyEvent, "keyEvent"), ComposeInterop.keyDirectionLeft()) ||
                    ComposeInterop.keyEquals(Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyBack())) {
                    int action = ComposeInterop.keyEventType(keyEvent);
                    if (action == 2) {
                        // A held FocusRequester gets requestFocus() before onClose(false). A null one is skipped.
                        FocusRequester popBackStack = (FocusRequester) onClear.getValue();
                        if (popBackStack != null) {
                            FocusRequester.Companion sharedInstance = FocusRequester.Companion;
                            ComposeInterop.requestFocus(popBackStack);
                        }
                        onClose.invoke(Boolean.FALSE);
                        isFilterOpen.setValue(Boolean.TRUE);
                        // Reads back the value just set, so this path always returns true.
                        handled = (Boolean) isFilterOpen.getValue();
                    } else if (action == 1) {
                        // Reading before clearing pairs the two types: a type 2 followed by a type
                        // 1 returns true for both, while a type 1 with no type 2 before it returns
                        // false.
                        handled = (Boolean) isFilterOpen.getValue();
                        isFilterOpen.setValue(Boolean.FALSE);
                    }
                }
                return handled;

            default:
                if (ComposeInterop.keyEquals(B.f_2.h(keyEvent, "keyEvent"), ComposeInterop.keyDirectionLeft()) ||
                    ComposeInterop.keyEquals(Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyBack())) {
                    int action = ComposeInterop.keyEventType(keyEvent);
                    if (action == 2) {
                        FocusRequester popBackStack = (FocusRequester) onClear.getValue();
                        if (popBackStack != null) {
                            FocusRequester.Companion sharedInstance = FocusRequester.Companion;
                            ComposeInterop.requestFocus(popBackStack);
                        }
                        onClose.invoke(Boolean.FALSE);
                        isFilterOpen.setValue(Boolean.TRUE);
                        handled = (Boolean) isFilterOpen.getValue();
                    } else if (action == 1) {
                        handled = (Boolean) isFilterOpen.getValue();
                        isFilterOpen.setValue(Boolean.FALSE);
                    }
                }
                return handled;
        }
    }

    /**
     * Parameter order differs from field order: kind comes last.
     */
    public FavoritesKeyHandler(Function1 onClose, MutableState isFilterOpen, MutableState isKeyActive, int kind) {
        this.kind = kind;
        this.onClose = onClose;
        this.isFilterOpen = isFilterOpen;
        this.isKeyActive = isKeyActive;
    }
}
