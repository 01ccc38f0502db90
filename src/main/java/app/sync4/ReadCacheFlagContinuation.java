/*
 * Minimal frame for readCacheFlag: no locals survive the suspension, only the step in label and
 * the resumed value in result. invokeSuspend records that value before it re-enters the method
 * with this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadCacheFlagContinuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final PreferenceSyncRepository this$0;

        public ReadCacheFlagContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = preferenceSyncRepository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.readCacheFlag(null, this);
        }
    }
