package app.ui3;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps only what of field s appears in the set built from items. Then it creates a fresh FocusRequester
 * for each key that has no entry, and existing states are kept.
 */
public final class SyncEntriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final o0.s_2 cache;
    public final Function1 onComplete;

    public SyncEntriesCoroutine(List list, o0.s_2 pageStateMap, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.cache = pageStateMap;
        this.onComplete = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SyncEntriesCoroutine coroutine = (SyncEntriesCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so the whole reconciliation runs inside this call.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        o0.s_2 pageStateMap = cache;
        Function1 function1 = onComplete;
        return new SyncEntriesCoroutine(items, pageStateMap, function1, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List stringList = items;
        Set set = kotlin.collections.CollectionsKt.toSet(stringList);
        o0.s_2 pageStateMap = cache;
        pageStateMap.s.retainAll((Collection) set);
        // Each element is cast to String. A duplicate key finds its entry on the second pass and
        // is not replaced.
        for (String entryKey : (List<String>) stringList) {
            if (pageStateMap.get(entryKey) == null) {
                pageStateMap.put(entryKey, new FocusRequester());
            }
        }
        Function1 function1 = onComplete;
        if (function1 != null) {
            // After the loop every listed key has an entry. A null chosen key sends null to the
            // callback.
            String pageKey = (String) kotlin.collections.CollectionsKt.firstOrNull(stringList);
            function1.invoke(pageKey != null ? (FocusRequester) pageStateMap.get(pageKey) : null);
        }
        return Unit.INSTANCE;
    }
}
