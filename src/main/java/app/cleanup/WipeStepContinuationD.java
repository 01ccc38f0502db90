/*
 * Suspension frame for PlaybackRecoveryManager.clearWatchHistoryWatermarks. On resume it stores
 * the result, sets the sign bit of label, and hands this frame, with its saved manager reference,
 * back to clearWatchHistoryWatermarks.
 */
package app.cleanup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WipeStepContinuationD extends ContinuationImpl {
    public int label;
    public final PlaybackRecoveryManager owner;
    public Object result;
    public PlaybackRecoveryManager state;

    public WipeStepContinuationD(final PlaybackRecoveryManager owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearWatchHistoryWatermarks(this);
    }
}
