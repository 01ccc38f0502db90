package app.settings;

import app.sync.TaskCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended TaskCollector.emit call. On resumption it stores the result and calls
 * emit again with itself.
 */
public final class FlowCollectContinuation extends ContinuationImpl {

    public int state;
    public Object value;
    public final TaskCollector flow;

    public FlowCollectContinuation(TaskCollector taskRunner, Continuation continuation) {
        super(continuation);
        this.flow = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the call as a resumption of this continuation
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
