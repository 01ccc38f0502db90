package app.favorites

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.core.EncoderUtils
import app.logging.Log2
import kotlinx.coroutines.flow.first

private const val TAG = "FavoriteDeleteTombstone"

/**
 * Preferences-backed store for delete tombstones. Each value is the
 * tombstone timestamp as a decimal string. Failures are logged, not thrown.
 */
/** The preference key of one tombstone; the provider comes first, as the stale-key pruner expects. */
internal fun makeKey(credentialId: String, contentType: String, contentId: String): String =
    "favorite_delete_tombstone_${credentialId}_${contentType}_$contentId"

class FavoriteDataStore(private val dataStore: DataStore<Preferences>) {
    suspend fun record(result: FavoriteTombstone) {
        runCatching {
            // A null contentId gets the same key as an empty contentId. A later record overwrites
            // the earlier timestamp.
            val k = stringPreferencesKey(makeKey(result.credentialId, result.contentType, result.contentId ?: ""))
            dataStore.edit { prefs -> prefs[k] = result.timestamp.toString() }
        }.onFailure { Log2.w("record: DataStore write failed (", it.javaClass.simpleName, ")", TAG) }
    }

    /**
     * Every current tombstone as [FavoriteTombstone] rows. Keys that don't parse
     * are skipped; a failed read yields an empty list.
     */
    suspend fun isTombstoned(): List<FavoriteTombstone> = runCatching {
        dataStore.data.first().asMap().mapNotNull { (key, value) ->
            EncoderUtils.parseFavoriteTombstone(key.name, (value as? String)?.toLongOrNull() ?: 0L)
        }
    }.onFailure {
        Log2.w("all: DataStore read failed (", it.javaClass.simpleName, ")", TAG)
    }.getOrDefault(emptyList())

    suspend fun clear(result: FavoriteTombstone) {
        runCatching {
            val k = stringPreferencesKey(makeKey(result.credentialId, result.contentType, result.contentId ?: ""))
            dataStore.edit { prefs -> prefs.remove(k) }
        }.onFailure { Log2.w("clear: DataStore write failed (", it.javaClass.simpleName, ")", TAG) }
    }
}
