/*
 * Keeps the suspended state of SupabasePrefCache.fetchCategoryPrefsFromServer between resumptions.
 * The saved cache, text and time fields carry that method's locals across a suspension, and label
 * records where it stopped.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCategoryPrefsFromServerContinuation extends ContinuationImpl {

    public SupabasePrefCache savedCache;

    public String savedText;

    public long savedTime;

    public Object result;

    public int label;

    public final SupabasePrefCache cache;

    public FetchCategoryPrefsFromServerContinuation(SupabasePrefCache supabasePrefCache, ContinuationImpl continuation) {
        super(continuation);
        this.cache = supabasePrefCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the method with 0L and null and passes this object, so the call resumes from
        // the saved label rather than starting over.
        return this.cache.fetchCategoryPrefsFromServer(0L, null, this);
    }
}
