/*
 * Keeps the resume value and step label of a suspended emit call. On resume it stores the value,
 * sets the sign bit of label and calls emit again with a null value and this object as the
 * continuation, returning whatever emit returns.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.TaskCollector;

/**
 * Suspension frame for TaskCollector.emit, resumed the same way as SourceCallContinuation.
 */
public final class RetryCallContinuation extends ContinuationImpl {
    public Object result;
    public final TaskCollector source;
    public int label;

    public RetryCallContinuation(TaskCollector taskRunner, Continuation continuation) {
        super(continuation);
        this.source = taskRunner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
