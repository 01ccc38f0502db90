package app.cleanup;

public final class WipeStepContinuationD extends F7.c_2 {
    public int label;
    public final PlaybackRecoveryManager owner;
    public Object result;
    public PlaybackRecoveryManager state;

    public WipeStepContinuationD(final PlaybackRecoveryManager owner, final F7.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object x(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit on label, keeping its low bits, and re-enters
        // clearWatchHistoryWatermarks with this object.
        return PlaybackRecoveryManager.clearWatchHistoryWatermarks(this.owner, this);
    }
}
