package app.watchprogress;

public final class DaoContinuationG extends F7.c_2 {
    public final WatchProgressRepository this$0;
    public int label;
    public Object result;

    /**
     * Resumption frame for pruneStaleUnverified, which takes only this frame.
     */
    public DaoContinuationG(WatchProgressRepository watchProgressRepository, F7.c_2 completion) {
        super(completion);
        this.this$0 = watchProgressRepository;
    }

    @Override
    public final Object x(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call before re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pruneStaleUnverified(this);
    }
}
