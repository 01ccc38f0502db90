package app.settings.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import app.ui.compose.StreamUiMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The suspend blocks the IPTV settings page (IptvSettingsKt) hands to LaunchedEffect; the
// completion argument of their constructors is always null.

/** Hides the page's message banner a while after [shown] appeared ([sessionExpiry]; the effect is keyed on its text). */
class MessageDismissEffect(
    private val shown: StreamUiMessage?,
    private val message: MutableState<StreamUiMessage?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sessionExpiry(shown, message)
}

/** Scrolls the provider form's error line into view when a new [errorMessage] is shown ([pendingDispatch]). */
class ChannelIdentity(
    private val errorMessage: String?,
    private val requester: BringIntoViewRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pendingDispatch(errorMessage, requester)
}
