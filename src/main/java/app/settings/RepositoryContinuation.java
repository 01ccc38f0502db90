package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.sync.TaskCollector;

/**
 * Continuation that keeps the resumed result and re-enters TaskCollector.emit with a null first
 * argument and itself as continuation.
 */
public final class RepositoryContinuation extends ContinuationImpl {
    public int label;
    public final TaskCollector repository;
    public Object result;

    public RepositoryContinuation(TaskCollector taskRunner, Continuation continuation) {
        super(continuation);
        this.repository = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
