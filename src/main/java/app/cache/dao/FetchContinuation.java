/*
 * Re-entry point for ResultMapper.emit: each resume stores the incoming value in result, sets
 * label's sign bit and calls emit again with this object and a null first argument.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation state for ResultMapper.emit.
 */
public final class FetchContinuation extends ContinuationImpl {
    public final ResultMapper owner;
    public int label;
    public Object result;

    public FetchContinuation(ResultMapper owner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        result = input;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
