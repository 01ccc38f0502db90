/*
 * Keeps the suspended state of WatchProgressRepository.pruneOrphanedProgress: the repository, a
 * long and a string saved across suspensions. When resumed, invokeSuspend calls that method again
 * with this frame as its continuation.
 */
package app.watchprogress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for pruneOrphanedProgress.
 */
public final class DaoContinuationE extends ContinuationImpl {
    public final WatchProgressRepository this$0;
    public long J$0;
    public int label;
    public Object result;
    public WatchProgressRepository L$0;
    public String L$1;

    public DaoContinuationE(WatchProgressRepository watchProgressRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = watchProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Integer.MIN_VALUE is ORed in, so the low bits of label are kept as they were and only
        // the sign bit is turned on.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pruneOrphanedProgress(null, this);
    }
}
