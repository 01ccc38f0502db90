package app.player2;

import app.sync.TaskCollector;

/**
 * Continuation state for a suspending call of {@link TaskCollector}.
 */
public final class SuspendStepThree extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TaskCollector owner;

    public SuspendStepThree(TaskCollector taskRunner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // As in the other steps, the resume saves the value, sets label's top bit, and calls
        // owner.emit with null and this.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
