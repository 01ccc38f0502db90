package app.home.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.TaskCollector;

/**
 * Resumption frame for TaskCollector.emit. It stores the resumed result and re-enters emit with itself.
 */
public final class PickerStepContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskCollector owner;

    public PickerStepContinuationE(TaskCollector taskRunner, Continuation continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
