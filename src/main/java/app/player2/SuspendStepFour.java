package app.player2;

import app.sync.TaskCollector;

/**
 * Continuation state for a suspending call of {@link TaskCollector}.
 */
public final class SuspendStepFour extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TaskCollector owner;

    public SuspendStepFour(TaskCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Resume path shared with the other steps: the value is stored, label's sign bit is set,
        // and owner.emit gets null and this.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
