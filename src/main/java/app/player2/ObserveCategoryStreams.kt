/*
 * Chooses a paged flow for a category by content type, stores it in the view model's pagedStreams,
 * and then hands the category's visible rows to the view model for sorting. categoryStreams turns
 * the category id into one of three Room queries per table, depending on whether the id carries a
 * credential and a separate bare id. It maps the resulting entities into LiveStream, VodSource or
 * SeriesStream wrappers. observeStreams reuses that same flow and, when a query is given, keeps
 * only the items whose name contains it.
 */
package app.player2

import androidx.paging.cachedIn
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cache.dao.CachedLiveStream
import app.cache.dao.CachedSeries
import app.cache.dao.PlaylistCacheRepository
import app.cache.dao.CachedVodStream
import app.cache.dao.QueryTask
import app.cache.dao.SeriesQueryTask
import app.cache.dao.StreamQueryTask
import app.cache.dao.seriesDao
import app.util.parseCategoryId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Publishes a paged flow for the category to pagedStreams, then observes up to a capped number of
 * the category's visible rows so they can be sorted. Types other than LIVE_TV, MOVIES and SERIES get
 * empty paging state and only have their loading flags cleared.
 */
internal suspend fun observeCategoryStreams(
    viewModelScope: CoroutineScope,
    viewModel: PlayerViewModel,
    type: ContentType,
    categoryId: String,
) {
    // pagedStreams is written once, below, before any row flow is collected, so the list gets its
    // paging state before sorting starts.
    val _guideState = viewModel.pagedStreams
    val playlistCacheRepository = viewModel.contentRepository
    val uiState = viewModel.uiState

    // Build paging flow based on type
    val pagedState: PagedStreamsState = when (type) {
        // Each supported branch fills exactly one slot of PagedStreamsState: live is the third
        // argument, movies the first, series the second; the other slots stay null.
        ContentType.LIVE_TV -> {
            val repo = playlistCacheRepository
            val parsed = parseCategoryId(categoryId)
            val credentialId = parsed.credentialId
            val bareCategoryId = parsed.bareCategoryId
            // Wrapping the repository call in flow { emitAll(...) } defers pagedLiveStreams until
            // the first collection instead of calling it here.
            val pages = flow {
                emitAll(repo.pagedLiveStreams(credentialId, bareCategoryId, categoryId))
            }
            // cachedIn(viewModelScope) shares the loaded pages among collectors and keeps them for
            // as long as that scope lives, so re-collecting after a configuration change does not
            // reload from the start.
            PagedStreamsState(null, null, pages.cachedIn(viewModelScope), 0)
        }
        ContentType.MOVIES -> {
            val repo = playlistCacheRepository
            val parsed = parseCategoryId(categoryId)
            val credentialId = parsed.credentialId
            val bareCategoryId = parsed.bareCategoryId
            val pages = flow {
                emitAll(repo.pagedVodStreams(credentialId, bareCategoryId, categoryId))
            }
            PagedStreamsState(pages.cachedIn(viewModelScope), null, null, 0)
        }
        ContentType.SERIES -> {
            val seriesRepository = playlistCacheRepository
            val parsed = parseCategoryId(categoryId)
            val credentialId = parsed.credentialId
            val bareCategoryId = parsed.bareCategoryId
            val pages = flow {
                emitAll(seriesRepository.pagedSeries(credentialId, bareCategoryId, categoryId))
            }
            PagedStreamsState(null, pages.cachedIn(viewModelScope), null, 0)
        }
        else -> PagedStreamsState(null, null, null, 7)
    }
    // This is set before collectSortedStreams, which suspends while it collects, so it never waits
    // on the row flow.
    _guideState.value = pagedState

    // Observe the category's rows for sorting; other types only update the UI state
    val streams = playlistCacheRepository.categoryStreams(type, categoryId)
    // categoryStreams returns null exactly for types without a paged flow above, so both branches
    // agree on which types are supported.
    if (streams != null) {
        viewModel.collectSortedStreams(streams, categoryId, type)
    } else {
        // No rows will arrive for unsupported types, so the loading flag must be cleared here or
        // the list would keep showing progress.
        uiState.update { it.copy(isStreamsLoading = false) }
    }
}

/**
 * The category's visible rows of [type] (at most 2000 live, 5000 movies or series, in sortOrder),
 * re-read on every change of their table, as the player's stream items; null for other types.
 */
