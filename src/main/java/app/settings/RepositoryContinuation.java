package app.settings;

import app.home.ui.TaskRunner;

/**
 * Continuation that keeps the resumed result and re-enters TaskRunner.run with a null first
 * argument and itself as continuation.
 */
public final class RepositoryContinuation extends F7.c_2 {
    public int label;
    public final TaskRunner repository;
    public Object result;

    public RepositoryContinuation(TaskRunner taskRunner, D7.c_2 continuation) {
        super(continuation);
        this.repository = taskRunner;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.run(null, this);
    }
}
