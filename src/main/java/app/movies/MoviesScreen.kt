package app.movies

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.player.SeriesDetailScreen
import com.dradevex.R

/** Entry of the `seriesDetail/{seriesId}` route: seasons and episodes of one series. */
@Composable
fun SeriesScreen(navController: NavController, seriesId: String, credentialId: String, modifier: Modifier?) {
    SeriesDetailScreen(navController, seriesId, credentialId, modifier ?: Modifier)
}

/**
 * "Try again" button that takes focus through [focusRequester]; [label] replaces the default
 * text.
 */
@Composable
fun RetryPrompt(onRetry: () -> Unit, focusRequester: FocusRequester, modifier: Modifier?, label: String?) {
    Button(
        onClick = onRetry,
        modifier = (modifier ?: Modifier)
            .focusRequester(focusRequester)
            .testTag("retry_button"),
    ) {
        Text(text = label ?: stringResource(R.string.iv_try_again), modifier = Modifier.padding(horizontal = 8.dp))
    }
}
