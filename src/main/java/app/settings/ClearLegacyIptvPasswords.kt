package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Removes the IPTV password older versions kept in plain preferences. */
internal suspend fun clearLegacyIptvPasswords(dataStore: DataStore<Preferences>) {
    dataStore.edit(ClearPasswordCoroutine(2, null) as suspend (MutablePreferences) -> Unit)
}
