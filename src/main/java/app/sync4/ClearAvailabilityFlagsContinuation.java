/*
 * Holds the paused state of clearAvailabilityFlags across a suspension: an int, the repository, a
 * String, an untyped Object and an EntityUpserter. The step to resume at is in label, and the
 * value the suspended call produced is in result.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import data.EntityUpserter;

public final class ClearAvailabilityFlagsContinuation extends ContinuationImpl {
        public int I$0;
        public PlaylistSyncRepository L$0;
        public String L$1;
        public Object L$2;
        public EntityUpserter L$3;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public ClearAvailabilityFlagsContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The sign bit marks this call as a resume of this frame rather than a fresh start.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.clearAvailabilityFlags(0, this, null);
        }
    }
