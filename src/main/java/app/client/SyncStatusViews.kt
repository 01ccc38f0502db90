@file:JvmName("SyncStatusViews")

package app.client

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sync6.SyncStatus
import com.dradevex.R
import java.text.DateFormat
import java.util.Date

/**
 * The playlist sync's status row: "Syncing…" while a sync runs, else the status message, else the
 * time of the last sync (or that there was none), and a "Sync now" button calling [onSync] when
 * [enabled] and no sync runs.
 */
@Composable
fun SyncStatusRow(status: SyncStatus, enabled: Boolean, onSync: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val text = when {
            status.isRunning -> stringResource(R.string.iptv_syncing)
            status.message != null -> status.message
            status.lastSyncTime > 0L ->
                stringResource(R.string.sync_status_last_sync) + ": " +
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(status.lastSyncTime))
            else -> stringResource(R.string.sync_status_never)
        }
        Text(
            text = text,
            color = if (status.message != null && !status.isSuccess && !status.isRunning) MaterialTheme.colorScheme.error
            else MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium,
        )
        if (enabled && !status.isRunning) {
            Button(onClick = onSync) {
                Text(stringResource(R.string.iptv_sync_idle))
            }
        }
    }
}
