/*
 * Holds the state of a suspended readCatalogStoredValue call on UserPrefsRepo, namely a mutex, a
 * saved store reference, the resume value and a label. The callee receives this frame back
 * whenever it resumes.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex key;
    public Object result;
    public final UserPrefsRepo store;
    public UserPrefsRepo savedStore;
    public int label;

    public ExportContinuation(UserPrefsRepo store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before this same frame is handed back to
        // readCatalogStoredValue.
        this.label |= Integer.MIN_VALUE;
        return this.store.readCatalogStoredValue(this);
    }
}
