package app.sync4;

import F7.c_2;
import N7.k_2;

/**
 * Paused state of withSyncGuard; L$0 is kept across the pause.
 */
public final class WithSyncGuardContinuation extends c_2 {
        public k_2 L$0;
        public int label;
        public Object result;
        public final PreferenceSyncRepository this$0;

        public WithSyncGuardContinuation(PreferenceSyncRepository preferenceSyncRepository, c_2 continuation) {
            super(continuation);
            this.this$0 = preferenceSyncRepository;
        }

        @Override
        public final Object x(Object obj) {
            this.result = obj;
            // The sign bit flags a resume; the low bits keep the step.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.withSyncGuard(null, null, this);
        }
    }