internal fun PlaylistCacheRepository.categoryStreams(type: ContentType, categoryId: String): Flow<List<*>>? {
    val playlistCacheRepository = this
    return when (type) {
        ContentType.LIVE_TV -> {
            val rawParsed = parseCategoryId(categoryId)
            // A missing credential becomes "", which fails isNotBlank below and selects the query
            // without a credentialId filter.
            val credId = rawParsed.credentialId ?: ""
            val rawCatId = rawParsed.bareCategoryId
            val catId = categoryId
            val repo = playlistCacheRepository
            val dao = repo.liveStreamDao
            // Three cases. The first needs a credential and a bare id that differs from
            // categoryId. It then matches rows tagged with either id, or untagged rows whose
            // categoryId is the full id or "credId::bareId", all limited to that credential. The
            // second needs a credential only: it matches on the full id alone, within the
            // credential. The third has no credential and matches on the full id across all
            // credentials.
            val rows = if (credId.isNotBlank() && rawCatId.isNotBlank() && rawCatId != catId) {
                val compositeCatId = "$credId::$rawCatId"
                val sql = "SELECT * FROM live_streams WHERE (userCategoryId = ? OR userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?) OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC, num ASC LIMIT 2000"
                // The second argument of acquire must equal the number of ? placeholders in sql (5
                // here, 3 and 2 below). bindString indexes start at 1 and follow the order of the
                // placeholders.
                val query = RoomSQLiteQuery.acquire(sql, 5)
                query.bindString(1, catId)
                query.bindString(2, rawCatId)
                query.bindString(3, catId)
                query.bindString(4, compositeCatId)
                query.bindString(5, credId)
                // createFlow watches the live_streams table and runs the query again after every
                // write to it, so edits to visibility, order or category show up without a manual
                // reload.
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("live_streams"), QueryTask(dao, query, 3))
            } else if (credId.isNotBlank()) {
                val sql = "SELECT * FROM live_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC, num ASC LIMIT 2000"
                val query = RoomSQLiteQuery.acquire(sql, 3)
                query.bindString(1, catId)
                query.bindString(2, catId)
                query.bindString(3, credId)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("live_streams"), QueryTask(dao, query, 2))
            } else {
                val sql = "SELECT * FROM live_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND isVisible = 1 ORDER BY sortOrder ASC, num ASC LIMIT 2000"
                val query = RoomSQLiteQuery.acquire(sql, 2)
                query.bindString(1, catId)
                query.bindString(2, catId)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("live_streams"), QueryTask(dao, query, 0))
            }
            // toLiveItems receives credId, which may be "", together with each freshly read batch.
            // Every table change therefore yields a complete new list, not a diff.
            val items = flow {
                @Suppress("UNCHECKED_CAST")
                rows.collect { entities -> emit(repo.toLiveItems(credId, entities as List<CachedLiveStream>)) }
            }
            // Each item is wrapped in LiveStream so that callers such as observeStreams can tell
            // the three types apart with is-checks.
            items.map { channels -> channels.map { LiveStream(it) } }
        }
        ContentType.MOVIES -> {
            val rawParsed = parseCategoryId(categoryId)
            val credId = rawParsed.credentialId ?: ""
            val rawCatId = rawParsed.bareCategoryId
            val catId = categoryId
            val repo = playlistCacheRepository
            val dao = repo.vodStreamDao
            // Uses the same three-way choice as live streams, on vod_streams, but orders by
            // sortOrder alone and caps the result at 5000 rows.
            val rows = if (credId.isNotBlank() && rawCatId.isNotBlank() && rawCatId != catId) {
                val compositeCatId = "$credId::$rawCatId"
                val sql = "SELECT * FROM vod_streams WHERE (userCategoryId = ? OR userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?) OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC LIMIT 5000"
                val query = RoomSQLiteQuery.acquire(sql, 5)
                query.bindString(1, catId)
                query.bindString(2, rawCatId)
                query.bindString(3, catId)
                query.bindString(4, compositeCatId)
                query.bindString(5, credId)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("vod_streams"), StreamQueryTask(dao, query, 6))
            } else if (credId.isNotBlank()) {
                val sql = "SELECT * FROM vod_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC LIMIT 5000"
                val query = RoomSQLiteQuery.acquire(sql, 3)
                query.bindString(1, catId)
                query.bindString(2, catId)
                query.bindString(3, credId)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("vod_streams"), StreamQueryTask(dao, query, 5))
            } else {
                val sql = "SELECT * FROM vod_streams WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND isVisible = 1 ORDER BY sortOrder ASC LIMIT 5000"
                val query = RoomSQLiteQuery.acquire(sql, 2)
                query.bindString(1, catId)
                query.bindString(2, catId)
                CoroutinesRoom.createFlow(dao.database, false, arrayOf("vod_streams"), StreamQueryTask(dao, query, 4))
            }
            val items = flow {
                @Suppress("UNCHECKED_CAST")
                rows.collect { entities -> emit(repo.toVodItems(credId, entities as List<CachedVodStream>)) }
            }
            // Wrapping movies in VodSource gives observeStreams the item.stream.name it filters
            // on.
            items.map { movies -> movies.map { VodSource(it) } }
        }
        ContentType.SERIES -> {
            val seriesRepository = playlistCacheRepository
            val rawParsed = parseCategoryId(categoryId)
            val credId = rawParsed.credentialId ?: ""
            val rawCatId = rawParsed.bareCategoryId
            val catId = categoryId
            val seriesDao = seriesRepository.seriesDao.dao
            // Uses the same three-way choice on the series table, again capped at 5000 rows in
            // sortOrder.
            val rows = if (credId.isNotBlank() && rawCatId.isNotBlank() && rawCatId != catId) {
                val compositeCatId = "$credId::$rawCatId"
                val sql = "SELECT * FROM series WHERE (userCategoryId = ? OR userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?) OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC LIMIT 5000"
                val query = RoomSQLiteQuery.acquire(sql, 5)
                query.bindString(1, catId)
                query.bindString(2, rawCatId)
                query.bindString(3, catId)
                query.bindString(4, compositeCatId)
                query.bindString(5, credId)
                CoroutinesRoom.createFlow(seriesDao.database, false, arrayOf("series"), SeriesQueryTask(seriesDao, query, 8))
            } else if (credId.isNotBlank()) {
                val sql = "SELECT * FROM series WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC LIMIT 5000"
                val query = RoomSQLiteQuery.acquire(sql, 3)
                query.bindString(1, catId)
                query.bindString(2, catId)
                query.bindString(3, credId)
                CoroutinesRoom.createFlow(seriesDao.database, false, arrayOf("series"), SeriesQueryTask(seriesDao, query, 7))
            } else {
                val sql = "SELECT * FROM series WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND isVisible = 1 ORDER BY sortOrder ASC LIMIT 5000"
                val query = RoomSQLiteQuery.acquire(sql, 2)
                query.bindString(1, catId)
                query.bindString(2, catId)
                CoroutinesRoom.createFlow(seriesDao.database, false, arrayOf("series"), SeriesQueryTask(seriesDao, query, 6))
            }
            @Suppress("UNCHECKED_CAST")
            val seriesItems = rows.map { entities -> seriesRepository.toSeriesItems(entities as List<CachedSeries>) }
            seriesItems.map { series -> series.map { SeriesStream(it) } }
        }
        else -> null
    }
}

