/*
 * A coroutine body that trims a shared map of FocusRequesters down to the recordings still present
 * in a list, finishing without suspending. Keys are built as String.valueOf(id), matching the keys
 * the rows store. create copies the list and map into each fresh instance.
 */
package app.recordings;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.cache.recording.Recording;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class PruneMapKeysContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Recording> $list;
    public final Map<String, FocusRequester> $map;

    public PruneMapKeysContinuation(List<Recording> list, Map<String, FocusRequester> map, Continuation continuation) {
        super(2, continuation);
        this.$list = list;
        this.$map = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PruneMapKeysContinuation(this.$list, this.$map, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PruneMapKeysContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Collecting the ids into a hash set first makes each membership check in retainAll a hash
        // lookup and collapses duplicate ids.
        Collection<String> ids = new LinkedHashSet<>();
        Iterator<Recording> it = this.$list.iterator();
        while (it.hasNext()) {
            ids.add(String.valueOf(it.next().id));
        }
        Map<String, FocusRequester> map = this.$map;
        // Removing keys through the key-set view also removes the matching map entries. For ids
        // {1, 2} and keys {"1", "3"}, only "3" is removed, and an empty list empties the map.
        map.keySet().retainAll(ids);
        return Unit.INSTANCE;
    }
}
