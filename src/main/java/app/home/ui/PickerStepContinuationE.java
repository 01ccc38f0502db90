package app.home.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for TaskRunner.r. It stores the resumed result and re-enters r with itself.
 */
public final class PickerStepContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskRunner owner;

    public PickerStepContinuationE(TaskRunner taskRunner, Continuation continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.r(null, this);
    }
}
