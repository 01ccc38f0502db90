/*
 * Gathers account, credential and legacy flags, the provider count and the cloud credential check,
 * then marks the user licensed when no account exists and either they are legacy or have
 * credentials, no providers and cloud credentials.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import com.dradevex.DradeVexApp

class SubscriptionStatusRefresh(
    private val app: DradeVexApp,
    private val licensedLiveData: MutableStateFlow<Boolean>,
) {

    operator suspend fun invoke() {
        val hasAccount = app.imageLoader.hasAccount.first()
        val hasCreds = app.imageLoader.hasCredentials.first()
        val isLegacyUser = app.imageLoader.isLegacyUser.first()

        val providerCount = withContext(Dispatchers.IO) { ProviderCountQuery(app).invoke() }

        val hasCloudCredentials = withContext(Dispatchers.IO) { CloudCredentialsCheck(app).invoke() }

        if (!hasAccount &&
            ((hasCreds && providerCount == 0 && hasCloudCredentials) || isLegacyUser)
        ) {
            // The flow is only raised here; this class never sets it back to false.
            licensedLiveData.value = true
        }
    }
}
