package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Paused state of countLiveStreams, kept across a suspension.
 */
public final class CountRowsContinuation extends ContinuationImpl {
        public Object L$0;
        public Object L$1;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public CountRowsContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // Re-enters the member on the repository the frame holds.
            return this.this$0.countLiveStreams(null, null, this);
        }
    }
