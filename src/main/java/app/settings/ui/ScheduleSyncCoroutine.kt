/*
 * Turns snapshot reads of a lazy list's state into a flow and collects it into the view model and
 * a Compose state.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.LazyListState
import app.player.ui.ItemSourceFlow
import app.sync.TaskCollector
import kotlinx.coroutines.CoroutineScope

/** Collects the snapshots read from [host] into [repository] and [sorter]. */
@Suppress("unused")
suspend fun CoroutineScope.scheduleSyncCoroutine(host: LazyListState, repository: CredentialsViewModel, sorter: MutableState<*>) {
    // A snapshot flow never completes on its own, so this suspends until the calling coroutine is
    // cancelled.
    snapshotFlow(ItemSourceFlow(host, 4)).collect(TaskCollector(15, repository, sorter))
}
