/*
 * Back-navigation key handler whose stored MutableState holds a different type in each mode. In
 * mode 0 the state holds a CategoryUpdateStatement, and Back or Left closes it while it is active.
 * Otherwise the state holds a nullable FocusRequester that Back or Left sends focus to. Each mode
 * returns true when it consumes the key.
 */
package app.ui.compose;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui3.ScreenWidthHolder;

import android.view.KeyEvent;

public final class KeyEventHandler implements Function1 {

    public final int mode;

    public final MutableState state;

    public KeyEventHandler(int i, MutableState mutableState) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.state;
        switch (this.mode) {
            case 0:
                KeyEvent nativeEvent = ComposeInterop.nativeKeyEvent(obj);
                Intrinsics.checkNotNullParameter(nativeEvent, "keyEvent");
                if (!((CategoryUpdateStatement) mutableState.getValue()).active) {
                    return false;
                }
                if (ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(nativeEvent.getKeyCode()), ComposeInterop.keyBack()) || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(nativeEvent.getKeyCode()), ComposeInterop.keyDirectionLeft())) {
                    if (ComposeInterop.keyEventType(nativeEvent) == 2) {
                        // Resets to an inactive statement on type 2 only; other event types of
                        // Back or Left still return true.
                        mutableState.setValue(new CategoryUpdateStatement(0, false));
                    }
                    return Boolean.TRUE;
                }
                return false;
            default:
                KeyEvent nativeEvent2 = ComposeInterop.nativeKeyEvent(obj);
                if (!ComposeInterop.keyEquals(B.f_2.h(nativeEvent2, "keyEvent"), ComposeInterop.keyDirectionLeft()) && !ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(nativeEvent2.getKeyCode()), ComposeInterop.keyBack())) {
                    return false;
                }
                // A count above zero in ScreenWidthHolder, which InlinePickerFocusGuard lowers on
                // collapse, leaves the key unconsumed for other handlers.
                if (ScreenWidthHolder.currentIntValue() > 0) {
                    return false;
                }
                FocusRequester focusRequester = (FocusRequester) mutableState.getValue();
                if (focusRequester == null) {
                    return false;
                }
                // Focus moves on type 2 only, yet any event type is consumed once a requester is
                // present.
                if (ComposeInterop.keyEventType(nativeEvent2) == 2) {
                    FocusRequester.Companion companion = FocusRequester.Companion;
                    ComposeInterop.requestFocus(focusRequester);
                }
                return Boolean.TRUE;
        }
    }
}
