/*
 * Draws the TV search screen and drives its D-pad focus. SearchScreen reads query state and
 * grouped results from SearchViewModel, filters them by the selected tab, and composes the search
 * field, keypad, recent searches, filter tabs and the result list. Each focusable piece gets
 * FocusRequesters from its caller, which wires explicit left, right, up and down targets.
 * Suspending helpers retry focus across frames and scroll a result into view before focusing it.
 * resultKey gives every result a stable string that ties its card, its FocusRequester, the
 * remembered focus and the restored focus together.
 */
@file:JvmName("SearchScreenKt")

package app.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.catalog.categoryNameFor
import app.ui3.keypad
import app.components.ResultThumbnail
import app.ui.focus.focusHighlight
import app.cache.search.EpgItem
import app.cache.search.Episode
import app.cache.search.LiveChannel
import app.cache.search.Movie
import app.cache.search.ScoredItem
import app.cache.search.Series
import app.settings.SettingsViewModel
import app.states.EmptyState
import app.states.ErrorState
import app.states.LoadingState
import app.states.OfflineState
import app.states.rememberIsOnline
import app.text.cleanTitle
import app.theme.AppTextStyles
import app.theme.LocalDimens
import app.theme.LocalHiddenParts as LocalTitleRules
import com.dradevex.R
import com.dradevex.DradeVexApp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first

/**
 * Renders EPG start times as 24-hour hours and minutes. It is built once, with the default locale
 * in effect when this file's class is first loaded.
 */
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())

/**
 * Draws one focusable filter chip. Colours and font weight follow selected. Its four D-pad targets
 * come from the caller, and a missing right neighbour falls back to Compose's own focus search.
 * Only the key-up of centre or Enter fires onClick and is consumed, while the matching key-down
 * returns false and passes on.
 */
@Composable
fun SearchFilterTab(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester,
    leftFocus: FocusRequester,
    rightFocus: FocusRequester?,
    upFocus: FocusRequester,
    downFocus: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // Local focus flag that drives focusHighlight. It is updated only through onFocusChanged.
    var focused by remember { mutableStateOf(false) }
    val dimens = LocalDimens.current
    val shape = RoundedCornerShape(dimens.chipCorner)
    val background = if (selected) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }
    Box(
        modifier = modifier
            .clip(shape)
            .background(background, shape)
            .focusHighlight(focused, shape)
            .focusRequester(focusRequester)
            .focusProperties {
                left = leftFocus
                // The last tab has no right neighbour. FocusRequester.Default leaves that move to
                // the default focus search instead of pinning it.
                right = rightFocus ?: FocusRequester.Default
                up = upFocus
                down = downFocus
            }
            .onFocusChanged { focused = it.isFocused }
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && (event.key == Key.DirectionCenter || event.key == Key.Enter)) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .focusable()
            .semantics {
                // Exposes the active tab to accessibility services, alongside the label as the
                // description.
                this.selected = selected
                contentDescription = label
            }
            .padding(horizontal = dimens.spacingXLarge, vertical = dimens.spacingMedium),
        contentAlignment = Alignment.Center,
    ) {
        // Text colour and weight repeat the selected check so the label contrasts with the chosen
        // background.
        val textColor = if (selected) {
            MaterialTheme.colorScheme.onPrimaryContainer
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
        Text(
            text = label,
            color = textColor,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            style = AppTextStyles.button,
        )
    }
}

/**
 * Lays out one tab per SearchFilter entry, in declaration order. tabFocusRequesters is read by
 * position, so it needs at least as many items as there are entries. The first tab's left goes to
 * leftFocus, and every other tab points left and right at its neighbours.
 */
@Composable
fun SearchFilterTabs(
    selectedFilter: SearchFilter,
    onFilterSelected: (SearchFilter) -> Unit,
    tabFocusRequesters: List<FocusRequester>,
    leftFocus: FocusRequester,
    upFocus: FocusRequester,
    downFocus: FocusRequester,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tab index equals the filter's ordinal here, the same mapping tabFocusFor relies on. For
        // example, with four filters the tab at index 3 gets getOrNull(4) = null for its right, so
        // it falls back to Default.
        SearchFilter.entries.forEachIndexed { index, filter ->
            SearchFilterTab(
                label = filter.label,
                selected = filter == selectedFilter,
                onClick = { onFilterSelected(filter) },
                focusRequester = tabFocusRequesters[index],
                leftFocus = if (index == 0) leftFocus else tabFocusRequesters[index - 1],
                rightFocus = tabFocusRequesters.getOrNull(index + 1),
                upFocus = upFocus,
                downFocus = downFocus,
            )
        }
    }
}

/**
 * One recent-search entry: a focusable row for the query with a separate remove button at its
 * right end. The row's right target is the button, and the button's left target returns to the
 * row. OK on the row calls onSelect, and OK on the button calls onRemove.
 */
