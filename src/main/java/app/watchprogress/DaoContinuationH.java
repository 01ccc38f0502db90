/*
 * Holds resumption state for WatchProgressRepository.syncSeriesEpisodes: the repository, a string
 * and an untyped value saved across suspensions. invokeSuspend records the resumed value, sets the
 * sign bit of label and calls syncSeriesEpisodes again with a null argument.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DaoContinuationH extends ContinuationImpl {
    public final WatchProgressRepository this$0;
    public int label;
    public Object result;
    public WatchProgressRepository L$0;
    public String L$1;
    public Object L$2;

    public DaoContinuationH(WatchProgressRepository watchProgressRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = watchProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSeriesEpisodes(null, this);
    }
}
