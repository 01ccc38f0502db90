package app.favorites2

import app.paging.ChannelCollector
import app.paging.StateCollector
import app.ui.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest

/** Combines the favorites source flows and collects the result into [recording]. */

internal suspend fun setupFavorites(scope: CoroutineScope, recording: RecordingStatus) {
    val source = recording.offlineMode.stepsFlow
    val profileId = FlowCollectAdapter(0 /* $r8$classId */, source)
    // transformLatest cancels the running transform whenever the steps flow emits again.
    val offlineModeFlow = profileId.transformLatest(FavoritesOfflineModeFlowAdapter(null, recording, scope))
    val requestsBlobField = FlowAdapter(9 /* $r8$classId */, arrayOf(offlineModeFlow, recording.statusFlowA, recording.statusFlowB, recording.errors, recording.offlineMode.statusFlow), CategoryUpdateStatement(recording, null))
    // Suspends for as long as the combined flow keeps running.
    ChannelCollector(requestsBlobField, channelSyncBlock = ChannelSyncBlock(recording, null, 1)).collect(StateCollector(10 /* $r8$classId */, recording))
}