@Composable
fun RecentSearchRow(
    query: String,
    rowFocus: FocusRequester,
    closeFocus: FocusRequester,
    upFocus: FocusRequester,
    downFocus: FocusRequester,
    leftFocus: FocusRequester,
    onSelect: (String) -> Unit,
    onRemove: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Separate flags for the row and the button, because each draws its own border and background.
    var rowFocused by remember { mutableStateOf(false) }
    var closeFocused by remember { mutableStateOf(false) }
    val dimens = LocalDimens.current
    val colors = MaterialTheme.colorScheme
    // When idle, the border keeps its idle width but is drawn fully transparent, so only focus
    // shows an outline.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                if (rowFocused) dimens.borderWidthFocused else dimens.borderWidthIdle,
                if (rowFocused) colors.primary else colors.primary.copy(alpha = 0f),
                RoundedCornerShape(dimens.cardCorner),
            )
            .clip(RoundedCornerShape(dimens.cardCorner))
            .background(if (rowFocused) colors.surfaceVariant else colors.surface, RectangleShape)
            .focusRequester(rowFocus)
            .focusProperties {
                up = upFocus
                down = downFocus
                left = leftFocus
                right = closeFocus
            }
            .onFocusChanged { rowFocused = it.isFocused }
            .onKeyEvent { event ->
                // The key down is consumed too: left to Compose, it moves focus into the remove
                // button, which then takes the key up.
                if (event.key == Key.DirectionCenter || event.key == Key.Enter) {
                    // onSelect runs on key-up only, yet both key events return true.
                    if (event.type == KeyEventType.KeyUp) onSelect(query)
                    true
                } else {
                    false
                }
            }
            .focusable()
            .padding(horizontal = dimens.spacingLarge, vertical = dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative history icon, hidden from accessibility by a null description.
        Icon(
            imageVector = Icons.Filled.History,
            contentDescription = null,
            modifier = Modifier.size(dimens.historyIconSize),
            tint = colors.onSurfaceVariant,
        )
        // weight(1f) lets the query fill the space between the icons, with long text cut by an
        // ellipsis.
        Text(
            text = query,
            modifier = Modifier.weight(1f),
            color = colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The remove button uses errorContainer while focused, which marks it as the destructive
        // action.
        Box(
            modifier = Modifier
                .size(dimens.iconBoxSize)
                .border(
                    if (closeFocused) dimens.borderWidthFocused else dimens.borderWidthIdle,
                    if (closeFocused) colors.primary else colors.primary.copy(alpha = 0f),
                    RoundedCornerShape(dimens.chipCorner),
                )
                .clip(RoundedCornerShape(dimens.chipCorner))
                .background(if (closeFocused) colors.errorContainer else colors.surface, RectangleShape)
                .focusRequester(closeFocus)
                .focusProperties { left = rowFocus }
                .onFocusChanged { closeFocused = it.isFocused }
                .onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyUp && (event.key == Key.DirectionCenter || event.key == Key.Enter)) {
                        onRemove(query)
                        true
                    } else {
                        false
                    }
                }
                .focusable(),
            contentAlignment = Alignment.Center,
        ) {
            // The button's accessibility text is a formatted string resource that includes the
            // query.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.search_remove_recent, query),
                modifier = Modifier.size(dimens.closeIconSize),
                tint = if (closeFocused) colors.onErrorContainer else colors.onSurfaceVariant,
            )
        }
    }
}

/**
 * Shows the recent-search list, or nothing when it is empty. Row and button requesters are looked
 * up by query text, so duplicate queries share one entry, and a missing key falls back to Default.
 * Up from the first row goes to the search field and down from the last row goes to tabFocus.
 * Every other row points at its neighbours. For example, in [a, b, c], b goes up to a and down to
 * c, and c goes down to tabFocus.
 */
@Composable
fun RecentSearches(
    recentQueries: List<String>,
    rowFocusRequesters: Map<String, FocusRequester>,
    closeFocusRequesters: Map<String, FocusRequester>,
    searchFieldFocus: FocusRequester,
    tabFocus: FocusRequester,
    navFocus: FocusRequester,
    onSelect: (String) -> Unit,
    onRemove: (String) -> Unit,
    modifier: Modifier,
) {
    if (recentQueries.isEmpty()) return
    val dimens = LocalDimens.current
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.search_recent_title),
            modifier = Modifier.padding(start = dimens.spacingMedium, bottom = dimens.spacingSmall),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        // wrapContentHeight lets the list take only the height its rows need inside the screen's
        // Column.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
        ) {
            itemsIndexed(recentQueries) { index, query ->
                val previous = recentQueries.getOrNull(index - 1)
                val next = recentQueries.getOrNull(index + 1)
                RecentSearchRow(
                    query = query,
                    rowFocus = rowFocusRequesters[query] ?: FocusRequester.Default,
                    closeFocus = closeFocusRequesters[query] ?: FocusRequester.Default,
                    upFocus = if (previous == null) searchFieldFocus else rowFocusRequesters[previous] ?: FocusRequester.Default,
                    downFocus = if (next == null) tabFocus else rowFocusRequesters[next] ?: FocusRequester.Default,
                    leftFocus = navFocus,
                    onSelect = onSelect,
                    onRemove = onRemove,
                )
            }
        }
    }
}

