/*
 * Coroutine body, launched by ResultAction, that requests focus on the one FocusRequester captured
 * at construction. invoke builds a fresh instance through create, bound to the given continuation,
 * and runs its body at once. invokeSuspend never suspends: it rethrows a failed resume result and
 * then moves focus.
 */
package app.navigation;

import app.compose.interop.ComposeInterop;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FocusRequester value;
    public CleanupCoroutine(FocusRequester focusTarget, Continuation continuation2) {
        super(2, continuation2);
        this.value = focusTarget;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // create copies only the captured FocusRequester, so each run gets its own instance tied
        // to the caller's continuation.
        CleanupCoroutine coroutine = (CleanupCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        CleanupCoroutine cleanupCoroutine = new CleanupCoroutine(this.value, continuation2);
        return cleanupCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so focus is never requested after an error.
        ResultKt.throwOnFailure(object);
        ComposeInterop.requestFocus(this.value);
        return Unit.INSTANCE;
    }
}
