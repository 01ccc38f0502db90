/*
 * Coroutine body that moves focus to the first entry of a map of focus requesters. The map is
 * captured at construction, and create passes it unchanged into each new instance, so invoke
 * always runs a fresh instance over the same map. invokeSuspend never suspends and returns Unit
 * after a single pass.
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
import kotlin.ResultKt;
import kotlin.Unit;

public final class CacheClearJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map $firstIndexVisibleItems;

    public CacheClearJob(Map map, Continuation continuation) {
        super(2, continuation);
        this.$firstIndexVisibleItems = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheClearJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheClearJob(this.$firstIndexVisibleItems, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume value is rethrown here, before any focus work is
        // attempted.
        ResultKt.throwOnFailure(obj);
        // Key 0 is looked up as a boxed Integer. A missing key or a null value leaves focus where
        // it is.
        FocusRequester entry = (FocusRequester) this.$firstIndexVisibleItems.get(Integer.valueOf(0));
        if (entry != null) {
            FocusRequester.Companion companion = FocusRequester.Companion;
            ComposeInterop.requestFocus(entry);
        }
        return Unit.INSTANCE;
    }
}
