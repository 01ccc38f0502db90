package app.settings;

import app.home.ui.TaskRunner;

/**
 * Continuation that keeps the resumed result, sets the sign bit, and re-enters TaskRunner.run with
 * a null first argument.
 */
public final class RepositoryContinuationTwo extends F7.c_2 {
    public int label;
    public final TaskRunner repository;
    public Object result;

    public RepositoryContinuationTwo(TaskRunner taskRunner, D7.c_2 continuation) {
        super(continuation);
        this.repository = taskRunner;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.run(null, this);
    }
}
