package app.player2;

import app.sync.TaskCollector;

/**
 * Continuation state for a suspending call of {@link TaskCollector}.
 */
public final class SuspendStepOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TaskCollector owner;

    public SuspendStepOne(TaskCollector taskRunner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each resume stores the incoming value, sets label's sign bit, then re-enters
        // owner.emit with null and this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
