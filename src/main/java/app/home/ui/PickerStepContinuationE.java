package app.home.ui;

/**
 * Resumption frame for TaskRunner.r. It stores the resumed result and re-enters r with itself.
 */
public final class PickerStepContinuationE extends F7.c_2 {
    public Object result;
    public int label;
    public final TaskRunner owner;

    public PickerStepContinuationE(TaskRunner taskRunner, D7.c_2 continuation) {
        super(continuation);
        this.owner = taskRunner;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.r(null, this);
    }
}
