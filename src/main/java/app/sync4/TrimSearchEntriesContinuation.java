/*
 * Keeps trimSearchEntries' int, boolean, repository and String across a suspension. invokeSuspend
 * records the value the suspended call produced, sets label's sign bit to mark a resume, and calls
 * the method again with this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrimSearchEntriesContinuation extends ContinuationImpl {
        public int I$0;
        public boolean Z$0;
        public PlaylistSyncRepository L$0;
        public String L$1;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public TrimSearchEntriesContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.trimSearchEntries(0, this, null);
        }
    }
