/*
 * Draws the favorites route. FavoritesScreen builds the view model from the app's repositories,
 * collects its UI state and passes callbacks into FavoritesContent, which draws the title, the
 * filter chips and the grid. The chips write the view model's active filter directly, and the ALL
 * chip reaches it through onClear. A long press finds the item again in allItems and toggles it on
 * the IO dispatcher. The title text comes from titleState, which the lifecycle collector fills,
 * and the grid's focus requester is handed to position once.
 */
package app.favorites

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.favorites2.ContentFilter
import app.favorites2.FavoritesUiState
import app.favorites2.FavoritesViewModel
import app.favorites2.collectLifecycle
import app.keys.contentKey
import app.prefs.UserPrefsRepo
import app.settings.SettingsViewModel
import com.dradevex.DradeVexApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The favorites route. The view model lists the favorites (and syncs them once when it starts);
 * selecting one opens it through [onNavigate] with (contentType, contentId, credentialId), a long
 * press removes it. [items] are the rail entries' focus requesters (the rail's, not the route's).
 */
@Composable
fun FavoritesScreen(
    navController: NavHostController,
    onNavigate: (String, String, String) -> Unit,
    settingsViewModel: SettingsViewModel,
    enabled: Boolean,
    navigationState: Any?,
    items: MutableMap<Any?, Any?>,
    position: Any?,
    secondaryPosition: Any?,
    tertiaryPosition: Any?,
    modifier: Modifier?,
) {
    // The cast fails unless the application context is DradeVexApp. Its repositories, remote sync
    // and favorites sync helper are used by both the view model and the long-press toggle.
    val app = LocalContext.current.applicationContext as DradeVexApp
    // With an initializer, viewModel builds the instance only when the owner has none yet, so
    // later recompositions reuse the same view model.
    val viewModel: FavoritesViewModel = viewModel {
        FavoritesViewModel(app.favoritesRepository, UserPrefsRepo(app), app.supabaseRemoteSync, Dispatchers.IO)
    }
    // collectAsState recomposes the screen on each new FavoritesUiState, and the cast assumes
    // _uiState carries that type.
    @Suppress("UNCHECKED_CAST")
    val uiState by (viewModel._uiState as kotlinx.coroutines.flow.StateFlow<FavoritesUiState>).collectAsState()

    // The title the navigation state keeps for the route, read again each time the screen resumes.
    val titleState = remember { mutableStateOf<Any?>("Favorites") }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the collector restarts only when the owner changes. It
    // writes into titleState, which becomes the query passed down.
    LaunchedEffect(lifecycleOwner) { collectLifecycle(lifecycleOwner, app, titleState) }

    // The scope belongs to this composition, so a toggle still running when the screen leaves the
    // composition is cancelled.
    val scope = rememberCoroutineScope()
    // The requester is attached only to the grid, and the grid is composed only once favorites
    // have loaded and the list is not empty.
    val focusRequester = remember { FocusRequester() }
    // position stores the route's first focus target (the favorites grid), as the other rail routes do.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(focusRequester) { (position as (Any?) -> Unit)(focusRequester) }
    FavoritesContent(
        uiState = uiState,
        isEnabled = enabled,
        onClear = { viewModel._activeFilter.value = ContentFilter.ALL },
        onItemSelected = { item -> onNavigate(item.contentType, item.contentId, item.credentialId) },
        onLongPress = { credentialId, contentId, contentType ->
            val item = uiState.allItems.filterIsInstance<CategoryEntity>().firstOrNull {
                // All three keys must match, because a contentId can repeat across credentials or
                // content types. When nothing matches, the long press does nothing.
                it.credentialId == credentialId && it.contentId == contentId && it.contentType == contentType
            }
            if (item != null) scope.launch(Dispatchers.IO) { app.favoritesSyncHelper.toggleFavorite(item) }
        },
        onFilterChange = { filter -> viewModel._activeFilter.value = filter },
        activeSearch = focusRequester,
        query = titleState.value?.toString() ?: "Favorites",
        onDismiss = { navController.popBackStack() },
        // The rail's map (items) holds the rail entries' focus requesters, which the rail draws
        // with; the opened favorite keeps nothing there.
        onSelect = {},
        scope = modifier ?: Modifier,
    )
}

/** Title, filter chips (all, live, movies, series) and the grid of the filtered favorites. */
@Composable
fun FavoritesContent(
    uiState: FavoritesUiState,
    isEnabled: Boolean,
    onClear: () -> Unit,
    onItemSelected: (CategoryEntity) -> Unit,
    onLongPress: (String, String, String) -> Unit,
    onFilterChange: (ContentFilter) -> Unit,
    activeSearch: FocusRequester,
    query: String,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit,
    scope: Modifier,
) {
    Column(modifier = scope.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = query)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // There is one chip per ContentFilter entry, labelled with its enum name, and the chip
            // is selected when it equals the state's active filter.
            for (filter in ContentFilter.entries) {
                FilterChip(
                    selected = uiState.activeFilter == filter,
                    onClick = { if (filter == ContentFilter.ALL) onClear() else onFilterChange(filter) },
                    label = { Text(filter.name) },
                    enabled = isEnabled,
                )
            }
        }
        val error = uiState.error
        // An error is shown above the rest and does not stop the loading indicator or the grid
        // from being drawn.
        if (error != null) Text(text = error)
        if (uiState.isLoading) {
            CircularProgressIndicator()
            // Leaves the column while loading, so neither the empty label nor the grid is
            // composed.
            return@Column
        }
        // Entries that are not CategoryEntity are dropped before the empty check.
        val favorites = uiState.filteredItems.filterIsInstance<CategoryEntity>()
        if (favorites.isEmpty()) {
            // The empty label doubles as a way back, because clicking it pops the back stack
            // through onDismiss.
            Text(text = "No favorites", modifier = Modifier.clickable(onClick = onDismiss))
            return@Column
        }
        val gridState = rememberLazyGridState()
        LazyVerticalGrid(
            columns = GridCells.Adaptive(160.dp),
            state = gridState,
            modifier = Modifier.fillMaxWidth().focusRequester(activeSearch),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The key joins credentialId, a bar and contentKey(), so the same content under two
            // credentials gets different keys. Keys must be unique within a lazy grid.
            items(favorites, key = { it.credentialId + "|" + it.contentKey() }) { item ->
                val index = favorites.indexOf(item)
                // Live channels show their number when the setting is on.
                val number = if (uiState.showChannelNumbers && item.contentType == "live") {
                    // A live channel missing from liveChannelNumbers gets null and shows its plain
                    // title. With number 12 and title News, the text becomes "12  News".
                    uiState.liveChannelNumbers[item.contentId]
                } else {
                    null
                }
                // On click, onSelect first receives the item's index (FavoritesScreen passes a
                // no-op), and then onItemSelected opens the item.
                Text(
                    text = if (number != null) "$number  ${item.title}" else item.title,
                    modifier = Modifier.combinedClickable(
                        enabled = isEnabled,
                        onClick = {
                            onSelect(index)
                            onItemSelected(item)
                        },
                        onLongClick = { onLongPress(item.credentialId, item.contentId, item.contentType) },
                    ),
                )
            }
        }
    }
}
