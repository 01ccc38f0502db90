package app.watchprogress;

public final class DaoContinuationH extends F7.c_2 {
    public final WatchProgressRepository this$0;
    public int label;
    public Object result;
    public WatchProgressRepository L$0;
    public String L$1;
    public Object L$2;

    /**
     * Resumption frame for syncSeriesEpisodes.
     */
    public DaoContinuationH(WatchProgressRepository watchProgressRepository, F7.c_2 completion) {
        super(completion);
        this.this$0 = watchProgressRepository;
    }

    @Override
    public final Object x(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call, and the method is re-entered with a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSeriesEpisodes(null, this);
    }
}
