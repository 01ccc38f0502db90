/*
 * Collects the view model's events and pops the back stack on each snackbar event whose message is
 * non-empty; all other events are ignored.
 */
package app.episodes

import androidx.navigation.NavController

suspend fun refresh(viewModel: SeriesDetailViewModel, navController: NavController) {
    viewModel.eventFlow.collect { event ->
        when (event) {
            is SeriesDetailViewModel.UiEvent.SnackbarEvent -> {
                if (event.message.isNotEmpty()) {
                    navController.popBackStack()
                }
            }
            else -> {}
        }
    }
}
