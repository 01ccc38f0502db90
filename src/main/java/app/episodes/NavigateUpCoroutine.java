/*
 * Runs as a coroutine block that asks the FocusRequester it captured to take focus, by way of
 * ComposeInterop.requestFocus. create copies the captured requester into a new instance bound to
 * the given continuation, and invoke builds and runs that instance.
 */
package app.episodes;

import androidx.compose.ui.focus.FocusRequester;
import app.compose.interop.ComposeInterop;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigateUpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The FocusRequester that invokeSuspend asks to take focus.
     */
    public final FocusRequester navController;

    public NavigateUpCoroutine(FocusRequester navController, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so it is run directly
        NavigateUpCoroutine coroutine = (NavigateUpCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateUpCoroutine(this.navController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so focus is only requested after a
        // successful resumption.
        ResultKt.throwOnFailure(obj);
        FocusRequester shared = FocusRequester.Companion.getDefault();
        ComposeInterop.requestFocus(this.navController);
        return Unit.INSTANCE;
    }
}
