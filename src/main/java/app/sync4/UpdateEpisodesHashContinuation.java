/*
 * Frame for updateEpisodesHash that keeps one CatalogItem in L$0 across a suspension.
 * invokeSuspend stores the resumed value in result, flags label and calls the method again on the
 * repository with this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.catalog.CatalogItem;

public final class UpdateEpisodesHashContinuation extends ContinuationImpl {
        public CatalogItem L$0;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public UpdateEpisodesHashContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.updateEpisodesHash(null, null, this);
        }
    }
