/*
 * Navigates to the "recordings" route once the navigation flow yields a value. It does so only
 * while the enabled state is true and the activity's current route is already "recordings";
 * otherwise it returns at once without suspending.
 */
package app.settings

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.common.CallbackParams
import com.dradevex.MainActivity
import kotlinx.coroutines.withTimeoutOrNull

class CheckRecordingsDirectory(
    private val activity: MainActivity,
    private val client: NavHostController,
    private val enabledFlow: State<Boolean>
) {
    suspend operator fun invoke() {
        val value = enabledFlow.value
        if (!value) return
        val tag = "recordings"
        val value2 = activity.navigationRoute.value
        // tag2 is either the literal "recordings" or null, so the later navigate call always
        // targets that one route.
        val tag2 = if (value2 == tag) tag else null
        if (tag2 == null) return
        // Navigate only if the flow produced a value within 15 seconds
        val result = withTimeoutOrNull(15000L) { CollectSettingsFlow(client)() }
        // withTimeoutOrNull returns null both on timeout and when the first accepted value is
        // itself null, so either case skips navigation.
        if (result != null) {
            @Suppress("UNCHECKED_CAST")
            client.navigate(tag2, CallbackParams(21) as NavOptionsBuilder.() -> Unit)
        }
    }
}
