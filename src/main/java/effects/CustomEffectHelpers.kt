package effects

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

object CustomEffectHelpers {
    /** Runs [action] once when it enters composition (again when a new action is passed), in a box laid out by [modifier]. */
    @JvmStatic
    @Composable
    fun EffectAction(action: () -> Unit, modifier: Modifier) {
        LaunchedEffect(action) { action() }
        Box(modifier)
    }
}
