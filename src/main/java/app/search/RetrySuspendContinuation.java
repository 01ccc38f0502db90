/*
 * A coroutine continuation that holds the state of a suspended TaskCollector.emit call and calls
 * emit again each time it is resumed.
 */
package app.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.TaskCollector;

public final class RetrySuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final TaskCollector owner;

    public RetrySuspendContinuation(TaskCollector ePGRepository, Continuation continuation) {
        super(continuation);
        this.owner = ePGRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed. The lower bits keep the saved
        // state number.
        this.label = Integer.MIN_VALUE | this.label;
        // Calls emit again with a null value and this object, so the call depends on the state
        // stored here.
        return owner.emit(null, this);
    }
}
