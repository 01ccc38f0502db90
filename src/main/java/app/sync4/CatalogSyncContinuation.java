package app.sync4;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for a suspended syncCatalog call. The fields hold its locals across suspension points, and
 * label holds the step to resume at.
 */
public final class CatalogSyncContinuation extends ContinuationImpl {
    public CatalogSnapshot catalog;
    public O7.t_2 flowA;
    public O7.t_2 flowB;
    public O7.t_2 flowC;
    public O7.t_2 flowD;
    public O7.t_2 flowE;
    public O7.t_2 flowF;
    public List items;
    public PlaylistSyncRepository repository;
    public Object result;
    public int label;
    public String token;
    public String cursor;
    public List entries;

    public CatalogSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption, so syncCatalog continues from this frame. Its
        // other arguments are then read from the frame, not from the nulls passed here.
        this.label |= Integer.MIN_VALUE;
        return PlaylistSyncRepository.syncCatalog(null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
