/*
 * Coroutine body that caps two Long Compose states, origin and end, at totalMinutes. Values at or
 * below the limit are left untouched, and no lower bound is applied. It does not suspend: invoke
 * creates a copy bound to the continuation and runs it at once.
 */
package app.epg2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClampStatesToLimit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $totalMinutes;
    public final MutableState $origin$delegate;
    public final MutableState $end$delegate;

    public ClampStatesToLimit(long totalMinutes, MutableState origin, MutableState end, Continuation continuation) {
        super(2, continuation);
        this.$totalMinutes = totalMinutes;
        this.$origin$delegate = origin;
        this.$end$delegate = end;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState origin = this.$origin$delegate;
        MutableState end = this.$end$delegate;
        // create copies the limit and both state holders, so each run reads their current values.
        return new app.epg2.ClampStatesToLimit(this.$totalMinutes, origin, end, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ClampStatesToLimit clampstatestolimit = (ClampStatesToLimit) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clampstatestolimit.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Strictly greater, so a value equal to the limit is kept. Example: totalMinutes 1440 and
        // origin 1500 give origin 1440.
        if (((Number)this.$origin$delegate.getValue()).longValue() > this.$totalMinutes) {
            this.$origin$delegate.setValue(Long.valueOf(this.$totalMinutes));
        }
        // Checked independently of origin. Example: with limit 1440, end 900 stays 900, while end
        // 2000 becomes 1440.
        if (((Number)this.$end$delegate.getValue()).longValue() > this.$totalMinutes) {
            this.$end$delegate.setValue(Long.valueOf(this.$totalMinutes));
        }
        return Unit.INSTANCE;
    }
}
