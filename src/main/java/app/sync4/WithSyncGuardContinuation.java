/*
 * Resumes withUserLock while keeping the one-argument function it was given at hand after the
 * suspension. invokeSuspend stores the resumed value, flags label and calls the method again on
 * the repository in this$0 with this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Paused state of withUserLock; L$0 is kept across the pause.
 */
public final class WithSyncGuardContinuation extends ContinuationImpl {
        public Function1 L$0;
        public int label;
        public Object result;
        public final PreferenceSyncRepository this$0;

        public WithSyncGuardContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = preferenceSyncRepository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.withUserLock(null, null, this);
        }
    }
