/*
 * Adapts a one-argument callback into a no-argument action whose argument depends on kind: kinds 0
 * through 14 pass null, kind 15 passes false, and kind 16 or any other value passes true. Every
 * path returns Unit, so callers see only the side effect of the callback.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function0 {
    /**
     * Chooses the argument handed to the callback; values outside 0 to 16, such as -1 or 20, take
     * the default branch and pass true.
     */
    public final int kind;
    /**
     * Called exactly once per invoke; an exception it throws propagates out of invoke.
     */
    public final Function1 callback;

    public CallbackInvoker(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 through 14 all reach a call like this one, with null as the argument.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 15:
                // Only kind 15 passes false; kind 16 and the default branch pass true.
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
