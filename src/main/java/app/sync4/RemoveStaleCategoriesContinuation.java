/*
 * Frame for the static removeStaleCategories that keeps no locals, only the step to resume at and
 * the resumed value. invokeSuspend records that value, flags label and re-enters with the
 * repository and this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveStaleCategoriesContinuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public RemoveStaleCategoriesContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return PlaylistSyncRepository.removeStaleCategories(this.this$0, null, null, this);
        }
    }
