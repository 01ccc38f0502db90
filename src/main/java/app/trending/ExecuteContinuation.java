/*
 * Saves the suspended state of TaskCollector.emit; resuming records the result, sets the sign bit
 * of label and calls emit again with a null value and this continuation.
 */
package app.trending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.TaskCollector;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskCollector owner;

    public ExecuteContinuation(TaskCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
