/*
 * Resume state for UserPrefsRepo.migrateLegacyLanguageKeys. L$0 keeps the repository and L$1 and
 * L$2 hold two preference keys across suspension. On resumption it saves the result, flags label
 * via its sign bit, and calls the static migration again with null arguments.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MigrateLegacyLanguageKeysContinuation extends ContinuationImpl {
    public UserPrefsRepo L$0;
    public Preferences.Key L$1;
    public Preferences.Key L$2;
    public Object result;
    public int label;
    public final UserPrefsRepo this$0;

    public MigrateLegacyLanguageKeysContinuation(UserPrefsRepo cloudSyncService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cloudSyncService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return UserPrefsRepo.migrateLegacyLanguageKeys(this.this$0, null, null, this);
    }
}
