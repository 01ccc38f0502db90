package app.player2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** The earlier-range guide load PlayerActionHandler launches (a step back from a row's first programme). */
internal class MergeRangeStateTask(
    private val viewModel: PlayerViewModel,
    private val seedWindow: GuideWindow,
    private val fetchRange: GuideWindowRange,
    private val nowMs: Long,
    private val epgGeneration: Int,
    private val k: Int,
    private val radius: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.runMergeRangeStateTask(seedWindow, fetchRange, nowMs, epgGeneration, k, radius)
}

/**
 * Fetches guide programs for the range, merges them into the window and clears
 * the loading flag, as long as the guide generation has not changed.
 */
internal suspend fun PlayerViewModel.runMergeRangeStateTask(
    seedWindow: GuideWindow,
    fetchRange: GuideWindowRange,
    nowMs: Long,
    epgGeneration: Int,
    k: Int,
    radius: Long
) {
    val stateFlow = guideWindowState
    try {
        val epgData = fetchGuidePrograms(seedWindow, fetchRange.startMs, nowMs)
        if (epgData != null) {
            val mergedPrograms = UiHelpers.mergeNonEmptyLists(
                seedWindow.programs,
                epgData,
                fetchRange.startMs,
                fetchRange.endMs
            )
            // Checked after the fetch and merge, because the generation can change while they
            // suspend; a stale result is then dropped.
            if (guideGeneration != epgGeneration) return
            applyLoadedProgramsAtIndex(fetchRange, mergedPrograms, k, radius)
        }
    } catch (e: Throwable) {
        // Only the matching generation clears the loading flag before the error propagates,
        // cancellation included.
        if (guideGeneration == epgGeneration) {
            stateFlow.update { it.copy(isLoading = false) }
        }
        throw e
    }
    // Also reached when no programs were returned, so loading still ends.
    if (guideGeneration == epgGeneration) {
        stateFlow.update { it.copy(isLoading = false) }
    }
}
