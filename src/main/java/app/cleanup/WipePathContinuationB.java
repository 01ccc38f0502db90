package app.cleanup;

public final class WipePathContinuationB extends F7.c_2 {
    public int label;
    public final PlaybackRecoveryManager owner;
    public Object result;
    public PlaybackRecoveryManager path;
    public String state;

    public WipePathContinuationB(final PlaybackRecoveryManager owner, final F7.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object x(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit on label, keeping its low bits, and re-enters clearSearchHistory with
        // this same object.
        return PlaybackRecoveryManager.clearSearchHistory(this.owner, this);
    }
}
