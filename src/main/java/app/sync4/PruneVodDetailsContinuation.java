package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Paused state of saveCatalog (the VOD-detail prune); only the String in L$0 is kept across the pause.
 */
public final class PruneVodDetailsContinuation extends ContinuationImpl {
        public String L$0;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public PruneVodDetailsContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit flags a resume.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.saveCatalog(null, null, this);
        }
    }
