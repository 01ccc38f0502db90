/*
 * Registers this TV for the signed-in account: the screen reads the view model's device check
 * state, greys out its inputs while a check or load runs, and calls onRegistered as soon as the
 * state becomes Allowed. The device name starts as the hardware model and survives configuration
 * changes; pressing Register hands the view model, hash and name state to ActionRunner, and the
 * error and limit states show a red message under the buttons.
 */
package app.navigation

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import app.theme.LocalDimens
import app.ui.ActionRunner
import app.ui.AuthViewModel
import app.ui.DeviceActions
import app.ui.RegisterButtonHolder
import app.ui.state.DeviceCheckState

/**
 * The `deviceRegistration/{hardwareIdHash}` screen: names this TV and registers it for the
 * signed-in account (RegisterDevice through ActionRunner kind 0, under RegisterButtonHolder's
 * label), offers "Manage devices" on the website (DeviceActions kind 0), and calls [onRegistered]
 * once the device checks as allowed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DeviceRegistrationScreen(viewModel: AuthViewModel, hardwareIdHash: String, onRegistered: () -> Unit, modifier: Modifier?) {
    val context = LocalContext.current
    // Delegated, so each read of state inside the effects and branches below sees the latest
    // emitted value.
    val state by viewModel.deviceCheckStateFlow.collectAsState()
    // Build.MODEL can be null, then the field starts empty and Register stays disabled until a
    // name is typed.
    val deviceName: MutableState<String> = rememberSaveable { mutableStateOf(Build.MODEL ?: "") }
    // Loading and Checking both count as busy, which disables the name field and the Register
    // button.
    val busy = state is DeviceCheckState.Loading || state is DeviceCheckState.Checking
    // Keyed on the state, so the effect runs again on each new state, and an Allowed state calls
    // onRegistered once per change to it.
    LaunchedEffect(state) {
        if (state is DeviceCheckState.Allowed) onRegistered()
    }
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(LocalDimens.current.screenPadding),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMedium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("Register this device", style = AppTextStyles.dialogTitle)
        OutlinedTextField(
            value = deviceName.value,
            onValueChange = { deviceName.value = it },
            label = { Text("Device name") },
            singleLine = true,
            enabled = !busy,
            modifier = Modifier.widthIn(max = 480.dp),
        )
        // Also disabled for a blank name; ActionRunner gets the MutableState itself, not its text.
        Button(
            enabled = !busy && deviceName.value.isNotBlank(),
            onClick = ActionRunner(viewModel, hardwareIdHash, deviceName, 0) as () -> Unit,
        ) {
            (RegisterButtonHolder.REGISTER_BUTTON_LAMBDA as ComposableLambda).invoke(this, currentComposer, 0)
        }
        TextButton(onClick = DeviceActions(context, 0) as () -> Unit) {
            Text("Manage devices", style = AppTextStyles.button)
        }
        // The current state is captured once, so the smart cast to Error or LimitReached holds
        // inside each branch; other states add nothing.
        when (val current = state) {
            is DeviceCheckState.Error -> Text(current.message, style = AppTextStyles.body, color = MaterialTheme.colorScheme.error)
            is DeviceCheckState.LimitReached ->
                Text("This account has no free device slot. Remove a device on the website first.", style = AppTextStyles.body, color = MaterialTheme.colorScheme.error)
            else -> Unit
        }
    }
}
