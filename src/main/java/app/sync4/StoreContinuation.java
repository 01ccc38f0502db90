/*
 * Holds the suspended state of PreferenceSyncRepository.pushLiveCategory and returns its finished
 * value through ComposeInterop.boxResult.
 */
package app.sync4;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public PreferenceSyncRepository store;
    public Object result;
    public int label;
    public final PreferenceSyncRepository owner;

    public StoreContinuation(PreferenceSyncRepository preferenceSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = preferenceSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The three null arguments are placeholders, and this frame supplies the state.
        Object obj2 = this.owner.pushLiveCategory(null, null, null, this);
        // The suspension marker is returned unchanged, so the caller suspends as well.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        // Only a completed value is passed to boxResult.
        return app.compose.interop.ComposeInterop.boxResult(obj2);
    }
}