/**
 * Shows the current query in a focusable box; it is not an editable text field. OK or Enter calls
 * onClick, which the screen uses to open the on-screen keypad. No up target is set, so up uses the
 * default focus search.
 */
@Composable
fun SearchField(
    query: String,
    focusRequester: FocusRequester,
    leftFocus: FocusRequester,
    rightFocus: FocusRequester,
    downFocus: FocusRequester,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    var focused by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // The spoken description is rebuilt only when the query changes, and it includes the query
    // when one is present.
    val description = remember(query) {
        if (query.isEmpty()) {
            "Search query. Press OK to open the on-screen keyboard"
        } else {
            "Search query: " + query + ". Press OK to open the on-screen keyboard"
        }
    }
    // Focus changes the background, the border colour and the border width together.
    val background = if (focused) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
    val borderColor = if (focused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
    val dimens = LocalDimens.current
    val borderWidth = if (focused) dimens.borderWidthFocused else dimens.borderWidthThin
    Box(
        modifier = modifier
            .height(dimens.searchBarHeight)
            .background(background, RoundedCornerShape(dimens.chipCorner))
            .border(borderWidth, borderColor, RoundedCornerShape(dimens.chipCorner))
            .focusRequester(focusRequester)
            .focusProperties {
                down = downFocus
                left = leftFocus
                right = rightFocus
            }
            .onFocusChanged { focused = it.isFocused }
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && (event.key == Key.DirectionCenter || event.key == Key.Enter)) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .focusable(interactionSource = interactionSource)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.CenterStart,
    ) {
        // An empty query shows the hint resource in the muted colour; otherwise the query is shown
        // in one ellipsized line.
        val text = if (query.isEmpty()) stringResource(R.string.search_hint) else query
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = dimens.spacingXLarge),
            color = if (query.isEmpty()) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTextStyles.input,
        )
    }
}

/**
 * Chip beside the search field that opens or closes the keypad. selected mirrors whether the
 * keypad is visible. Only the left target is set; the other directions use the default focus
 * search.
 */
@Composable
fun KeyboardToggleButton(
    selected: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester,
    leftFocus: FocusRequester,
    modifier: Modifier = Modifier,
) {
    // Same focus and key-up handling as the filter tabs, at the height of the search bar.
    var focused by remember { mutableStateOf(false) }
    val dimens = LocalDimens.current
    val shape = RoundedCornerShape(dimens.chipCorner)
    val background = if (selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant
    Box(
        modifier = modifier
            .height(dimens.searchBarHeight)
            .clip(shape)
            .background(background, shape)
            .focusHighlight(focused, shape)
            .focusRequester(focusRequester)
            .focusProperties { left = leftFocus }
            .onFocusChanged { focused = it.isFocused }
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && (event.key == Key.DirectionCenter || event.key == Key.Enter)) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .focusable()
            .semantics { this.selected = selected }
            .padding(horizontal = dimens.spacingXLarge),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.search_keyboard),
            color = if (selected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurfaceVariant,
            style = AppTextStyles.button,
        )
    }
}

/**
 * Draws one search result as a focusable card. The type label, title, subtitle and image URL are
 * derived from the concrete ScoredItem subtype. Every when has no else branch, so each subtype
 * must be listed. Focus changes go to the caller as well, which records the last focused card.
 */
