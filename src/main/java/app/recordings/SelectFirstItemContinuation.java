/*
 * A coroutine body that reports which FocusRequester should take focus at the top of a recordings
 * list. It uses the same id-keyed map as the rows, so when the rows share this map, the requester
 * it reports is the one attached to that recording's card. It runs in one step without suspending,
 * and create copies the list, callback and map into each new instance.
 */
package app.recordings;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.cache.recording.Recording;
import java.util.List;
import java.util.Map;

/**
 * Passes the callback either null, for an empty list, or the FocusRequester stored under the id of the
 * recording that CollectionsKt.first picks from the list.
 */
public final class SelectFirstItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Map<String, FocusRequester> $map;
    public final List<Recording> $list;

    public SelectFirstItemContinuation(List<Recording> list, Function1 callback, Map<String, FocusRequester> map, Continuation continuation) {
        super(2, continuation);
        this.$list = list;
        this.$callback = callback;
        this.$map = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectFirstItemContinuation(this.$list, this.$callback, this.$map, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectFirstItemContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For an empty list the callback receives null, so the callback must accept null.
        if (this.$list.isEmpty()) {
            this.$callback.invoke(null);
        } else {
            String string = String.valueOf(((Recording) CollectionsKt.first(this.$list)).id);
            Map<String, FocusRequester> map = this.$map;
            FocusRequester object = map.get(string);
            // Because the new requester is stored, the row for this recording, when composed later
            // with the same map, reuses it instead of creating its own.
            if (object == null) {
                object = new FocusRequester();
                map.put(string, object);
            }
            this.$callback.invoke(object);
        }
        return Unit.INSTANCE;
    }
}
