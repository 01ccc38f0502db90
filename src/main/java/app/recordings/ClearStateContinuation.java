/*
 * A one-step coroutine body that writes null into the captured MutableState and finishes without
 * suspending. create copies the captured state into a new instance for each run and ignores the
 * scope argument. invoke then runs that instance's body straight away, with Unit as the resume
 * value.
 */
package app.recordings;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ClearStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $state$delegate;

    public ClearStateContinuation(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.$state$delegate = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearStateContinuation(this.$state$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearStateContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, and in that case the state is left
        // untouched.
        ResultKt.throwOnFailure(obj);
        List filterLabels = RecordingsScreenKt.getFilterLabels();
        this.$state$delegate.setValue(null);
        return Unit.INSTANCE;
    }
}
