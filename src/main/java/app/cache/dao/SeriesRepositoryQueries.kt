package app.cache.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.favorites.SeriesRepository
import kotlinx.coroutines.flow.Flow

/*
 * Queries of a SeriesRepository built over the three series DAOs: first is the series DAO, second
 * the seasons DAO and third the episodes DAO.
 */

/** The DAO of the series_episodes table. */
val SeriesRepository.seriesEpisodeDao: ListCacheDao
    get() = third as ListCacheDao

/** The DAO of the series table. */
val SeriesRepository.seriesDao: ProviderRepository
    get() = first as ProviderRepository

private val SeriesRepository.seasonDao: SharedStateHolder
    get() = second as SharedStateHolder

/** The seasons of one series in season order, re-read whenever the seasons table changes. */
fun SeriesRepository.getSeasons(credentialId: String, seriesId: Int): Flow<List<CachedSeason>> {
    val dao = seasonDao
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM series_seasons WHERE credentialId = ? AND seriesId = ? ORDER BY seasonNumber ASC",
        2,
    )
    query.bindString(1, credentialId)
    query.bindLong(2, seriesId.toLong())
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.createFlow(dao.database, false, arrayOf("series_seasons"), SeriesRowsCallable(dao, query, 0)) as Flow<List<CachedSeason>>
}

suspend fun SeriesRepository.getSeries(seriesId: Int, credentialId: String): CachedSeries? {
    val dao = seriesDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE seriesId = ? AND credentialId = ? LIMIT 1", 2)
    query.bindLong(1, seriesId.toLong())
    query.bindString(2, credentialId)
    return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SeriesQueryTask(dao, query, 0)) as CachedSeries?
}

/** One series under any credential, re-read whenever the series table changes. */
fun SeriesRepository.getSeriesFlow(seriesId: Int): Flow<CachedSeries?> {
    val dao = seriesDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE seriesId = ? LIMIT 1", 1)
    query.bindLong(1, seriesId.toLong())
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.createFlow(dao.database, false, arrayOf("series"), SeriesQueryTask(dao, query, 4)) as Flow<CachedSeries?>
}

/** One series of one credential, re-read whenever the series table changes. */
fun SeriesRepository.observeById(credentialId: String, seriesId: Int): Flow<CachedSeries?> {
    val dao = seriesDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE credentialId = ? AND seriesId = ? LIMIT 1", 2)
    query.bindString(1, credentialId)
    query.bindLong(2, seriesId.toLong())
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.createFlow(dao.database, false, arrayOf("series"), SeriesQueryTask(dao, query, 4)) as Flow<CachedSeries?>
}

suspend fun SeriesRepository.getById(seriesId: Int): CachedSeries? {
    val dao = seriesDao
    val query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE seriesId = ? LIMIT 1", 1)
    query.bindLong(1, seriesId.toLong())
    return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SeriesQueryTask(dao, query, 0)) as CachedSeries?
}

suspend fun SeriesRepository.getByIds(seriesIds: List<Int>): List<CachedSeries> {
    val dao = seriesDao
    val query = inListQuery("SELECT * FROM series WHERE seriesId IN (", seriesIds, ")", 0)
    query.bindAll(1, seriesIds)
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SeriesQueryTask(dao, query, 1)) as List<CachedSeries>
}

/** The episode after (seasonNum, episodeNum): the next one of the season, else the first of a later season. */
suspend fun SeriesRepository.getNextEpisode(credentialId: String, seriesId: Int, seasonNum: Int, episodeNum: Int): CachedEpisode? {
    val dao = seriesEpisodeDao
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM series_episodes WHERE credentialId = ? AND seriesId = ? AND ((seasonNumber = ? AND episodeNum > ?) OR seasonNumber > ?) ORDER BY seasonNumber ASC, episodeNum ASC LIMIT 1",
        5,
    )
    query.bindString(1, credentialId)
    query.bindLong(2, seriesId.toLong())
    query.bindLong(3, seasonNum.toLong())
    query.bindLong(4, episodeNum.toLong())
    query.bindLong(5, seasonNum.toLong())
    return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), MovieQueryCallable(dao, query, 1)) as CachedEpisode?
}

/** The series of one credential with these ids. */
suspend fun SeriesRepository.findSeriesForCredential(credentialId: String, seriesIds: List<Int>): List<CachedSeries> {
    val dao = seriesDao
    val query = inListQuery("SELECT * FROM series WHERE credentialId = ? AND seriesId IN (", seriesIds, ")", 1)
    query.bindString(1, credentialId)
    query.bindAll(2, seriesIds)
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SeriesQueryTask(dao, query, 1)) as List<CachedSeries>
}

