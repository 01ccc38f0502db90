@file:JvmName("StreamIntervalDialog")

package app.ui3

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.ScreenContentLambda2
import com.dradevex.R

/**
 * The recording lengths the interval dialog offers: (label, length in milliseconds) pairs,
 * ascending. Typed List<*> because the Java readers cast it to a raw list of pairs.
 */
@JvmField
val intervalOptions: List<*> = listOf<Pair<String, Long>>(
    "30 min" to 1_800_000L,
    "1 hour" to 3_600_000L,
    "2 hours" to 7_200_000L,
    "4 hours" to 14_400_000L,
)

/**
 * Asks how long to record [streamName]: the "Record for" picker over [intervalOptions]
 * (ScreenContentLambda2 kind 1), starting at one hour. Confirming hands the chosen length to
 * [onConfirm] (ValueCallbackAction kind 0); ContentLambda kind 3 restarts it.
 */
@Composable
fun IntervalDialog(streamName: String, onConfirm: (Long) -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
    val selected = remember { mutableStateOf((intervalOptions[1] as Pair<*, *>).second as Long) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = ValueCallbackAction(onConfirm, selected, 0) as () -> Unit) { Text(stringResource(R.string.ok)) }
        },
        modifier = modifier,
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(streamName) },
        text = { ScreenContentLambda2(1, selected).invoke(currentComposer, 0) },
    )
}
