/*
 * Resumes a suspended TaskCollector.emit call. The step label lives in label, and invokeSuspend
 * sets its sign bit and re-enters emit with a null value and this object, returning emit's result.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.TaskCollector;

/**
 * Suspension frame for TaskCollector.emit. result holds the value the call resumed with.
 */
public final class SourceCallContinuation extends ContinuationImpl {
    public Object result;
    public final TaskCollector source;
    public int label;

    public SourceCallContinuation(TaskCollector taskRunner, Continuation continuation) {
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
