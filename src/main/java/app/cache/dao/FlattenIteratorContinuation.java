package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Holds the suspended state of ProviderRepository.flatten. On resume, invokeSuspend() records the result, sets
 * label's sign bit and calls flatten again with null items.
 */
public final class FlattenIteratorContinuation extends ContinuationImpl {
    public ProviderRepository repository;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ProviderRepository owner;

    public FlattenIteratorContinuation(ProviderRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ProviderRepository.flatten(this.owner, null, this);
    }
}
