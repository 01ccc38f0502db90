/*
 * Resume state for UserPrefsRepo.getWatchHistoryLastFullSyncMs. It saves the resume value, flags
 * label's sign bit and re-enters that method with null and itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation4 extends ContinuationImpl {
    public String settingKey;
    public Object settingValue;
    public int label;
    public final UserPrefsRepo owner;

    public SettingsContinuation4(UserPrefsRepo repo, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.settingValue = result;
        this.label |= 0x80000000;
        // The method's return, possibly a suspension marker, passes straight through.
        Object res = this.owner.getWatchHistoryLastFullSyncMs(null, this);
        return res;
    }
}
