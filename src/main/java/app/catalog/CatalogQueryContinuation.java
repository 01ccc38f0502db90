/*
 * Coroutine continuation for the repository's getCategoryPrefsOnce, keeping an object, a string, a
 * Mutex, the resumed result and a step label across suspensions.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class CatalogQueryContinuation extends ContinuationImpl {
    public Object savedObject;
    public String savedText;
    public Mutex savedLock;
    public Object result;
    public int label;
    public final SupabasePrefCache repository;

    public CatalogQueryContinuation(SupabasePrefCache repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags label's sign bit, then re-enters getCategoryPrefsOnce with null and this object.
        this.label |= 0x80000000;
        return this.repository.getCategoryPrefsOnce(null, this);
    }
}
