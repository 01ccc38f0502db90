package app.watchprogress;

import app.coroutines.impl.BaseContinuation;

/**
 * Frame for listStreamIds. Key and source stay in the frame across a suspension.
 */
public final class DeleteState extends BaseContinuation {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public WatchProgressRepository source;
    public String key;
    public Object result;

    // CONSTRUCTORS
    public DeleteState(final WatchProgressRepository dao, final BaseContinuation continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object resume(final Object result) {
        this.result = result;
        // The sign bit on label flags the resume. Both other arguments are null here.
        this.label |= Integer.MIN_VALUE;
        return dao.listStreamIds(null, null, this);
    }
}
