/*
 * Coroutine continuation for SupabaseRemoteSync.pushFavoriteDelete: when resumed, it stores the
 * incoming result and calls that method again with itself, so the method can carry on from where
 * it suspended.
 */
package app.sync3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushFavoriteDeleteContinuation extends ContinuationImpl {
    public Object input;
    public int label;
    public final SupabaseRemoteSync repository;

    public PushFavoriteDeleteContinuation(SupabaseRemoteSync repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of label before re-entering is how Kotlin's coroutine state machine
        // tells a resumed call from a first call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.pushFavoriteDelete(null, null, null, this);
        // The suspension marker is passed up unchanged; any other outcome is wrapped by boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.compose.interop.ComposeInterop.boxResult(outcome);
    }
}
