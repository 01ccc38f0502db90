/*
 * Shows a button in the theme's error colours and passes its click straight to the caller's
 * handler.
 */
package app.ui.components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dradevex.R

/** The reset button of the provider settings; [onClick] opens the reset confirmation. */
@Composable
fun ConfirmActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The error container and on-error content colours set the reset action apart from ordinary
    // buttons.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.error,
            contentColor = MaterialTheme.colorScheme.onError,
        ),
    ) {
        Text(stringResource(R.string.provider_reset))
    }
}
