/*
 * A coroutine body, shaped as a suspend lambda, that requests focus on the captured FocusRequester
 * and then shows the software keyboard when a controller was supplied. invoke goes through create,
 * which builds a fresh instance with the same two captures and the given continuation, and then
 * runs invokeSuspend on it. The body contains no suspension point, so it finishes in one pass and
 * returns Unit.
 */
package app.ui;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.compose.interop.ComposeInterop;

public final class DisposeEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester stateOwner;
    public final SoftwareKeyboardController disposer;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance from create, so no state is carried between runs.
        return ((DisposeEffectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public DisposeEffectCoroutine(Continuation completion, SoftwareKeyboardController disposer, FocusRequester stateOwner) {
        // The arity 2 matches the CoroutineScope and Continuation arguments that invoke passes to
        // create.
        super(2, completion);
        this.stateOwner = stateOwner;
        this.disposer = disposer;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        FocusRequester stateOwner = this.stateOwner;
        return new DisposeEffectCoroutine(completion, this.disposer, stateOwner);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resume value carries one, before focus is requested.
        kotlin.ResultKt.throwOnFailure(obj);
        // The focus request always runs first. disposer may be null, in which case this is the only
        // call made.
        ComposeInterop.requestFocus(this.stateOwner);
        SoftwareKeyboardController disposer = this.disposer;
        if (disposer != null) {
            disposer.show();
        }
        return Unit.INSTANCE;
    }
}
