/*
 * Waits briefly, asks ActionHelpers for the episode index matching the season, fallback and index
 * targets, restores list focus to it, then runs the current resolver callback.
 */
package app.episodes

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.ui4.ActionHelpers
import app.xtream.models.EpisodeModel
import kotlinx.coroutines.delay

suspend fun syncEpisodes(seasonId: Int?, episodes: List<EpisodeModel>, fallbackEpisode: Int?, episodeIndex: Int?, listState: LazyListState, episodeProgress: Map<Int, FocusRequester>, focusRequester: FocusRequester, resolver: MutableState<() -> Unit>) {
        // A null season id returns at once, so focus is not restored and the resolver is not
        // called.
        seasonId ?: return
        delay(150)
        val itemIds = episodes.map { it.episodeId }
        val focusId = ActionHelpers.indexOfFirstMatch(episodes, seasonId, fallbackEpisode, episodeIndex)
        // Nothing cancels this focus restore once it has started.
        ActionHelpers.restoreListFocus(itemIds, focusId, listState, episodeProgress, focusRequester) { false }
        // The resolver is read only after the restore, so a callback swapped in during the restore
        // is the one that runs.
        resolver.value()
}
