/*
 * Dismiss action for a dialog. When the captured visible flag is false, invoking it sets showState
 * to false and then calls onDismiss if one was given. When the flag is true, invoking it does
 * nothing.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DismissWithCallback implements Function0 {
    public final MutableState showState;
    public final boolean visible;
    public final Function0 onDismiss;

    public DismissWithCallback(boolean z, Function0 function0, MutableState mutableState) {
        this.visible = z;
        this.onDismiss = function0;
        this.showState = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean z = this.visible;
        MutableState mutableState = this.showState;
        if (!z) {
            mutableState.setValue(Boolean.FALSE);
            Function0 function0 = this.onDismiss;
            // onDismiss may be null. The state is hidden either way.
            if (function0 != null) {
                function0.invoke();
            }
        }
        return unit;
    }
}
