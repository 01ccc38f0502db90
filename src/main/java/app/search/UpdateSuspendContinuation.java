/*
 * A coroutine continuation that calls TaskCollector.emit again, with the state it has saved, each
 * time it is resumed.
 */
package app.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.TaskCollector;

/**
 * Holds the state of a suspended TaskCollector.emit call between resumptions.
 */
public final class UpdateSuspendContinuation extends ContinuationImpl {
    /**
     * Holds the value this continuation was last resumed with.
     */
    public Object result;
    public int label;
    public final TaskCollector owner;

    public UpdateSuspendContinuation(TaskCollector iScreenUpdateTask, Continuation continuation) {
        super(continuation);
        this.owner = iScreenUpdateTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed. The lower bits keep the saved
        // state number.
        this.label = Integer.MIN_VALUE | this.label;
        // Calls emit again with a null value and this object, so the resumed call depends on the
        // state stored here.
        return owner.emit(null, this);
    }
}
