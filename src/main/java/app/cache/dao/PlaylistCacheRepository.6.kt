package app.cache.dao

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import app.cache.search.TransactionRunner
import app.util.preferredProviderId
import com.dradevex.data.cache.PlaylistCacheDatabase
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred

@Singleton
class PlaylistCacheRepository @Inject constructor(
    private val categoryDao: CacheStore,
    private val liveStreamDao: CategoryInserter,
    private val vodStreamDao: VodStreamDao,
    private val seriesDao: Any,
    private val categoryStore: CategoryStore,
    private val categoryDao2: DataHolder,
    private val credentialDao: CacheDao,
    private val providerDao: CredentialDao,
    private val database: PlaylistCacheDatabase?,
    private val context: Context,
    private val transactionRunner: TransactionRunner,
) {
    companion object {
        val CATEGORY_TYPES = listOf("tv", "movies", "series")
    }

    private val activeVodSyncs = ConcurrentHashMap<String, Deferred<Unit>>()
    private val activeLiveSyncs = ConcurrentHashMap<String, Deferred<Unit>>()

    // ── DB helpers ───────────────────────────────────────────────────────────
    suspend fun insertCategoriesChunked(
        providerId: String,
        category: String,
        items: List<XtCategoryName>,
    ) {
        // Inserts go in batches of 500. For example, 1,200 items make calls of 500, 500 and 200,
        // and an empty list makes no call.
        items.chunked(500).forEach { chunk ->
            categoryDao.insertCategories(chunk, providerId, category)
        }
    }

    suspend fun deleteProviderEntries(providerId: String, ids: List<Int>) {
        // An empty id list returns before anything runs, so the provider-wide delete is skipped
        // too.
        if (ids.isEmpty()) return
        // Run inside a transaction when a database is available
        val db = database
        // With a database, both deletes commit or roll back together. Without one they run one
        // after the other, so a failure in the second leaves the first applied.
        if (db != null) {
            db.withTransaction {
                credentialDao.deleteEntries(providerId)
                credentialDao.deleteEntries(ids)
            }
            return
        }
        credentialDao.deleteEntries(providerId)
        credentialDao.deleteEntries(ids)
    }

    suspend fun insertStreamsChunked(providerId: String, streams: List<XtStream>) {
        streams.chunked(500).forEach { chunk ->
            liveStreamDao.insertStreams(chunk, providerId)
        }
    }

    suspend fun insertEpisodesChunked(providerId: String, episodes: List<XtEpisode>) {
        episodes.chunked(500).forEach { chunk ->
            vodStreamDao.insertEpisodes(chunk, providerId)
        }
    }

    suspend fun resetUnlistedCategoriesToVisible(
        providerId: String, category: String, knownCategoryIds: ArrayList<String>,
    ): Int {
        // An empty known set would mark every category of this provider as unlisted. Treat it as
        // missing data rather than as an instruction to reset all, and report 0 rows.
        if (knownCategoryIds.isEmpty()) {
            Log.w("PlaylistCacheRepository",
                "resetUnlistedCategoriesToVisible skipped for …${providerId.takeLast(8)}/$category" +
                " — empty known set is not authoritative (refusing blanket reset)")
            return 0
        }
        return transactionRunner.run {
            categoryStore.resetUnlistedToVisible(providerId, category, knownCategoryIds)
        }.first
    }

    // ── Icon URL resolution ───────────────────────────────────────────────────

    /**
     * Resolves the cached icon URL for a VOD item by [streamId], or null when no
     * provider holds the stream or the cached icon is blank.
     */
    suspend fun resolveIconUrl(streamId: Int, providerId: String?): String? {
        val resolvedProviderId = resolveVodProviderId(streamId, providerId) ?: return null
        val icon = getVodInfo(streamId, resolvedProviderId)?.streamIcon
        return icon?.takeIf { it.isNotBlank() }
    }

    /**
     * Returns [providerId] when it holds the stream; otherwise picks one of the
     * providers that cache [streamId].
     */
    suspend fun resolveVodProviderId(streamId: Int, providerId: String?): String? {
        // A null or blank id skips the direct lookup and goes straight to the providers found for
        // the stream.
        if (!providerId.isNullOrBlank()) {
            if (vodStreamDao.findByStreamId(streamId, providerId) != null) {
                return providerId
            }
        }
        val providerIds = getVodStreamsById(streamId).map { it.providerId }
        return preferredProviderId(providerId, providerIds)
    }

    /**
     * Clears cached data for the given providerId (credential id) and drops its
     * in-memory sync guards.
     */
    suspend fun evictFromCaches(providerId: String) {
        providerDao.clearCache(providerId)
        // This only drops the map entries, so a later sync for this provider is not blocked by a
        // stale guard. A Deferred that is still running is not cancelled here.
        activeVodSyncs.remove(providerId)
        activeLiveSyncs.remove(providerId)
    }

    /**
     * Derives the provider's base URL from the stored DNS URL for a given
     * credentialId, or null if no provider exists.
     */
    internal suspend fun resolveProviderBaseUrl(credentialId: String): String? {
        val provider = getProviderById(credentialId)
        val base = provider?.dns?.substringBeforeLast('/')
        if (base == null) Log.w("PlaylistCacheRepository",
            "resolveProviderBaseUrl: no provider found for credentialId=${credentialId.take(8)}… " +
            "— icon URLs will not be reconstructed")
        return base
    }

    // ── Category reads ────────────────────────────────────────────────────────

    /**
     * Returns all cached category names across every provider as domain models.
     */
    suspend fun getCategories(): List<CachedCategoryName> {
        return categoryDao.selectAllCategories().map { entity ->
            CachedCategoryName(
                categoryId = entity.categoryId,
                name = entity.customCategoryName ?: entity.category,
                contentType = entity.contentType,
            )
        }
    }

    suspend fun getProviderCredentialIds(): List<String> {
        return providerDao.selectCredentialIds()
    }

    suspend fun loadProviders(): List<CredentialEntity> {
        return providerDao.selectProviders()
            .map { provider -> provider.copy(secret = resolveSecret(provider.credentialId, provider.secret)) }
    }

    suspend fun removeProviders(credentialIds: List<String>) {
        categoryDao.removeProviders(credentialIds)
    }
}
