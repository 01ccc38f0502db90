package app.search;

import F7.c_2;

import app.sync.TaskCollector;

/**
 * Holds the state of a suspended TaskCollector.collect call between resumptions.
 */
public final class RetrySuspendContinuation extends c_2 {
    public Object result;
    public int label;

    public final TaskCollector owner;

    public RetrySuspendContinuation(TaskCollector ePGRepository, D7.c_2 continuation) {
        super(continuation);
        this.owner = ePGRepository;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption before collect is re-entered.
        this.label = Integer.MIN_VALUE | this.label;
        return owner.collect(null, this);
    }
}
