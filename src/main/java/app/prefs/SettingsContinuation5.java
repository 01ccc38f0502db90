/*
 * Resume state for UserPrefsRepo.getWatchHistoryLocalBaseline. When resumed it stores the result,
 * sets label's top bit and calls that method again with itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation5 extends ContinuationImpl {
    public UserPrefsRepo settingsOwner;
    public Object settingValue;
    public int label;
    public final UserPrefsRepo owner;

    public SettingsContinuation5(UserPrefsRepo repo, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.settingValue = result;
        this.label |= 0x80000000;
        // Unlike its sibling classes, this one passes only the continuation, with no leading null
        // argument.
        Object res = this.owner.getWatchHistoryLocalBaseline(this);
        return res;
    }
}
