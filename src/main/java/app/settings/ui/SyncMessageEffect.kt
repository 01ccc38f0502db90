package app.settings.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.settings.SettingsViewModel
import app.ui.compose.StreamUiMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the outcome of the last sync or provider change in the page's banner: [status] is its text
 * (the view model's message), [detail] the optional detail line, [error] whether it failed.
 */
class SyncMessageEffect(
    private val message: MutableState<StreamUiMessage?>,
    @Suppress("UNUSED_PARAMETER") viewModel: SettingsViewModel,
    private val status: State<String?>,
    private val error: State<Boolean?>,
    private val detail: State<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = status.value ?: return
        message.value = StreamUiMessage(text, detail.value, error.value == true)
    }
}
