package app.watchprogress;

import app.cache.dao.PlaylistCacheRepository;
import app.coroutines.impl.BaseContinuation;

import java.util.Collection;
import java.util.Iterator;

/**
 * Frame for collectCompletedEpisodes. Offset is a long kept with the cursor and iterator between
 * suspensions.
 */
public final class CountState extends BaseContinuation {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public PlaylistCacheRepository cursor;
    public Collection values;
    public Iterator iterator;
    public WatchProgressRepository parent;
    public long offset;
    public Object result;

    // CONSTRUCTORS
    public CountState(final WatchProgressRepository dao, final BaseContinuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object resume(final Object result) {
        this.result = result;
        // The sign bit flags the resume. The int and long arguments are zero here, and the frame's
        // fields hold the saved ones.
        this.label |= Integer.MIN_VALUE;
        return dao.collectCompletedEpisodes(null, 0, 0L, this);
    }
}
