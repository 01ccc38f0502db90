/*
 * Resume state for UserPreferencesRepository.upsertCategoryPreference, keeping its four strings,
 * the repository, an int and a flag while it is suspended. On resume it calls that method again
 * with itself. If the method suspends again, the marker is returned unchanged; otherwise the value
 * goes through ComposeInterop.boxResult.
 */
package app.sync3;

import java.io.Serializable;

public final class ResumeDContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public Object L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public UserPreferencesRepository L$5;
    public boolean Z$0;
    public final UserPreferencesRepository this$0;

    public ResumeDContinuation(UserPreferencesRepository userPreferencesRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userPreferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this as a resume of the existing frame.
        this.label |= Integer.MIN_VALUE;
        Object serializable = this.this$0.upsertCategoryPreference(null, null, null, false, null, 0, null, this);
        if (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return serializable;
        }
        return app.compose.interop.ComposeInterop.boxResult(serializable);
    }
}
