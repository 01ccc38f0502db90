package app.settings

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.dradevex.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MainScreenContent's refresh effect, restarted whenever the ready flag or the refresh request id
 * changes: it runs [startupRouteCoroutine] for the pending refresh route.
 */
class RefreshRequestEffect(
    private val activity: MainActivity,
    private val navController: NavHostController,
    private val ready: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startupRouteCoroutine(activity, navController, ready)
    }
}
