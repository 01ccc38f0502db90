/*
 * Resume state for UserPrefsRepo.getProviderFirstMiss. On resume it saves the result, sets label's
 * sign bit and re-enters that method with itself as continuation.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public UserPrefsRepo settingsOwner;
    public String settingKey;
    public Object settingValue;
    public int label;
    public final UserPrefsRepo owner;

    public SettingsContinuation(UserPrefsRepo repo, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value lands in settingValue; this class has no separate result field.
        this.settingValue = result;
        this.label |= 0x80000000;
        Object res = this.owner.getProviderFirstMiss(null, this);
        return res;
    }
}
