/*
 * Suspension frame for TaskCollector.emit. On resume it stores the result, sets label's sign bit,
 * and calls emit again with a null value and this frame as the continuation.
 */
package app.cleanup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.TaskCollector;

public final class StorageSweepContinuation extends ContinuationImpl {
    public int label;
    public final TaskCollector storage;
    public Object result;

    public StorageSweepContinuation(final TaskCollector storage, final Continuation continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.storage.emit(null, this);
    }
}
