package app.settings.ui

import app.ui.AuthViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The account page's load effect: runs [deviceRegistrationCoroutine] (premium flag, this device's
 * registration and the cloud licence) for this device. The continuation is unused.
 */
class AccountLoadEffect(
    private val viewModel: AuthViewModel,
    private val hardwareIdHash: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.deviceRegistrationCoroutine(viewModel, hardwareIdHash)
}
