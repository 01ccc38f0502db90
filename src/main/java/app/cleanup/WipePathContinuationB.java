/*
 * Suspension frame for PlaybackRecoveryManager.clearSearchHistoryBlacklist that keeps a manager
 * reference and a string across suspension. On resume it saves the result, sets label's sign bit,
 * and calls clearSearchHistoryBlacklist again with this frame.
 */
package app.cleanup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WipePathContinuationB extends ContinuationImpl {
    public int label;
    public final PlaybackRecoveryManager owner;
    public Object result;
    public PlaybackRecoveryManager path;
    public String state;

    public WipePathContinuationB(final PlaybackRecoveryManager owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearSearchHistoryBlacklist(this);
    }
}
