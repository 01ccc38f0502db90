@file:JvmName("DialogFields")

package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import app.theme.LocalDimens
import com.dradevex.R

/**
 * The reminder dialog's body: the start and end time fields (HH:mm, taking [startFocus] and
 * [endFocus]) and, when set, the [error] line under them.
 */
@Composable
fun ReminderTimeFields(
    startFocus: FocusRequester,
    endFocus: FocusRequester,
    start: MutableState<String>,
    end: MutableState<String>,
    error: MutableState<String?>,
    onStartChange: (String) -> Unit,
    onEndChange: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)) {
        OutlinedTextField(
            value = start.value,
            onValueChange = onStartChange,
            modifier = Modifier.fillMaxWidth().focusRequester(startFocus),
            label = { Text(stringResource(R.string.reminder_start_time)) },
            singleLine = true,
        )
        OutlinedTextField(
            value = end.value,
            onValueChange = onEndChange,
            modifier = Modifier.fillMaxWidth().focusRequester(endFocus),
            label = { Text(stringResource(R.string.reminder_end_time)) },
            singleLine = true,
        )
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * The stop-recording dialog's body: the start date and time fields, one choice per entry of
 * [durations] (label, milliseconds; the one equal to [duration] is selected) and, when set, the
 * [error] line.
 */
@Composable
fun RecordingTimeFields(
    date: MutableState<String>,
    time: MutableState<String>,
    duration: MutableState<Long>,
    error: MutableState<String?>,
    durations: List<Pair<String, Long>>,
    onDateChange: (String) -> Unit,
    onTimeChange: (String) -> Unit,
    onDurationSelect: (Long) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)) {
        OutlinedTextField(
            value = date.value,
            onValueChange = onDateChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.recording_start_date)) },
            singleLine = true,
        )
        OutlinedTextField(
            value = time.value,
            onValueChange = onTimeChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.recording_start_time)) },
            singleLine = true,
        )
        Text(stringResource(R.string.recording_duration_title), style = MaterialTheme.typography.labelLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingSmall)) {
            durations.forEach { (label, millis) ->
                FilterChip(
                    selected = duration.value == millis,
                    onClick = { onDurationSelect(millis) },
                    label = { Text(label) },
                )
            }
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/** A dialog's confirm button: [label] on a text button that runs [onClick]. */
@Composable
fun DialogConfirmButton(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(label) }
}
