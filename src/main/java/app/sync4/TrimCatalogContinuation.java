/*
 * Carries trimCatalog's locals between suspensions: an untyped value, a String, a
 * WatchProgressRepository and an int. invokeSuspend saves the resumed value, flags label and
 * re-enters trimCatalog with this frame as its second argument.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.watchprogress.WatchProgressRepository;

public final class TrimCatalogContinuation extends ContinuationImpl {
        public Object L$0;
        public String L$1;
        public WatchProgressRepository L$2;
        public int I$0;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public TrimCatalogContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.trimCatalog(0, this, null);
        }
    }
