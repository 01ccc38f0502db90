/*
 * Handles an action on one episode of the series detail screen, with kind choosing the action.
 * Kind 0 plays the episode: it builds parallel lists of every episode's id and progress key from
 * the view model's current uiState, stores them in the player session with the clicked episode's
 * position, then offers an EpisodeNavigationEvent. Kind 1 launches MarkWatchedUpToJob and any
 * other kind launches MarkEpisodeUnwatchedJob, each on the view model's scope and dispatcher, and
 * invoke returns without waiting for the job.
 */
package app.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;
import app.cache.dao.CachedEpisode;
import app.util.ProgressKeyKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EpisodeClickHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final SeriesDetailViewModel viewModel;

    public EpisodeClickHandler(SeriesDetailViewModel seriesDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = seriesDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        CachedEpisode episode = (CachedEpisode) obj;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(episode, "episode");
                SeriesDetailViewModel viewModel = this.viewModel;
                List episodes = ((SeriesDetailUiState) viewModel.uiState.getValue()).episodes;
                Iterator iterator = episodes.iterator();
                // Falls back to 0 when the clicked episode is not in the current list.
                int startIndex = 0;
                int index = 0;
                String episodeId = episode.episodeId;
                // Linear search for the first episode with the same id, so duplicate ids resolve
                // to the earliest. With ids [a, b, c] and b clicked, index ends at 1. With no
                // match it becomes -1.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((CachedEpisode) iterator.next()).episodeId, episodeId)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    startIndex = index;
                }
                // ids and titles are built from the same list in the same order, so startIndex
                // points at the clicked episode in both.
                ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodes, 10));
                Iterator iterator1 = episodes.iterator();
                while (iterator1.hasNext()) {
                    ids.add(((CachedEpisode) iterator1.next()).episodeId);
                }
                ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodes, 10));
                Iterator iterator2 = episodes.iterator();
                while (iterator2.hasNext()) {
                    titles.add(ProgressKeyKt.progressKey((CachedEpisode) iterator2.next()));
                }
                viewModel.playerSession.setStreamSnapshot(ids, titles, startIndex);
                viewModel.events.offer(new EpisodeNavigationEvent(episodeId, ProgressKeyKt.progressKey(episode), viewModel.getCurrentCredentialId()));
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(episode, "episode");
                SeriesDetailViewModel viewModel = this.viewModel;
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                MarkWatchedUpToJob block = new MarkWatchedUpToJob(viewModel, episode);
                // viewModelScope ties the job to the view model's lifetime. invoke returns Unit at
                // once while the job runs on viewModel.dispatcher.
                BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(episode, "episode");
                SeriesDetailViewModel viewModel = this.viewModel;
                String episodeId = episode.episodeId;
                Intrinsics.checkNotNullParameter(episodeId, "episodeId");
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                MarkEpisodeUnwatchedJob block = new MarkEpisodeUnwatchedJob(viewModel, episodeId);
                BuildersKt.launch(scope, viewModel.dispatcher, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
        }
    }
}
