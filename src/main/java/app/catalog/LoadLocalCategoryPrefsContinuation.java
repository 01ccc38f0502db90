/*
 * Keeps the suspended state of SupabasePrefCache.loadLocalCategoryPrefs, which needs only the
 * resumed result and the label between resumptions.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadLocalCategoryPrefsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SupabasePrefCache cache;

    public LoadLocalCategoryPrefsContinuation(SupabasePrefCache supabasePrefCache, ContinuationImpl continuation) {
        super(continuation);
        this.cache = supabasePrefCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the method with a null argument and passes this object, so the call resumes
        // from the saved label.
        return this.cache.loadLocalCategoryPrefs(null, this);
    }
}
