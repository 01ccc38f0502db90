/*
 * A two-argument suspend lambda that, once started in a coroutine scope, sends focus to one
 * captured FocusRequester through ComposeInterop and then completes without suspending.
 */
package app.browse;

import androidx.compose.ui.focus.FocusRequester;
import app.compose.interop.ComposeInterop;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each run requests focus once on the stored focus requester. u builds a new instance bound to the new
 * continuation and keeps the same requester.
 */
public final class FocusRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusRequester;

    /**
     * Arity 2 matches Function2. The continuation is the one resumed with Unit when the body
     * returns.
     */
    public FocusRequestEffect(FocusRequester focusRequester, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The scope argument is only cast and never read. Unit.INSTANCE is passed in as the
        // initial result.
        return ((FocusRequestEffect) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new FocusRequestEffect(this.focusRequester, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the coroutine was resumed with a failure result, so focus is only requested on
        // a normal start.
        ResultKt.throwOnFailure(object);
        FocusRequester defaultRequester = FocusRequester.Companion.getDefault();
        ComposeInterop.requestFocus(this.focusRequester);
        return Unit.INSTANCE;
    }
}
