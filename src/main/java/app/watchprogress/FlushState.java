/*
 * Suspension frame for the static resolveMovieTitle, holding the current WatchProgress entry and
 * the last result; resuming stores the result and re-enters resolveMovieTitle with the repository
 * passed explicitly.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class FlushState extends ContinuationImpl {

    // VALUES
    public WatchProgress entry;
    public int label;
    public final WatchProgressRepository dao;
    public Object value;

    // CONSTRUCTORS
    public FlushState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        // Bit 31 is set without touching the lower bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return WatchProgressRepository.resolveMovieTitle(dao, null, null, this);
    }
}
