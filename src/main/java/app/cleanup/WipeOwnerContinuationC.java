package app.cleanup;

public final class WipeOwnerContinuationC extends F7.c_2 {
    public int label;
    public Object result;
    public final RecordedMediaCleaner owner;
    public RecordedMediaCleaner resolution;

    public WipeOwnerContinuationC(final RecordedMediaCleaner owner, final F7.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object x(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit on label, keeping its low bits, and re-enters
        // resolveConfiguredDirectory with this object.
        return RecordedMediaCleaner.resolveConfiguredDirectory(this.owner, this);
    }
}