/**
 * The category's streams of [type] for the list, in [sortMode] (DEFAULT is the rows' own sortOrder),
 * only those whose name holds [query] when one is given; a type without rows gives an empty list.
 */
internal fun PlaylistCacheRepository.observeStreams(categoryId: String, sortMode: SortMode, query: String?, type: ContentType): Flow<List<*>> =
    observeStreams(categoryId, query, type)

/** The category's streams of [type] in sortOrder, only those whose name holds [query] when one is given. */
internal fun PlaylistCacheRepository.observeStreams(categoryId: String, query: String?, type: ContentType): Flow<List<*>> {
    // Unsupported types give a single empty list and then complete, so observers get no further
    // updates.
    val streams = categoryStreams(type, categoryId) ?: return flowOf(emptyList<Any>())
    // A null, empty or whitespace-only query returns the category flow itself, with no filtering.
    if (query.isNullOrBlank()) return streams
    // Filtering runs on every emission, so a database change re-applies the same query to the new
    // rows.
    return streams.map { items ->
        items.filter { item ->
            val name = when (item) {
                is LiveStream -> item.stream.name
                is VodSource -> item.stream.name
                is SeriesStream -> item.stream.name
                else -> null
            }
            // The match ignores case. Items with a null name, or of any other class, are dropped
            // whenever a query is active.
            name?.contains(query, ignoreCase = true) == true
        }
    }
}
