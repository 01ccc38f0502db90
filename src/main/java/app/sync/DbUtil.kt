package app.sync

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dradevex.R

/** The app's composable helpers that ActionLambda (app.ui3) calls from Java. */
object DbUtil {
    /**
     * Asks for one line of text: [title] over a field holding [value]; each edit goes to
     * [onValueChange], OK runs [onConfirm], cancel and back run [onDismiss] (ActionLambda kind 0
     * restarts it).
     */
    @JvmStatic
    @Composable
    fun InputDialog(
        title: String,
        value: String,
        onValueChange: (String) -> Unit,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
            modifier = modifier,
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            title = { Text(title) },
            text = { OutlinedTextField(value = value, onValueChange = onValueChange, singleLine = true) },
        )
    }
}
