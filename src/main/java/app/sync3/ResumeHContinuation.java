/*
 * Resume state for UserPreferencesRepository.upsertStreamPreferences, keeping a string, three
 * objects and a flag across suspensions. A resume calls that method again with itself. It returns
 * the suspension marker unchanged, or else the finished value passed through
 * ComposeInterop.boxResult.
 */
package app.sync3;

public final class ResumeHContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public String L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public Object result;
    public final UserPreferencesRepository this$0;

    public ResumeHContinuation(UserPreferencesRepository userPreferencesRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userPreferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags the re-entry.
        this.label |= Integer.MIN_VALUE;
        Object objSave = this.this$0.upsertStreamPreferences(null, null, null, false, this);
        if (objSave == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSave;
        }
        return app.compose.interop.ComposeInterop.boxResult(objSave);
    }
}
