/*
 * Pairs a value with a Boolean inside a suspending transform of three arguments. The value field
 * picks the shape: 0 pairs a CachedVodDetail with the flag, and any other value pairs a List.
 * invoke makes a fresh instance of the same variant, stores both arguments on it and runs
 * invokeSuspend, which builds the Pair.
 */
package app.browse;

import app.cache.dao.CachedVodDetail;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import java.util.List;

public final class PairLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public boolean isPlaying;

    /**
     * Holds a CachedVodDetail or a List, depending on value; it is set only on the fresh instance
     * made by invoke.
     */
    public Object flag;

    public final int value;

    public PairLambda(int arity, int value, Continuation completion) {
        super(arity, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object isPlaying, Object completion) {
        switch (this.value) {
            case 0: {
                CachedVodDetail detail = (CachedVodDetail) first;
                boolean playing = (Boolean) isPlaying;
                // A new instance per call leaves this one's fields untouched, so it can be invoked
                // again.
                PairLambda pairLambda = new PairLambda(3, 0, (Continuation) completion);
                pairLambda.flag = detail;
                pairLambda.isPlaying = playing;
                return pairLambda.invokeSuspend(Unit.INSTANCE);
            }
            // Any variant other than 0 lands here, so value 1 and value 7 behave the same.
            default: {
                List list = (List) first;
                boolean playing = (Boolean) isPlaying;
                PairLambda pairLambda = new PairLambda(3, 1, (Continuation) completion);
                pairLambda.flag = list;
                pairLambda.isPlaying = playing;
                return pairLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.value) {
            case 0: {
                CoroutineSingletons result1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                CachedVodDetail detail = (CachedVodDetail) this.flag;
                boolean playing = this.isPlaying;
                return new Pair(detail, playing);
            }
            default: {
                CoroutineSingletons result1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                List list = (List) this.flag;
                Boolean playing = this.isPlaying;
                return new Pair(list, playing);
            }
        }
    }
}
