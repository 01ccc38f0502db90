package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Holds the suspended state of ProviderRepository.group. On resume, invokeSuspend() records the result, sets
 * label's sign bit and calls group again with null input.
 */
public final class GroupIteratorContinuation extends ContinuationImpl {
    public ProviderRepository repository;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ProviderRepository owner;

    public GroupIteratorContinuation(ProviderRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProviderRepository.group(this.owner, null, this);
    }
}
