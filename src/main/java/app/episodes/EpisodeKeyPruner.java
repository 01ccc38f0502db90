/*
 * Coroutine body that prunes the shared $completedBySeason map to the episodes still listed: a key
 * survives only if it equals the episodeNum of some episode in $episodes. The map is changed in
 * place through its key-set view, and create passes the same list and map to each new run. Nothing
 * suspends.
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

public final class EpisodeKeyPruner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map $completedBySeason;
    public final List<EpisodeModel> $episodes;

    public EpisodeKeyPruner(List list, Map map, Continuation continuation) {
        super(2, continuation);
        this.$episodes = list;
        this.$completedBySeason = map;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        EpisodeKeyPruner episodeKeyPruner = (EpisodeKeyPruner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        episodeKeyPruner.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EpisodeKeyPruner(this.$episodes, this.$completedBySeason, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<EpisodeModel> list = this.$episodes;
        // The set collapses duplicate episode numbers, and an episode with a null episodeNum adds
        // nothing, so it never keeps a key alive.
        Collection linkedHashSet = new LinkedHashSet();
        for (EpisodeModel episodeModel : list) {
            Integer num = episodeModel.episodeNum;
            if (num != null) {
                linkedHashSet.add(num);
            }
        }
        // Removing keys from keySet() removes their entries from the map. Example: keys 1, 2 and 5
        // with episode numbers 1, 2 and 3 leave keys 1 and 2, and an empty episode list empties
        // the map.
        this.$completedBySeason.keySet().retainAll(linkedHashSet);
        return Unit.INSTANCE;
    }
}
