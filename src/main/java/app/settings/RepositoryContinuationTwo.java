package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.TaskCollector;

/**
 * Continuation that keeps the resumed result, sets the sign bit, and re-enters TaskCollector.emit with
 * a null first argument.
 */
public final class RepositoryContinuationTwo extends ContinuationImpl {
    public int label;
    public final TaskCollector repository;
    public Object result;

    public RepositoryContinuationTwo(TaskCollector taskRunner, Continuation continuation) {
        super(continuation);
        this.repository = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
