/*
 * Renders a catalog screen's category list as a titled lazy column of focusable text rows and
 * routes D-pad, click, long click and menu key input to the caller's callbacks. Selection stays
 * with the caller: a row counts as selected when its id equals selectedCategoryId, or, while no id
 * is set, when its position equals selectedIndex. Focus requesters are created per category id on
 * demand and kept while the column stays composed, so they follow a category through reordering.
 * The selected row's requester is reported back after every composition so the caller can move
 * focus there. Back is handled only while focus is inside the column.
 */
@file:JvmName("CategoryColumnKt")

package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.cache.dao.CachedCategory
import app.theme.LocalDimens

/**
 * The category column of a catalog screen: a [title] over one row per category. Left leaves for
 * [railFocus], right for [contentFocus]; focusing a row other than the selected one reports it through [onCategoryFocused],
 * clicking opens it ([onCategoryEdit] instead in edit mode), a long click asks for its options, the
 * menu key reports [onCategoryMenu] and right reports [onCategoryOpen]. The selected row is
 * highlighted and its focus requester handed to [onSelectedRequester]; back while the column has
 * focus runs [onBack].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CategoryColumn(
    title: String,
    categories: List<CachedCategory>,
    onCategoryClick: (String, Int) -> Unit,
    railFocus: FocusRequester,
    contentFocus: FocusRequester?,
    selectedCategoryId: String?,
    selectedIndex: Int?,
    onCategoryLongClick: (String) -> Unit,
    onBack: () -> Unit,
    onCategoryFocused: (String, Int) -> Unit,
    initialIndex: Int?,
    listState: LazyListState,
    tag: String,
    onCategoryMenu: (String) -> Unit,
    onSelectedRequester: (FocusRequester?) -> Unit,
    onCategoryEdit: (String) -> Unit,
    isEditMode: Boolean,
    restorePending: Boolean,
    onCategoryOpen: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimens.current
    // True while the column or any row in it holds focus; it enables the BackHandler, so Back
    // reaches onBack only from this column.
    var hasFocus by remember { mutableStateOf(false) }
    BackHandler(hasFocus, onBack)
    // One requester per category id, kept while the column is shown.
    val requesters = remember { HashMap<String, FocusRequester>() }
    // May create the selected id's requester before its row is composed (off screen in the lazy
    // list); the row reuses this same instance once it appears. Entries are never removed, so ids
    // that disappear keep theirs.
    val selectedRequester = selectedCategoryId?.let { requesters.getOrPut(it) { FocusRequester() } }
    // Runs after every successful composition, so the caller always holds the current requester,
    // or null when no id is selected.
    SideEffect { onSelectedRequester(selectedRequester) }
    // The list opens on the initial category unless a saved position is being restored elsewhere.
    LaunchedEffect(initialIndex, categories.isEmpty()) {
        // Keyed on emptiness so the scroll retries when categories load after initialIndex is
        // known. Example: initialIndex 5 with an empty list does nothing; once categories arrive
        // the effect relaunches and scrolls to row 5, but with only 3 categories 5 is outside 0..2
        // and no scroll happens.
        if (initialIndex != null && !restorePending && initialIndex in categories.indices) {
            listState.scrollToItem(initialIndex)
        }
    }
    // hasFocus rather than isFocused, so focus on any child row counts as focus in the column.
    Column(
        modifier = modifier.fillMaxHeight().width(dimens.channelColumnWidth).testTag("categories_$tag").onFocusChanged { hasFocus = it.hasFocus },
        verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(dimens.spacingXs)) {
            // Keyed by categoryId so each row's remembered state follows its category when the
            // list changes; LazyColumn rejects duplicate keys, so ids must be unique.
            itemsIndexed(categories, key = { _, category -> category.categoryId }) { index, category ->
                val id = category.categoryId
                val requester = requesters.getOrPut(id) { FocusRequester() }
                var focused by remember { mutableStateOf(false) }
                // Example: with selectedCategoryId null and selectedIndex 2 the third row is
                // selected; once an id is set, selectedIndex is ignored.
                val selected = id == selectedCategoryId || (selectedCategoryId == null && index == selectedIndex)
                // A custom name, when present, is shown instead of the category's own name.
                Text(
                    text = category.customCategoryName ?: category.categoryName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = when {
                        // Focus outranks selection: a focused selected row draws onPrimary text on
                        // the primary background.
                        focused -> MaterialTheme.colorScheme.onPrimary
                        selected -> MaterialTheme.colorScheme.primary
                        else -> MaterialTheme.colorScheme.onSurface
                    },
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(requester)
                        .focusProperties {
                            // Left always leads to the rail; right is overridden only when a
                            // content requester exists, otherwise the default directional search
                            // applies.
                            left = railFocus
                            if (contentFocus != null) right = contentFocus
                        }
                        .onFocusChanged {
                            focused = it.isFocused
                            // Refocusing the already selected row reports nothing; only moving
                            // onto another category calls onCategoryFocused.
                            if (it.isFocused && id != selectedCategoryId) onCategoryFocused(id, index)
                        }
                        .onKeyEvent { event ->
                            if (event.type != KeyEventType.KeyUp) return@onKeyEvent false
                            // Only key-up events are acted on, so one press reports once; key-down
                            // events pass through untouched.
                            when (event.key) {
                                // Consumed, so no other handler also acts on the menu key.
                                Key.Menu -> { onCategoryMenu(id); true }
                                // Not consumed: onCategoryOpen is reported while the event keeps
                                // propagating, alongside the move to contentFocus set in
                                // focusProperties.
                                Key.DirectionRight -> { onCategoryOpen(id); false }
                                else -> false
                            }
                        }
                        .combinedClickable(
                            onClick = { if (isEditMode) onCategoryEdit(id) else onCategoryClick(id, index) },
                            onLongClick = { onCategoryLongClick(id) },
                        )
                        .background(if (focused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.background)
                        .padding(horizontal = dimens.spacing, vertical = dimens.spacingSmall),
                )
            }
        }
    }
}
