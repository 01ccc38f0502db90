/*
 * Keeps clearSearchEntries' paused state across a suspension: one long in J$0, the step in label,
 * and the resumed value in result, which invokeSuspend stores before it re-enters the method.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearSearchEntriesContinuation extends ContinuationImpl {
        public long J$0;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public ClearSearchEntriesContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.clearSearchEntries(0L, this, null);
        }
    }
