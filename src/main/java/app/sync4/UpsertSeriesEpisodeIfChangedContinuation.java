/*
 * Holds upsertSeriesEpisodeIfChanged's state while it loops with the Iterator in L$4. A String,
 * the two-argument function in L$1 and three Lists survive each suspension, and label and result
 * tell the re-entered method where to continue and with what value.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import java.util.List;

public final class UpsertSeriesEpisodeIfChangedContinuation extends ContinuationImpl {
        public String L$0;
        public Function2 L$1;
        public List L$2;
        public List L$3;
        public Iterator L$4;
        public List L$5;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public UpsertSeriesEpisodeIfChangedContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.upsertSeriesEpisodeIfChanged(null, null, null, this);
        }
    }
