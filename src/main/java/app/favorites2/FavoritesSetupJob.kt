package app.favorites2

import app.paging.StateCollector
import app.ui.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.Continuation

/** Combines the favorites source flows and collects the result into [recording]. */

internal suspend fun setupFavorites(scope: CoroutineScope, recording: FavoritesViewModel) {
    val source = recording.userPreferencesRepository.activeCredentialId
    val profileId = FlowCollectAdapter(0 /* $r8$classId */, source)
    // transformLatest cancels the running transform whenever the steps flow emits again.
    val offlineModeFlow = profileId.transformLatest(FavoritesOfflineModeFlowAdapter(null, recording, scope))
    val requestsBlobField = FlowAdapter(9 /* $r8$classId */, arrayOf(offlineModeFlow, recording._activeFilter, recording._isSyncing, recording._error, recording.userPreferencesRepository.showChannelNumbers), FilterFavoritesSuspend(recording, null))
    // Suspends for as long as the combined flow keeps running.
    requestsBlobField.catch(ChannelSyncBlock(recording, null, 1)).collect(StateCollector(10 /* $r8$classId */, recording))
}

/** The favorites view model's setup job (launched once from its constructor): runs [setupFavorites] in the job's scope. */
internal class FavoritesSetupJob(
    private val viewModel: FavoritesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = setupFavorites(scope, viewModel)
}
