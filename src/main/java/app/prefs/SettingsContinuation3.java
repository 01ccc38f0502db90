/*
 * Resume state for UserPrefsRepo.getWatchHistoryForcedFullSyncToken. When resumed it saves the
 * result in settingValue, sets label's sign bit and calls that method again with itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation3 extends ContinuationImpl {
    public UserPrefsRepo settingsOwner;
    public String settingKey;
    public Object settingValue;
    public int label;
    public final UserPrefsRepo owner;

    public SettingsContinuation3(UserPrefsRepo repo, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.settingValue = result;
        // ORing keeps label's lower bits as they were and only adds the top bit.
        this.label |= 0x80000000;
        Object res = this.owner.getWatchHistoryForcedFullSyncToken(null, this);
        return res;
    }
}
