package app.cache.dao;

import app.coroutines.base.ContinuationFrame;
import app.coroutines.core.Completion;

import java.util.Iterator;

public final class IteratorSuspendState extends ContinuationFrame {
    public Iterator iterator;
    public VodStreamDao owner;
    public int state;
    public final VodStreamDao repository;
    public Object value;

    public IteratorSuspendState(VodStreamDao vodStreamDao, Completion continuation) {
        super(continuation);
        this.repository = vodStreamDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The delivered result is kept in value. The sign bit is set on state, with its low bits
        // untouched, before processEach is re-entered with this frame.
        this.state |= Integer.MIN_VALUE;
        return VodStreamDao.processEach(this.repository, null, this);
    }
}
