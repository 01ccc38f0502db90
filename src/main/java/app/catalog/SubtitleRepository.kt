package app.catalog

import app.navigation.NavigationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The job SerialTask kind 17 starts for the navigation view model (kept in activeJob; the next
 * start cancels it): keeps the text kind 18 shows up for two seconds after the last start, then
 * switches enabled off again.
 */
internal class SubtitleRepository(
    private val viewModel: NavigationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000L)
        (viewModel.enabled as androidx.compose.runtime.MutableState<Boolean>).value = false
    }
}
