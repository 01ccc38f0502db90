/*
 * Keeps saveVodInfo's locals between suspensions: an untyped value, two Strings, a boolean and an
 * int. invokeSuspend stores the resumed value, sets label's sign bit and calls saveVodInfo again
 * on the repository with this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveVodInfoContinuation extends ContinuationImpl {
        public Object L$0;
        public String L$1;
        public String L$2;
        public boolean Z$0;
        public int I$0;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public SaveVodInfoContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.saveVodInfo(null, null, false, this);
        }
    }
