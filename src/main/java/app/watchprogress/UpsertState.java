package app.watchprogress;

import app.coroutines.impl.BaseContinuation;

/**
 * Frame for mapSeriesByKey. Source keeps the repository across a suspension.
 */
public final class UpsertState extends BaseContinuation {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public WatchProgressRepository source;
    public Object result;

    // CONSTRUCTORS
    public UpsertState(final WatchProgressRepository dao, final BaseContinuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object resume(final Object result) {
        this.result = result;
        // The sign bit flags resumption. The continuation is the middle argument of
        // mapSeriesByKey.
        this.label |= Integer.MIN_VALUE;
        return dao.mapSeriesByKey(null, this, null);
    }
}
