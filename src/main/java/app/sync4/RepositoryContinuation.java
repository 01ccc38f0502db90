package app.sync4;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for a suspended syncProviders call. timestampMs and items survive across suspension points.
 */
public final class RepositoryContinuation extends ContinuationImpl {
    public final PlaylistSyncRepository owner;
    public long timestampMs;
    public List items;
    public PlaylistSyncRepository repository;
    public Object result;
    public int label;

    public RepositoryContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The top bit of label tells syncProviders it is resuming from this frame.
        return this.owner.syncProviders(null, null, false, this);
    }
}
