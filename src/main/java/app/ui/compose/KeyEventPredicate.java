package app.ui.compose;

import android.view.KeyEvent;

import N7.a_2;
import N7.k_2;

/**
 * Consumes keys r and h only while enabled and not suppressed. The action runs only for events
 * where c returns 1.
 */
public final class KeyEventPredicate implements k_2 {

    public final boolean enabled;

    public final boolean suppressed;

    public final a_2 onVerticalKey;

    public KeyEventPredicate(boolean z, boolean z2, a_2 function0) {
        this.enabled = z;
        this.suppressed = z2;
        this.onVerticalKey = function0;
    }

    @Override
    public final Object e(Object obj) {
        KeyEvent nativeEvent = ((I0.b_2) obj).a;
        O7.k_2.e("keyEvent", nativeEvent);
        // suppressed takes precedence over enabled.
        if (!this.enabled || this.suppressed) {
            return Boolean.FALSE;
        }
        if (I0.a_2.a(I0.c_2.a(nativeEvent.getKeyCode()), I0.a_2.r) || I0.a_2.a(I0.c_2.a(nativeEvent.getKeyCode()), I0.a_2.h)) {
            if (I0.c_2.c(nativeEvent) == 1) {
                this.onVerticalKey.a();
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
