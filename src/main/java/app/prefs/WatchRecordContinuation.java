/*
 * Resume state for UserPrefsRepo.isWatchHistoryWatermarkInSyncedAtScheme. It keeps the repository
 * in L$0 and a string in L$1 across suspension. invokeSuspend saves the result, marks label as
 * resumed, and re-enters the method with a null argument.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatchRecordContinuation extends ContinuationImpl {
    public UserPrefsRepo L$0;
    public String L$1;
    public Object result;
    public int label;
    public final UserPrefsRepo this$0;

    public WatchRecordContinuation(UserPrefsRepo cloudSyncService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cloudSyncService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isWatchHistoryWatermarkInSyncedAtScheme(null, this);
    }
}
