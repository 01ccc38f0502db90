package app.sync4;

import F7.c_2;
import app.settings.SyncResult;

/**
 * Paused state of getSyncState; the SyncResult in L$0 survives the pause.
 */
public final class GetSyncStateContinuation extends c_2 {
        public SyncResult L$0;
        public int label;
        public Object result;
        public final AppDatabase this$0;

        public GetSyncStateContinuation(AppDatabase appDatabase, c_2 continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object x(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // Re-enters through the static form, passing the database explicitly.
            return AppDatabase.getSyncState(this.this$0, null, null, this);
        }
    }
