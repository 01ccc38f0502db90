/*
 * Continuation frame for the owner's loadXtreamCredentials. On resume it keeps the result, sets
 * the sign bit of resumeState as a marker and calls loadXtreamCredentials again with itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeQState extends ContinuationImpl {
    public Object stashedValue;
    public String stashedString;
    public int resumeState;
    public final UserPrefsRepo owner;

    public ResumeQState(UserPrefsRepo cloudSyncService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = cloudSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.stashedValue = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadXtreamCredentials(null, this);
    }
}
