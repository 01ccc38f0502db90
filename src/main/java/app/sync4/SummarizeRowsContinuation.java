package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Paused state of refreshStreamPrefs; only the step and result survive the pause.
 */
public final class SummarizeRowsContinuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final PreferenceSyncRepository this$0;

        public SummarizeRowsContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = preferenceSyncRepository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // Re-enters the member on the repository the frame holds.
            return this.this$0.refreshStreamPrefs(null, this);
        }
    }
