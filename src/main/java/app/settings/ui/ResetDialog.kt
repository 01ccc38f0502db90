package app.settings.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dradevex.R

/** Title of the dialog that confirms a provider settings reset. */
@Composable
fun ResetDialogTitle() {
    Text(stringResource(R.string.reset_dialog_title))
}

/** Body text of the dialog that confirms a provider settings reset. */
@Composable
fun ResetDialogText() {
    Text(stringResource(R.string.reset_dialog_text))
}
