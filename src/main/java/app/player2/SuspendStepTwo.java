package app.player2;

import app.sync.TaskCollector;

/**
 * Continuation state for a suspending call of {@link TaskCollector}.
 */
public final class SuspendStepTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TaskCollector owner;

    public SuspendStepTwo(TaskCollector taskRunner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Same resume path as the other steps: the result is saved, label's sign bit is set, and
        // emit is re-entered with this as its state.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
