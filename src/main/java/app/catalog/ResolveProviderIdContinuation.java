package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Holds the state of a suspended resolveProviderId call, including a Mutex lock; x re-enters it
 * with a null argument and this object.
 */
public final class ResolveProviderIdContinuation extends ContinuationImpl {

    public Object savedValue;

    public String savedText;

    public Mutex lock;

    public Object result;

    public int label;

    public final SupabasePrefCache cache;

    public ResolveProviderIdContinuation(SupabasePrefCache supabasePrefCache, ContinuationImpl continuation) {
        super(continuation);
        this.cache = supabasePrefCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.cache.resolveProviderId(null, this);
    }
}
