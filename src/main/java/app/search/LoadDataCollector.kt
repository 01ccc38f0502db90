package app.search

import app.cache.search.ContentRepositoryImpl
import app.cache.search.FlowBuilder
import j9.d0_2

class LoadDataCollector(
    private val repo: SearchViewModel
) {

    suspend fun collectData() {

        // Throws ClassCastException unless filterSource is a ContentRepositoryImpl.
        val source = (repo.filterSource as ContentRepositoryImpl).dataSource

        d0_2.k(FlowBuilder(source.data)).collect { data ->
            repo.updateState {
                // An empty result resets uiState to Idle; otherwise the current uiState is kept.
                copy(
                    history = data.flatMap { it.providerLiveStreamShortcuts }.takeContent(),
                    uiState = if (data.isEmpty()) SearchUiState.Idle else uiState
                )
            }
        }
    }
}
