package app.favorites2;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * Returns true only when the key event is consumed. Both kind branches behave identically.
 */
public final class FavoritesKeyHandler implements Function1 {
    public final int kind;
    public final Function1 onClose;
    public final MutableState isFilterOpen;
    public final MutableState isKeyActive;

    @Override
    public final Object invoke(Object obj) {
        // obj must be an I0.b_2, whose a field holds the KeyEvent.
        KeyEvent keyEvent = ((I0.b_2) obj).a;
        // The v0.x_2 is read from the isFilterOpen field, and the flag that is set and cleared is
        // the isKeyActive field.
        Function1 onClose = this.onClose;
        State onClear = this.isFilterOpen;
        MutableState isFilterOpen = this.isKeyActive;
        boolean handled = false;
        switch (this.kind) {
            case 0:
                // Only these two key matches are handled. Every other key returns false.
                if (I0.a_2.a(B.f_2.h(keyEvent, "keyEvent"), I0.a_2.f) ||
                    I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.a)) {
                    int action = I0.c_2.c(keyEvent);
                    // Any action other than 2 or 1 returns false.
                    if (action == 2) {
                        // A held v0.x_2 gets a() before onClose(false). A null one is skipped.
                        v0.x_2 popBackStack = (v0.x_2) onClear.getValue();
                        if (popBackStack != null) {
                            v0.x_2 sharedInstance = v0.x_2.b;
                            popBackStack.a();
                        }
                        onClose.invoke(Boolean.FALSE);
                        // The value just written is read back, so this path returns true.
                        isFilterOpen.setValue(Boolean.TRUE);
                        handled = (Boolean) isFilterOpen.getValue();
                    } else if (action == 1) {
                        // Returns the flag's earlier value, then clears it. Action 1 is consumed
                        // only after an action-2 event has set the flag.
                        handled = (Boolean) isFilterOpen.getValue();
                        isFilterOpen.setValue(Boolean.FALSE);
                    }
                }
                return handled;

            default:
                if (I0.a_2.a(B.f_2.h(keyEvent, "keyEvent"), I0.a_2.f) ||
                    I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.a)) {
                    int action = I0.c_2.c(keyEvent);
                    if (action == 2) {
                        v0.x_2 popBackStack = (v0.x_2) onClear.getValue();
                        if (popBackStack != null) {
                            v0.x_2 sharedInstance = v0.x_2.b;
                            popBackStack.a();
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

    public FavoritesKeyHandler(Function1 onClose, MutableState isFilterOpen, MutableState isKeyActive, int kind) {
        this.kind = kind;
        this.onClose = onClose;
        this.isFilterOpen = isFilterOpen;
        this.isKeyActive = isKeyActive;
    }
}
