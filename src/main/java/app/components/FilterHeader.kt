package app.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocalDimens

/**
 * A screen's filter column, as wide as a channel column: [title] over one row per label. Focusing
 * or clicking a row selects it through [onSelect]; a click also reports [onOpen] (the screen then
 * moves focus into its content). Left
 * leaves for [railFocus], right for [contentFocus]. The selected row ([selectedLabel], else
 * [selectedIndex]) is highlighted and its requester handed to [onSelectedRequester], so the
 * content can send focus back to it; a long click reports [onLongClick]. [onActiveChanged] gets
 * true while one of the rows holds focus, [onFocusChanged] every focus change of the column, and
 * back while the column has focus runs [onBack]. Rows are tagged [tagPrefix] plus their index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FilterHeader(
    title: String,
    labels: List<String>,
    onOpen: (Int, String) -> Unit,
    railFocus: FocusRequester,
    contentFocus: FocusRequester?,
    selectedLabel: String?,
    onBack: () -> Unit,
    onSelect: (Int, String) -> Unit,
    selectedIndex: Int?,
    listState: LazyListState?,
    screen: String,
    onActiveChanged: (Boolean) -> Unit,
    onSelectedRequester: (FocusRequester?) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    isEditMode: Boolean,
    onLongClick: ((Int, String) -> Unit)?,
    tagPrefix: String,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimens.current
    var hasFocus by remember { mutableStateOf(false) }
    BackHandler(hasFocus, onBack)
    // One requester per row, kept while the column is shown.
    val requesters = remember(labels.size) { List(labels.size) { FocusRequester() } }
    val selected = selectedLabel?.let { labels.indexOf(it) }?.takeIf { it >= 0 } ?: selectedIndex
    val selectedRequester = selected?.let { requesters.getOrNull(it) }
    SideEffect { onSelectedRequester(selectedRequester) }
    Column(
        modifier = modifier.fillMaxHeight().width(dimens.channelColumnWidth).testTag("filters_$screen").onFocusChanged {
            hasFocus = it.hasFocus
            onFocusChanged(it.hasFocus)
        },
        verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        LazyColumn(state = listState ?: rememberLazyListState(), verticalArrangement = Arrangement.spacedBy(dimens.spacingXs)) {
            itemsIndexed(labels) { index, label ->
                var focused by remember { mutableStateOf(false) }
                val isSelected = index == selected
                Text(
                    text = label,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = when {
                        focused -> MaterialTheme.colorScheme.onPrimary
                        isSelected -> MaterialTheme.colorScheme.primary
                        else -> MaterialTheme.colorScheme.onSurface
                    },
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(tagPrefix + index)
                        .focusRequester(requesters[index])
                        .focusProperties {
                            left = railFocus
                            if (contentFocus != null) right = contentFocus
                        }
                        .onFocusChanged {
                            focused = it.isFocused
                            onActiveChanged(it.isFocused)
                            if (it.isFocused && !isEditMode) onSelect(index, label)
                        }
                        .combinedClickable(
                            onClick = {
                                if (!isEditMode) onSelect(index, label)
                                onOpen(index, label)
                            },
                            onLongClick = onLongClick?.let { { it(index, label) } },
                        )
                        .padding(dimens.spacingSmall),
                )
            }
        }
    }
}
