package Y3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import app.theme.LocalDimens
import com.dradevex.R

/**
 * R8's merged static holder Y3.a_2 (several files' top-level functions under one name). Each part
 * adds the members its files call.
 */
object a_2 {
    // ---- part catalog

    /** Brings item [index] of the grid into view, then moves the focus to it through [focusRequester]. */
    @JvmStatic
    suspend fun t(state: LazyGridState, index: Int, focusRequester: FocusRequester) {
        state.scrollToItem(index)
        focusRequester.requestFocus()
    }

    // ---- part ui

    /** A failed load: [message] over a retry button that takes [focusRequester] (restarted by ChannelActionLambda mode 0). */
    @JvmStatic
    @Composable
    fun m(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier, focusRequester: FocusRequester? = null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
            Button(onClick = onRetry, modifier = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier) {
                Text(stringResource(R.string.action_retry))
            }
        }
    }
}
