/*
 * Carries the locals of SeriesRepository.fetchLastUpdatedBySeries across suspensions. Each resume
 * stores the delivered value in result, flags label and calls that method again with this object,
 * passing null as its first argument so that the saved fields supply the state.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.favorites.SeriesRepository;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class CacheMapContinuation extends ContinuationImpl {

    public SeriesRepository dao;
    public Object items;
    public Map contentType;
    public Iterator iterator;
    public Map first;
    public String items2;
    public Collection collection;
    public Iterator iterator2;
    public Object result;
    public int label;
    public final SeriesRepository owner;

    // ── constructor ──────────────────────────────────────────────────────

    public CacheMapContinuation(SeriesRepository seriesRepository, Continuation continuation) {
        // The caller's continuation, which receives the method's final value once it completes.
        super(continuation);
        this.owner = seriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks this call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.fetchLastUpdatedBySeries(null, this);
    }
}
