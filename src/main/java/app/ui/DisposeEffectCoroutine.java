package app.ui;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import R0.N0_2;

/**
 * Coroutine body that runs one cleanup pass and finishes without ever suspending.
 */
public final class DisposeEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester stateOwner;
    public final N0_2 disposer;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DisposeEffectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public DisposeEffectCoroutine(Continuation completion, N0_2 disposer, FocusRequester stateOwner) {
        this.stateOwner = stateOwner;
        this.disposer = disposer;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        FocusRequester stateOwner = this.stateOwner;
        return new DisposeEffectCoroutine(completion, this.disposer, stateOwner);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // stateOwner.a() always runs first. disposer may be null, in which case this is the only
        // call made.
        this.stateOwner.a();
        N0_2 disposer = this.disposer;
        if (disposer != null) {
            ((R0.p0_2) disposer).b();
        }
        return Unit.INSTANCE;
    }
}
