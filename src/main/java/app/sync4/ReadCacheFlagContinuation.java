package app.sync4;

import F7.c_2;

/**
 * Paused state of readCacheFlag; no locals survive the pause, only the step and result.
 */
public final class ReadCacheFlagContinuation extends c_2 {
        public int label;
        public Object result;
        public final PreferenceSyncRepository this$0;

        public ReadCacheFlagContinuation(PreferenceSyncRepository preferenceSyncRepository, c_2 continuation) {
            super(continuation);
            this.this$0 = preferenceSyncRepository;
        }

        @Override
        public final Object x(Object obj) {
            this.result = obj;
            // The sign bit flags a resume.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.readCacheFlag(null, this);
        }
    }
