/*
 * A resumption frame for UserPrefsRepo.readCatalogStoredValue: it saves the result, sets the sign
 * bit of label and calls that method again with itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsLoadContinuation extends ContinuationImpl {
    public final UserPrefsRepo owner;
    public int label;
    public Object result;
    public UserPrefsRepo settings;

    public SettingsLoadContinuation(final UserPrefsRepo owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // OR-ing with Integer.MIN_VALUE sets the top bit and keeps the low bits that hold the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readCatalogStoredValue(this);
    }
}
