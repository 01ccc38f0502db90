package app.player

import D0.f_2
import android.os.Build
import android.os.Trace
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.media3.exoplayer.ExoTimeoutException
import app.player2.PlayerUiState
import f2.B_2
import kotlin.experimental.xor
import okio.Buffer

object CatalogHelpers {
    @JvmField
    var cachedValue: f_2? = null

    /**
     * Describes a player failure by the first stuck-player or timeout exception
     * found in its cause chain.
     */
    fun describeError(throwable: Throwable?): String {
        // Only the first 10 links of the cause chain are looked at, so a cyclic
        // chain cannot loop forever.
        val stuck = generateSequence(throwable) { it.cause }
            .take(10)
            .filterIsInstance<B_2>()
            .firstOrNull()
        // A stuck exception wins over a timeout exception, even if the timeout comes earlier in
        // the chain.
        if (stuck != null) {
            val mechanism = when (stuck.q) {
                0 -> "stuck_buffering_not_loading"
                1 -> "stuck_buffering_no_progress"
                2 -> "stuck_playing_no_progress"
                3 -> "stuck_playing_not_ending"
                4 -> "stuck_suppressed"
                else -> "stuck_unknown"
            }
            // For example, q = 1 gives "stuck=stuck_buffering_no_progress timeout_ms=" followed by
            // r.
            return "stuck=$mechanism timeout_ms=${stuck.r}"
        }
        val op = generateSequence(throwable) { it.cause }
            .take(10)
            .filterIsInstance<ExoTimeoutException>()
            .firstOrNull()
        if (op != null) {
            // Any other code, including 0, maps to "undefined".
            return "op=" + when (op.timeoutOperation) {
                1 -> "release"
                2 -> "set_foreground_mode"
                3 -> "detach_surface"
                else -> "undefined"
            }
        }
        // Also returned for a null throwable.
        return "stuck=unknown"
    }

    /** Returns the current value of [state]. */
    fun readStateObject(state: MutableState<PlayerUiState?>): PlayerUiState? = state.value

    /** Returns the current value of [state]. */
    fun readStateBoolean(state: MutableState<Boolean>): Boolean = state.value

    /**
     * Applies [key] in place (XOR) to every byte from the cursor's position to the end
     * of its buffer, repeating the key across its length.
     */
    fun xorInPlace(cursor: Buffer.UnsafeCursor, key: ByteArray) {
        // An empty key makes `i % keySize` throw ArithmeticException as soon as a byte is reached.
        val keySize = key.size
        var i = 0
        // An unpositioned cursor (offset -1) is first moved to 0. Each pass then seeks just past
        // the current segment until seek returns -1 at the end of the buffer.
        do {
            val seg = cursor.data
            if (seg != null) {
                val limit = cursor.end
                var pos = cursor.start
                while (pos < limit) {
                    val k = i % keySize
                    seg[pos] = seg[pos] xor key[k]
                    // The key index carries over between segments, so the key continues where the
                    // previous segment stopped. It stays in 0..keySize, so it cannot overflow.
                    i = k + 1
                    pos++
                }
            }
            // Throws IllegalStateException if called with the cursor already at the end of the
            // buffer. The cursor must be attached to a buffer.
            check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
        } while (cursor.seek(if (cursor.offset == -1L) 0L else (cursor.offset + (cursor.end - cursor.start))) != -1)
    }

    /**
     * Emits a trace counter on API 29+, where `android.os.Trace` exposes `setCounter`;
     * on older platforms nothing is emitted.
     */
    fun setTraceCounter(histogramName: String, value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.setCounter(histogramName, value)
        }
    }

    /**
     * A button attached to [focusRequester] whose colors change while it is focused.
     */
    @Composable
    fun FocusableTextButton(
        onClick: () -> Unit,
        focusRequester: FocusRequester,
        modifier: Modifier = Modifier,
        text: String = stringResource(R.string.iv_try_again)
    ) {
        // Kept across recompositions and updated only by onFocusChanged.
        var isFocused by remember { mutableStateOf(false) }
        val buttonContainerColor = if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
        val buttonContentColor = if (isFocused) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
        val buttonColors = ButtonDefaults.buttonColors(containerColor = buttonContainerColor, contentColor = buttonContentColor)
        Button(
            onClick = onClick,
            modifier = modifier
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused = it.isFocused },
            colors = buttonColors,
            content = { Text(text) }
        )
    }

}
