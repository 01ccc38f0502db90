package app.cache.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.favorites.SeriesRepository;

/**
 * Keeps the state of hasFreshCache between re-entries; invokeSuspend() stores the value in seriesId and
 * flags episodeId, passing 0 and null.
 */
public final class PlaylistDaoContinuation extends ContinuationImpl {

    public Object seriesId;
    public int episodeId;
    public final SeriesRepository owner;

    // ── constructor ──────────────────────────────────────────────────────

    public PlaylistDaoContinuation(SeriesRepository seriesRepository, Continuation continuation) {
        super(continuation);
        this.owner = seriesRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.seriesId = $result;
        // sign bit marks this call as a resumption
        episodeId |= Integer.MIN_VALUE;
        return owner.hasFreshCache(0, null, this);
    }
}
