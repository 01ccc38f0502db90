package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands the target (a grid's first card's focus requester) to the callback when run, as the
 * first card's side effect. Every kind does the same; the kind only keeps the instances apart.
 */
public final class TargetRunnable implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object target;

    public TargetRunnable(Function1 callback, Object target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        callback.invoke(target);
        return Unit.INSTANCE;
    }
}
