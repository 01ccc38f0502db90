/*
 * Two button actions for the series detail screen, with kind picking one. Kind 0 calls
 * toggleWatched with the hasAnySeriesProgress flag. Any other kind starts playback: it queues
 * every episode's id and progress key in the player session, starting at the resume episode if the
 * state names one or at the first episode otherwise, then offers an EpisodeNavigationEvent. The
 * choice of branch reads the captured Compose State, while the queue and the event use the view
 * model's uiState.
 */
package app.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import app.cache.dao.CachedEpisode;
import app.util.ProgressKeyKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SeriesPlaybackAction implements Function0 {
    public final int kind;
    public final SeriesDetailViewModel viewModel;
    /**
     * Compose State holding a SeriesDetailUiState. It is read only to decide which branch runs.
     */
    public final State stateFlow;

    public SeriesPlaybackAction(SeriesDetailViewModel seriesDetailViewModel, State state, int i) {
        this.kind = i;
        this.viewModel = seriesDetailViewModel;
        this.stateFlow = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The if/else passes the flag straight through: true calls toggleWatched(true) and
                // false calls toggleWatched(false).
                boolean hasAnySeriesProgress = ((SeriesDetailUiState) this.stateFlow.getValue()).hasAnySeriesProgress;
                SeriesDetailViewModel viewModel = this.viewModel;
                if (hasAnySeriesProgress) {
                    viewModel.toggleWatched(true);
                } else {
                    viewModel.toggleWatched(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                String resumeEpisodeId = ((SeriesDetailUiState) this.stateFlow.getValue()).resumeEpisodeId;
                SeriesDetailViewModel viewModel = this.viewModel;
                if (resumeEpisodeId != null) {
                    // The state is read again from uiState, separately from stateFlow, so
                    // resumeEpisodeId is checked for null a second time, and nothing happens if it
                    // is null here.
                    SeriesDetailUiState state = (SeriesDetailUiState) viewModel.uiState.getValue();
                    String episodeId = state.resumeEpisodeId;
                    if (episodeId != null) {
                        List episodes = state.episodes;
                        // Stays null if the resume id is not among the loaded episodes.
                        CachedEpisode resumeEpisode = null;
                        Iterator iterator = episodes.iterator();
                        while (iterator.hasNext()) {
                            CachedEpisode candidate = (CachedEpisode) iterator.next();
                            if (Intrinsics.areEqual(candidate.episodeId, episodeId)) {
                                resumeEpisode = candidate;
                                break;
                            }
                        }
                        // Position of the same episode, found by a second scan. For ids [a, b, c]
                        // and resume id c it is 2, and it is -1 when the id is absent.
                        int index = 0;
                        Iterator iterator1 = episodes.iterator();
                        while (true) {
                            if (!iterator1.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(((CachedEpisode) iterator1.next()).episodeId, episodeId)) {
                                break;
                            }
                            index++;
                        }
                        // ids and titles follow the episode order, so the index passed below
                        // addresses both lists.
                        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodes, 10));
                        Iterator iterator2 = episodes.iterator();
                        while (iterator2.hasNext()) {
                            ids.add(((CachedEpisode) iterator2.next()).episodeId);
                        }
                        ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodes, 10));
                        Iterator iterator3 = episodes.iterator();
                        while (iterator3.hasNext()) {
                            titles.add(ProgressKeyKt.progressKey((CachedEpisode) iterator3.next()));
                        }
                        // Start the queue at the resumed episode, or at the first one if it is gone
                        viewModel.playerSession.setStreamSnapshot(ids, titles, index >= 0 ? index : 0);
                        String title;
                        // A missing episode or a null progress key gives an empty title.
                        if (resumeEpisode == null || (title = ProgressKeyKt.progressKey(resumeEpisode)) == null) {
                            title = "";
                        }
                        String credentialId = viewModel.getCurrentCredentialId();
                        // offer does not suspend. If the channel cannot take the event, the
                        // event is dropped without an error.
                        viewModel.events.offer(new EpisodeNavigationEvent(state.resumePositionMs, episodeId, title, credentialId));
                    }
                } else {
                    // No resume episode, so playback starts from the front of the list.
                    List episodes = ((SeriesDetailUiState) viewModel.uiState.getValue()).episodes;
                    CachedEpisode firstEpisode = (CachedEpisode) CollectionsKt.firstOrNull(episodes);
                    // An empty episode list leaves the session and the events untouched.
                    if (firstEpisode != null) {
                        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodes, 10));
                        Iterator iterator = episodes.iterator();
                        while (iterator.hasNext()) {
                            ids.add(((CachedEpisode) iterator.next()).episodeId);
                        }
                        ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodes, 10));
                        Iterator iterator1 = episodes.iterator();
                        while (iterator1.hasNext()) {
                            titles.add(ProgressKeyKt.progressKey((CachedEpisode) iterator1.next()));
                        }
                        // Index 0 matches firstEpisode, which firstOrNull took from the front of
                        // the same list.
                        viewModel.playerSession.setStreamSnapshot(ids, titles, 0);
                        String title = ProgressKeyKt.progressKey(firstEpisode);
                        String credentialId = viewModel.getCurrentCredentialId();
                        // Unlike the resume event, this one carries no position.
                        viewModel.events.offer(new EpisodeNavigationEvent(firstEpisode.episodeId, title, credentialId));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
