package app.catalog;

/**
 * Holds the state of a suspended lookupProviderIdOnce call, including a q9.a_2 lock; x re-enters
 * it with a null argument and this object.
 */
public final class LookupProviderIdOnceContinuation extends F7.c_2 {

    public Object savedValue;

    public String savedText;

    public q9.a_2 lock;

    public Object result;

    public int label;

    public final SupabasePrefCache cache;

    public LookupProviderIdOnceContinuation(SupabasePrefCache supabasePrefCache, F7.c_2 continuation) {
        super(continuation);
        this.cache = supabasePrefCache;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.cache.lookupProviderIdOnce(null, this);
    }
}
