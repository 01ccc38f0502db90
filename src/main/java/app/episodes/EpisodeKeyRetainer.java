/*
 * Coroutine body that removes every entry of the shared $completedBySeason map whose key is not
 * the episodeNum of an episode in $episodes. It gathers the non-null episode numbers into a set
 * and retains those keys through the map's key-set view, so the caller's map is modified directly.
 * The body never suspends.
 */
package app.episodes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.xtream.models.EpisodeModel;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class EpisodeKeyRetainer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map $completedBySeason;
    public final List<EpisodeModel> $episodes;

    public EpisodeKeyRetainer(List list, Map map, Continuation continuation) {
        super(2, continuation);
        this.$episodes = list;
        this.$completedBySeason = map;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        EpisodeKeyRetainer episodeKeyRetainer = (EpisodeKeyRetainer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        episodeKeyRetainer.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpisodeKeyRetainer(this.$episodes, this.$completedBySeason, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<EpisodeModel> list = this.$episodes;
        // The set only serves membership tests for retainAll, with duplicates collapsed and null
        // numbers skipped, so its insertion order has no effect.
        Collection linkedHashSet = new LinkedHashSet();
        for (EpisodeModel episodeModel : list) {
            Integer num = episodeModel.episodeNum;
            if (num != null) {
                linkedHashSet.add(num);
            }
        }
        // retainAll on the key view deletes whole entries. Example: keys 4 and 7 with episode
        // numbers 4 and 9 leave only key 4, and a list with no numbers clears the map.
        this.$completedBySeason.keySet().retainAll(linkedHashSet);
        return Unit.INSTANCE;
    }
}
