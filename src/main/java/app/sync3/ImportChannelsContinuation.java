/*
 * Holds the state of SupabaseRemoteSync.applyAllProviders while it is suspended. Its fields keep
 * values across suspensions, among them a Set, an Iterator, a current string and several longs. On
 * resume, invokeSuspend records the value and calls applyAllProviders again with this object.
 */
package app.sync3;

import app.cache.dao.PlaylistCacheRepository;
import kotlin.coroutines.Continuation;
import app.model.CategoryDto;
import java.util.Iterator;
import java.util.Set;

public final class ImportChannelsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long startTime;
    public long elapsed;
    public CategoryDto state;
    public boolean force;
    public SupabaseRemoteSync owner;
    public PlaylistCacheRepository request;
    public Object result;
    public final SupabaseRemoteSync repository;
    public int label;
    public Set seen;
    /**
     * The Iterator is kept here, so a position in a collection survives a suspension.
     */
    public Iterator iterator;
    public String current;
    public Long total;

    public ImportChannelsContinuation(SupabaseRemoteSync supabaseRemoteSync, Continuation continuation) {
        super(continuation);
        this.repository = supabaseRemoteSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label; the saved resume point in the lower bits is unchanged.
        this.label |= 0x80000000;
        // The call passes null, null, 0L and 0L before this object, and its outcome is returned
        // with no check for suspension and no boxing.
        return this.repository.applyAllProviders(null, null, 0L, 0L, this);
    }
}
