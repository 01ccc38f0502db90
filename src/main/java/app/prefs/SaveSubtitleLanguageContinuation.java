/*
 * Continuation for UserPrefsRepo.getCatalogDeletionsSyncedAt with language and settings slots;
 * when resumed it records the result, raises the sign bit of label and re-enters the method
 * passing null and itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveSubtitleLanguageContinuation extends ContinuationImpl {
    public String language;
    public UserPrefsRepo settings;
    public Object result;
    public int label;
    public final UserPrefsRepo this$0;

    public SaveSubtitleLanguageContinuation(UserPrefsRepo userPrefsRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userPrefsRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCatalogDeletionsSyncedAt(null, this);
    }
}
