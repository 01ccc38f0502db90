/*
 * Lets syncProvider pick up after a suspension with its repository, a CatalogSyncState and three
 * Strings restored. invokeSuspend writes the resumed value into result and flags label before
 * calling the method again.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.catalog.CatalogSyncState;

/**
 * Paused state of syncProvider; L$0 to L$4 keep its locals across a suspension.
 */
public final class RecordRefreshFailureContinuation extends ContinuationImpl {
        public PlaylistSyncRepository L$0;
        public String L$1;
        public CatalogSyncState L$2;
        public String L$3;
        public String L$4;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public RecordRefreshFailureContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit marks the call as a resume of this frame rather than a fresh start.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.syncProvider(null, null, null, false, this);
        }
    }
