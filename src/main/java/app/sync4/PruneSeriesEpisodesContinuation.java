package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Paused state of pruneSeriesEpisodes, kept across a suspension.
 */
public final class PruneSeriesEpisodesContinuation extends ContinuationImpl {
        public int I$0;
        public PlaylistSyncRepository L$0;
        public String L$1;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public PruneSeriesEpisodesContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // Here the frame is the second argument, between the int and the trailing null.
            return this.this$0.pruneSeriesEpisodes(0, this, null);
        }
    }
