package app.sync3

import android.util.Log
import app.cache.dao.CachedProvider
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Keeps the account's copy of the user's playlist sources (the rows of `user_xtream_credentials`,
 * keyed by the source's credential id) in step with the local providers table: each local source
 * that the account lacks, or holds with other values, is written to the account. When it wrote
 * anything it tells [onChanged], whose listeners sync again (and then find nothing to write).
 */
class SourceSyncEngine(
    private val supabaseClient: SupabaseClient,
    private val getSources: suspend () -> List<CachedProvider>,
    private val onChanged: suspend () -> Unit,
) {
    private val mutex = Mutex()

    /** One source as the account stores it (columns id, name, dns, username, password, sortOrder, epg_url). */
    internal data class RemoteSource(
        val id: String,
        val name: String?,
        val dns: String?,
        val username: String?,
        val password: String?,
        val sortOrder: Int,
        val epgUrl: String?,
    )

    /** Writes the local sources the account lacks or holds differently; a failure is only logged. */
    suspend fun sync() {
        val changed = try {
            mutex.withLock { pushSources() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Source sync failed: ${e.javaClass.simpleName}")
            false
        }
        if (changed) onChanged()
    }

    /** The signed-in account's sources; empty when nobody is signed in. */
    internal suspend fun fetchRemoteSources(): List<RemoteSource> {
        if (supabaseClient.auth.currentUserOrNull() == null) return emptyList()
        return supabaseClient.from(TABLE)
            .select(Columns.raw("id,name,dns,username,password,sortOrder,epg_url"))
            .decodeList<JsonObject>()
            .map { row ->
                fun text(column: String) = row[column]?.jsonPrimitive?.contentOrNull
                RemoteSource(text("id")!!, text("name"), text("dns"), text("username"), text("password"), text("sortOrder")?.toIntOrNull() ?: 0, text("epg_url"))
            }
    }

    private suspend fun pushSources(): Boolean {
        val userId = supabaseClient.auth.currentUserOrNull()?.id ?: return false
        val local = getSources()
        if (local.isEmpty()) return false
        val remote = fetchRemoteSources().associateBy { it.id }
        val outdated = local.filter { source ->
            remote[source.credentialId] != RemoteSource(source.credentialId, source.name, source.dns, source.username, source.password, source.sortOrder, source.epgUrl)
        }
        if (outdated.isEmpty()) return false
        val rows = outdated.map { source ->
            buildJsonObject {
                put("id", source.credentialId)
                put("user_id", userId)
                put("name", source.name)
                put("dns", source.dns)
                put("username", source.username)
                put("password", source.password)
                put("sortOrder", source.sortOrder)
                put("epg_url", source.epgUrl)
            }
        }
        supabaseClient.from(TABLE).upsert(rows) { onConflict = "id" }
        return true
    }

    private companion object {
        const val TAG = "SourceSyncEngine"
        const val TABLE = "user_xtream_credentials"
    }
}
