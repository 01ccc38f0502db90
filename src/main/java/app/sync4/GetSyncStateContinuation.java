/*
 * Resumes the static finishTimedOutSync after it suspends. invokeSuspend records the resumed value
 * and flags label, then calls back into the method with the repository this frame was built with.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.settings.SyncResult;

/**
 * Paused state of finishTimedOutSync; the SyncResult in L$0 survives the pause.
 */
public final class GetSyncStateContinuation extends ContinuationImpl {
        public SyncResult L$0;
        public int label;
        public Object result;
        /**
         * The repository that the resumed call runs on, fixed at construction.
         */
        public final PlaylistSyncRepository this$0;

        public GetSyncStateContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return PlaylistSyncRepository.finishTimedOutSync(this.this$0, null, null, this);
        }
    }
