package app.player2

import kotlinx.coroutines.flow.update

/**
 * Picks the candidate-list source for the content type and collects it; without
 * a source only the UI state is updated.
 */
internal suspend fun PlayerViewModel.runResolveStateUpdateTask(mode: ContentType, desc: String) {
    // Ordinal 1 uses VOD candidates and 2 uses series candidates; any other type has no source.
    val candidateFlow = when (mode.ordinal) {
        1 -> j9.d0_2.u(j9.d0_2.k(userPreferencesRepository.preferencesFlow)) { preferences ->
            vodCandidates(preferences)
        }
        2 -> j9.d0_2.u(j9.d0_2.k(userPreferencesRepository.preferencesFlow)) { preferences ->
            seriesCandidates(preferences)
        }
        else -> null
    }
    // With no source, streams are marked resolved at once and nothing is collected.
    if (candidateFlow == null) {
        uiState.update {
            it.copy(
                isResolvingStreams = false,
                streamsResolved = true
            )
        }
        return
    }
    collectSortedStreams(candidateFlow, desc, mode)
}
