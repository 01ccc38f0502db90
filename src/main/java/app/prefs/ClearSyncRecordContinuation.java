package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for saveXtreamCredentials, with L$0 keeping the service across suspension.
 */
public final class ClearSyncRecordContinuation extends ContinuationImpl {
    public UserPrefsRepo L$0;
    public Object result;
    public int label;
    public final UserPrefsRepo this$0;

    public ClearSyncRecordContinuation(UserPrefsRepo cloudSyncService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cloudSyncService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumed call, so saveXtreamCredentials continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveXtreamCredentials(null, null, null, this);
    }
}
