/*
 * Reacts to the category mode, using loadingState as a pending id. In CONTENT mode it calls a_2.t
 * with the Int and FocusRequester mapped to the pending or first listed id; if none is found it
 * waits 200 ms and tries the first id or else focuses the fallback requester. errorState records
 * that CONTENT mode has acted, so later runs skip that step. Other modes act only while an id is
 * pending, focusing offlineCache for ERROR or OFFLINE.
 */
package app.trending2

import androidx.compose.runtime.MutableState
import app.core.SessionHub
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.delay
import androidx.compose.ui.focus.FocusRequester
import Y3.a_2

class TrendingSyncTask(
    private val mode: CategoryUpdateStatement,
    private val offlineCache: FocusRequester,
    private val session: SessionHub,
    private val pager: LazyGridState,
    private val fallback: FocusRequester,
    private val loadingState: MutableState<String?>,
    private val idsState: MutableState<List<String>>,
    private val titlesState: MutableState<Map<String, Int>>,
    private val detailsState: MutableState<Map<String, FocusRequester>>,
    private val errorState: MutableState<Boolean>,
    private val queryState: MutableState<String?>
) {
    suspend fun run() {
        val phase = loadingState.value
        if (mode == CategoryUpdateStatement.CONTENT) {
            if (phase != null) {
                // Use the pending id if it is listed, else the first listed id
                val activeId = idsState.value.firstOrNull { it == phase } ?: idsState.value.firstOrNull()
                val tmdbId = activeId?.let { titlesState.value[it] }
                val metadata = activeId?.let { detailsState.value[it] }
                // Both maps must hold the id: with ids ["a","b"] and phase "c", "a" is picked, and
                // if "a" has no FocusRequester the pending id is dropped and the fallback below
                // runs.
                if (tmdbId != null && metadata != null) {
                    errorState.value = true
                    a_2.t(pager, tmdbId, metadata)
                    // The pending id is cleared only when it equals queryState; otherwise it stays
                    // set for a later run.
                    if (queryState.value == phase) {
                        loadingState.value = null
                        session.putItem("Trending", "")
                    }
                    return
                } else {
                    loadingState.value = null
                }
            }
            // This task never sets errorState back to false.
            if (errorState.value) return
            delay(200L)
            val fallbackId = idsState.value.firstOrNull()
            val fallbackTmdb = fallbackId?.let { titlesState.value[it] }
            val fallbackMeta = fallbackId?.let { detailsState.value[it] }
            if (fallbackTmdb != null && fallbackMeta != null) {
                a_2.t(pager, fallbackTmdb, fallbackMeta)
            } else {
                fallback.requestFocus()
            }
            session.putItem("Trending", "")
            errorState.value = true
        } else {
            // Every non-content mode clears a pending id, but only ERROR and OFFLINE move focus.
            if (phase == null) return
            if (mode == CategoryUpdateStatement.ERROR || mode == CategoryUpdateStatement.OFFLINE) {
                delay(200L)
                offlineCache.requestFocus()
            }
            loadingState.value = null
            session.putItem("Trending", "")
        }
    }
}
