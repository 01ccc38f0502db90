package app.sync4;

import F7.c_2;

/**
 * Paused state of summarizeRows; only the step and result survive the pause.
 */
public final class SummarizeRowsContinuation extends c_2 {
        public int label;
        public Object result;
        public final PreferenceSyncRepository this$0;

        public SummarizeRowsContinuation(PreferenceSyncRepository preferenceSyncRepository, c_2 continuation) {
            super(continuation);
            this.this$0 = preferenceSyncRepository;
        }

        @Override
        public final Object x(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // Re-enters through the static form, passing the repository explicitly.
            return PreferenceSyncRepository.summarizeRows(this.this$0, null, this);
        }
    }
