package app.home.ui;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several focusProperties lambdas, and kind picks the one that runs. Kind 0 and
 * any unmatched kind pass focusTarget to e.
 */
public final class FocusPropertiesBinder implements Function1 {
    public final int kind;
    public final FocusRequester focusTarget;

    public FocusPropertiesBinder(FocusRequester callback, int i) {
        this.kind = i;
        this.focusTarget = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                v0.q_2 states = (v0.q_2) obj;
                Intrinsics.checkNotNullParameter(states, "$this$focusProperties");
                states.e(this.focusTarget);
                return Unit.INSTANCE;
            case 1:
                v0.q_2 states2 = (v0.q_2) obj;
                Intrinsics.checkNotNullParameter(states2, "$this$focusProperties");
                FocusRequester callback = this.focusTarget;
                // Kinds 1 and 4 skip the call when focusTarget is null, leaving that property
                // untouched. Kinds 0, 2 and 3 pass it even when it is null.
                if (callback != null) {
                    states2.c(callback);
                }
                return Unit.INSTANCE;
            case 2:
                v0.q_2 states3 = (v0.q_2) obj;
                Intrinsics.checkNotNullParameter(states3, "$this$focusProperties");
                states3.c(this.focusTarget);
                // Kind 2 sets c from focusTarget first, then sets e to the fixed FocusRequester.c value.
                states3.e(FocusRequester.c);
                return Unit.INSTANCE;
            case 3:
                v0.q_2 states4 = (v0.q_2) obj;
                Intrinsics.checkNotNullParameter(states4, "$this$focusProperties");
                states4.c(this.focusTarget);
                return Unit.INSTANCE;
            case 4:
                v0.q_2 states5 = (v0.q_2) obj;
                Intrinsics.checkNotNullParameter(states5, "$this$focusProperties");
                FocusRequester callback2 = this.focusTarget;
                if (callback2 != null) {
                    states5.e(callback2);
                }
                return Unit.INSTANCE;
            default:
                v0.q_2 states6 = (v0.q_2) obj;
                Intrinsics.checkNotNullParameter(states6, "$this$focusProperties");
                states6.e(this.focusTarget);
                return Unit.INSTANCE;
        }
    }
}
