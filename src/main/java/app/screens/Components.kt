package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.cache.dao.CachedLiveStream
import app.theme.AppTextStyles
import app.theme.LocalDimens
import app.ui.AuthViewModel
import app.ui.ComposableLambdaHolder
import app.ui.ResendVerification
import app.ui.SignIn
import app.ui.StateObserverCoroutine
import app.ui.signUp
import app.ui.state.LoadState
import com.dradevex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object Components {
    /**
     * The login screen: sign in with email and password, or create an account (which then waits
     * for the email confirmation), and resend the verification email when the account is not
     * confirmed yet. After a successful sign-in [onSignedIn] runs the device check.
     */
    @JvmStatic
    @Composable
    fun AuthContent(viewModel: AuthViewModel, onSignedIn: () -> Unit, modifier: Modifier?) {
        val loadStateHolder = viewModel.loadStateFlow.collectAsState()
        val loadState by loadStateHolder
        val errorMessage by viewModel.deleteErrorMessageFlow.collectAsState()
        val showPassword by viewModel.showPassword.collectAsState()
        val dimens = LocalDimens.current
        val scope = rememberCoroutineScope()
        var email by rememberSaveable { mutableStateOf("") }
        var password by rememberSaveable { mutableStateOf("") }
        var signUpMode by rememberSaveable { mutableStateOf(false) }
        val busy = loadState is LoadState.Loading
        val offerResend = when (val state = loadState) {
            is LoadState.Message -> state.canResendVerification
            is LoadState.Error -> state.emailNotVerified
            is LoadState.AwaitingEmailConfirmation -> true
            else -> false
        }

        // The view model's load state starts as Loading: on entering the screen StateObserverCoroutine
        // sets it to Idle, which enables the form, and runs onSignedIn (the device check, which routes
        // a session already present).
        LaunchedEffect(viewModel, StateObserverCoroutine(viewModel, onSignedIn, loadStateHolder, null) as suspend CoroutineScope.() -> Unit)
        Column(
            modifier = (modifier ?: Modifier).fillMaxSize().padding(dimens.screenPadding),
            verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = if (signUpMode) "Create account" else "Sign in",
                style = AppTextStyles.dialogTitle,
            )
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                label = { Text("Email") },
                singleLine = true,
                enabled = !busy,
                modifier = Modifier.widthIn(max = 480.dp),
            )
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                label = { Text("Password") },
                singleLine = true,
                enabled = !busy,
                visualTransformation = if (showPassword) VisualTransformation.None else PasswordVisualTransformation(),
                modifier = Modifier.widthIn(max = 480.dp),
            )
            Button(
                enabled = !busy && email.isNotBlank() && password.isNotEmpty(),
                onClick = {
                    scope.launch {
                        if (signUpMode) {
                            viewModel.signUp(email.trim(), password)
                        } else {
                            SignIn(viewModel, email.trim(), password)()
                            // SignIn leaves Idle only when the sign-in went through.
                            if (viewModel.loadStateFlow.value is LoadState.Idle) onSignedIn()
                        }
                    }
                },
            ) {
                Text(if (signUpMode) "Create account" else "Sign in", style = AppTextStyles.button)
            }
            TextButton(
                enabled = !busy,
                onClick = {
                    // Switching between sign-in and sign-up clears the previous message.
                    signUpMode = !signUpMode
                    viewModel._loadState.value = LoadState.Idle
                },
            ) {
                Text(if (signUpMode) "I already have an account" else "Create an account", style = AppTextStyles.button)
            }
            when (val state = loadState) {
                is LoadState.AwaitingEmailConfirmation ->
                    Text("Check your inbox and confirm your email address, then sign in.", style = AppTextStyles.body)
                is LoadState.Message -> Text(state.message, style = AppTextStyles.body)
                is LoadState.Error ->
                    Text(state.message, style = AppTextStyles.body, color = MaterialTheme.colorScheme.error)
                else -> Unit
            }
            // The message the view model reports on its way here (the device limit, a locked account).
            errorMessage?.let { Text(it, style = AppTextStyles.body, color = MaterialTheme.colorScheme.error) }
            if (offerResend) {
                TextButton(
                    enabled = !busy && email.isNotBlank(),
                    onClick = { scope.launch { ResendVerification(viewModel, email.trim())() } },
                ) {
                    (ComposableLambdaHolder.RESEND_LAMBDA as ComposableLambda).invoke(this, currentComposer, 0)
                }
            }
        }
    }

    /**
     * One channel of the stream manager (`streamManager/{categoryId}`): its shown name (the custom
     * name when it has one), [onRename] to edit that name, [onToggleVisible] to hide or show the
     * channel, and [onResetName] to go back to the provider's name when a custom name is set.
     */
    @JvmStatic
    @Composable
    fun CredentialRow(stream: CachedLiveStream, onRename: () -> Unit, onToggleVisible: () -> Unit, onResetName: () -> Unit, modifier: Modifier?) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stream.customName ?: stream.name,
                style = AppTextStyles.body,
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = onRename) { Text(stringResource(R.string.action_edit), style = AppTextStyles.button) }
            TextButton(onClick = onToggleVisible) {
                Text(stringResource(if (stream.isVisible) R.string.status_visible else R.string.status_hidden), style = AppTextStyles.button)
            }
            if (stream.customName != null) {
                TextButton(onClick = onResetName) { Text("Reset name", style = AppTextStyles.button) }
            }
        }
    }
}
