package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.KeyEvent;

/**
 * Variants 0, 2 to 5, 7 and any other value behave alike. Variants 1 and 6 behave alike but
 * differently.
 */
public final class KeyEventHandler4 implements Function1 {
    public final int variant;
    public final Function0 onKeyAction;

    public KeyEventHandler4(int i, Function0 function0) {
        this.variant = i;
        this.onKeyAction = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean b10;
        // The result tells the caller whether the event was consumed; FALSE lets it pass on to
        // other handlers.
        switch (this.variant) {
            case 0:
                KeyEvent keyEvent = ((I0.b_2) obj).a;
                if (!I0.a_2.a(B.f_2.h(keyEvent, "keyEvent"), I0.a_2.r) && !I0.a_2.a(I0.c_2.a(keyEvent.getKeyCode()), I0.a_2.h)) {
                    b10 = Boolean.FALSE;
                } else {
                    // Both event types of a matching key return TRUE, but only type 1 runs the
                    // action. So one press fires it once, and the other event is still kept from
                    // other handlers.
                    if (I0.c_2.c(keyEvent) == 1) {
                        this.onKeyAction.invoke();
                    }
                    b10 = Boolean.TRUE;
                }
                break;
            case 1:
                KeyEvent keyEvent2 = ((I0.b_2) obj).a;
                boolean matches = I0.a_2.a(B.f_2.h(keyEvent2, "keyEvent"), I0.a_2.e);
                Function0 function0 = this.onKeyAction;
                // Consumed unless the action, asked on key down, declines it
                b10 = (matches && function0 != null) ? Boolean.valueOf(!(I0.c_2.c(keyEvent2) == 2 ? !((Boolean) function0.invoke()).booleanValue() : false)) : Boolean.FALSE;
                break;
            case 2:
                KeyEvent keyEvent3 = ((I0.b_2) obj).a;
                boolean zA = I0.a_2.a(B.f_2.h(keyEvent3, "event"), I0.a_2.r);
                b10 = Boolean.TRUE;
                if (zA || I0.a_2.a(I0.c_2.a(keyEvent3.getKeyCode()), I0.a_2.h)) {
                    if (I0.c_2.c(keyEvent3) == 1) {
                        this.onKeyAction.invoke();
                    }
                } else {
                    b10 = Boolean.FALSE;
                }
                break;
            case 3:
                KeyEvent keyEvent4 = ((I0.b_2) obj).a;
                boolean zA2 = I0.a_2.a(B.f_2.h(keyEvent4, "event"), I0.a_2.r);
                b10 = Boolean.TRUE;
                if (zA2 || I0.a_2.a(I0.c_2.a(keyEvent4.getKeyCode()), I0.a_2.h)) {
                    if (I0.c_2.c(keyEvent4) == 1) {
                        this.onKeyAction.invoke();
                    }
                } else {
                    b10 = Boolean.FALSE;
                }
                break;
            case 4:
                KeyEvent keyEvent5 = ((I0.b_2) obj).a;
                boolean zA3 = I0.a_2.a(B.f_2.h(keyEvent5, "event"), I0.a_2.r);
                b10 = Boolean.TRUE;
                if (zA3 || I0.a_2.a(I0.c_2.a(keyEvent5.getKeyCode()), I0.a_2.h)) {
                    if (I0.c_2.c(keyEvent5) == 1) {
                        this.onKeyAction.invoke();
                    }
                } else {
                    b10 = Boolean.FALSE;
                }
                break;
            case 5:
                KeyEvent keyEvent6 = ((I0.b_2) obj).a;
                boolean zA4 = I0.a_2.a(B.f_2.h(keyEvent6, "event"), I0.a_2.r);
                b10 = Boolean.TRUE;
                if (zA4 || I0.a_2.a(I0.c_2.a(keyEvent6.getKeyCode()), I0.a_2.h)) {
                    if (I0.c_2.c(keyEvent6) == 1) {
                        this.onKeyAction.invoke();
                    }
                } else {
                    b10 = Boolean.FALSE;
                }
                break;
            // Same as variant 1: a null action or another key returns FALSE. Only a type 2 event
            // calls the action, and its Boolean decides; other types are consumed without a call.
            case 6:
                KeyEvent keyEvent7 = ((I0.b_2) obj).a;
                boolean matches2 = I0.a_2.a(B.f_2.h(keyEvent7, "keyEvent"), I0.a_2.e);
                Function0 function02 = this.onKeyAction;
                b10 = (matches2 && function02 != null) ? Boolean.valueOf(!(I0.c_2.c(keyEvent7) == 2 ? !((Boolean) function02.invoke()).booleanValue() : false)) : Boolean.FALSE;
                break;
            case 7:
                KeyEvent keyEvent8 = ((I0.b_2) obj).a;
                if (!I0.a_2.a(B.f_2.h(keyEvent8, "keyEvent"), I0.a_2.r) && !I0.a_2.a(I0.c_2.a(keyEvent8.getKeyCode()), I0.a_2.h)) {
                    b10 = Boolean.FALSE;
                } else {
                    if (I0.c_2.c(keyEvent8) == 1) {
                        this.onKeyAction.invoke();
                    }
                    b10 = Boolean.TRUE;
                }
                break;
            // Every variant value not listed above lands here, including values above 7.
            default:
                KeyEvent keyEvent9 = ((I0.b_2) obj).a;
                if (!I0.a_2.a(B.f_2.h(keyEvent9, "keyEvent"), I0.a_2.r) && !I0.a_2.a(I0.c_2.a(keyEvent9.getKeyCode()), I0.a_2.h)) {
                    b10 = Boolean.FALSE;
                } else {
                    if (I0.c_2.c(keyEvent9) == 1) {
                        this.onKeyAction.invoke();
                    }
                    b10 = Boolean.TRUE;
                }
                break;
        }
        return b10;
    }

}
