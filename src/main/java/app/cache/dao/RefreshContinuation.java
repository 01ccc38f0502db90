/*
 * When resumed, stores the incoming value in result, sets the sign bit of label and re-enters
 * ResultMapper.emit with this object and a null first argument.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation state for ResultMapper.emit.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public final ResultMapper owner;
    public int label;
    public Object result;

    public RefreshContinuation(ResultMapper owner, Continuation baseContinuation) {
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
