package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ScopedContinuation extends ContinuationImpl {
    public Function0 onDone;
    public int step;
    public Object result;
    public int bitmask;
    public Object input;

    public ScopedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This keeps result and sets the sign bit, Integer.MIN_VALUE, of bitmask, leaving other
        // bits unchanged, before passing this continuation to scrollToIndex.
        this.bitmask |= Integer.MIN_VALUE;
        return app.lists.ListScrollKt.scrollToIndex(null, 0, null, this);
    }
}
