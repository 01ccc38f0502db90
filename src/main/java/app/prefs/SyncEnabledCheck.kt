/*
 * Turns each upstream value into a Boolean for downstream, with kind choosing how the value is
 * read.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.navigation.NavigationState
import kotlinx.coroutines.flow.FlowCollector

class SyncEnabledCheck(private val next: FlowCollector<Any?>, private val suffix: String, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(a: Any?) = when (kind) {
        // Kind 0 reads the sync_enabled_ flag for the suffix, and a missing flag counts as true.
        0 -> next.emit(((a as MutablePreferences)[booleanPreferencesKey("sync_enabled_$suffix")]) ?: true)
        else -> { val s = (a as NavigationState).lastFocusedItemPerScreen[suffix] as String?; next.emit(s != null && s.isNotEmpty()) }
    }
}
