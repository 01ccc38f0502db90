/*
 * Acts as a key-event callback for a single action, read in one of two styles picked by the
 * variant. Variants 1 and 6 react to the downward direction key and let the action decide whether
 * the event is consumed. Every other variant reacts to Enter or the centre direction key, runs the
 * action only on events of type 1, and returns TRUE for any event of a matching key. Keys that
 * match neither style return FALSE, so the event passes on to other handlers.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

public final class KeyEventHandler4 implements Function1 {
    /**
     * 1 and 6 select the down-key style; any other value, including negatives, selects the
     * Enter/centre style.
     */
    public final int variant;
    /**
     * In the Enter/centre variants its return value is ignored, but in variants 1 and 6 it must
     * return a Boolean, since its result is cast and unboxed.
     */
    public final Function0 onKeyAction;

    public KeyEventHandler4(int i, Function0 function0) {
        this.variant = i;
        this.onKeyAction = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        // The boxed result: TRUE when the event is consumed, FALSE to let it propagate.
        Boolean b10;
        switch (this.variant) {
            case 0:
                KeyEvent keyEvent = ComposeInterop.nativeKeyEvent(obj);
                // Either Enter or the centre direction key qualifies; anything else returns FALSE
                // without touching the action.
                if (!ComposeInterop.keyEquals(B.f_2.h(keyEvent, "keyEvent"), ComposeInterop.keyEnter()) && !ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
                    b10 = Boolean.FALSE;
                } else {
                    // Only events whose type is 1 fire the action; a matching event of another
                    // type still returns TRUE, so it is consumed without firing.
                    if (ComposeInterop.keyEventType(keyEvent) == 1) {
                        // There is no null check on onKeyAction in this style, so these variants
                        // need a non-null action.
                        this.onKeyAction.invoke();
                    }
                    b10 = Boolean.TRUE;
                }
                break;
            case 1:
                KeyEvent keyEvent2 = ComposeInterop.nativeKeyEvent(obj);
                boolean matches = ComposeInterop.keyEquals(B.f_2.h(keyEvent2, "keyEvent"), ComposeInterop.keyDirectionDown());
                // Worked cases for the line below: type 2 with the action returning false gives
                // FALSE, and type 2 with true gives TRUE. Any other type gives TRUE without
                // calling the action, and a null action or another key gives FALSE.
                Function0 function0 = this.onKeyAction;
                // Consumed unless the action, asked on key down, declines it
                b10 = (matches && function0 != null) ? Boolean.valueOf(!(ComposeInterop.keyEventType(keyEvent2) == 2 ? !((Boolean) function0.invoke()).booleanValue() : false)) : Boolean.FALSE;
                break;
            case 2:
                KeyEvent keyEvent3 = ComposeInterop.nativeKeyEvent(obj);
                boolean zA = ComposeInterop.keyEquals(B.f_2.h(keyEvent3, "event"), ComposeInterop.keyEnter());
                // b10 starts as TRUE and is reset to FALSE only when neither key matches, so the
                // result equals that of cases 0, 7 and the default.
                b10 = Boolean.TRUE;
                if (zA || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent3.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
                    if (ComposeInterop.keyEventType(keyEvent3) == 1) {
                        this.onKeyAction.invoke();
                    }
                } else {
                    b10 = Boolean.FALSE;
                }
                break;
            case 3:
                KeyEvent keyEvent4 = ComposeInterop.nativeKeyEvent(obj);
                boolean zA2 = ComposeInterop.keyEquals(B.f_2.h(keyEvent4, "event"), ComposeInterop.keyEnter());
                b10 = Boolean.TRUE;
                if (zA2 || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent4.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
                    if (ComposeInterop.keyEventType(keyEvent4) == 1) {
                        this.onKeyAction.invoke();
                    }
                } else {
                    b10 = Boolean.FALSE;
                }
                break;
            case 4:
                KeyEvent keyEvent5 = ComposeInterop.nativeKeyEvent(obj);
                boolean zA3 = ComposeInterop.keyEquals(B.f_2.h(keyEvent5, "event"), ComposeInterop.keyEnter());
                b10 = Boolean.TRUE;
                if (zA3 || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent5.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
                    if (ComposeInterop.keyEventType(keyEvent5) == 1) {
                        this.onKeyAction.invoke();
                    }
                } else {
                    b10 = Boolean.FALSE;
                }
                break;
            case 5:
                KeyEvent keyEvent6 = ComposeInterop.nativeKeyEvent(obj);
                boolean zA4 = ComposeInterop.keyEquals(B.f_2.h(keyEvent6, "event"), ComposeInterop.keyEnter());
                b10 = Boolean.TRUE;
                if (zA4 || ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent6.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
                    if (ComposeInterop.keyEventType(keyEvent6) == 1) {
                        this.onKeyAction.invoke();
                    }
                } else {
                    b10 = Boolean.FALSE;
                }
                break;
            case 6:
                KeyEvent keyEvent7 = ComposeInterop.nativeKeyEvent(obj);
                boolean matches2 = ComposeInterop.keyEquals(B.f_2.h(keyEvent7, "keyEvent"), ComposeInterop.keyDirectionDown());
                Function0 function02 = this.onKeyAction;
                // Same rule as case 1: the action is called only on type 2 events, and its Boolean
                // decides the result.
                b10 = (matches2 && function02 != null) ? Boolean.valueOf(!(ComposeInterop.keyEventType(keyEvent7) == 2 ? !((Boolean) function02.invoke()).booleanValue() : false)) : Boolean.FALSE;
                break;
            case 7:
                KeyEvent keyEvent8 = ComposeInterop.nativeKeyEvent(obj);
                // Same check and outcome as case 0.
                if (!ComposeInterop.keyEquals(B.f_2.h(keyEvent8, "keyEvent"), ComposeInterop.keyEnter()) && !ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent8.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
                    b10 = Boolean.FALSE;
                } else {
                    if (ComposeInterop.keyEventType(keyEvent8) == 1) {
                        this.onKeyAction.invoke();
                    }
                    b10 = Boolean.TRUE;
                }
                break;
            default:
                KeyEvent keyEvent9 = ComposeInterop.nativeKeyEvent(obj);
                if (!ComposeInterop.keyEquals(B.f_2.h(keyEvent9, "keyEvent"), ComposeInterop.keyEnter()) && !ComposeInterop.keyEquals(androidx.compose.ui.input.key.Key_androidKt.Key(keyEvent9.getKeyCode()), ComposeInterop.keyDirectionCenter())) {
                    b10 = Boolean.FALSE;
                } else {
                    if (ComposeInterop.keyEventType(keyEvent9) == 1) {
                        this.onKeyAction.invoke();
                    }
                    b10 = Boolean.TRUE;
                }
                break;
        }
        return b10;
    }

}
