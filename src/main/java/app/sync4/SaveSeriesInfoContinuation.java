/*
 * Lets syncVodDetail continue after a suspension with its state restored from fields. Besides the
 * objects in L$2 to L$4, it keeps an untyped local in L$0, a String in L$1 and an int in I$0.
 * label holds the step, and result holds the value the suspended call returned.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.cache.dao.CachedVodDetail;
import app.xtream.models.XtreamVodInfo;
import app.xtream.models.XtreamVodInfoResponse;

/**
 * Paused state of syncVodDetail; the response, cached detail and info objects in L$2 to L$4
 * survive a suspension.
 */
public final class SaveSeriesInfoContinuation extends ContinuationImpl {
        public Object L$0;
        public String L$1;
        public XtreamVodInfoResponse L$2;
        public CachedVodDetail L$3;
        public XtreamVodInfo L$4;
        public int I$0;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public SaveSeriesInfoContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit tells the re-entered method to resume from this frame instead of
            // starting over.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.syncVodDetail(0, null, this);
        }
    }
