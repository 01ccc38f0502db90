/*
 * Coroutine body that moves focus to the FocusRequester stored under key 0 in a map. invoke builds
 * a fresh copy through create and runs invokeSuspend at once; the body never suspends, so the
 * focus request is made before invoke returns Unit.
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

public final class ClearMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held by reference and handed unchanged to each copy made by create, so changes made to the
     * map before the body runs are seen by it.
     */
    public final Map $callbacks;

    public ClearMapCoroutine(Map map, Continuation continuation) {
        super(2, continuation);
        this.$callbacks = map;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        ClearMapCoroutine coroutine = (ClearMapCoroutine) create(scope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearMapCoroutine(this.$callbacks, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any focus work.
        kotlin.ResultKt.throwOnFailure(result);
        // The lookup matches only a key equal to Integer 0; a Long or String key for the same
        // value is not found, and then nothing is focused.
        Integer firstKey = new Integer(0);
        // Request focus on the first registered requester, if any
        FocusRequester focusRequester = (FocusRequester) this.$callbacks.get(firstKey);
        if (focusRequester != null) {
            FocusRequester.Companion companion = FocusRequester.Companion;
            ComposeInterop.requestFocus(focusRequester);
        }
        return Unit.INSTANCE;
    }
}
