package app.search;

import F7.c_2;

import app.home.ui.TaskRunner;

/**
 * Holds the state of a suspended TaskRunner.run call between resumptions.
 */
public final class UpdateSuspendContinuation extends c_2 {
    public Object result;
    public int label;
    public final TaskRunner owner;

    public UpdateSuspendContinuation(TaskRunner iScreenUpdateTask, D7.c_2 continuation) {
        super(continuation);
        this.owner = iScreenUpdateTask;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption before run is re-entered.
        this.label = Integer.MIN_VALUE | this.label;
        return owner.run(null, this);
    }
}
