/*
 * Calls UserPreferencesRepository.upsertStreamName again with this object each time it is resumed.
 * If that call suspends again, its marker is returned untouched; otherwise the finished value is
 * passed through ComposeInterop.boxResult before it is returned.
 */
package app.sync3;

/**
 * Keeps upsertStreamName's four strings and the repository while it is suspended.
 */
public final class ResumeZContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public UserPreferencesRepository L$4;
    public Object result;
    public final UserPreferencesRepository this$0;

    public ResumeZContinuation(UserPreferencesRepository userPreferencesRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userPreferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells upsertStreamName that it is continuing this frame
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        Object objSave = this.this$0.upsertStreamName(null, null, null, null, this);
        if (objSave == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSave;
        }
        return app.compose.interop.ComposeInterop.boxResult(objSave);
    }
}
