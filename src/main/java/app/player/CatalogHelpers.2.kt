package app.player

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import io.ktor.client.plugins.logging.LoggedContent
import io.ktor.http.content.OutgoingContent
import io.ktor.util.copyToBoth
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import java.time.Instant
import java.time.OffsetDateTime
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import app.theme.LocalDimens as LocalDimensions

public object CatalogHelpers {
    @JvmField
    var cachedIcon: ImageVector? = null

    fun logStreamRecovery(streamId: String?, kind: String, playbackPositionMs: Long, liveStartMs: Long) {
        // Ids and kinds are sanitized before they go into the log line.
        val sid = sanitizeNumber(streamId)
        val safeType = sanitizeIdentifier(kind)
        val captured = playbackPositionMs
        val fresh = liveStartMs
        // exact is true only when the captured position equals the live start.
        val exact = captured == fresh
        Log.i("PlayerError", "stream_recovery_start streamId=$sid kind=$safeType captured=$captured start=$fresh exact=$exact")
    }

    @Composable
    fun ThemedContainer(
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()
        Button(
            onClick = onClick,
            modifier = modifier,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isFocused) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.errorContainer,
                contentColor = if (isFocused) MaterialTheme.colorScheme.onError else MaterialTheme.colorScheme.onErrorContainer,
            ),
            interactionSource = interactionSource,
        ) {
            Text(text = stringResource(R.string.account_deletion_delete_action))
        }
    }

    fun logSoftwareFallbackFailure(streamId: String?, failure: String?) {
        val sid = sanitizeNumber(streamId)
        val reason = sanitizeIdentifier(failure)
        Log.e("PlayerError", "stream_software_fallback P676 software_fallback_failed streamId=$sid reason=$reason")
    }

    @Composable
    fun ErrorDialog(
        isBusy: Boolean,
        message: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val cancelFocus = remember { FocusRequester() }
        // Focus starts on the cancel button, so a stray confirm press on a remote can't start the
        // destructive action.
        LaunchedEffect(Unit) {
            cancelFocus.requestFocus()
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { ThemedChip(isBusy, onConfirm) },
            modifier = modifier,
            dismissButton = { ThemedIconButton(isBusy, onDismiss, cancelFocus) },
            title = { Text(text = stringResource(R.string.account_deletion_confirm_title)) },
            text = { Text(text = message) },
        )
    }

    // Mirrors the outgoing body into [channel] and returns content that can still be sent.
    suspend fun writeContentToChannel(content: OutgoingContent, channel: ByteChannel): OutgoingContent =
        when (content) {
            is OutgoingContent.ByteArrayContent -> {
                // The channel is closed after the bytes are written so its reader sees end of
                // input. The byte array itself can be returned as is, because it can be read
                // again.
                channel.writeFully(content.bytes())
                channel.flushAndClose()
                content
            }
            is OutgoingContent.ReadChannelContent -> {
                // A read channel can be consumed only once, so it is split in two. The caller gets
                // LoggedContent reading from copy, and channel gets the mirror.
                val copy = ByteChannel(false)
                content.readFrom().copyToBoth(channel, copy)
                LoggedContent(content, copy)
            }
            is OutgoingContent.WriteChannelContent -> {
                val copy = ByteChannel(false)
                // The body here only knows how to write itself. A writer coroutine turns that
                // output into a readable channel that can then be split like the case above.
                GlobalScope.writer(Dispatchers.Default) {
                    content.writeTo(this.channel)
                }.channel.copyToBoth(channel, copy)
                LoggedContent(content, copy)
            }
            else -> {
                // Bodies that can't be mirrored log nothing. The channel is still closed so a
                // reader waiting on it finishes.
                channel.flushAndClose()
                content
            }
        }

    @Composable
    fun AccountDeletionScreen(
        errorMessage: String?,
        modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current
        var showOpenError by remember { mutableStateOf(false) }

        // The step strings are read once and kept for as long as this screen stays in composition.
        val deletionSteps = remember {
            listOf(
                context.getString(R.string.account_deletion_step_1),
                context.getString(R.string.account_deletion_step_2),
                context.getString(R.string.account_deletion_step_3),
                context.getString(R.string.account_deletion_step_4),
                context.getString(R.string.account_deletion_step_5),
                context.getString(R.string.account_deletion_step_6),
            )
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
        ) {
            Text(
                text = stringResource(R.string.account_deletion_heading),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            deletionSteps.forEach { step ->
                Text(
                    text = stringResource(R.string.account_deletion_step_format, step),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            if (errorMessage != null) {
                Text(
                    text = errorMessage,
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            val openDeletionPage: () -> Unit = {
                try {
                    // FLAG_ACTIVITY_NEW_TASK is needed when the context isn't an Activity.
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/account/settings/delete_account"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                } catch (e: ActivityNotFoundException) {
                    showOpenError = true
                }
            }
            ActionIconButton(openDeletionPage)
            if (showOpenError) {
                Text(
                    text = stringResource(R.string.account_deletion_open_failed),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text(
                text = "https://www.vendor.example/account/settings/delete_account",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    fun parseInstant(value: String?): Instant? {
        if (value == null) {
            return null
        }
        // OffsetDateTime.parse requires an offset, so a local date-time with no offset returns
        // null, as does any malformed text.
        return runCatching { OffsetDateTime.parse(value).toInstant() }.getOrNull()
    }

    @Composable
    fun ThemedIconButton(
        isBusy: Boolean,
        onClick: () -> Unit,
        focusRequester: FocusRequester,
        modifier: Modifier = Modifier,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // A busy button is disabled and keeps its muted colors even while it holds focus.
        val highlighted = interactionSource.collectIsFocusedAsState().value && !isBusy
        Button(
            onClick = onClick,
            modifier = modifier.focusRequester(focusRequester),
            enabled = !isBusy,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                contentColor = if (highlighted) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
            ),
            interactionSource = interactionSource,
        ) {
            Text(text = stringResource(R.string.account_deletion_cancel_action))
        }
    }

    /**
     * Least-squares fit of a polynomial of degree at most 2 through the first
     * [sampleCount] points ([x], [y]), writing the coefficients into [coefficients].
     */
    fun fitPolynomial(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
        if (sampleCount == 0) {
            throw IllegalArgumentException("At least one point must be provided")
        }
        // Degree is capped at sampleCount - 1, so 1 point gives a constant and 2 points give a
        // line; a quadratic needs at least 3.
        var degree = 2
        if (2 >= sampleCount) {
            degree = sampleCount - 1
        }
        val terms = degree + 1

        // Rows of the Vandermonde matrix: powers[i][h] = x[h]^i
        val powers = Array(terms) { FloatArray(sampleCount) }
        for (h in 0 until sampleCount) {
            powers[0][h] = 1.0f
            for (i in 1 until terms) {
                powers[i][h] = powers[i - 1][h] * x[h]
            }
        }

        // QR decomposition by Gram-Schmidt: orthonormal rows and upper-triangular factor
        val orthonormal = Array(terms) { FloatArray(sampleCount) }
        val upper = Array(terms) { FloatArray(terms) }
        for (j in 0 until terms) {
            val row = orthonormal[j]
            powers[j].copyInto(row, 0, 0, sampleCount)
            for (i in 0 until j) {
                val previous = orthonormal[i]
                val dot = dotProduct(row, previous)
                for (h in 0 until sampleCount) {
                    row[h] -= previous[h] * dot
                }
            }
            // The norm is floored at 1e-6 so repeated or collinear x values don't divide by zero.
            // Such a row then stays near zero instead of becoming NaN.
            var norm = sqrt(dotProduct(row, row))
            if (norm < 1e-06f) {
                norm = 1e-06f
            }
            val inverseNorm = 1.0f / norm
            for (h in 0 until sampleCount) {
                row[h] *= inverseNorm
            }
            val upperRow = upper[j]
            for (i in 0 until terms) {
                // Entries left of the diagonal are zeroed, which keeps the factor upper-triangular
                // for the back substitution.
                upperRow[i] = if (i < j) 0.0f else dotProduct(row, powers[i])
            }
        }

        // Back substitution
        for (i in degree downTo 0) {
            var value = dotProduct(orthonormal[i], y)
            val upperRow = upper[i]
            for (j in degree downTo i + 1) {
                value -= upperRow[j] * coefficients[j]
            }
            coefficients[i] = value / upperRow[i]
        }
    }

    @Composable
    fun ThemedChip(
        isBusy: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // The label switches to the in-progress text while busy, and the button is disabled so the
        // action can't be sent twice.
        val highlighted = interactionSource.collectIsFocusedAsState().value && !isBusy
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = !isBusy,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (highlighted) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.errorContainer,
                contentColor = if (highlighted) MaterialTheme.colorScheme.onError else MaterialTheme.colorScheme.onErrorContainer,
            ),
            interactionSource = interactionSource,
        ) {
            Text(
                text = stringResource(
                    if (isBusy) R.string.account_deletion_in_progress else R.string.account_deletion_confirm_action,
                ),
            )
        }
    }

    /**
     * Returns a stable name for a playback error [code], or `"unspecified"`
     * for any value not in the known set.
     */
    fun errorCodeName(code: Int): String = when (code) {
        1002 -> "behind_live_window"
        1003 -> "stuck_player"
        2000 -> "io_unspecified"
        2001 -> "network_connection_failed"
        2004 -> "bad_http_status"
        2002 -> "network_connection_timeout"
        3001 -> "container_malformed"
        3002 -> "manifest_malformed"
        4001 -> "decoder_init_failed"
        4002 -> "decoder_query_failed"
        4003 -> "decoding_failed"
        5001 -> "audio_track_init_failed"
        7001 -> "video_frame_processing_failed"
        else -> "unspecified"
    }
}
