/*
 * Builds and runs parameterised SQLite reads on the playlist cache for name search, EPG and
 * episode matching, and per-provider counts. Each public method gets its SQL from inQuery, which
 * expands a list of ids into one placeholder per id. It then binds its fixed arguments and the ids
 * with bindAll, in the same order as the ? marks appear in the text. Finally run executes the
 * query through Room's coroutine support and casts the rows to the caller's type, so every binding
 * index depends on that order.
 */
package app.cache.search

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import app.cache.dao.CachedEpisode
import app.epg.ChannelProgram
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl

/**
 * Room DAO of the search screen: name searches over the cached catalogue and the rows the EPG and
 * episode matching reads. Each query runs through PlaylistQueryCallable, whose queryType picks the
 * row shape (3 live, 4 VOD and 5 series results, 6 episodes, 7 programmes, 2 stream ids by EPG
 * channel, 8 series names, counts otherwise).
 */
class PlaylistRowEntity(@JvmField val database: PlaylistCacheDatabase_Impl) {

    /**
     * Joins prefix, one "?" per id and suffix into one statement, sized for ids.size + fixedArgs
     * arguments; for example 3 ids and 2 fixed arguments give a query with 5 arguments. fixedArgs
     * must count every ? in prefix and suffix, because Room binds by 1-based index. With an empty
     * list the SQL reads IN (), which SQLite accepts and which matches no row.
     */
    private fun inQuery(prefix: String, ids: List<*>, suffix: String, fixedArgs: Int): RoomSQLiteQuery {
        val sql = StringBuilder(prefix)
        appendPlaceholders(sql, ids.size)
        sql.append(suffix)
        return RoomSQLiteQuery.acquire(sql.toString(), ids.size + fixedArgs)
    }

    /**
     * Binds the ids to consecutive indexes from start: numbers as long, anything else as its text;
     * start 2 with ["a", "b"] fills indexes 2 and 3.
     */
    private fun bindAll(query: RoomSQLiteQuery, start: Int, ids: List<*>) {
        var index = start
        for (id in ids) {
            when (id) {
                is Number -> query.bindLong(index, id.toLong())
                else -> query.bindString(index, id.toString())
            }
            index++
        }
    }

    /**
     * Runs outside a transaction with a fresh CancellationSignal, so cancelling the calling
     * coroutine can also cancel the SQLite query. The unchecked cast means the caller's declared T
     * must match what PlaylistQueryCallable builds for queryType.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> run(query: RoomSQLiteQuery, queryType: Int): T =
        CoroutinesRoom.execute(database, false, CancellationSignal(), PlaylistQueryCallable(this, query, queryType)) as T

    /**
     * Shared by the three name searches: select supplies the columns and table, categoryType is
     * compared with categories.contentType, and queryType picks the row mapping. Results come
     * sorted by name and capped at 500 rows.
     */
    private suspend fun searchByName(
        select: String,
        categoryType: String,
        term: String,
        credentialIds: List<String>,
        queryType: Int,
    ): List<SearchResultItem> {
        // The name is matched anywhere with LIKE; a % or _ in the term matches literally only
        // when the caller escaped it with a backslash. The category must be visible too.
        val query = inQuery(
            "$select WHERE (name LIKE '%' || ? || '%' ESCAPE '\\') AND isVisible = 1 AND credentialId IN (",
            credentialIds,
            ") AND categoryId IN (SELECT categoryId FROM categories WHERE isVisible = 1 AND contentType = ?) ORDER BY name ASC LIMIT 500",
            2,
        )
        // The term is argument 1, the credentials take 2 through size + 1, and the category type
        // takes the last index. With 2 credentials that last index is 4, which matches the 2 fixed
        // arguments plus 2 ids.
        query.bindString(1, term)
        bindAll(query, 2, credentialIds)
        query.bindString(credentialIds.size + 2, categoryType)
        return run(query, queryType)
    }

    /**
     * The contentType column is a literal in each select, so every row carries its kind even
     * though the three searches read different tables.
     */
    suspend fun searchLiveStreamsByName(term: String, credentialIds: List<String>): List<SearchResultItem> =
        searchByName(
            "SELECT streamId AS id, name, streamIconPath AS thumbnailUrl, 'LIVE_TV' AS contentType, credentialId FROM live_streams",
            "LIVE_TV", term, credentialIds, 3,
        )

    suspend fun searchVodByName(term: String, credentialIds: List<String>): List<SearchResultItem> =
        searchByName(
            "SELECT streamId AS id, name, streamIconPath AS thumbnailUrl, 'MOVIES' AS contentType, credentialId FROM vod_streams",
            "MOVIES", term, credentialIds, 4,
        )

