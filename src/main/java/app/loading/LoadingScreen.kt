/*
 * Shows a centered progress spinner over the theme background, filling the space its modifier
 * allows, with an optional message line below it; the "screen_loading" test tag lets UI tests find
 * this state.
 */
package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** Full-screen progress indicator, with [message] under it when one is given. */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier, message: String? = null) {
    // The caller's modifier is applied first, so fillMaxSize, the background and the test tag are
    // added after any size or padding it brings.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .testTag("screen_loading"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
        // Only a null message drops the text line; the 16 dp top padding keeps the text apart from
        // the spinner.
        if (message != null) {
            Text(
                text = message,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(top = 16.dp),
            )
        }
    }
}
