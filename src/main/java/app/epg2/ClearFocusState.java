/*
 * Coroutine body that resets the internal state of an expanded item: the focused flag becomes
 * false and the index becomes -1. It runs to completion without suspending, and invoke returns
 * Unit once both writes are done.
 */
package app.epg2;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearFocusState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $expandedFocusedInternal$delegate;
    /**
     * Int Compose state for the expanded index; -1 is the value written here when it is reset.
     */
    public final MutableIntState $expandedIndexInternal$delegate;

    public ClearFocusState(MutableState mutableState, MutableIntState mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.$expandedFocusedInternal$delegate = mutableState;
        this.$expandedIndexInternal$delegate = mutableIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance shares the same two state holders, so resets from any copy affect the
        // same state.
        return new app.epg2.ClearFocusState(this.$expandedFocusedInternal$delegate, this.$expandedIndexInternal$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        app.epg2.ClearFocusState clearFocusState = (app.epg2.ClearFocusState) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously; its result is discarded and Unit is returned.
        clearFocusState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both values are written on each run, even if they already hold the reset values.
        this.$expandedFocusedInternal$delegate.setValue(Boolean.FALSE);
        this.$expandedIndexInternal$delegate.setIntValue(-1);
        return Unit.INSTANCE;
    }
}
