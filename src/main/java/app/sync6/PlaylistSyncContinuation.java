/*
 * Holds the suspended state of PlaylistSyncWorker.doWork between suspension points. It keeps
 * object references, an Iterator, three ints and two booleans alongside label and result.
 * invokeSuspend stores the incoming value, sets label's sign bit so the call can tell this frame
 * is being resumed, and calls doWork again.
 */
package app.sync6;

import com.dradevex.DradeVexApp;
import com.dradevex.sync.PlaylistSyncWorker;

import java.util.Iterator;

public final class PlaylistSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PlaylistSyncWorker L$0;
    public DradeVexApp L$1;
    public Object L$2;
    public Iterator L$3;
    public Object L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public final PlaylistSyncWorker this$0;

    public PlaylistSyncContinuation(PlaylistSyncWorker playlistSyncWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = playlistSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
