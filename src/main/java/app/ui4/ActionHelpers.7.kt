package app.ui4

import android.support.v4.media.session.c_2
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import com.dradevex.DradeVexApp
import components.LoadingIndicator
import dialogs.CategoryInfo
import app.ui.AppViewModelFactory
import kotlinx.coroutines.launch
import model.Category
import model.Series
import settings.SettingsViewModel
import ui.CategoryOptionsDialog
import ui.dimens
import util.resolveCategoryId
import viewmodel.ContentType
import viewmodel.MediaViewModel
import viewmodel.SeriesItem

object ActionHelpers {

    var cachedIcon: ImageVector? = null

    var cachedIconAlt: ImageVector? = null

    var cachedIcon2: ImageVector? = null

    // ── Series screen ─────────────────────────────────────────────────────────

    // Series browsing screen: the category column on the left, the series content on the right.
    @Composable
    fun SeriesScreen(
        navController: NavHostController,
        onStreamSelected: (Any?, Any?) -> Unit,
        settingsViewModel: SettingsViewModel,
        onBack: (Boolean) -> Unit,
        focusRequesters: Map<String, FocusRequester>,
        onCategoryMenu: (String) -> Unit,
        onCategoryEdit: (String) -> Unit,
        onReload: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The app class holds the prefs used throughout this screen, so without it nothing past
        // this point can run and only the init error is shown.
        val context = LocalContext.current.applicationContext as? DradeVexApp
        if (context == null) {
            ShowInitError(null)
            return
        }
        val mediaViewModel: MediaViewModel = viewModel(factory = AppViewModelFactory(context))
        val settingsState = settingsViewModel.settings.collectAsState()
        val uiState by mediaViewModel.uiState.collectAsState()
        val pagingFlow = mediaViewModel.pagingState.collectAsState().value.flow
        val pagingItems = pagingFlow?.collectAsLazyPagingItems()
        val credentials = settingsState.value.xtreamCredentials
        val gridColumns = settingsState.value.moviesGridColumns

        val selectedCategoryId = rememberSaveable { mutableStateOf<String?>(null) }
        var restoredFocusIndex by remember { mutableStateOf<Int?>(null) }
        var restoreFocusPending by remember { mutableStateOf(false) }
        var lastFocusedIndex by remember { mutableStateOf<Int?>(null) }
        val loadedCategoryKey = remember { mutableStateOf("") }
        val awaitingContent = remember { mutableStateOf(false) }
        var hasSavedPosition by remember {
            // A saved position counts only when the "Series" pref holds a non-empty id; null and
            // "" both mean none.
            val savedSeries = context.prefs.getString("Series")
            mutableStateOf(!(savedSeries == null || savedSeries.length == 0))
        }
        var resumeCount by remember { mutableStateOf(0) }
        var categoriesFocused by remember { mutableStateOf(false) }
        var categoryForOptions by remember { mutableStateOf<Category?>(null) }
        val scope = rememberCoroutineScope()

        // Credentials are passed to the view model again each time they change.
        LaunchedEffect(credentials) {
            mediaViewModel.updateCredentials(credentials)
        }

        // The series load starts once each time this screen enters composition.
        LaunchedEffect(Unit) {
            mediaViewModel.loadSeries()
        }

        // Re-read the saved series position whenever the screen resumes.
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // repeatOnLifecycle reruns this block on every resume and cancels it on pause, so
        // returning from the details screen re-reads the pref.
        LaunchedEffect(lifecycle) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                resumeCount++
                val savedSeries = context.prefs.getString("Series")
                val hasSaved = !savedSeries.isNullOrEmpty()
                // When a series is saved and focus is not in the categories, the last focused
                // index is dropped so the content restores focus from the saved id instead.
                scope.launch {
                    hasSavedPosition = hasSaved
                    if (hasSaved && !categoriesFocused) {
                        lastFocusedIndex = null
                    }
                }
            }
        }

        val categories = uiState.categories
        val selectedCategoryRequester = remember { mutableStateOf<FocusRequester?>(null) }
        val firstItemRequester = remember { mutableStateOf<FocusRequester?>(null) }
        var contentHasFocus by remember { mutableStateOf(false) }
        val categoriesFocusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        // requestFocus throws IllegalStateException when the requester is not attached, for
        // example before the category list is laid out. Moving focus left reaches the category
        // column, which sits left of the content.
        val focusCategories: () -> Unit = remember(focusManager) {
            {
                try {
                    (selectedCategoryRequester.value ?: categoriesFocusRequester).requestFocus()
                } catch (e: IllegalStateException) {
                    focusManager.moveFocus(FocusDirection.Left)
                }
            }
        }

        // The category shown first: the one currently selected, else the last one used.
        val contentType = ContentType.SERIES
        // A selection the view model already holds for SERIES takes priority over the last
        // category id stored for this content type.
        var savedCategoryId = mediaViewModel.lastCategoryIds[contentType]
        val currentCategoryId = if (uiState.contentType == contentType) {
            uiState.selectedCategoryId
        } else {
            null
        }
        if (currentCategoryId != null) {
            savedCategoryId = currentCategoryId
        }
        val initialCategoryId = remember(savedCategoryId, categories) {
            resolveCategoryId(savedCategoryId, MediaViewModel.allCategoryId(contentType), categories)
        }
        val initialCategoryIndex = remember(initialCategoryId, categories) {
            if (initialCategoryId != null) {
                categories.indexOfFirst { it.categoryId == initialCategoryId }.takeIf { it >= 0 }
            } else {
                null
            }
        }
        // This has no keys, so it is computed only on first composition. If categories are still
        // empty then, the index is -1 and the stored scroll position is used instead.
        val initialScrollIndex = remember {
            val index = categories.indexOfFirst { it.categoryId == initialCategoryId }
            if (index < 0) context.prefs.getInt("Series_cat_scroll") else index
        }
        val categoryListState = rememberLazyListState(initialScrollIndex)

        // Starting a category from scratch also deletes the saved series id, so the content does
        // not try to restore focus to an item from another category.
        val resetFocusState: () -> Unit = remember(context) {
            {
                restoredFocusIndex = null
                restoreFocusPending = false
                lastFocusedIndex = null
                awaitingContent.value = true
                firstItemRequester.value = null
                context.prefs.remove("Series")
            }
        }
        // Ids not in the current category list are ignored. While a saved position exists, focus
        // state is kept so the content can return to the saved series.
        val selectCategory: (String) -> Unit = remember(categories, hasSavedPosition) {
            { categoryId ->
                if (categories.any { it.categoryId == categoryId }) {
                    if (!hasSavedPosition) {
                        resetFocusState()
                    }
                    selectedCategoryId.value = categoryId
                    mediaViewModel.selectCategory(ContentType.SERIES, categoryId)
                }
            }
        }
        // awaitingContent is set before the selection so the effect below moves focus to the first
        // item once the new content arrives.
        val onCategorySelected: (String) -> Unit = remember(categories) {
            { categoryId ->
                awaitingContent.value = true
                selectCategory(categoryId)
            }
        }

        // This runs only when nothing is selected yet. rememberSaveable keeps a selection across
        // recreation, and that selection is not overridden here.
        LaunchedEffect(initialCategoryId) {
            if (initialCategoryId != null && selectedCategoryId.value == null) {
                resetFocusState()
                selectedCategoryId.value = initialCategoryId
                mediaViewModel.selectCategory(ContentType.SERIES, initialCategoryId)
            }
        }

        // The local selection follows the view model, but only for ids present in the list, so a
        // stale id never becomes selected.
        LaunchedEffect(categories, uiState.selectedCategoryId) {
            val current = uiState.selectedCategoryId
            if (current != null && categories.any { it.categoryId == current }) {
                selectedCategoryId.value = current
            }
        }

        val seriesList = remember(uiState.items) {
            uiState.items.filterIsInstance<SeriesItem>().map { it.series }
        }
        var seriesForActions by remember { mutableStateOf<Series?>(null) }
        val onSeriesClick: (Series) -> Unit = remember(seriesList, context, navController) {
            { series ->
                context.prefs.putString("Series", series.seriesId.toString())
                hasSavedPosition = true
                navController.navigate("seriesDetail/${series.seriesId}")
            }
        }

        val firstSeriesId = remember(uiState.items) { seriesList.firstOrNull()?.seriesId }
        // loadedCategoryKey limits the prefetch to once per category. loadMore clears it so the
        // next run of this effect prefetches again.
        LaunchedEffect(firstSeriesId, selectedCategoryId.value) {
            val categoryId = selectedCategoryId.value ?: uiState.selectedCategoryId
            if (firstSeriesId != null && categoryId != null && loadedCategoryKey.value != categoryId) {
                loadedCategoryKey.value = categoryId
                mediaViewModel.prefetchSeriesInfo(seriesList)
            }
        }

        // The index is null when the selected id is missing from the list, and also before
        // anything is selected.
        val selectedCategoryIndex = remember(selectedCategoryId.value, categories) {
            derivedStateOf {
                categories.indexOfFirst { it.categoryId == selectedCategoryId.value }.takeIf { it >= 0 }
            }
        }
        val selectedId = selectedCategoryId.value
        val selectedCategoryName = if (selectedId != null) {
            categories.firstOrNull { it.categoryId == selectedId }?.categoryName
        } else {
            null
        }

        // The "all" category is counted from uiState.items. Other categories count paging items in
        // the focus effect below.
        val isAllCategory = uiState.selectedCategoryId == MediaViewModel.allCategoryId(ContentType.SERIES)
        val allItemsCount = if (isAllCategory) uiState.items.size else 0

        // Moves focus to the first item once the content of a newly chosen category is there.
        LaunchedEffect(
            awaitingContent.value,
            firstItemRequester.value,
            pagingItems?.itemCount,
            pagingItems?.loadState?.refresh,
            uiState.reloadKey,
            isAllCategory,
            allItemsCount,
        ) {
            // The flag is cleared only after focus is actually requested. Until the content and
            // the first item's requester both exist, the effect waits for the next key change.
            if (!awaitingContent.value) return@LaunchedEffect
            val hasContent = if (isAllCategory) allItemsCount > 0 else (pagingItems?.itemCount ?: 0) > 0
            val requester = firstItemRequester.value
            if (hasContent && requester != null) {
                awaitingContent.value = false
                requester.requestFocus()
            }
        }

        Row(
            modifier = Modifier
                .fillMaxSize()
                .testTag("screen_series")
                .background(MaterialTheme.colorScheme.background)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .focusRequester(categoriesFocusRequester)
                    .focusGroup()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(
                        start = dimens().large,
                        top = dimens().medium,
                        end = dimens().large,
                        bottom = dimens().medium,
                    )
            ) {
                key("series_categories") {
                    if (uiState.isLoading) {
                        Text(
                            text = stringResource(2131755360),
                            modifier = Modifier.padding(bottom = dimens().small),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center,
                        ) {
                            LoadingIndicator()
                        }
                    } else if (uiState.categories.isEmpty()) {
                        Text(
                            text = stringResource(2131755360),
                            modifier = Modifier.padding(bottom = dimens().small),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            text = stringResource(2131755371),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    } else {
                        // With no "Series" entry in the map, the default requester is used.
                        val categoryFocusRequester = focusRequesters["Series"] ?: FocusRequester.Default
                        c_2.m(
                            stringResource(2131755360),
                            uiState.visibleCategories,
                            { categoryId: String, _: Int -> onCategorySelected(categoryId) },
                            categoryFocusRequester,
                            firstItemRequester.value,
                            selectedCategoryId.value,
                            selectedCategoryIndex.value,
                            { categoryId: String ->
                                categoryForOptions = categories.firstOrNull { it.categoryId == categoryId }
                            },
                            {
                                // Leaving the screen from the categories drops the saved position,
                                // so the next visit does not jump back to that series.
                                categoriesFocused = false
                                if (hasSavedPosition) {
                                    hasSavedPosition = false
                                    context.prefs.remove("Series")
                                }
                                onBack(true)
                            },
                            { categoryId: String, _: Int ->
                                context.prefs.putInt("Series_cat_scroll", categoryListState.firstVisibleItemIndex)
                                selectCategory(categoryId)
                            },
                            initialCategoryIndex,
                            categoryListState,
                            "Series",
                            { categoryId: String -> onCategoryMenu(categoryId) },
                            { requester: FocusRequester? -> selectedCategoryRequester.value = requester },
                            { categoryId: String -> onCategoryEdit(categoryId) },
                            uiState.isEditMode,
                            hasSavedPosition,
                            onCategorySelected,
                        )
                    }
                }
            }

            // Back from the content moves focus back to the categories.
            c_2.b(contentHasFocus) {
                // The flag is set first so a resume while the categories hold focus does not clear
                // lastFocusedIndex.
                categoriesFocused = true
                onBack(false)
                focusCategories()
            }

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .onFocusChanged { state ->
                        contentHasFocus = state.hasFocus
                        // Focus entering the content clears the categories flag and reports that
                        // back is not being handled by the categories.
                        if (state.hasFocus) {
                            categoriesFocused = false
                            onBack(false)
                        }
                    }
                    .padding(top = dimens().medium, end = dimens().medium, bottom = dimens().medium)
            ) {
                // The id is null when the pref is missing or not numeric, and then no saved item
                // is restored.
                val savedSeriesId = context.prefs.getString("Series")?.toIntOrNull()
                SeriesContent(
                    uiState,
                    pagingItems,
                    gridColumns,
                    onSeriesClick,
                    { index: Int ->
                        val categoryId = selectedCategoryId.value ?: uiState.selectedCategoryId
                        // Reaching the last item loads more. With 20 series, lastIndex is 19, so
                        // index 19 triggers it. With an empty list lastIndex is -1, so any index
                        // does.
                        if (categoryId != null && index >= seriesList.lastIndex) {
                            loadedCategoryKey.value = ""
                            mediaViewModel.loadMore(categoryId)
                        }
                    },
                    { seriesId: Int ->
                        context.prefs.putString("Series", seriesId.toString())
                        restoredFocusIndex = null
                        restoreFocusPending = false
                    },
                    { seriesId: Int? ->
                        seriesForActions = seriesList.firstOrNull { it.seriesId == seriesId }
                    },
                    selectedCategoryRequester.value,
                    selectedCategoryName,
                    restoredFocusIndex,
                    savedSeriesId,
                    restoreFocusPending,
                    lastFocusedIndex,
                    {
                        // After the saved position has been used, it stops overriding later focus
                        // moves.
                        hasSavedPosition = false
                        lastFocusedIndex = null
                    },
                    { requester: FocusRequester? -> firstItemRequester.value = requester },
                    focusCategories,
                )
            }
        }

        // This runs after every successful composition, so the caller always learns whether the
        // options dialog is open.
        SideEffect {
            onReload(categoryForOptions != null)
        }

        val seriesActions = seriesForActions
        if (seriesActions != null) {
            // The flow is keyed on series and credential, so it is not recreated on each
            // recomposition.
            val favoriteFlow = remember(seriesActions.seriesId, seriesActions.credentialId) {
                mediaViewModel.repository.favorites.isFavorite(
                    seriesActions.seriesId.toString(),
                    seriesActions.credentialId,
                    "series",
                )
            }
            val isFavorite by favoriteFlow.collectAsState(initial = false)
            ShowItemActions(
                seriesActions.name,
                { seriesForActions = null },
                null,
                {
                    // The dialog is closed before navigating so it is not shown again when the
                    // user returns.
                    seriesForActions = null
                    onSeriesClick(seriesActions)
                },
                {
                    // The dialog closes after the toggle is requested; the favorite state is not
                    // re-read here.
                    mediaViewModel.toggleFavorite(seriesActions)
                    seriesForActions = null
                },
                isFavorite,
            )
        }

        val optionsCategory = categoryForOptions
        if (optionsCategory != null) {
            val categoryInfo = CategoryInfo(optionsCategory.categoryId, optionsCategory.categoryName)
            val options = uiState.categoryOptions[optionsCategory.categoryId]
            CategoryOptionsDialog(
                categoryInfo,
                { categoryForOptions = null },
                { hidden: Boolean ->
                    mediaViewModel.setCategoryHidden(optionsCategory, hidden)
                    categoryForOptions = null
                },
                { optionKey: String, optionValue: String ->
                    mediaViewModel.setCategoryOption(optionsCategory, optionKey, optionValue)
                    categoryForOptions = null
                },
                if (options != null) options.style else "default",
                null,
                selectedCategoryRequester.value,
            )
        }
    }

}
