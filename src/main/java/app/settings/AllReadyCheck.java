package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import androidx.work.WorkInfo;

import java.util.Iterator;
import java.util.List;

/**
 * Predicate over a list of WorkInfo. It is true when the list is empty or when every entry's
 * state is finished.
 */
public final class AllReadyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public AllReadyCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AllReadyCheck allReadyCheck = new AllReadyCheck(2, continuation);
        // u stores the list in L$0, and x reads it back from there.
        allReadyCheck.L$0 = obj;
        return allReadyCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AllReadyCheck) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // An empty list counts as ready; otherwise every entry must have finished.
        if (list.isEmpty()) {
            return true;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!((WorkInfo) iterator.next()).getState().isFinished()) {
                return false;
            }
        }
        return true;
    }
}
