/*
 * Stores and serves guide programmes per credential in a Room database. syncPrograms runs one
 * coroutine per provider, skips any provider whose stored guide already reaches more than a day
 * ahead, and otherwise imports the provider's XMLTV feed through importGuide before storing what
 * is left over. After every sync it purges expired rows, checkpoints the WAL after large loads and
 * drops corrupt rows. A blank credentialId makes each DAO call use the overload that takes no
 * credential. The read methods query by channel and time window or by the current time.
 */
package app.epg

import android.util.Log
import androidx.room.withTransaction
import app.cache.dao.CachedProvider
import app.core.XtreamApiService
import com.dradevex.data.cache.PlaylistCacheDatabase
import epg.EpgSync
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class EpgRepository(
    internal val epgDao: EpgDao,
    internal val helper: XtreamApiService,
    internal val epgSync: EpgSync,
    private val database: PlaylistCacheDatabase
) {
    companion object {
        private const val TAG = "EpgRepository"
        /**
         * Serves as the age cutoff in purgeOldPrograms and, divided by one day, as the 7 future
         * days passed to the importer.
         */
        private const val EPG_RETENTION_MS = 7L * 24 * 60 * 60 * 1000 // 7 days
        /**
         * Larger keeper sets are skipped, so the IN list built from them stays within SQLite's
         * limit on bound variables.
         */
        private const val SQLITE_IN_CLAUSE_BOUND = 900
    }

    private val cache = ConcurrentHashMap<String, Any>()

    /**
     * syncPrograms uses this as the first half of its skip test, so a count of zero always leads
     * to a fetch.
     */
    internal suspend fun countPrograms(credentialId: String): Int =
        if (credentialId.isBlank()) {
            epgDao.countPrograms()
        } else {
            epgDao.countPrograms(credentialId)
        }

    // True when the stored guide already reaches more than a day ahead.
    private suspend fun hasFutureData(credentialId: String): Boolean {
        // One day ahead of now: with now = 1,000,000 the horizon is 87,400,000, and maxStart must
        // be strictly greater than that.
        val horizon = System.currentTimeMillis() + 86_400_000L
        val maxStart = if (credentialId.isBlank()) {
            epgDao.getMaxStartTime()
        } else {
            epgDao.getMaxStartTime(credentialId)
        }
        // A null maxStart means no rows are stored, which gives false so the provider is fetched.
        return maxStart != null && maxStart > horizon
    }

    // Inserts in batches of 500 rows.
    internal suspend fun insertPrograms(programs: List<ChannelProgram>) {
        // Example: 1,234 rows go to the DAO as 500, 500 and 234.
        for (chunk in programs.chunked(500)) {
            epgDao.insertPrograms(chunk)
        }
    }

    /** Stores one programme collected from a guide flow through [dao]. */
    suspend fun collectFrom(dao: EpgDao, program: ChannelProgram) {
        dao.insertPrograms(listOf(program))
    }

    /**
     * For each channel, hands the DAO the keeper window and that channel's parsed ids so it can
     * delete the overlapping rows. Channels with an empty set are skipped, so the DAO never
     * receives an empty list.
     */
    suspend fun purgeStaleOverlaps(
        credentialId: String,
        keeperParsedIdsByChannel: Map<String, Set<String>>,
        keeperMinStart: Long,
        keeperMaxEnd: Long,
    ) {
        for ((channelId, parsedIds) in keeperParsedIdsByChannel) {
            if (parsedIds.isEmpty()) continue
            if (parsedIds.size > SQLITE_IN_CLAUSE_BOUND) {
                Log.w(TAG, "Skipping stale-overlap purge for channel ...${channelId.takeLast(6)}: ${parsedIds.size} parsed ids exceed the SQLite $SQLITE_IN_CLAUSE_BOUND bound")
                continue
            }
            val parsedIdList = parsedIds.toList()
            epgDao.deleteStaleOverlapRows(
                credentialId = credentialId,
                channelId = channelId,
                keeperMinStart = keeperMinStart,
                keeperMaxEnd = keeperMaxEnd,
                keeperParsedIds = parsedIdList,
            )
        }
    }

    /**
     * Each provider's failure is turned into a ProviderEpgResult, so one failing provider does not
     * cancel the others in the coroutineScope. A null allowedProviderIds is passed through
     * unchanged as channelIds.
     */
    suspend fun syncPrograms(
        providers: List<CachedProvider>,
        allowedProviderIds: Set<String>?
    ): EpgSyncSummary {
        val results = coroutineScope {
            providers.map { credential ->
                async {
                    try {
                        val credentialId = credential.credentialId
                        // A skipped provider counts as a success with 0 programmes.
                        if (countPrograms(credentialId) > 0 && hasFutureData(credentialId)) {
                            return@async ProviderEpgResult(0, null, true)
                        }
                        val programs = fetchPrograms(
                            host = credential.dns,
                            username = credential.username,
                            password = credential.password,
                            userAgent = credential.userAgent,
                            channelIds = allowedProviderIds,
                            page = 1,
                            credentialId = credentialId,
                        ).getOrThrow()
                        insertPrograms(programs)
                        ProviderEpgResult(programs.size, null, true)
                    } catch (exception: CancellationException) {
                        // Rethrown so cancellation of the sync still reaches the scope.
                        throw exception
                    } catch (exception: Exception) {
                        ProviderEpgResult(0, exception.message, false)
                    }
                }
            }.awaitAll()
        }

        // Skipped and failed providers add 0 to the total.
        var totalInserted = results.sumOf { it.programCount }
        // purgeOldPrograms + checkpoint + corrupt rows — one wrapper
        try {
            // All three steps share one try, so if the purge throws, the checkpoint and the
            // corrupt-row deletion are not run.
            purgeOldPrograms()
            checkpointWal(totalInserted)
            deleteCorruptRows()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Log.w(TAG, "Post-sync EPG cleanup failed: ${exception.message}")
        }

        // The third field is true only when no provider succeeded, including when providers is
        // empty.
        return EpgSyncSummary(
            totalInserted,
            results.mapNotNullTo(ArrayList()) { it.error },
            results.none { it.succeeded },
        )
    }

    suspend fun fetchPrograms(
        host: String,
        username: String,
        password: String,
        userAgent: String,
        channelIds: Set<String>?,
        page: Int,
        credentialId: String
    ): Result<List<ChannelProgram>> = withContext(Dispatchers.IO) {
        // Exceptions from the download come back as a failed Result, not as a throw.
        runCatching {
            helper.downloadEpg(
                host = host,
                username = username,
                password = password,
                channelsIds = channelIds,
                page = page,
                playlistKey = credentialId,
                userAgent = userAgent,
            ).programs
        }
    }

    /** A provider's guide is fetched with the agent the downloader (HttpConnectionFactory) sends. */
    private val CachedProvider.userAgent: String
        get() = "DradeVex/1.0"

    /**
     * The guide download [fetchPrograms] makes: the provider's XMLTV feed, whatever [page] or
     * [userAgent] (the feed is one document, fetched with the downloader's own agent).
     */
    private suspend fun XtreamApiService.downloadEpg(
        host: String,
        username: String,
        password: String,
        channelsIds: Set<String>?,
        page: Int,
        playlistKey: String,
        userAgent: String,
    ): EpgDownload = importGuide(host, username, password, null, playlistKey, channelsIds)

    /**
     * Streams the XMLTV feed of [host] (or [epgUrl]) through [EpgXmlImporter]: programmes from two
     * hours ago up to [EPG_RETENTION_MS] ahead are stored in batches of 500 as they arrive; the
     * rest of the last batch comes back in [EpgDownload.programs]. A complete feed also purges the
     * stored programmes of its channels that the feed no longer lists in that window.
     */
    internal suspend fun importGuide(
        host: String,
        username: String,
        password: String,
        epgUrl: String?,
        credentialId: String,
        channelIds: Set<String>?,
    ): EpgDownload {
        // 7 days of retention give 7 future days.
        val futureDays = (EPG_RETENTION_MS / 86_400_000L).toInt()
        // A mutable holder the importer fills in. If it is still null after streaming, no parse
        // result arrived and the method throws.
        val parseResult = kotlin.jvm.internal.Ref.ObjectRef<ParseResult>()
        val programsByChannel = LinkedHashMap<String, MutableSet<String>>()
        val batch = ArrayList<ChannelProgram>()
        // The importer fills programsByChannel and batch, and this method reads both once
        // streaming ends.
        val importer = EpgXmlImporter(parseResult, this, channelIds, futureDays, credentialId, programsByChannel, batch)
        // A failed stream is rethrown before any purge runs.
        helper.streamEpg(host, username, password, null, epgUrl, false, importer).getOrThrow()
        val result = parseResult.element ?: throw Exception("EPG sync failed: No data received from server")
        if (result.isComplete) {
            val now = System.currentTimeMillis()
            // The window runs from two hours ago to futureDays ahead. With now = T it is T −
            // 7,200,000 to T + 604,800,000.
            purgeStaleOverlaps(credentialId, programsByChannel, now - 2 * 60 * 60 * 1000L, now + futureDays * 86_400_000L)
        }
        // Ids still waiting in batch were not stored yet. Example: 1,200 parsed ids with 200 in
        // batch gives 1,000 stored.
        val stored = programsByChannel.values.sumOf { it.size } - batch.size
        // toList returns a separate list, so the returned programmes are not tied to batch.
        return EpgDownload(batch.toList(), stored, result.isComplete)
    }

    // Forces a full WAL checkpoint after large inserts.
    private fun checkpointWal(insertedRows: Int) {
        // Exactly 10,000 inserted rows skips the checkpoint, and 10,001 runs it.
        if (insertedRows <= 10_000) return
        database.openHelper.writableDatabase.query("PRAGMA wal_checkpoint(FULL)").use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getInt(0)
                cursor.getInt(1)
                cursor.getInt(2)
            }
        }
    }

    private suspend fun deleteCorruptRows() {
        val deleted = epgDao.deleteCorruptPrograms()
        if (deleted > 0) {
            Log.i(TAG, "Deleted $deleted corrupt EPG rows (endTime <= startTime)")
        }
    }

    suspend fun getProgramsForRange(
        channelId: String,
        fromMs: Long,
        toMs: Long,
        credentialId: String
    ): List<ChannelProgram> {
        return if (credentialId.isBlank()) {
            epgDao.getProgramsForRange(channelId, fromMs, toMs)
        } else {
            epgDao.getProgramsForRange(channelId, credentialId, fromMs, toMs)
        }
    }

    suspend fun getProgramsForChannels(
        channelIds: List<String>,
        fromMs: Long,
        toMs: Long,
        credentialId: String
    ): Map<String, List<ChannelProgram>> {
        val programs = if (credentialId.isBlank()) {
            epgDao.getProgramsForChannels(channelIds, fromMs, toMs)
        } else {
            epgDao.getProgramsForChannels(channelIds, credentialId, fromMs, toMs)
        }
        // Each channel's list keeps the DAO's row order. Channels with no rows have no key in the
        // map.
        return programs.groupBy { it.channelId }
    }

    suspend fun getCurrentProgram(channelId: String, credentialId: String): ChannelProgram? {
        // The current time is passed so the DAO can pick the programme covering it.
        val now = System.currentTimeMillis()
        return if (credentialId.isBlank()) {
            epgDao.getCurrentProgram(channelId, now)
        } else {
            epgDao.getCurrentProgram(channelId, credentialId, now)
        }
    }

    suspend fun purgeOldPrograms() {
        // Rows older than seven days before now are deleted.
        val cutoff = System.currentTimeMillis() - EPG_RETENTION_MS

        var totalDeleted = 0

        // Deletes in chunks of up to 5k rows, yielding between chunks.
        while (true) {
            val deleted = epgDao.deleteOldPrograms(cutoff)

            totalDeleted += deleted

            // Example: 12,000 stale rows are deleted as 5,000, 5,000 and 2,000, and the 2,000 pass
            // ends the loop. yield lets other coroutines run between passes.
            if (deleted < 5_000) break
            yield()
        }
        // The vacuum runs only when more than 50,000 rows were removed in this call.
        if (totalDeleted > 0 && totalDeleted > 50_000) {
            database.openHelper.writableDatabase.query("PRAGMA incremental_vacuum").use { it.moveToFirst() }
        }
    }

    suspend fun deleteProgramsForChannels(channelIds: Set<String>, credentialId: String) {
        if (channelIds.isEmpty()) return
        var deletedRows = 0
        var affectedChannels = 0
        // The deletes for all channels commit together, or none of them do.
        database.withTransaction {
            for (channelId in channelIds) {
                val deleted = epgDao.deleteProgramsForChannel(channelId, credentialId)
                deletedRows += deleted
                if (deleted > 0) affectedChannels++
            }
        }
    }
}
