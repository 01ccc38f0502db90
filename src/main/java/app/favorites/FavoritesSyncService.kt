package app.favorites

import app.keys.contentKeyOf
import app.watchprogress.WatchProgressRepository
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import java.time.OffsetDateTime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Syncs the local favorites table with the signed-in user's `user_favorites` rows: pushes the
 * deletes recorded as tombstones and the favorites added here, then merges the cloud rows into the table (a tombstoned favorite
 * is not brought back) and drops synced favorites the cloud no longer has. The cloud client is the
 * one the watch-progress repository holds.
 */
class FavoritesSyncService(
    private val repository: FavoritesRepository,
    private val watchProgressRepository: WatchProgressRepository,
    private val tombstones: FavoriteDataStore,
    /** Pushes the favorites made here that the cloud lacks (SupabaseRemoteSync.pushFavoriteInserts). */
    private val pushLocalFavorites: suspend () -> Int,
) {
    private val mutex = Mutex()

    /**
     * One user_favorites row. The build has no serialization compiler plugin, so rows are read as
     * JSON objects ([fromJson]).
     */
    internal data class RemoteFavorite(
        val credentialId: String,
        val contentId: String,
        val contentType: String,
        val title: String = "",
        val thumbnailUrl: String? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null,
    ) {
        fun toEntity(): CategoryEntity {
            val updated = parseMillis(updatedAt) ?: 0L
            return CategoryEntity(
                credentialId = credentialId,
                contentId = contentId,
                contentType = contentType,
                title = title,
                thumbnailUrl = thumbnailUrl,
                createdAt = parseMillis(createdAt) ?: updated,
                syncedAt = updated,
                updatedAt = updated,
            )
        }

        companion object {
            fun fromJson(row: JsonObject): RemoteFavorite {
                fun text(column: String) = row[column]?.jsonPrimitive?.contentOrNull
                return RemoteFavorite(
                    credentialId = text("credential_id")!!,
                    contentId = text("content_id")!!,
                    contentType = text("content_type")!!,
                    title = text("title") ?: "",
                    thumbnailUrl = text("thumbnail_url"),
                    createdAt = text("created_at"),
                    updatedAt = text("updated_at"),
                )
            }
        }
    }

    /** Runs one sync at a time; a missing session fails without touching anything. */
    suspend fun syncFavorites(): Result<Unit> = mutex.withLock {
        try {
            val client = watchProgressRepository.supabaseClient
            val userId = client.auth.currentUserOrNull()?.id
                ?: return@withLock Result.failure(IllegalStateException("No signed-in user"))

            // Deletes made on this device reach the cloud first; each tombstone goes once its
            // delete succeeded.
            for (tombstone in tombstones.isTombstoned()) {
                val contentId = tombstone.contentId ?: continue
                client.from("user_favorites").delete {
                    filter {
                        eq("user_id", userId)
                        eq("credential_id", tombstone.credentialId)
                        eq("content_id", contentId)
                        eq("content_type", tombstone.contentType)
                    }
                }
                tombstones.clear(tombstone)
            }
            // Favorites added here go up before the pull, so the merge keeps them.
            pushLocalFavorites()

            val remote = client.from("user_favorites").select {
                filter { eq("user_id", userId) }
            }.decodeList<JsonObject>().map { RemoteFavorite.fromJson(it).toEntity() }

            // Tombstones left (a delete not pushed) keep their favorite out of the merge.
            val skipped = tombstones.isTombstoned()
                .filter { it.contentId != null }
                .groupBy { it.credentialId }
                .mapValues { (_, list) -> list.map { contentKeyOf(it.contentId!!, it.contentType) }.toSet() }
            repository.syncFavorites(remote, skipped)
            repository.countUnsyncedFavorites(remote)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private companion object {
        fun parseMillis(value: String?): Long? =
            value?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }
    }
}
