/*
 * Suspension frame for the static syncEpisodeSave, which takes the repository as its first
 * argument; resuming stores the result, sets bit 31 of label and re-enters it.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ClearState extends ContinuationImpl {

    // VALUES
    public int label;
    public final WatchProgressRepository dao;
    public Object result;

    // CONSTRUCTORS
    public ClearState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        // Only dao is set here; label starts at 0 and result at null.
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WatchProgressRepository.syncEpisodeSave(dao, null, null, this);
    }
}
