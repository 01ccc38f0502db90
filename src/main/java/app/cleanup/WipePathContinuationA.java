/*
 * Suspension frame for PlaybackRecoveryManager.clearRecordedMediaFiles that holds a manager
 * reference and a string across suspension. Resuming stores the result, marks label's sign bit,
 * and re-enters clearRecordedMediaFiles with this frame.
 */
package app.cleanup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WipePathContinuationA extends ContinuationImpl {
    public int label;
    public final PlaybackRecoveryManager owner;
    public Object result;
    public PlaybackRecoveryManager path;
    public String state;

    public WipePathContinuationA(final PlaybackRecoveryManager owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearRecordedMediaFiles(this);
    }
}
