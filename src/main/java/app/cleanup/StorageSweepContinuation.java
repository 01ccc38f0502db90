package app.cleanup;

import app.sync.TaskCollector;

public final class StorageSweepContinuation extends F7.c_2 {
    public int label;
    public final TaskCollector storage;
    public Object result;

    public StorageSweepContinuation(final TaskCollector storage, final D7.c_2 continuation) {
        super(continuation);
        this.storage = storage;
    }

    @Override
    public final Object x(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null as the first argument, so any state needed after resuming lives in
        // this object.
        return this.storage.collectAll(null, this);
    }
}
