package app.sync4;

import F7.c_2;

/**
 * Paused state of pruneVodDetails; only the String in L$0 is kept across the pause.
 */
public final class PruneVodDetailsContinuation extends c_2 {
        public String L$0;
        public int label;
        public Object result;
        public final AppDatabase this$0;

        public PruneVodDetailsContinuation(AppDatabase appDatabase, c_2 continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object x(Object obj) {
            this.result = obj;
            // The sign bit flags a resume.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.pruneVodDetails(null, null, this);
        }
    }
