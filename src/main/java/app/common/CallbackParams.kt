package app.common

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences
import androidx.navigation.NavOptionsBuilder
import kotlinx.serialization.json.JsonBuilder

/**
 * One-argument callbacks selected by [id]: 20 is the root semantics block, 21 the navigation
 * options of a pending-route navigation, 27 configures the app's Json, 28 and 29 give empty
 * preferences when a preferences file is corrupt.
 */
class CallbackParams(private val id: Int) : (Any?) -> Any? {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(arg: Any?): Any? = when (id) {
        20 -> {
            // Test tags become resource ids, so UI tests and TV automation can find the nodes.
            (arg as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
        21 -> {
            // A route already on top of the back stack is not opened a second time.
            (arg as NavOptionsBuilder).launchSingleTop = true
            Unit
        }
        27 -> {
            (arg as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
        else -> {
            arg as CorruptionException
            emptyPreferences()
        }
    }
}
