/*
 * Carries the paused state of the static filterAvailableGroup while it walks the Iterator in L$2.
 * The current CatalogItem, a List, two ints, the repository and a String all survive each
 * suspension.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;
import app.catalog.CatalogItem;

public final class FilterAvailableGroupContinuation extends ContinuationImpl {
        public int I$0;
        public int I$1;
        public PlaylistSyncRepository L$0;
        public String L$1;
        public Iterator L$2;
        public CatalogItem L$3;
        public List L$4;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public FilterAvailableGroupContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // The method is static, so the repository is passed as its first argument and this
            // frame as the continuation.
            return PlaylistSyncRepository.filterAvailableGroup(this.this$0, null, null, this);
        }
    }
