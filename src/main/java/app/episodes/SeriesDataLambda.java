/*
 * Five-argument suspend function that combines a series model, seasons, episodes and watch
 * progress into one CombinedSeriesData, with the fifth argument as the continuation. $r8$classId
 * picks where the credential id comes from: 0 reads credentialId from the SeriesDetailViewModel
 * held in input, and any other value uses input itself as the id. Each bundle has isEntityPresent
 * set to true, and invokeSuspend never suspends.
 */
package app.episodes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import app.xtream.models.EpisodeModel;
import java.util.List;

public final class SeriesDataLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public final Object input;
    public final int $r8$classId;
    public EpisodeModel series;
    public List seasons;
    public List episodes;
    public List watchProgressList;

    public SeriesDataLambda(Object obj, Continuation continuation, int i) {
        super(5, continuation);
        this.$r8$classId = i;
        this.input = obj;
    }

    @Override // Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Every invoke builds a fresh instance with the same class id and input, so two calls
        // never overwrite each other's four value fields.
        int r13 = this.$r8$classId;
        EpisodeModel episodeModel = (EpisodeModel) obj;
        List list = (List) obj2;
        List list2 = (List) obj3;
        List list3 = (List) obj4;
        Continuation continuation = (Continuation) obj5;
        switch (r13) {
            case 0:
                SeriesDataLambda seriesDataLambda = new SeriesDataLambda((SeriesDetailViewModel) this.input, continuation, 0);
                seriesDataLambda.series = episodeModel;
                seriesDataLambda.seasons = list;
                seriesDataLambda.episodes = list2;
                seriesDataLambda.watchProgressList = list3;
                return seriesDataLambda.invokeSuspend(Unit.INSTANCE);
            default:
                SeriesDataLambda seriesDataLambda2 = new SeriesDataLambda((String) this.input, continuation, 1);
                seriesDataLambda2.series = episodeModel;
                seriesDataLambda2.seasons = list;
                seriesDataLambda2.episodes = list2;
                seriesDataLambda2.watchProgressList = list3;
                return seriesDataLambda2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The view model's credentialId is read here, at combine time rather than at
                // construction. A null id or list makes the constructor throw
                // NullPointerException.
                return new CombinedSeriesData(this.series, this.seasons, this.episodes, this.watchProgressList, ((SeriesDetailViewModel) this.input).credentialId, true);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new CombinedSeriesData(this.series, this.seasons, this.episodes, this.watchProgressList, (String) this.input, true);
        }
    }
}
