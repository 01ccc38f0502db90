/*
 * Delegates to the entitlements repository's confirmCloudActiveFresh and returns its result
 * unchanged.
 */
package app.settings

private suspend fun stateCheckCoroutine(viewModel: SettingsViewModel) =
    viewModel.playerApp.entitlementsRepository.confirmCloudActiveFresh()
