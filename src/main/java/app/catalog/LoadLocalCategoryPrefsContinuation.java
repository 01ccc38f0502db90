package app.catalog;

/**
 * Holds the state of a suspended loadLocalCategoryPrefs call; x re-enters that method with a null
 * argument and this object.
 */
public final class LoadLocalCategoryPrefsContinuation extends F7.c_2 {

    public Object result;

    public int label;

    public final SupabasePrefCache cache;

    public LoadLocalCategoryPrefsContinuation(SupabasePrefCache supabasePrefCache, F7.c_2 continuation) {
        super(continuation);
        this.cache = supabasePrefCache;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.cache.loadLocalCategoryPrefs(null, this);
    }
}