@Composable
fun SearchResultCard(
    result: ScoredItem,
    categoryNames: Map<String, String>,
    sourceNames: Map<String, String>,
    focusRequester: FocusRequester,
    leftFocus: FocusRequester,
    upFocus: FocusRequester,
    onClick: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    var focused by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val density = LocalDensity.current
    // These labels must match the cases in ResultTypeBadge to get the matching colours.
    val typeLabel = remember(result) {
        when (result) {
            is LiveChannel -> "TV"
            is Movie -> "Movie"
            is Series -> "Series"
            is Episode -> "Episode"
            is EpgItem -> "EPG"
        }
    }
    val titleRules = LocalTitleRules.current
    // Only live channel names pass through cleanTitle with the title rules. An episode with no
    // title falls back to its number, so episodeNum 3 gives "Episode 3".
    val title = remember(result, titleRules) {
        when (result) {
            is LiveChannel -> cleanTitle(result.name, titleRules)
            is Movie -> result.name
            is Series -> result.name
            is Episode -> result.title ?: ("Episode " + result.episodeNum)
            is EpgItem -> result.title
        }
    }
    // Recomputed when the result, the name maps or the title rules change. Source and category are
    // joined by " · ", or the one that is not blank is shown alone. For example, source "A" with
    // an empty category gives "A".
    val subtitle = remember(result, categoryNames, sourceNames, titleRules) {
        when (result) {
            is LiveChannel -> {
                val source = sourceNames[result.credentialId] ?: ""
                val category = cleanTitle(categoryNameFor(result, categoryNames) ?: "", titleRules)
                if (source.isNotBlank() && category.isNotBlank()) {
                    "$source · $category"
                } else if (source.isNotBlank()) {
                    source
                } else {
                    category
                }
            }
            is Movie -> {
                val source = sourceNames[result.credentialId] ?: ""
                val category = cleanTitle(categoryNameFor(result, categoryNames) ?: "", titleRules)
                if (source.isNotBlank() && category.isNotBlank()) {
                    "$source · $category"
                } else if (source.isNotBlank()) {
                    source
                } else {
                    category
                }
            }
            is Series -> {
                val source = sourceNames[result.credentialId] ?: ""
                // Series have no category here, so the subtitle is just the source name, or empty.
                val category = ""
                if (source.isNotBlank() && category.isNotBlank()) {
                    "$source · $category"
                } else if (source.isNotBlank()) {
                    source
                } else {
                    category
                }
            }
            is Episode -> {
                val source = sourceNames[result.credentialId] ?: ""
                // Builds "S<season> E<episode> — <series name>", with the source added after " · "
                // only when it is not blank. For example, season 2, episode 5 and series "X" give
                // "S2 E5 — X".
                val label = "S" + result.seasonNumber + " E" + result.episodeNum + " — " + result.seriesName
                if (source.isBlank()) label else "$label · $source"
            }
            is EpgItem -> {
                val channel = result.channelName?.let { cleanTitle(it, titleRules) }
                // Start time is epoch milliseconds, converted to the device's current zone before
                // formatting.
                val time = timeFormatter.format(Instant.ofEpochMilli(result.startTime).atZone(ZoneId.systemDefault()))
                if (channel == null) time else "$channel · $time"
            }
        }
    }
    // Only live channels, movies and series carry an image, so episode and EPG cards show no
    // thumbnail.
    val imageUrl = remember(result) {
        when (result) {
            is LiveChannel -> result.streamIcon
            is Movie -> result.streamIcon
            is Series -> result.cover
            is Episode, is EpgItem -> null
        }
    }
    val dimens = LocalDimens.current
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .focusHighlight(focused, RoundedCornerShape(dimens.cardCorner))
            .focusRequester(focusRequester)
            .focusProperties {
                left = leftFocus
                up = upFocus
            }
            .onFocusChanged {
                focused = it.isFocused
                // Passes focus gains and losses to the caller, which ignores losses.
                onFocusChanged(it.isFocused)
            }
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp && (event.key == Key.DirectionCenter || event.key == Key.Enter)) {
                    onClick()
                    true
                } else {
                    false
                }
            }
            .focusable(),
        shape = RoundedCornerShape(dimens.cardCorner),
        color = if (focused) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.surface,
    ) {
        Row(
            modifier = Modifier.padding(dimens.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (imageUrl != null) {
                ResultThumbnail(
                    imageUrl = imageUrl,
                    context = context,
                    density = density,
                    modifier = Modifier.size(dimens.iconBoxSize),
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // A blank subtitle is left out, not drawn as an empty line.
                if (subtitle.isNotBlank()) {
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The type badge sits at the end of the row, after the weighted text column.
            ResultTypeBadge(typeLabel)
        }
    }
}

/**
 * Lazy list with one header item per group followed by that group's cards. scrollToAndFocus counts
 * list positions in the same order. Card FocusRequesters live in the caller's map keyed by
 * resultKey and are created on first use, so they persist while the map does. Only the very first
 * card's up target is the selected tab; every other card uses the default focus search.
 */
@Composable
fun SearchResultsList(
    groups: List<SearchResultGroup>,
    categoryNames: Map<String, String>,
    sourceNames: Map<String, String>,
    resultFocusRequesters: MutableMap<String, FocusRequester>,
    navFocus: FocusRequester,
    tabFocus: FocusRequester,
    onResultClick: (ScoredItem) -> Unit,
    onResultFocused: (String, Boolean) -> Unit,
    listState: LazyListState,
    modifier: Modifier,
) {
    // Key of the first card in display order, or null when there are no groups or the first group
    // has no items.
    val firstKey = groups.firstOrNull()?.items?.firstOrNull()?.let { resultKey(it) }
    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMedium),
    ) {
        groups.forEach { group ->
            item {
                Text(
                    text = group.label,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            items(group.items) { result ->
                val key = resultKey(result)
                SearchResultCard(
                    result = result,
                    categoryNames = categoryNames,
                    sourceNames = sourceNames,
                    focusRequester = resultFocusRequesters.getOrPut(key) { FocusRequester() },
                    leftFocus = navFocus,
                    upFocus = if (key == firstKey) tabFocus else FocusRequester.Default,
                    onClick = { onResultClick(result) },
                    onFocusChanged = { focused -> onResultFocused(key, focused) },
                )
            }
        }
    }
}

/**
 * Screen entry point. It collects view-model state, derives the filtered groups and their keys,
 * and runs several effects that move focus: after the keypad closes, back to a card saved in the
 * navigation store, to the first result on request, back to the last focused card when results
 * change, and to a neighbour after a recent search is removed. Below the header row it shows a
 * keypad, a recent list, and exactly one status or results area.
 */
@Composable
fun SearchScreen(
    navController: NavController,
    playerState: SettingsViewModel,
    onLiveChannelSelected: (String, String, String, String?) -> Unit,
    setLeftCollapsed: (Boolean) -> Unit,
    navFocusRequesters: Map<String, FocusRequester>,
    onSearchFocusRequester: (FocusRequester) -> Unit,
    // The navigation graph passes no modifier (null).
    modifier: Modifier?,
) {
    // The view model is scoped by the viewModel() helper and exposes two state flows that are
    // collected here.
    val viewModel: SearchViewModel = viewModel()
    val uiState by viewModel.resultsFlow.collectAsState()
    val groupedResults by viewModel.groupedResults.collectAsState()
    val searchFieldFocus = remember { FocusRequester() }
    val keyboardButtonFocus = remember { FocusRequester() }
    // One requester per filter, where the list index is the filter's ordinal.
    val tabFocusRequesters = remember { List(SearchFilter.entries.size) { FocusRequester() } }
    var keyboardVisible by remember { mutableStateOf(false) }
    // Saved with rememberSaveable, so the chosen tab survives activity recreation. The other state
    // here is plain remember.
    var selectedFilter by rememberSaveable { mutableStateOf(SearchFilter.ALL) }
    // Key of the card that last gained focus. It is set from the results list and cleared when
    // that card disappears.
    var lastFocusedKey by remember { mutableStateOf<String?>(null) }
    // New requesters are made whenever the history list changes, so rows never reuse a requester
    // from an older list.
    val recentRowFocus = remember(uiState.searchHistory) {
        uiState.searchHistory.associateWith { FocusRequester() }
    }
    val recentCloseFocus = remember(uiState.searchHistory) {
        uiState.searchHistory.associateWith { FocusRequester() }
    }
    // Records the removed query and its old index until the history no longer contains it.
    var pendingRemoval by remember { mutableStateOf<PendingHistoryAnchor?>(null) }
    // Set by hideKeyboard, and cleared by the effect that moves focus back after the keypad
    // closes.
    var restoreFocus by remember { mutableStateOf(false) }
    val isOnline = rememberIsOnline()
    // Keeps only the items that match the tab and drops groups left empty. For example, under
    // MOVIES a group holding only series is removed, and its header is not shown.
    val filteredGroups = remember(groupedResults, selectedFilter) {
        groupedResults.mapNotNull { group ->
            val matching = group.items.filter { result ->
                when (selectedFilter) {
                    SearchFilter.ALL -> true
                    SearchFilter.LIVE -> result is LiveChannel || result is EpgItem
                    SearchFilter.MOVIES -> result is Movie
                    SearchFilter.SERIES -> result is Series || result is Episode
                }
            }
            if (matching.isEmpty()) null else SearchResultGroup(group.label, matching)
        }
    }
    // Flat list of keys in display order, used as effect keys and for membership checks.
    val resultKeys = remember(filteredGroups) {
        filteredGroups.flatMap { group -> group.items.map { resultKey(it) } }
    }
    // Hands the search field's requester to the host once, on first composition.
    LaunchedEffect(Unit) {
        onSearchFocusRequester(searchFieldFocus)
    }
    // Per-screen focus store kept on the application object, shared with openResult.
    val focusStore = (LocalContext.current.applicationContext as DradeVexApp).navigationStateManager
    val navFocus = navFocusRequesters["Search"] ?: FocusRequester.Default
    // Recents show only with the keypad closed, a blank query, no search running, and some
    // history.
    val showRecents = !keyboardVisible && uiState.query.isBlank() && !uiState.isSearching && uiState.searchHistory.isNotEmpty()
    val noResults = uiState.results.isEmpty()
    val firstRecent = uiState.searchHistory.firstOrNull()
    // Down from the search field goes to the first recent row while recents show. Otherwise it
    // goes to the selected tab when there are results, and is null when there are none.
    var searchDownFocus = if (firstRecent != null) recentRowFocus[firstRecent] else null
    if (!showRecents) {
        searchDownFocus = if (!noResults) tabFocusFor(tabFocusRequesters, selectedFilter) else null
    }
    val searchDownTarget = searchDownFocus ?: FocusRequester.Default
    // Closing the keypad also schedules focus restoration, which the effect below carries out.
    val hideKeyboard: () -> Unit = {
        keyboardVisible = false
        restoreFocus = true
    }
    // Back is intercepted only while the keypad is open; otherwise it reaches the rest of the app.
    BackHandler(enabled = keyboardVisible) { hideKeyboard() }
    LaunchedEffect(restoreFocus, keyboardVisible) {
        if (restoreFocus && !keyboardVisible) {
            // Retries for a few frames, because the field may not be attached right after the
            // keypad leaves. It falls back to the down target captured when the effect started.
            requestFocusWithRetry(searchFieldFocus, searchDownFocus)
            restoreFocus = false
        }
    }
    // A plain map, not snapshot state, so adding requesters does not recompose. It is emptied
    // whenever the results become empty.
    val resultFocusRequesters = remember { LinkedHashMap<String, FocusRequester>() }
    LaunchedEffect(uiState.results) {
        if (uiState.results.isEmpty()) resultFocusRequesters.clear()
    }
    val currentResultFocusRequesters by rememberUpdatedState(resultFocusRequesters)
    val listState = rememberLazyListState()
    var pendingFocusKey by remember { mutableStateOf<String?>(null) }
    // Read once when the screen enters composition.
    LaunchedEffect(focusStore) {
        pendingFocusKey = focusStore.getStringItem("Search")
    }
    // Waits until the saved key appears among the filtered keys, then scrolls to it and focuses
    // it. After that it overwrites the store entry and drops the pending key, so the card is not
    // focused again. If the key never appears, it stays pending and nothing moves.
    LaunchedEffect(pendingFocusKey, resultKeys, selectedFilter) {
        val key = pendingFocusKey ?: return@LaunchedEffect
        if (key in resultKeys) {
            scrollToAndFocus(key, filteredGroups, listState, currentResultFocusRequesters)
            focusStore.putItem("Search", "")
            pendingFocusKey = null
        }
    }
    // When the view model asks, focuses the first result, or the selected tab if the current
    // filter leaves nothing. It then acknowledges through onResultsFocused.
    LaunchedEffect(uiState.shouldFocusFirstResult, resultKeys) {
        if (uiState.shouldFocusFirstResult) {
            val firstKey = resultKeys.firstOrNull()
            if (firstKey != null) {
                scrollToAndFocus(firstKey, filteredGroups, listState, resultFocusRequesters)
            } else {
                tabFocusFor(tabFocusRequesters, selectedFilter).requestFocus()
            }
            viewModel.onResultsFocused()
        }
    }
    // When the visible results change, focus returns to the last focused card if that card is
    // still present. Otherwise the key is forgotten and the selected tab takes focus. This also
    // runs on first composition, where a null key exits at once. While the keypad is open, focus
    // stays where it is.
    LaunchedEffect(resultKeys) {
        if (keyboardVisible) return@LaunchedEffect
        val key = lastFocusedKey ?: return@LaunchedEffect
        if (key in resultKeys) {
            scrollToAndFocus(key, filteredGroups, listState, resultFocusRequesters)
        } else {
            lastFocusedKey = null
            tabFocusFor(tabFocusRequesters, selectedFilter).requestFocus()
        }
    }
    // Runs on each history change while a removal is pending.
    LaunchedEffect(uiState.searchHistory, pendingRemoval) {
        val removal = pendingRemoval ?: return@LaunchedEffect
        // Until the stored history has dropped the term, its own row would take focus and then vanish;
        // the effect runs again when the history changes.
        if (removal.removedTerm in uiState.searchHistory) return@LaunchedEffect
        // Picks the item now at the removed index, or else the one before it. Removing b from [a,
        // b, c] leaves [a, c] and picks c. Removing c leaves [a, b] and picks b. Removing the only
        // entry picks nothing, so focus goes to the search field.
        val next = uiState.searchHistory.getOrNull(removal.removedIndex) ?: uiState.searchHistory.getOrNull(removal.removedIndex - 1)
        val target = next?.let { recentRowFocus[it] }
        requestFocusWithRetry(target ?: searchFieldFocus, searchFieldFocus)
        pendingRemoval = null
    }
    // Opening a result goes through the view model, which also receives the focus store and the
    // navigation callbacks.
    val onResultClick: (ScoredItem) -> Unit = { result ->
        viewModel.openResult(result, focusStore, onLiveChannelSelected, navController)
    }
    val dimens = LocalDimens.current
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(dimens.spacingMedium)
            .testTag("screen_search"),
    ) {
        // Header row with the search icon and the screen title.
        Row(
            modifier = Modifier.padding(bottom = dimens.spacingLarge),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = stringResource(R.string.search_title),
                modifier = Modifier.size(dimens.iconBoxSize),
                tint = MaterialTheme.colorScheme.primary,
            )
            Text(
                text = stringResource(R.string.search_title),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Left leads to the navigation rail, right to the keypad toggle, and down to the
            // target chosen above.
            SearchField(
                query = uiState.query,
                focusRequester = searchFieldFocus,
                leftFocus = navFocus,
                rightFocus = keyboardButtonFocus,
                downFocus = searchDownTarget,
                onClick = { keyboardVisible = true },
                modifier = Modifier.weight(1f),
            )
            // The toggle either opens the keypad or closes it through hideKeyboard, which also
            // restores focus.
            KeyboardToggleButton(
                selected = keyboardVisible,
                onClick = {
                    if (keyboardVisible) {
                        hideKeyboard()
                    } else {
                        keyboardVisible = true
                    }
                },
                focusRequester = keyboardButtonFocus,
                leftFocus = searchFieldFocus,
            )
        }
        // Keypad input goes to the view model through QueryTextCallback and DeleteLastCharAction.
        // Closing it uses the same path as Back.
        if (keyboardVisible) {
            keypad(
                onAppendText = { QueryTextCallback(viewModel, 0).invoke(it) },
                onBackspace = { DeleteLastCharAction(viewModel, 0).invoke() },
                onClear = { DeleteLastCharAction(viewModel, 1).invoke() },
                onClose = hideKeyboard,
                modifier = Modifier.fillMaxWidth().padding(top = dimens.spacingLarge),
            )
        }
        if (showRecents) {
            // Down from the last recent row goes to the selected tab only when results exist;
            // otherwise it uses the default search.
            val tabFocus = if (!noResults) {
                tabFocusFor(tabFocusRequesters, selectedFilter)
            } else {
                FocusRequester.Default
            }
            // On removal, the query's current index is recorded before the view model drops it, so
            // the focus effect can find its neighbour.
            RecentSearches(
                recentQueries = uiState.searchHistory,
                rowFocusRequesters = recentRowFocus,
                closeFocusRequesters = recentCloseFocus,
                searchFieldFocus = searchFieldFocus,
                tabFocus = tabFocus,
                navFocus = navFocus,
                onSelect = { query -> QueryTextCallback(viewModel, 1).invoke(query) },
                onRemove = { query ->
                    pendingRemoval = PendingHistoryAnchor(query, uiState.searchHistory.indexOf(query))
                    viewModel.removeRecent(query)
                },
                modifier = Modifier.padding(top = dimens.spacingLarge),
            )
        }
        // The branches are checked in order, so the first that matches is the only state shown.
        // Loading and error states appear only when there are no results, which keeps old results
        // visible during a new search or after a failed one.
        Box(
            modifier = Modifier.weight(1f).padding(top = dimens.spacingLarge),
            contentAlignment = Alignment.Center,
        ) {
            if (uiState.isSearching && uiState.results.isEmpty()) {
                LoadingState(modifier = Modifier.fillMaxSize().padding(top = dimens.spacingXLarge))
            } else if (uiState.error != null && uiState.results.isEmpty()) {
                // The same failure shows an error with retry when online, and an offline state
                // otherwise.
                if (isOnline) {
                    ErrorState(
                        title = stringResource(R.string.search_error_title),
                        message = stringResource(R.string.search_error_message),
                        onRetry = { viewModel.loadSuggestions(uiState.query, false) },
                        modifier = Modifier.fillMaxSize(),
                    )
                } else {
                    OfflineState(
                        onRetry = { viewModel.loadSuggestions(uiState.query, false) },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            } else if (uiState.results.isNotEmpty()) {
                // Results exist, so the tabs show even if the current filter leaves nothing in
                // them.
                Column(modifier = Modifier.fillMaxSize().align(Alignment.TopStart)) {
                    // The first card's requester is created here, before the list composes that
                    // card. That gives the tabs a real down target, and SearchResultsList reuses
                    // the same entry.
                    val firstKey = filteredGroups.firstOrNull()?.items?.firstOrNull()?.let { resultKey(it) }
                    val firstResultFocus = if (firstKey != null) {
                        resultFocusRequesters.getOrPut(firstKey) { FocusRequester() }
                    } else {
                        null
                    }
                    SearchFilterTabs(
                        selectedFilter = selectedFilter,
                        onFilterSelected = { selectedFilter = it },
                        tabFocusRequesters = tabFocusRequesters,
                        leftFocus = navFocus,
                        upFocus = searchFieldFocus,
                        downFocus = firstResultFocus ?: FocusRequester.Default,
                        modifier = Modifier.padding(bottom = dimens.spacingXLarge),
                    )
                    // Some results exist but none match the selected tab, so a per-tab message is
                    // shown with the filter label and the query.
                    if (filteredGroups.isEmpty()) {
                        Box(
                            modifier = Modifier.weight(1f).fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            EmptyState(
                                title = stringResource(R.string.search_no_results_in_tab, selectedFilter.label),
                                message = stringResource(R.string.search_no_results_in_tab_message, uiState.query),
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                    } else {
                        // Only focus gains update lastFocusedKey, so moving focus off the list
                        // keeps the last card remembered.
                        SearchResultsList(
                            groups = filteredGroups,
                            categoryNames = uiState.categories,
                            sourceNames = uiState.providers,
                            resultFocusRequesters = resultFocusRequesters,
                            navFocus = navFocus,
                            tabFocus = tabFocusFor(tabFocusRequesters, selectedFilter),
                            onResultClick = onResultClick,
                            onResultFocused = { key, focused -> if (focused) lastFocusedKey = key },
                            listState = listState,
                            modifier = Modifier.weight(1f).fillMaxWidth(),
                        )
                    }
                }
            } else if (!isOnline && uiState.isCacheEmpty) {
                // With no results, no connection and nothing cached, offline is shown before the
                // idle state.
                OfflineState(
                    onRetry = { viewModel.loadSuggestions(uiState.query, false) },
                    modifier = Modifier.fillMaxSize(),
                )
            } else if (!uiState.hasSearched) {
                // No search has been made yet, so an idle prompt is shown.
                EmptyState(
                    title = stringResource(R.string.search_idle_title),
                    message = stringResource(R.string.search_idle_message),
                    modifier = Modifier.fillMaxSize(),
                )
            } else if (uiState.isCacheEmpty) {
                // A search ran but the cache holds nothing, so the message asks for sources rather
                // than reporting no matches.
                EmptyState(
                    title = stringResource(R.string.search_sources_title),
                    message = stringResource(R.string.search_sources_message),
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                // Final case: a search ran over a non-empty cache and found nothing.
                EmptyState(
                    title = stringResource(R.string.search_no_results_title),
                    message = stringResource(R.string.search_no_results_message, uiState.query),
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

/**
 * Small coloured label for a result type. The strings it matches are the ones SearchResultCard
 * produces, and any other text uses the surfaceVariant colours.
 */
@Composable
fun ResultTypeBadge(type: String, modifier: Modifier = Modifier) {
    // Each known label has a background and text colour pair drawn from the same theme role.
    val background = when (type) {
        "TV" -> MaterialTheme.colorScheme.primary
        "Movie" -> MaterialTheme.colorScheme.secondary
        "Series" -> MaterialTheme.colorScheme.tertiary
        "Episode" -> MaterialTheme.colorScheme.tertiaryContainer
        "EPG" -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.surfaceVariant
    }
    val textColor = when (type) {
        "TV" -> MaterialTheme.colorScheme.onPrimary
        "Movie" -> MaterialTheme.colorScheme.onSecondary
        "Series" -> MaterialTheme.colorScheme.onTertiary
        "Episode" -> MaterialTheme.colorScheme.onTertiaryContainer
        "EPG" -> MaterialTheme.colorScheme.onError
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    val dimens = LocalDimens.current
    Box(
        modifier = modifier
            .background(background, RoundedCornerShape(dimens.spacingMedium))
            .padding(horizontal = dimens.spacingMedium, vertical = dimens.spacingSmall),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = type,
            color = textColor,
            fontWeight = FontWeight.SemiBold,
            style = AppTextStyles.badge,
        )
    }
}

// Focus targets may not be attached yet, so retry for a few frames before falling back.
suspend fun requestFocusWithRetry(target: FocusRequester, fallback: FocusRequester?): Boolean {
    // Up to 8 attempts, each followed by waiting one frame. It returns true on the first success.
    repeat(8) {
        if (target.requestFocus()) return true
        // Waiting a frame lets a new layout attach the target before the next attempt.
        withFrameNanos { }
    }
    // After all attempts fail it tries the fallback once. It returns false when the fallback is
    // null or also refuses focus.
    return fallback?.requestFocus() == true
}

/**
 * Finds the key's position in the lazy list, scrolls there, waits until that item is laid out, and
 * only then requests focus, because an uncomposed card's requester is not attached.
 */
suspend fun scrollToAndFocus(
    key: String,
    groups: List<SearchResultGroup>,
    listState: LazyListState,
    focusRequesters: Map<String, FocusRequester>,
) {
    // Each group contributes a header item before its results.
    var index = 0
    // Index counting: with groups [G1 holding two items, G2 holding one], the G2 item ends at 4,
    // after header 0, items 1 and 2, and header 3.
    var found = false
    search@ for (group in groups) {
        index++
        for (result in group.items) {
            if (resultKey(result) == key) {
                found = true
                break@search
            }
            index++
        }
    }
    // A key missing from the groups does nothing: no scroll and no focus.
    if (!found) return
    listState.scrollToItem(index)
    // Suspends until the target index is among the visible items. If it never becomes visible, the
    // wait lasts until the calling effect is cancelled.
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.any { it.index == index } }.first { it }
    // A key without a stored requester is skipped without error.
    focusRequesters[key]?.requestFocus()
}

/**
 * Depends on the requester list being built in SearchFilter.entries order.
 */
fun tabFocusFor(tabFocusRequesters: List<FocusRequester>, filter: SearchFilter): FocusRequester {
    return tabFocusRequesters[filter.ordinal]
}

/**
 * Builds a stable key from a type prefix, the credentialId's hashCode in hex, and the item's own
 * ids. For example, a movie whose credential hashes to 255 with streamId 42 gives "movie-ff-42". A
 * negative hashCode keeps its minus sign, so -1 gives "-1". The prefixes keep different types
 * apart even when ids match.
 */
fun resultKey(result: ScoredItem): String {
    return when (result) {
        is LiveChannel -> "live-" + result.credentialId.hashCode().toString(16) + "-" + result.streamId
        is Movie -> "movie-" + result.credentialId.hashCode().toString(16) + "-" + result.streamId
        is Series -> "series-" + result.credentialId.hashCode().toString(16) + "-" + result.seriesId
        is Episode -> "episode-" + result.credentialId.hashCode().toString(16) + "-" + result.seriesId + "-" +
            result.seasonNumber + "-" + result.episodeNum
        is EpgItem -> "epg-" + result.credentialId.hashCode().toString(16) + "-" + result.programId
    }
}
