/*
 * Focus-change callback that mirrors a FocusState into a MutableState and runs onFocused when
 * focus is present. classId chooses which FocusState property is written and which one triggers
 * the callback: branches 0 and 1 use isFocused for both, branch 2 and the default use getHasFocus
 * for both, and branch 3 writes isFocused but triggers on getHasFocus. The state is written before
 * onFocused runs, so the callback sees the new value.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeHandler implements Function1 {
    public final int classId;
    /**
     * Runs on every event whose trigger property is true, not only when focus is first gained, so
     * repeated focused events call it again.
     */
    public final Function0 onFocused;
    /**
     * Receives a Boolean, true or false, on every invocation, whichever branch is taken.
     */
    public final MutableState focusedState;

    public FocusChangeHandler(Function0 onFocused, MutableState focusedState, int classId) {
        this.classId = classId;
        this.onFocused = onFocused;
        this.focusedState = focusedState;
    }

    @Override
    public final Object invoke(Object arg) {
        int classId = this.classId;
        androidx.compose.ui.focus.FocusState state = (androidx.compose.ui.focus.FocusState) arg;
        switch (classId) {
            case 0: {
                // The null checks in the branches differ only in the parameter name they report.
                Intrinsics.checkNotNullParameter(state, "focusState");
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) state;
                Boolean focused = focusState.isFocused();
                this.focusedState.setValue(focused);
                if (focusState.isFocused()) {
                    this.onFocused.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(state, "focusState");
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) state;
                Boolean focused = focusState.isFocused();
                this.focusedState.setValue(focused);
                if (focusState.isFocused()) {
                    this.onFocused.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(state, "it");
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) state;
                Boolean focused = focusState.getHasFocus();
                this.focusedState.setValue(focused);
                if (focusState.getHasFocus()) {
                    this.onFocused.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(state, "state");
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) state;
                // Here the state follows isFocused while the trigger below uses getHasFocus: with
                // focus only on a child, the state becomes false yet onFocused still runs.
                Boolean focused = focusState.isFocused();
                this.focusedState.setValue(focused);
                if (focusState.getHasFocus()) {
                    this.onFocused.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(state, "state");
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) state;
                Boolean focused = focusState.getHasFocus();
                this.focusedState.setValue(focused);
                if (focusState.getHasFocus()) {
                    this.onFocused.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
