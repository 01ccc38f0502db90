package app.cache.dao

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import app.cache.search.TransactionRunner
import app.cache.vod.VodStreamDao
import com.dradevex.data.cache.PlaylistCacheDatabase
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlaylistCacheRepository(
        @JvmField val liveStreamDao: LiveStreamDao,
        @JvmField val vodStreamDao: VodStreamDao,
        @JvmField val categoryDao: CategoryDao,
        @JvmField val providerDao: ProviderDao,
        @JvmField val database: PlaylistCacheDatabase? = null,
        @JvmField val context: Context,
        @JvmField val transactionRunner: TransactionRunner
) : CacheRepository {

    @JvmField val providerBaseUrlCache = ConcurrentHashMap<String, String>()

    @JvmField val decodedStreamNames = ConcurrentHashMap<String, String>()

    @JvmField val decodedNames = ConcurrentHashMap<String, String>()

    companion object {
        @JvmField
        val CONTENT_SECTIONS: List<String> = listOf("tv", "movies", "series")
    }

    override suspend fun cacheCategoriesDirect(categories: ArrayList<CachedCategory>) {
        val itemCount = categories.size

        val db = database
                ?: throw IllegalStateException(
                        "PlaylistCacheDatabase must be provided to cacheCategoriesDirect"
                )

        // The decoded names are cleared only after the transaction returns, so a failed insert
        // leaves them untouched.
        db.withTransaction { categoryDao.insertCategories(categories) }

        // Clear decoded name cache for any category IDs that were updated
        categories.forEach { category -> decodedNames.remove(category.categoryId) }
    }

    override fun observeProviders(): Flow<List<IptvProvider>> {
        return providerDao.getAllProviders().map { providers -> providers.toList() }
    }

    override suspend fun cacheLiveStreamsDirect(streams: ArrayList<CachedLiveStream>): CacheWriteStats {
        // Deduplicate by (credentialId, streamId), keeping the last occurrence of each
        val deduped =
                streams
                        .asReversed()
                        .distinctBy { Pair(it.credentialId, it.streamId) }
                        .asReversed()
        // A null categoryId is stored and looked up under "uncategorized", so those streams still
        // get diffed and deleted as one group.
        val grouped = deduped.groupBy { it.categoryId ?: "uncategorized" }
        val categoryIds = grouped.keys.toList()

        // The provider's base URL is needed to rebuild full icon URLs from stored paths.
        val providerBaseUrl = deduped.firstOrNull()?.credentialId?.let { resolveProviderBaseUrl(it) }
        // A missing base URL only logs; the write still goes ahead.
        if (providerBaseUrl == null) {
            Log.w(
                "PlaylistCacheRepository",
                "cacheLiveStreamsDirect: providerBaseUrl is null — icon URLs will not be reconstructed; existing icons preserved, new streams get null iconPath"
            )
        }

        var insertedCount = 0
        var updatedCount = 0
        var skippedCount = 0

        // Checked before the transaction, so a missing database throws before anything is read or
        // written.
        if (database == null) {
            throw IllegalStateException("PlaylistCacheDatabase must be provided to cacheLiveStreamsDirect")
        }

        // All categories are written in one transaction, so a failure partway leaves none of this
        // batch applied.
        transactionRunner.runInTransaction {
            categoryIds.forEach { categoryId ->
                // Fetch existing streams for this category
                val existingStreams = liveStreamDao.getStreamsForCategoryRawList(categoryId)
                // Matches on streamId only within this category. The same streamId stored under
                // another category is not seen here, so it is inserted rather than updated.
                val existingMap = existingStreams.associateBy { it.streamId }

                val incomingStreams = grouped[categoryId].orEmpty()
                val incomingIds = incomingStreams.map { it.streamId }.toSet()

                // Split into inserts and updates
                val toInsert = mutableListOf<CachedLiveStream>()
                val toUpdate = mutableListOf<CachedLiveStream>()
                incomingStreams.forEach { incoming ->
                    val existing = existingMap[incoming.streamId]
                    if (existing == null) {
                        toInsert.add(incoming)
                    } else {
                        val merged = preserveLiveStreamUserFields(existing, incoming, providerBaseUrl)
                        // Relies on value equality. A merge that changes nothing skips the write
                        // and counts as skipped, not updated.
                        if (merged == existing) {
                            skippedCount++
                        } else {
                            toUpdate.add(merged)
                            updatedCount++
                        }
                    }
                }

                if (toInsert.isNotEmpty()) {
                    liveStreamDao.insertStreams(toInsert)
                    insertedCount += toInsert.size
                }
                if (toUpdate.isNotEmpty()) {
                    liveStreamDao.updateStreams(toUpdate)
                }

                // Delete streams no longer present from provider
                val streamsToDelete =
                        existingStreams
                                .filter { it.streamId !in incomingIds }
                                .map { it.streamId }

                if (streamsToDelete.isNotEmpty()) {
                    // Chunks of 900 ids keep each delete under SQLite's default limit of 999 bound
                    // parameters.
                    liveStreamDao.deleteStreamsByIdsChunked(streamsToDelete, 900)
                }
            }
        }

        return CacheWriteStats(insertedCount, updatedCount, skippedCount)
    }

    /**
     * Without a database this quietly does nothing, while the cache methods throw.
     */
    override suspend fun renameCategory(categoryId: String, name: String) {
        if (database != null) {
            database.withTransaction { categoryDao.renameCategory(categoryId, name) }
        }
    }

    override suspend fun insertCategoryEntry(entry: CategoryEntry) {
        categoryDao.insert(entry)
    }

    override suspend fun purgeEpg(credentialId: String, categoryIds: ArrayList<String>, streamIds: Set<Int>) {
        // EPG channel ids of all streams in the given categories
        val affectedIds = ArrayList<String>()
        for (chunk in categoryIds.chunked(900)) {
            affectedIds.addAll(liveStreamDao.getEpgChannelIdsForCategories(credentialId, chunk))
        }
        // If the categories yield no EPG ids there is nothing to purge, so the visible-channel
        // query is skipped.
        if (affectedIds.isEmpty()) {
            return
        }

        // Without any visible channel the visible set can't be trusted, so nothing is purged.
        val visibleIds = liveStreamDao.getVisibleEpgChannelIds(credentialId).toHashSet()
        if (visibleIds.isEmpty()) {
            Log.w(
                "PlaylistCacheRepository",
                "purgeEpg: skipping for …" + c9.n_2.g1(credentialId) + " — no visible channels (not authoritative)"
            )
            return
        }

        val streamEpgIds = ArrayList<String>()
        for (chunk in streamIds.toList().chunked(900)) {
            streamEpgIds.addAll(liveStreamDao.getEpgChannelIdsForStreamIds(credentialId, chunk))
        }

        // Purge only ids that are neither visible nor referenced by the given streams.
        val keptIds = visibleIds + streamEpgIds
        // For example, with visible {a}, stream ids {b} and affected [a, b, c], only [c] is
        // cleared.
        val epgIdsToClear = affectedIds.filter { it !in keptIds }
        if (epgIdsToClear.isEmpty()) return
        // Without a database or EPG DAO the purge ends quietly after the lookups above.
        val safeDb = database ?: return
        val epgCacheDao = safeDb.epgCacheDao() ?: return
        // Programs are deleted before their channels for each chunk.
        for (chunk in epgIdsToClear.chunked(900)) {
            epgCacheDao.deleteProgramsForChannels(chunk, credentialId)
            epgCacheDao.deleteChannels(chunk, credentialId)
        }
    }

    override suspend fun cacheVodStreamsDirect(streams: ArrayList<CachedVodStream>): CacheWriteStats {
        // Empty input returns before the database check, so it never throws. The provider is taken
        // from the first stream, so every stream in a batch should share one credentialId.
        val providerId = streams.firstOrNull()?.credentialId ?: return CacheWriteStats.EMPTY
        // VOD streams carry only the icon path; the base URL is needed to rebuild the full URL.
        val providerBaseUrl = resolveProviderBaseUrl(providerId)

        var insertedCount = 0
        var updatedCount = 0
        var skippedCount = 0

        if (database == null) {
            throw IllegalStateException("PlaylistCacheDatabase must be provided to cacheVodStreamsDirect")
        }

        transactionRunner.runInTransaction {
            val categoryIds = streams.map { it.categoryId ?: "uncategorized" }.distinct()
            val existingMap =
                    vodStreamDao
                            .getAllStreamsForCategories(providerId, categoryIds)
                            .associateBy { it.streamId }

            // Ids are gathered across every category in the batch. Existing streams in categories
            // absent from the input are never deleted.
            val incomingIds = streams.map { it.streamId }.toSet()

            val toInsert = mutableListOf<CachedVodStream>()
            val toUpdate = mutableListOf<CachedVodStream>()

            for (stream in streams) {
                val existing = existingMap[stream.streamId]
                if (existing == null) {
                    toInsert.add(stream)
                } else {
                    val merged = preserveVodStreamUserFields(existing, stream, providerBaseUrl)
                    if (merged == existing) {
                        skippedCount++
                    } else {
                        toUpdate.add(merged)
                        updatedCount++
                    }
                }
            }

            if (toInsert.isNotEmpty()) {
                vodStreamDao.insertStreams(toInsert)
                insertedCount += toInsert.size
            }
            if (toUpdate.isNotEmpty()) {
                vodStreamDao.updateStreams(toUpdate)
            }

            // Delete streams no longer present from provider
            val streamsToDelete = existingMap.keys.filter { it !in incomingIds }

            if (streamsToDelete.isNotEmpty()) {
                vodStreamDao.deleteStreamsByIdsChunked(streamsToDelete, 900)
            }
        }

        return CacheWriteStats(insertedCount, updatedCount, skippedCount)
    }
}
