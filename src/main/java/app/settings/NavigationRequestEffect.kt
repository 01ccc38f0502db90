package app.settings

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.dradevex.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainScreenContent's navigation effect, restarted whenever the ready flag, the navigation request
 * id or the route changes: it runs [CheckRecordingsDirectory] for the pending `navigate_to` route.
 */
class NavigationRequestEffect(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val ready: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CheckRecordingsDirectory(activity, navController, ready)()
    }
}
