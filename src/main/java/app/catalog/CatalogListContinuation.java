/*
 * Coroutine continuation for the repository's fetchMissingCategories, storing a map, a list, the
 * resumed result and a step label between suspensions.
 */
package app.catalog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Map;

public final class CatalogListContinuation extends ContinuationImpl {
    public Map savedMap;
    public ArrayList savedList;
    public Object result;
    public int label;
    public final SupabasePrefCache repository;

    public CatalogListContinuation(SupabasePrefCache repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, then re-enters with placeholder arguments and this object.
        this.label |= 0x80000000;
        return this.repository.fetchMissingCategories(null, null, 0L, this);
    }
}
