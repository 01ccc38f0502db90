/*
 * Runs once per launch: invoke builds a fresh copy through create, executes the body synchronously
 * on the caller's thread and returns Unit, never COROUTINE_SUSPENDED.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.util.Map;

/**
 * Same body as ClearSlotEffect: calls a() on the FocusRequester stored under key 0 of $navControllers and
 * does nothing when that key is absent.
 */
public final class ClearZeroSlotEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map $navControllers;

    public ClearZeroSlotEffect(Map map, Continuation completion) {
        super(2, completion);
        this.$navControllers = map;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the incoming result carries an exception, before the map is
        // read.
        kotlin.ResultKt.throwOnFailure(result);
        // The lookup key is the boxed Integer 0. Entries stored under a key of another type are
        // not matched.
        Integer slot = 0;
        FocusRequester mc = (FocusRequester)this.$navControllers.get(slot);
        if (mc != null) {
            FocusRequester.Companion companion = FocusRequester.Companion;
            // Focus is requested through ComposeInterop.requestFocus on the requester found in the
            // map.
            ComposeInterop.requestFocus(mc);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy shares this instance's map, so later changes to the map are seen by every
        // launch.
        return new ClearZeroSlotEffect(this.$navControllers, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        // The body runs right here on the new instance, with Unit as its starting result.
        ClearZeroSlotEffect effect = (ClearZeroSlotEffect)this.create(coroutineScope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}
