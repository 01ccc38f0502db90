/*
 * Saves the suspended state of groupMatchesByProvider: the four Object slots and the iterator keep
 * the loop's locals across suspension. Resuming sets label's sign bit and re-enters that method
 * with this object.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import java.util.Iterator;

public final class IterateContinuation extends ContinuationImpl {
    public Object first, second, third, fourth;

    public Object result;
    public Iterator iterator;

    public int label;
    public final TrendingRepository owner;

    public IterateContinuation(TrendingRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.groupMatchesByProvider(null, null, this);
    }
}
