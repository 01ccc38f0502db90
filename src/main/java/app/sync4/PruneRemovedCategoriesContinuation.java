/*
 * Resumes the static pruneRemovedCategories after a suspension, keeping two untyped locals in L$0
 * and L$1. invokeSuspend saves the resumed value in result, flags label and re-enters with the
 * repository and this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PruneRemovedCategoriesContinuation extends ContinuationImpl {
        public Object L$0;
        public Object L$1;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public PruneRemovedCategoriesContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return PlaylistSyncRepository.pruneRemovedCategories(this.this$0, null, null, this);
        }
    }
