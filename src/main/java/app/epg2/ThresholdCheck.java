/*
 * Suspending predicate over an int: it is true when the value is positive and at least the
 * captured threshold. It never suspends; invoke returns the Boolean directly.
 */
package app.epg2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThresholdCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;
    public final int $threshold;

    public ThresholdCheck(int n, Continuation continuation) {
        super(2, continuation);
        this.$threshold = n;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.$threshold;
        app.epg2.ThresholdCheck thresholdcheck = new app.epg2.ThresholdCheck(i, continuation);
        // create is where the argument arrives, so it is stored on the new instance for
        // invokeSuspend to read.
        thresholdcheck.value = ((Number) obj).intValue();
        return thresholdcheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        return ((ThresholdCheck) create(intValue, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Example: threshold 0 and value 0 give false because of value > 0; threshold 3 with value
        // 3 gives true, and with value 2 false.
        boolean val = this.value > 0 && this.value >= this.$threshold;
        return Boolean.valueOf(val);
    }
}
