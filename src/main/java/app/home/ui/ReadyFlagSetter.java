/*
 * Runs as a suspend lambda, taking a List and a continuation, that sets the view model's loaded
 * flag to true each time it runs. invoke builds a fresh instance through create and runs
 * invokeSuspend to completion without suspending. The List contents never affect the outcome, so
 * an empty list still marks loading as done.
 */
package app.home.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class ReadyFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose loaded StateFlow this lambda writes.
     */
    public final HomeViewModel viewModel;

    public ReadyFlagSetter(HomeViewModel watchProgressViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = watchProgressViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The list is cast only to fit the Function2 signature. create does not keep it.
        List list = (List) obj;
        ReadyFlagSetter readyFlagSetter = (ReadyFlagSetter) create(list, (Continuation) obj2);
        readyFlagSetter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadyFlagSetter(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeViewModel watchProgressViewModel = this.viewModel;
        Boolean ready = Boolean.TRUE;
        MutableStateFlow msF_Value = watchProgressViewModel.loaded;
        msF_Value.getClass();
        // A StateFlow ignores an update equal to its current value, so every run after the first
        // true changes nothing that collectors see.
        msF_Value.setValue(ready);
        return Unit.INSTANCE;
    }
}
