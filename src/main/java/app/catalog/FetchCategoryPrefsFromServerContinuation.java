package app.catalog;

/**
 * Holds the state of a suspended fetchCategoryPrefsFromServer call with its saved text and time; x
 * re-enters it passing 0L and null.
 */
public final class FetchCategoryPrefsFromServerContinuation extends F7.c_2 {

    public SupabasePrefCache savedCache;

    public String savedText;

    public long savedTime;

    public Object result;

    public int label;

    public final SupabasePrefCache cache;

    public FetchCategoryPrefsFromServerContinuation(SupabasePrefCache supabasePrefCache, F7.c_2 continuation) {
        super(continuation);
        this.cache = supabasePrefCache;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.cache.fetchCategoryPrefsFromServer(0L, this, null);
    }
}
