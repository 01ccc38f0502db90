/*
 * Saves touchMatchedKeys' state while it walks a Collection with the Iterator in L$3. The
 * repository and a String are kept alongside, so a suspension inside the loop can resume it at the
 * step held in label.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class TouchMatchedKeysContinuation extends ContinuationImpl {
        public PlaylistSyncRepository L$0;
        public String L$1;
        public Collection L$2;
        public Iterator L$3;
        public int label;
        public Object result;
        public final PlaylistSyncRepository this$0;

        public TouchMatchedKeysContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
            super(continuation);
            this.this$0 = appDatabase;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.this$0.touchMatchedKeys(null, this);
        }
    }