    suspend fun searchSeriesByName(term: String, credentialIds: List<String>): List<SearchResultItem> =
        searchByName(
            "SELECT seriesId AS id, name, coverPath AS thumbnailUrl, 'SERIES' AS contentType, credentialId FROM series",
            "SERIES", term, credentialIds, 5,
        )

    /** Programmes of the visible live channels of these providers, for matching by title. */
    suspend fun getLiveChannelsForEpgMatching(credentialIds: List<String>): List<ChannelProgram> {
        // The subquery ties each programme's channelId to a visible live stream of the same
        // credential through epgChannelId. Programmes of hidden channels are left out, and so are
        // those whose id only matches another provider's channel. Rows come earliest start first;
        // with no fixed arguments the ids start at index 1.
        val query = inQuery(
            "SELECT p.credentialId, p.id, p.channelId, p.startTime, p.endTime, p.title, p.description FROM epg_programs AS p WHERE p.credentialId IN (",
            credentialIds,
            ") AND p.channelId IN (SELECT epgChannelId FROM live_streams WHERE isVisible = 1 AND credentialId = p.credentialId) ORDER BY p.startTime ASC",
            0,
        )
        bindAll(query, 1, credentialIds)
        return run(query, 7)
    }

    /** Episodes of the visible series of these providers, for matching by title. */
    suspend fun getAllEpisodes(credentialIds: List<String>): List<CachedEpisode> {
        // Episodes count only while their series is visible under the same credential; there is no
        // ORDER BY, so row order is whatever SQLite returns.
        val query = inQuery(
            "SELECT e.credentialId, e.seriesId, e.seasonNumber, e.episodeNum, e.episodeId, e.title, e.containerExtension, e.lastUpdated FROM series_episodes AS e WHERE e.credentialId IN (",
            credentialIds,
            ") AND e.seriesId IN (SELECT seriesId FROM series WHERE isVisible = 1 AND credentialId = e.credentialId)",
            0,
        )
        bindAll(query, 1, credentialIds)
        return run(query, 6)
    }

    /** The live streams showing these EPG channels, in channel-list order. */
    suspend fun getStreamIdsByEpgChannelIds(credentialId: String, epgChannelIds: List<String>): List<EpgLiveStreamProjection> {
        // One EPG channel id can map to several streams, each giving its own row; streamId breaks
        // ties when sortOrder and num are equal, so the order is stable.
        val query = inQuery(
            "SELECT epgChannelId, streamId FROM live_streams WHERE credentialId = ? AND isVisible = 1 AND epgChannelId IN (",
            epgChannelIds,
            ") ORDER BY sortOrder ASC, num ASC, streamId ASC",
            1,
        )
        query.bindString(1, credentialId)
        bindAll(query, 2, epgChannelIds)
        return run(query, 2)
    }

    /**
     * The series ids are Ints, so bindAll binds them as longs after the credential at index 1; ids
     * with no matching series produce no row.
     */
    suspend fun getSeriesNames(seriesIds: List<Int>, credentialId: String): List<SeriesSearchProjection> {
        val query = inQuery(
            "SELECT seriesId, name, credentialId FROM series WHERE credentialId = ? AND seriesId IN (",
            seriesIds,
            ")",
            1,
        )
        query.bindString(1, credentialId)
        bindAll(query, 2, seriesIds)
        return run(query, 8)
    }

    /**
     * Each count takes the credential as its only argument, and queryType 10 falls to the
     * callable's count mapping.
     */
    private suspend fun count(sql: String, credentialId: String): Int {
        val query = RoomSQLiteQuery.acquire(sql, 1)
        query.bindString(1, credentialId)
        return run(query, 10)
    }

    suspend fun countLiveStreamsForCredential(credentialId: String): Int =
        count("SELECT COUNT(1) FROM live_streams WHERE credentialId = ?", credentialId)

    suspend fun countEpgProgramsForCredential(credentialId: String): Int =
        count("SELECT COUNT(1) FROM epg_programs WHERE credentialId = ?", credentialId)

    suspend fun countSeriesForCredential(credentialId: String): Int =
        count("SELECT COUNT(1) FROM series WHERE credentialId = ?", credentialId)

    suspend fun countSeriesEpisodesForCredential(credentialId: String): Int =
        count("SELECT COUNT(1) FROM series_episodes WHERE credentialId = ?", credentialId)
}
