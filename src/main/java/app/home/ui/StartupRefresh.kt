package app.home.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartupRefresh(private val viewModel: VersionPickerViewModel) : suspend (CoroutineScope) -> Unit {
    // VersionPickerViewModel launches it once from its constructor.
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Nothing starts until the app job has completed.
        viewModel.app.appInitializer.join()
        // Load the cached lists in the background
        viewModel.viewModelScope.launch {
            LoadFromCache(viewModel, false)(this)
        }
        // Runs alongside the launched cache load, not after it.
        viewModel.refresh()
    }
}
