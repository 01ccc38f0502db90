package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.favorites.SeriesRepository;

import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps the locals of loadEpisodes between re-entries; invokeSuspend() writes only iterator and the
 * flag in result, leaving every other field to the owner.
 */
public final class CategoryLoadContinuation extends ContinuationImpl {

    public SeriesRepository dao;
    public String categoryDao;
    public Collection contentType;
    public Iterator items;
    public Object iterator;
    public int result;
    public final SeriesRepository owner;

    // ── constructor ──────────────────────────────────────────────────────

    public CategoryLoadContinuation(SeriesRepository seriesRepository, Continuation continuation) {
        super(continuation);
        this.owner = seriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.iterator = $result;
        // sign bit marks this call as a resumption
        result |= Integer.MIN_VALUE;
        return owner.loadEpisodes(null, null, this);
    }
}
