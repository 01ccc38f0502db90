package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for a suspended syncCatalog call. index, count and the stream fields keep its progress
 * across suspension points.
 */
public final class StreamSyncContinuation extends ContinuationImpl {
    public kotlin.jvm.functions.Function1 buffer;
    public kotlin.jvm.functions.Function2 first;
    public kotlin.jvm.functions.Function3 sink;
    public kotlin.jvm.functions.Function2 stream;
    public kotlin.jvm.functions.Function2 second;
    public kotlin.jvm.functions.Function2 third;
    public int count;
    public final PlaylistSyncRepository owner;
    public boolean flag;
    public String token;
    public long timestampMs;
    public int index;
    public Object state;
    public Object body;
    public Object previous;
    public Object current;
    public Object result;
    public int label;

    public StreamSyncContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The top bit of label tells syncCatalog to resume from this frame, not from its
        // arguments.
        return this.owner.syncCatalog(null, null, null, null, false, null, null, null, null, null, null, null, null, this);
    }
}
