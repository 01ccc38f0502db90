/*
 * Suspension frame for the static isMostlyOrphaned holding a streamId and streamType; resuming
 * writes the delivered result to value, not to the result field, then sets bit 31 of label and
 * re-enters isMostlyOrphaned with dao passed explicitly.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ReplaceState extends ContinuationImpl {

    // VALUES
    public Object result;
    public String streamId;
    public String streamType;
    public int label;
    public final WatchProgressRepository dao;
    public Object value;

    // CONSTRUCTORS
    public ReplaceState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return WatchProgressRepository.isMostlyOrphaned(dao, null, null, this);
    }
}
