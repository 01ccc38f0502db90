/*
 * Confirm-key handler. While enabled and not suppressed, Enter or directional centre is consumed
 * and, on event type 1, runs onVerticalKey. Any other key, or any key while disabled or
 * suppressed, returns false.
 */
package app.ui.compose;

import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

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
        KeyEvent nativeEvent = ComposeInterop.nativeKeyEvent(obj);
        Intrinsics.checkNotNullParameter(nativeEvent, "keyEvent");
        if (!this.enabled || this.suppressed) {
            return Boolean.FALSE;
        }
        if (ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(nativeEvent.getKeyCode()), ComposeInterop.keyEnter()) || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(nativeEvent.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
            // Other event types of a confirm key are consumed without running the action.
            if (ComposeInterop.keyEventType(nativeEvent) == 1) {
                this.onVerticalKey.invoke();
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
