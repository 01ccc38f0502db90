/*
 * Saves the suspended state of buildMatches: name, list, first and second carry its locals across
 * suspension. invokeSuspend keeps the result, ORs the sign bit into label and calls buildMatches
 * again with three null arguments.
 */
package app.trending;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import java.util.List;

public final class ReadContinuation extends ContinuationImpl {
    public String name;

    public Object result;
    public List list;
    public int label;
    public Object first;
    public Object second;
    public final TrendingRepository owner;

    public ReadContinuation(TrendingRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return owner.buildMatches(null, null, null, this);
    }
}
