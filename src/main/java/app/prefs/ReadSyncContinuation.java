package app.prefs;

public final class ReadSyncContinuation extends F7.c_2 {
    public Object result;
    public int label;
    public final PlaybackRepository this$0;

    public ReadSyncContinuation(PlaybackRepository playbackRepository, D7.c_2 continuation) {
        super(continuation);
        this.this$0 = playbackRepository;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed call. r is re-entered with this object holding its
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.r(null, this);
    }
}
