/*
 * Saves refresh's repository, String and boolean flag in L$0, L$1 and Z$0 between suspensions.
 * invokeSuspend stores the resumed value, marks label and calls refresh again on the repository in
 * this$0, passing this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Paused state of refresh, kept across a suspension.
 */
public final class RefreshCategoriesContinuation extends ContinuationImpl {
        public PlaylistSyncRepository L$0;
        public String L$1;
        public boolean Z$0;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public RefreshCategoriesContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.refresh(null, false, this);
        }
    }
