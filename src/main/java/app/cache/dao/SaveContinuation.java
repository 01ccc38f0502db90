package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultMapper repository;

    public SaveContinuation(ResultMapper resultMapper, Continuation continuation) {
        super(continuation);
        this.repository = resultMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, then re-enters emit with this object and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
