/*
 * A coroutine body that hands the captured FocusRequester to the captured callback once and
 * completes without suspending. create builds a new instance carrying the same callback and value
 * for each run. invoke starts that instance immediately, with Unit as the resume value.
 */
package app.recordings;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetValueContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final FocusRequester $value;

    public ResetValueContinuation(Function1 callback, FocusRequester value, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetValueContinuation(this.$callback, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object state, Object action) {
        return ((ResetValueContinuation) create((CoroutineScope) state, (Continuation) action)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Whatever the callback returns is discarded; the body completes with Unit unless the
        // callback throws.
        this.$callback.invoke(this.$value);
        return Unit.INSTANCE;
    }
}
