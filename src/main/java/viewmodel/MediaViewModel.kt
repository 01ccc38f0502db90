package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.cache.dao.CachedCategory
import app.cache.dao.CachedSeries
import app.favorites.CategoryEntity
import app.favorites.SeriesRepository
import app.player2.ContentType
import app.settings.XtreamCredentials
import app.util.parseCategoryId
import app.xtream.models.EpisodeModel
import com.dradevex.DradeVexApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/** A category's display options, as the options dialog shows them. */
data class CategoryOptions(val style: String)

/** The series screen's state. */
data class MediaUiState(
    val contentType: ContentType = ContentType.SERIES,
    val categories: List<CachedCategory> = emptyList(),
    val visibleCategories: List<CachedCategory> = emptyList(),
    val selectedCategoryId: String? = null,
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = true,
    val selectedSeries: EpisodeModel? = null,
    val featuredSeries: EpisodeModel? = null,
    val reloadKey: Int = 0,
    val isEditMode: Boolean = false,
    val categoryOptions: Map<String, CategoryOptions> = emptyMap(),
)

/** The paged series of the selected category; null for the root category, whose rows are in the state's items. */
data class SeriesPagingState(val flow: Flow<PagingData<EpisodeModel>>?)

/**
 * The series screen's view model: the series categories, the selected category's series (paged,
 * or for the "all series" root category loaded page by page into the state), the featured series
 * shown above the grid, favorites and the per-category options.
 */
class MediaViewModel(val app: DradeVexApp) : ViewModel() {
    val uiState = MutableStateFlow(MediaUiState())
    val pagingState = MutableStateFlow(SeriesPagingState(null))

    /** The category last selected per content type. */
    val lastCategoryIds = ConcurrentHashMap<ContentType, String>()

    private var credentials: XtreamCredentials? = null
    private var categoriesJob: Job? = null
    private var itemsJob: Job? = null

    /** Every series of the root category; the state's items hold the first [rootShown] of them. */
    private var rootSeries: List<EpisodeModel> = emptyList()
    private var rootShown = 0

    fun updateCredentials(credentials: XtreamCredentials?) {
        this.credentials = credentials
    }

    /** Starts observing the series categories; a running observation is kept. */
    fun loadSeries() {
        if (categoriesJob?.isActive == true) return
        uiState.update { it.copy(contentType = ContentType.SERIES, isLoading = true) }
        categoriesJob = viewModelScope.launch {
            app.playlistCacheRepository.observeCategories(ContentType.SERIES.name).collect { categories ->
                uiState.update { state ->
                    state.copy(
                        categories = categories,
                        visibleCategories = if (state.isEditMode) categories else categories.filter { it.isVisible },
                        categoryOptions = categories.associate { it.categoryId to CategoryOptions(it.contentSortMode ?: "default") },
                        isLoading = false,
                    )
                }
            }
        }
    }

    /** Shows [categoryId]'s series: the root category lists every visible series, any other one is paged. */
    fun selectCategory(type: ContentType, categoryId: String) {
        lastCategoryIds[type] = categoryId
        itemsJob?.cancel()
        uiState.update {
            it.copy(contentType = type, selectedCategoryId = categoryId, items = emptyList(), reloadKey = it.reloadKey + 1)
        }
        if (categoryId == type.categoryKey()) {
            pagingState.value = SeriesPagingState(null)
            rootSeries = emptyList()
            rootShown = 0
            itemsJob = viewModelScope.launch(Dispatchers.IO) { loadRootSeries() }
            return
        }
        val parsed = parseCategoryId(categoryId)
        val credentialId = parsed.credentialId ?: ""
        @Suppress("UNCHECKED_CAST")
        val pages = (app.playlistCacheRepository.pagedSeries(credentialId, parsed.bareCategoryId, categoryId) as Flow<PagingData<EpisodeModel>>).cachedIn(viewModelScope)
        pagingState.value = SeriesPagingState(pages)
    }

    private suspend fun loadRootSeries() {
        val repository = app.playlistCacheRepository
        val series = ArrayList<CachedSeries>()
        // The visible categories of each credential, then their series ids, then the rows.
        uiState.value.categories.filter { it.isVisible }.groupBy { it.credentialId }.forEach { (credentialId, categories) ->
            val ids = repository.seriesDao.getSeriesIdsByCategories(credentialId, categories.map { it.categoryId })
            repository.loadSeriesInChunks(credentialId, ids.map { it.toString() }).filterIsInstanceTo(series)
        }
        val loaded = series.map { row -> SeriesRepository.toEpisode(row) }
        withContext(Dispatchers.Main) {
            rootSeries = loaded
            rootShown = minOf(PAGE_SIZE, rootSeries.size)
            uiState.update { it.copy(items = rootSeries.take(rootShown).map { row -> SeriesItem(row) }) }
        }
    }

    /** Shows the next page of the root category's series; paged categories load on their own. */
    fun loadMore(categoryId: String) {
        if (categoryId != ContentType.SERIES.categoryKey() || rootShown >= rootSeries.size) return
        rootShown = minOf(rootShown + PAGE_SIZE, rootSeries.size)
        uiState.update { it.copy(items = rootSeries.take(rootShown).map { row -> SeriesItem(row) }) }
    }

    /** Features the first series of the list above the grid and fetches its info ahead of the detail screen. */
    fun prefetchSeriesInfo(series: List<EpisodeModel>) {
        val first = series.firstOrNull() ?: return
        uiState.update { it.copy(featuredSeries = first) }
        val seriesId = first.episodeId ?: return
        val credentials = credentials ?: return
        if (credentials.host.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            app.xtreamApiService.getSeriesInfo(credentials.host, credentials.username, credentials.password, seriesId)
        }
    }

    fun toggleFavorite(series: EpisodeModel) {
        viewModelScope.launch(Dispatchers.IO) {
            app.favoritesSyncHelper.toggleFavorite(
                CategoryEntity(series.credentialId ?: "", series.episodeId.toString(), "series", series.name ?: "", series.coverUrl)
            )
        }
    }

    /**
     * Stores the category as hidden. Showing a hidden category again is left to the settings, where
     * the account's limit on visible categories is applied.
     */
    fun setCategoryHidden(category: CachedCategory, hidden: Boolean) {
        if (!hidden) return
        viewModelScope.launch(Dispatchers.IO) {
            app.playlistCacheRepository.insertCategoryEntry(
                CachedCategory(
                    category.categoryId, category.categoryName, category.parentId, category.contentType,
                    category.customCategoryName, false, category.sortOrder, category.credentialId,
                    category.contentSortMode, category.lastUpdated,
                )
            )
        }
    }

    /** Stores the option picked for the category (its display/sort mode). */
    fun setCategoryOption(category: CachedCategory, optionKey: String, optionValue: String) {
        viewModelScope.launch(Dispatchers.IO) {
            app.playlistCacheRepository.clearSeriesCache(category.categoryId, category.contentType, optionValue)
        }
    }

    private companion object {
        const val PAGE_SIZE = 90
    }
}
