package app.sync4;

import F7.c_2;

/**
 * Paused state of clearSearchEntries; J$0 keeps a long across the pause.
 */
public final class ClearSearchEntriesContinuation extends c_2 {
        public long J$0;
        public int label;
        public Object result;
        public final AppDatabase this$0;

        public ClearSearchEntriesContinuation(AppDatabase appDatabase, c_2 continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object x(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // The frame goes second, between 0L and the trailing null.
            return this.this$0.clearSearchEntries(0L, this, null);
        }
    }
