/*
 * Re-enters saveSeries on the repository this frame was built with. The int in I$0, the repository
 * in L$0 and the String in L$1 carry over between suspensions, and label records where to resume.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Paused state of saveSeries (the series-episode prune), kept across a suspension.
 */
public final class PruneSeriesEpisodesContinuation extends ContinuationImpl {
        public int I$0;
        public PlaylistSyncRepository L$0;
        public String L$1;
        /**
         * The step to resume at; invokeSuspend sets its sign bit on each resume.
         */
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
            return this.this$0.saveSeries(null, null, this);
        }
    }
