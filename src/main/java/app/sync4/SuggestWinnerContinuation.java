package app.sync4;

import F7.c_2;
import java.util.Map;

/**
 * Paused state of suggestWinner; the Map in L$1 survives the pause.
 */
public final class SuggestWinnerContinuation extends c_2 {
        public Object L$0;
        public Map L$1;
        public int label;
        public Object result;
        public final AppDatabase this$0;

        public SuggestWinnerContinuation(AppDatabase appDatabase, c_2 continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object x(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // Re-enters through the static form, passing the database explicitly.
            return AppDatabase.suggestWinner(this.this$0, null, null, this);
        }
    }
