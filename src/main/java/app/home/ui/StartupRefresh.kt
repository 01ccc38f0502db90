package app.home.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class StartupRefresh(private val viewModel: VersionPickerViewModel) {
    suspend operator fun invoke() {
        // Nothing starts until the app job has completed.
        viewModel.app.job.join()
        // Load the cached lists in the background
        viewModel.viewModelScope.launch {
            TrendingCacheLoader(viewModel).invoke()
        }
        // Runs alongside the launched cache load, not after it.
        viewModel.refresh()
    }
}
