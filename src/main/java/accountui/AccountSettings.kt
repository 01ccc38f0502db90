package accountui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.auth.DeviceInfo
import app.epg2.AppUtils
import app.player.CatalogHelpers
import app.theme.AppTextStyles
import app.theme.LocalDimens
import com.dradevex.R

/** The account page of the settings screen. */
object AccountSettings {
    /**
     * Shows the signed-in [email], the cloud licence label, the premium flag and this device's
     * registration ([deviceInfo], or a failure note when [deviceInfoFailed]); [onReload] loads
     * them again. [onSignOut] ends the session (the sign-out section, which has no disabled state).
     * [onDeleteAccount] deletes the account, only after the user confirmed it in a dialog; while
     * [deleting] runs the other buttons are disabled. A failed
     * deletion shows [errorMessage] with the steps to delete the account on the website
     * (AccountDeletionScreen), which [onDismissError] clears. [subscription] is the loaded
     * entitlements' premium flag (null until they are loaded) and wins over [premium].
     */
    @JvmStatic
    @Composable
    fun Content(
        modifier: Modifier?,
        onSignOut: () -> Unit,
        onReload: () -> Unit,
        onDeleteAccount: () -> Unit,
        onDismissError: () -> Unit,
        deleting: Boolean,
        licenseLabel: String,
        email: String?,
        premium: Boolean?,
        deviceInfo: DeviceInfo?,
        deviceInfoFailed: Boolean,
        errorMessage: String?,
        subscription: Boolean?,
    ) {
        var confirmDelete by remember { mutableStateOf(false) }
        val dimens = LocalDimens.current
        Column(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
        ) {
            if (email != null) Text(email, style = AppTextStyles.title)
            if (licenseLabel.isNotEmpty()) Text("Cloud service until $licenseLabel", style = AppTextStyles.body)
            if ((subscription ?: premium) == true) Text("Premium", style = AppTextStyles.body)
            when {
                deviceInfoFailed -> Text(stringResource(R.string.device_check_failed), style = AppTextStyles.body, color = MaterialTheme.colorScheme.error)
                deviceInfo != null -> {
                    deviceInfo.deviceName?.let { Text(stringResource(R.string.device_name, it), style = AppTextStyles.body) }
                    val slots = deviceInfo.allowedSlots
                    Text(
                        if (slots != null) stringResource(R.string.device_slots_with_limit, deviceInfo.activeCount, slots)
                        else stringResource(R.string.device_slots, deviceInfo.activeCount),
                        style = AppTextStyles.body,
                    )
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacingMedium)) {
                Button(onClick = onReload, enabled = !deleting) { Text("Refresh", style = AppTextStyles.button) }
                AppUtils.SignOutSection(onSignOut, Modifier)
                TextButton(onClick = { confirmDelete = true }, enabled = !deleting) {
                    Text(stringResource(R.string.account_deletion_delete_action), style = AppTextStyles.button)
                }
            }
            if (deleting) {
                Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacingMedium)) {
                    CircularProgressIndicator()
                    Text(stringResource(R.string.account_deletion_in_progress), style = AppTextStyles.body)
                }
            }
            if (errorMessage != null) {
                // The in-app deletion failed: the website's deletion steps with the error.
                CatalogHelpers.AccountDeletionScreen(errorMessage)
                TextButton(onClick = onDismissError) { Text(stringResource(R.string.ok), style = AppTextStyles.button) }
            }
        }
        if (confirmDelete) {
            AlertDialog(
                onDismissRequest = { confirmDelete = false },
                title = { Text(stringResource(R.string.account_deletion_confirm_title)) },
                confirmButton = {
                    TextButton(onClick = {
                        confirmDelete = false
                        onDeleteAccount()
                    }) { Text(stringResource(R.string.account_deletion_confirm_action)) }
                },
                dismissButton = {
                    TextButton(onClick = { confirmDelete = false }) { Text(stringResource(R.string.account_deletion_cancel_action)) }
                },
            )
        }
    }
}
