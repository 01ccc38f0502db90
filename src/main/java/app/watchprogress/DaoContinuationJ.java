/*
 * Holds resumption state for WatchProgressRepository.backfillEpisode: the repository, two strings,
 * a PlaylistCacheRepository, and an int and a long value kept across suspensions.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.cache.dao.PlaylistCacheRepository;

public final class DaoContinuationJ extends ContinuationImpl {
    public final WatchProgressRepository this$0;
    public int I$0;
    public long J$0;
    public int label;
    public Object result;
    public WatchProgressRepository L$0;
    public String L$1;
    public String L$2;
    public PlaylistCacheRepository L$3;

    public DaoContinuationJ(WatchProgressRepository watchProgressRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = watchProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The resumed value is stored and label's sign bit is set before backfillEpisode is called
        // again with null arguments, 0L and this frame.
        return this.this$0.backfillEpisode(null, null, null, 0L, this);
    }
}
