package app.cache.dao;

import kotlin.coroutines.Continuation;
public final class SaveContinuation extends Continuation {
    public Object result;
    public int label;
    public final ResultMapper repository;

    public SaveContinuation(ResultMapper resultMapper, Continuation continuation) {
        super(continuation);
        this.repository = resultMapper;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Sets label's top bit, then re-enters collect with this object and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.collect(null, this);
    }
}
