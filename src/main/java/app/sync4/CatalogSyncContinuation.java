/*
 * Holds the suspended state of a PlaylistSyncRepository.syncCatalog call. Its fields keep the
 * values that call needs across suspension points, and invokeSuspend re-enters syncCatalog with
 * placeholder arguments and this frame.
 */
package app.sync4;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogSyncContinuation extends ContinuationImpl {
    public CatalogSnapshot catalog;
    /**
     * The six IntRef holders keep mutable ints by reference, so their updates survive suspension
     * and resumption.
     */
    public kotlin.jvm.internal.Ref.IntRef flowA;
    public kotlin.jvm.internal.Ref.IntRef flowB;
    public kotlin.jvm.internal.Ref.IntRef flowC;
    public kotlin.jvm.internal.Ref.IntRef flowD;
    public kotlin.jvm.internal.Ref.IntRef flowE;
    public kotlin.jvm.internal.Ref.IntRef flowF;
    public List items;
    /**
     * Unlike the other frames, this one has no constructor owner, so repository must be assigned
     * before invokeSuspend runs, because a null here throws when invokeSuspend dereferences it.
     */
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
        // Only the sign bit is added, and the low bits of label stay as syncCatalog left them.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncCatalog(null, null, null, null, false, null, null, null, null, null, null, null, null, this);
    }
}
