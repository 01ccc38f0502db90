/*
 * Runs two stored no-argument callbacks in a fixed order, first and then second, and returns Unit.
 * The variant value selects a branch, but both branches make the same two calls.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    public ChainedAction(Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        // Second runs only if first returns normally, so an exception thrown by first prevents
        // second from being called.
        switch (this.variant) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
