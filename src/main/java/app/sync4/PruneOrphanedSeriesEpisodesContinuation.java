/*
 * Keeps pruneOrphanedSeriesEpisodes' state across suspensions while it iterates with the Iterator
 * in L$4. The repository, a String, a CatalogItem and a List sit in fields, ready for when
 * invokeSuspend calls the method again with this frame.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.catalog.CatalogItem;
import java.util.Iterator;
import java.util.List;

public final class PruneOrphanedSeriesEpisodesContinuation extends ContinuationImpl {
        public PlaylistSyncRepository L$0;
        public String L$1;
        public CatalogItem L$2;
        public List L$3;
        public Iterator L$4;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public PruneOrphanedSeriesEpisodesContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // The high bit tells the re-entered method that this is a resume.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.pruneOrphanedSeriesEpisodes(null, null, null, this);
        }
    }
