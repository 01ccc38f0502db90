/*
 * Holds the suspended state of one PlaylistSyncRepository.syncBatch call. Its public fields keep
 * the values that call needs after a suspension point, and invokeSuspend re-enters syncBatch with
 * null arguments and this frame.
 */
package app.sync4;

import app.catalog.SupabaseCatalogService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchSyncContinuation extends ContinuationImpl {
    /**
     * Holds the value under this name between suspension points; it is kept as it stands, and
     * nothing here reads it.
     */
    public O7.v_2 lock;
    public ArrayList batch;
    public SupabaseCatalogService fetcher;
    public Map byKey;
    public Map byId;
    public int index;
    public List entries;
    public PlaylistSyncRepository repository;
    /**
     * The repository whose syncBatch is re-entered on resumption. It is fixed at construction,
     * unlike the mutable repository field.
     */
    public final PlaylistSyncRepository owner;
    public int count;
    public Object current;
    public Set keys;
    public Object input;
    public Object next;
    public String token;
    public String cursor;
    public int label;

    public BatchSyncContinuation(PlaylistSyncRepository appDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets only the sign bit and leaves the lower bits of label unchanged. syncBatch then gets
        // this frame in place of its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncBatch(null, null, null, null, this);
    }
}
