package app.sync4;

import F7.c_2;

/**
 * Paused state of saveVodInfo, kept across a suspension.
 */
public final class SaveVodInfoContinuation extends c_2 {
        public Object L$0;
        public String L$1;
        public String L$2;
        public boolean Z$0;
        public int I$0;
        public int label;
        public Object result;
        public final AppDatabase this$0;

        public SaveVodInfoContinuation(AppDatabase appDatabase, c_2 continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object x(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // Re-enters saveVodInfo with null and false arguments, so it must resume from the
            // saved fields.
            return this.this$0.saveVodInfo(null, null, false, this);
        }
    }
