/*
 * Searches cached playlist data and EPG channels for a text query across several credentials, and
 * counts cached items per credential. search starts five concurrent lookups on the IO dispatcher:
 * three SQL name searches using the LIKE-escaped query, and two in-memory matching passes over EPG
 * channels and episodes. The two in-memory passes share a two-permit semaphore across all
 * instances. Both tokenize titles and keep those where every query term is a prefix of some title
 * term. They then look up related rows in batches of 999 IDs, drop items with no related row,
 * score the rest with matchScore and keep at most 50.
 */
package app.cache.search

import app.cache.dao.CachedEpisode
import app.epg.ChannelProgram
import app.epg.EpgDao
import app.epg.getChannelsByIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * The DAO named searchDao serves name searches, bulk loads, stream and series lookups and counts;
 * epgDao only resolves channel display names.
 */
class EpgSearchRepository(
    internal val searchDao: PlaylistRowEntity,
    private val epgDao: EpgDao
) {
    /**
     * Returns a list holding exactly one SearchResults, or an empty list when there is nothing to
     * search. Callers therefore test for emptiness rather than for empty fields.
     */
    suspend fun search(query: String, credentialIds: List<String>): List<SearchResults> {
        if (query.isBlank() || credentialIds.isEmpty()) return emptyList()

        val queryTerms = tokenize(query)
        // A query made only of punctuation, such as "!!!", tokenizes to nothing and ends here.
        if (queryTerms.isEmpty()) return emptyList()

        // Escape LIKE wildcards for the SQL name searches.
        val escaped = query.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
        // Taken before the lookups start, so the recorded start time includes the time spent
        // waiting for the searches.
        val searchStart = System.currentTimeMillis()

        return withContext(Dispatchers.IO) {
            val channelsDeferred = async {
                searchDao.searchLiveStreamsByName(escaped, credentialIds)
            }
            val moviesDeferred = async {
                searchDao.searchVodByName(escaped, credentialIds)
            }
            val seriesDeferred = async {
                searchDao.searchSeriesByName(escaped, credentialIds)
            }

            val programsDeferred = async {
                // On an empty channel list the return leaves through the inline withPermit, which
                // still releases the permit in its finally block.
                searchPermits.withPermit {
                    val allChannels = searchDao.getLiveChannelsForEpgMatching(credentialIds)
                    if (allChannels.isEmpty()) return@async emptyList<EpgItem>()
                    // Each credential is matched against only its own channels, and the 50-item
                    // cap applies after concatenation. Earlier credentials in the list can
                    // therefore fill the whole quota.
                    credentialIds.flatMap { credentialId ->
                        searchChannels(allChannels.filter { it.credentialId == credentialId }, credentialId, queryTerms, query)
                    }.take(50)
                }
            }

            val episodesDeferred = async {
                searchPermits.withPermit {
                    val allEpisodes = searchDao.getAllEpisodes(credentialIds)
                    if (allEpisodes.isEmpty()) return@async emptyList<Episode>()
                    searchEpisodes(allEpisodes, query, queryTerms)
                }
            }

            // All five jobs are already running, so awaiting them in this order only fixes the
            // order results are read in, not the order they run in.
            val channels = channelsDeferred.await()
            val movies = moviesDeferred.await()
            val series = seriesDeferred.await()
            val programs = programsDeferred.await()
            val episodes = episodesDeferred.await()

            listOf(
                SearchResults(
                    channels = channels,
                    movies = movies,
                    series = series,
                    programs = programs,
                    episodes = episodes,
                    searchStartTimeMs = searchStart
                )
            )
        }
    }

    internal suspend fun searchChannels(
        allChannels: List<ChannelProgram>,
        credentialId: String,
        queryTerms: List<String>,
        originalQuery: String
    ): List<EpgItem> {
        // Filter channels in memory by multi-word matching
        val matchingChannels = allChannels.filter { channel ->
            val nameTerms = tokenize(channel.title)
            // Example: query "news 24" gives ["news","24"]. The title "BBC News 24h" gives
            // ["bbc","news","24h"], so both terms match as prefixes.
            containsAllTerms(queryTerms, nameTerms)
        }

        // A channel ID can appear on several programs, so IDs are deduplicated before the batched
        // lookups.
        val channelIds = matchingChannels.map { it.channelId }.distinct()

        // Batch fetch all channels
        val allDbChannels = channelIds.chunked(999).flatMap { batch ->
            epgDao.getChannelsByIds(batch, credentialId)
        }
        val channelMap = allDbChannels.associateBy { it.channelId }

        // Get streamIds for all channels, keeping the first stream per EPG channel
        val streamMap = buildMap<String, String> {
            // Batches of at most 999 IDs keep each IN-list query bounded. Results from all batches
            // are merged into one map.
            for (batch in channelIds.chunked(999)) {
                for (row in searchDao.getStreamIdsByEpgChannelIds(credentialId, batch)) {
                    val epgChannelId = row.epgChannelId ?: continue
                    // Rows without an EPG channel ID are skipped. When several streams share a
                    // channel, the first row returned wins.
                    putIfAbsent(epgChannelId, row.streamId.toString())
                }
            }
        }

        // Build results
        return matchingChannels.mapNotNull { program ->
            val streamId = streamMap[program.channelId] ?: return@mapNotNull null
            val channelName = channelMap[program.channelId]?.displayName
            EpgItem(
                program.id,
                program.channelId,
                program.title,
                program.description,
                program.startTime,
                channelName,
                credentialId,
                streamId,
                matchScore(originalQuery, program.title, program.description)
            )
        }.take(50)
    }

    internal suspend fun searchEpisodes(
        allEpisodes: List<CachedEpisode>,
        originalQuery: String,
        queryTerms: List<String>
    ): List<Episode> {
        // Filter episodes in memory by multi-word matching
        val matchingEpisodes = allEpisodes.filter { episode ->
            val titleTerms = tokenize(episode.title ?: "")
            // A null title tokenizes to no terms, so such an episode never matches.
            containsAllTerms(queryTerms, titleTerms)
        }

        // Batch fetch series names
        val seriesMap = matchingEpisodes
            .groupBy { it.credentialId }
            .mapValues { (_, episodes) ->
                episodes.map { it.seriesId }
            }
            .flatMap { (credentialId, seriesIds) ->
                seriesIds.distinct().chunked(999).flatMap { seriesIdBatch ->
                    searchDao.getSeriesNames(seriesIdBatch, credentialId)
                }
            }
            .associateBy { Pair(it.credentialId, it.seriesId) }

        // Build results
        return matchingEpisodes.mapNotNull { episode ->
            val seriesData = seriesMap[Pair(episode.credentialId, episode.seriesId.toLong())] ?: return@mapNotNull null
            val title = episode.title ?: ""
            Episode(
                episode.seriesId.toLong(),
                episode.seasonNumber,
                episode.episodeNum,
                episode.episodeId,
                episode.title,
                seriesData.name,
                matchScore(originalQuery, title, null),
                episode.credentialId
            )
        }.take(50)
    }

    /**
     * Example: query "News", title "news tonight" and a description containing "news" score 50 + 5
     * = 55. An exact title scores 100, and a title without the query scores at most 5.
     */
    internal fun matchScore(query: String, title: String, description: String?): Int {
        val q = query.lowercase()
        val t = title.lowercase()
        var score = 0

        // Only one title tier applies: exact beats prefix, and prefix beats substring.
        if (t == q) score += 100
        else if (t.startsWith(q)) score += 50
        else if (t.contains(q)) score += 10

        description?.lowercase()?.let { d ->
            if (d.contains(q)) score += 5
        }

        return score
    }

    // Every query term must be a prefix of at least one target term.
    internal fun containsAllTerms(queryTerms: List<String>, targetTerms: List<String>): Boolean {
        // Both lists come from tokenize and are already lowercase, so a case-sensitive check is
        // enough. An empty query-term list matches every target.
        return queryTerms.all { queryTerm ->
            targetTerms.any { targetTerm ->
                targetTerm.startsWith(queryTerm, ignoreCase = false)
            }
        }
    }

    internal fun tokenize(s: String): List<String> {
        // Lowercasing happens before the split, so uppercase ASCII letters survive. Accented and
        // other non-ASCII letters act as separators.
        return s.lowercase()
            .split(NON_ALPHANUMERIC)
            .filter { it.isNotEmpty() }
    }

    /**
     * Name search of one content type (LIVE_TV, MOVIES or SERIES) of one credential: the rows whose
     * name holds every query term, at most [limit] of them. Other content types find nothing.
     */
    internal suspend fun searchChunkQuery(
        contentType: String,
        credentialId: String,
        limit: Long,
        queryTokens: List<String>,
        term: String,
    ): List<SearchResultItem> {
        // Uses the same escaping as search, so backslash, percent and underscore in term are
        // matched literally.
        val escaped = term.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
        val rows = when (contentType) {
            "LIVE_TV" -> searchDao.searchLiveStreamsByName(escaped, listOf(credentialId))
            "MOVIES" -> searchDao.searchVodByName(escaped, listOf(credentialId))
            "SERIES" -> searchDao.searchSeriesByName(escaped, listOf(credentialId))
            else -> emptyList()
        }
        // The long limit is clamped to Int.MAX_VALUE before take, and it must not be negative
        // because take rejects negative counts.
        return rows.filter { containsAllTerms(queryTokens, tokenize(it.name)) }.take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
    }

    /** True when the credential has nothing cached in any content type. */
    suspend fun isProviderEmpty(credentialId: String): Boolean = runSearchQueries(credentialId)

    /**
     * Each count method runs a single DAO count for one credential on the IO dispatcher.
     */
    suspend fun countLiveStreams(credentialId: String): Int {
        return withContext(Dispatchers.IO) {
            searchDao.countLiveStreamsForCredential(credentialId)
        }
    }

    suspend fun countEpgPrograms(credentialId: String): Int {
        return withContext(Dispatchers.IO) {
            searchDao.countEpgProgramsForCredential(credentialId)
        }
    }

    suspend fun countSeries(credentialId: String): Int {
        return withContext(Dispatchers.IO) {
            searchDao.countSeriesForCredential(credentialId)
        }
    }

    suspend fun countSeriesEpisodes(credentialId: String): Int {
        return withContext(Dispatchers.IO) {
            searchDao.countSeriesEpisodesForCredential(credentialId)
        }
    }

    /**
     * Members here are shared by every repository instance, so the two-permit limit applies across
     * all concurrent searches.
     */
    companion object {
        /**
         * Matches any character other than a lowercase ASCII letter or digit.
         */
        private val NON_ALPHANUMERIC = "[^a-z0-9]".toRegex()

        // Limits how many of the heavier in-memory matching searches run at once.
        internal val searchPermits = Semaphore(2)
    }
}
