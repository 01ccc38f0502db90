package app.states

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.dradevex.DradeVexApp

/** Whether the app has a network connection now, following changes. */
@Composable
fun rememberIsOnline(): Boolean {
    val app = LocalContext.current.applicationContext as DradeVexApp
    return app.onlineStateFlow.collectAsState().value
}
