package app.cache.dao;

import kotlin.coroutines.Continuation;
import app.favorites.SeriesRepository;

/**
 * Keeps the state of isEpisodeFlagged between re-entries; x() stores the value in seriesId and
 * flags episodeId, passing 0 and null.
 */
public final class PlaylistDaoContinuation extends Continuation {

    public Object seriesId;
    public int episodeId;
    public final SeriesRepository owner;

    // ── constructor ──────────────────────────────────────────────────────

    public PlaylistDaoContinuation(SeriesRepository seriesRepository, Continuation continuation) {
        super(continuation);
        this.owner = seriesRepository;
    }

    @Override
    public final Object x(Object $result) {
        this.seriesId = $result;
        // sign bit marks this call as a resumption
        episodeId |= Integer.MIN_VALUE;
        return owner.isEpisodeFlagged(0, this, null);
    }
}
