/*
 * create builds a fresh instance bound to each continuation, and invoke runs that instance to the
 * end at once, so the focus request happens without suspending the calling coroutine.
 */
package app.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/** Coroutine body that requests focus on the given requester. */
public final class ProviderRefreshSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;

    public ProviderRefreshSuspend(androidx.compose.ui.focus.FocusRequester focusRequester, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) shape that invoke receives.
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        ProviderRefreshSuspend lambda = (ProviderRefreshSuspend) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its result dropped, which holds up only because the
        // body returns Unit without suspending.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProviderRefreshSuspend(focusRequester, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumes with a failure, before any focus request.
        ResultKt.throwOnFailure(obj);
        androidx.compose.ui.focus.FocusRequester.Companion companion = androidx.compose.ui.focus.FocusRequester.Companion;
        app.compose.interop.ComposeInterop.requestFocus(focusRequester);
        return Unit.INSTANCE;
    }
}
