/*
 * Draws an action sheet's body: heading texts, then one card per action whose border, container
 * colour and content follow a shared selected index. Selection flows one way: a row that gains
 * focus writes its index into [selectedIndex], and every row recomputes its highlight from that
 * value on recomposition, so whoever owns [selectedIndex] also decides which row looks selected.
 * Requesters come from the caller's map by row position; a row with no entry still takes focus but
 * cannot be focused through that map. Clicking a row reports its action, and Back dismisses.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import app.theme.AppTextStyles
import app.theme.LocalDimens
import app.ui3.ActionItem
import app.ui3.StatusCardContent

/** One action of an action sheet: [key] identifies it, [label] and [icon] draw it. */
typealias ActionSheetItem = ActionItem

/**
 * Body of an action sheet dialog: [title], [subtitle] and [extraInfo] above one row per action.
 * The focused row is kept in [selectedIndex]; choosing a row calls [onAction], Back calls [onDismiss].
 */
@Composable
fun ActionSheetContent(
    title: String,
    subtitle: String?,
    extraInfo: String?,
    actions: List<ActionSheetItem>,
    focusRequesters: Map<Int, FocusRequester>,
    selectedIndex: MutableState<Int>,
    onAction: (ActionSheetItem) -> Unit,
    onDismiss: () -> Unit,
) {
    val dimens = LocalDimens.current
    val shape = RoundedCornerShape(dimens.cornerRadiusLarge)
    // Registered for as long as this content is composed, so Back dismisses the sheet instead of
    // reaching the screen behind it.
    BackHandler(onBack = onDismiss)
    Column(
        modifier = Modifier
            .widthIn(max = dimens.dialogWidth)
            .background(MaterialTheme.colorScheme.surface, shape)
            .padding(dimens.spacingLarge),
        verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
    ) {
        Text(title, style = AppTextStyles.dialogTitle, color = MaterialTheme.colorScheme.onSurface)
        // A null or empty subtitle adds no Text at all, so the column's spacing leaves no blank
        // gap.
        if (!subtitle.isNullOrEmpty()) {
            Text(subtitle, style = AppTextStyles.subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        if (!extraInfo.isNullOrEmpty()) {
            Text(extraInfo, style = AppTextStyles.caption, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // The row position is both the key into focusRequesters and the value stored in
        // selectedIndex, so both must count positions in [actions].
        actions.forEachIndexed { index, action ->
            val focused = selectedIndex.value == index
            // Live focus of this row, separate from focused, which follows selectedIndex; the two
            // differ while the selected row is not the one holding focus.
            val rowFocused = remember { mutableStateOf(false) }
            val rowShape = RoundedCornerShape(dimens.cornerRadius)
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(focusRequesters[index]?.let { Modifier.focusRequester(it) } ?: Modifier)
                    .onFocusChanged {
                        rowFocused.value = it.isFocused
                        // Only gaining focus writes, so when focus leaves the sheet the last
                        // focused row stays highlighted.
                        if (it.isFocused) selectedIndex.value = index
                    }
                    .border(
                        if (focused) dimens.focusedBorderWidth else dimens.borderWidth,
                        if (focused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                        rowShape,
                    )
                    .clickable { onAction(action) },
                shape = rowShape,
                colors = CardDefaults.cardColors(containerColor = if (focused) MaterialTheme.colorScheme.primaryContainer else Color.Transparent),
            ) {
                // The content gets both the selection flag and the live focus holder, so it can
                // react to either.
                StatusCardContent(dimens, action, focused, rowFocused).invoke(this, currentComposer, 0)
            }
        }
    }
}
