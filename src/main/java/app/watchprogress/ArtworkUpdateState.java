/*
 * Suspension frame for WatchProgressRepository.saveProgress: on resume it records the result,
 * marks the frame as resumed and calls saveProgress again with itself as the continuation.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ArtworkUpdateState extends ContinuationImpl {

    // VALUES
    public String key;
    public int label;
    public final WatchProgressRepository dao;
    public Object value;

    // CONSTRUCTORS
    public ArtworkUpdateState(final WatchProgressRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }

    // =================================================================
    // OVERRIDDEN METHODS
    // =================================================================
    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        // OR-ing in Integer.MIN_VALUE sets only bit 31, so a label of 2 becomes 0x80000002 and the
        // low step number is kept.
        this.label |= Integer.MIN_VALUE;
        return dao.saveProgress(null, null, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null, false, this);
    }
}
