/*
 * Provides single-argument callbacks chosen by kind. Kind 0 sets focus properties. Kinds 1 and 2
 * push flag into the objects held in state and return a new e.c_2. Any other kind appends one byte
 * to a StringBuilder. Each branch casts state to its own type.
 */
package app.ui3;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements Function1 {
    public final int kind;
    public final Object state;
    public final boolean flag;

    public DispatchLambda(int kind, Object state, boolean flag) {
        this.kind = kind;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object state = this.state;
        switch (kind) {
            case 0:
                androidx.compose.ui.focus.FocusProperties focusPropertiesScope = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusPropertiesScope, "$this$focusProperties");
                // When flag is false the scope is left unchanged. When true, down-navigation is
                // cancelled, and previous is set only if state is non-null.
                if (flag) {
                    focusPropertiesScope.setDown(FocusRequester.Companion.getCancel());
                    if (state != null) {
                        focusPropertiesScope.setPrevious((FocusRequester) state);
                    }
                }

                return Unit.INSTANCE;

            case 1:
                X1.h_2 effectScope = (X1.h_2) obj;
                R0.b_2 callbackHolder = (e.e_2) state;
                V1.f_2 callback = (V1.f_2) callbackHolder.b;
                callback.d(flag);
                ((f.a_2) callbackHolder.c).f(flag);
                return new e.c_2(effectScope, callbackHolder, 0);

            case 2:
                X1.h_2 disposableScope = (X1.h_2) obj;
                e.h_2 handler = (e.h_2) state;
                handler.o(flag);
                return new e.c_2(disposableScope, handler, 1);

            default:
                // Percent-encodes one byte; a space becomes '+' when flag is set
                byte b = ((Byte) obj).byteValue();
                // Bytes found in either set are copied as is. The sets are checked before the
                // space rule, so a 32 in either set is copied instead of becoming '+'.
                if (h7.a_2.a.contains(Byte.valueOf(b)) || h7.a_2.e.contains(Byte.valueOf(b))) {
                    ((StringBuilder) state).append((char) b);
                    return Unit.INSTANCE;

                }
                else if (flag && b == 32) {
                    ((StringBuilder) state).append('+');
                    return Unit.INSTANCE;
                }
                else {
                    ((StringBuilder) state).append(h7.a_2.h(b));
                    // Every other byte, including a space when flag is false, is appended as
                    // whatever h7.a_2.h returns for it.
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds kind 0 only. state may be null.
     */
    public DispatchLambda(boolean flag, FocusRequester state) {
        this.kind = 0;
        this.flag = flag;
        this.state = state;
    }
}
