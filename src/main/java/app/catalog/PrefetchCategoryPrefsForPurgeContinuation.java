package app.catalog;

/**
 * Holds the state of a suspended prefetchCategoryPrefsForPurge call and three saved numbers; x
 * re-enters that method with a null argument and this object.
 */
public final class PrefetchCategoryPrefsForPurgeContinuation extends F7.c_2 {

    public int label;

    public SupabasePrefCache savedCache;

    public String savedText;

    public int firstNumber;

    public int secondNumber;

    public int thirdNumber;

    public Object result;

    public final SupabasePrefCache cache;

    public PrefetchCategoryPrefsForPurgeContinuation(SupabasePrefCache supabasePrefCache, F7.c_2 continuation) {
        super(continuation);
        this.cache = supabasePrefCache;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        // Marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.cache.prefetchCategoryPrefsForPurge(null, this);
    }
}
