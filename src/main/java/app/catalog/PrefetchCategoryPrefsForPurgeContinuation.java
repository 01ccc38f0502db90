/*
 * Keeps the suspended state of SupabasePrefCache.prefetchCategoryPrefsForPurge between
 * resumptions. The saved cache, text and three int fields carry that method's locals across a
 * suspension, and label records where it stopped.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefetchCategoryPrefsForPurgeContinuation extends ContinuationImpl {

    public int label;

    public SupabasePrefCache savedCache;

    public String savedText;

    public int firstNumber;

    public int secondNumber;

    public int thirdNumber;

    public Object result;

    public final SupabasePrefCache cache;

    public PrefetchCategoryPrefsForPurgeContinuation(SupabasePrefCache supabasePrefCache, ContinuationImpl continuation) {
        super(continuation);
        this.cache = supabasePrefCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so it continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the method with a null argument and passes this object, so the call resumes
        // from the saved label rather than starting over.
        return this.cache.prefetchCategoryPrefsForPurge(null, this);
    }
}
