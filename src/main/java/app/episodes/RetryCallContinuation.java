package app.episodes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.home.ui.TaskRunner;

/**
 * Suspension frame for TaskRunner.run, resumed the same way as SourceCallContinuation.
 */
public final class RetryCallContinuation extends ContinuationImpl {
    public Object result;
    public final TaskRunner source;
    public int label;

    public RetryCallContinuation(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.source = taskRunner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so run continues from this frame instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.source.run(null, this);
    }
}
