package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

/**
 * Consumes keys r and h only while enabled and not suppressed. The action runs only for events
 * where c returns 1.
 */
public final class KeyEventPredicate implements Function1 {

    public final boolean enabled;

    public final boolean suppressed;

    public final Function0 onVerticalKey;

    public KeyEventPredicate(boolean z, boolean z2, Function0 function0) {
        this.enabled = z;
        this.suppressed = z2;
        this.onVerticalKey = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent nativeEvent = ((I0.b_2) obj).a;
        Intrinsics.checkNotNullParameter(nativeEvent, "keyEvent");
        // suppressed takes precedence over enabled.
        if (!this.enabled || this.suppressed) {
            return Boolean.FALSE;
        }
        if (I0.a_2.a(I0.c_2.a(nativeEvent.getKeyCode()), I0.a_2.r) || I0.a_2.a(I0.c_2.a(nativeEvent.getKeyCode()), I0.a_2.h)) {
            if (I0.c_2.c(nativeEvent) == 1) {
                this.onVerticalKey.invoke();
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
