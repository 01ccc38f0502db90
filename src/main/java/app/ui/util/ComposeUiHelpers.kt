/*
 * Builds the options of track and channel pickers, and a confirm-or-cancel choice for trending
 * items. TextActionButton owns each option's focus requester and focus flag and hands OptionRow a
 * behaviour modifier, so OptionRow only draws the row. The focus flag that the behaviour sets
 * feeds back into OptionRow's colours. VariantSelector shows an item's title with confirm and
 * cancel buttons.
 */
@file:JvmName("ComposeUiHelpersKt")
@file:JvmMultifileClass

package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LocalDimens
import app.trending.TrendingItem
import com.dradevex.R

/**
 * One option of a track/channel picker: the label, with a check mark when [isActive] (the option
 * in use). [focusInitially] moves the focus onto it when it first shows (the row the picker opens
 * on); [modifier] goes first on the row.
 */
@Composable
fun TextActionButton(
    text: String,
    isActive: Boolean,
    focusInitially: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
) {
    // The requester is remembered so the same one stays attached across recompositions; a new one
    // each time would lose the focus request.
    val requester = remember { FocusRequester() }
    // A remembered source with no indication means there is no ripple, so focus shows only through
    // OptionRow's colours.
    val interactionSource = remember { MutableInteractionSource() }
    // This mirrors the row's real focus so OptionRow can switch its background, border, icon and
    // text colours.
    var isFocused by remember { mutableStateOf(false) }

    if (focusInitially) {
        // Keyed on Unit, the request runs once when this option enters composition, after the
        // requester is attached. It does not repeat while focusInitially stays true, but it runs
        // again if focusInitially turns false and then true.
        LaunchedEffect(Unit) { requester.requestFocus() }
    }

    // A null modifier falls back to the empty Modifier.
    OptionRow(
        text, isActive, isFocused, modifier ?: Modifier,
        Modifier
            .focusRequester(requester)
            .onFocusChanged { isFocused = it.isFocused }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = text,
                onClick = onClick,
            )
            .semantics { selected = isActive },
    )
}

/**
 * The look of a picker option: [modifier] first, then the focused or plain background and border,
 * then [behaviour] (focus, click and semantics), the check mark when [isActive] and the label.
 */
@Composable
internal fun OptionRow(text: String, isActive: Boolean, isFocused: Boolean, modifier: Modifier, behaviour: Modifier) {
    val dimens = LocalDimens.current
    // The caller's modifier goes first, so its size and placement wrap the whole styled row. The
    // behaviour comes after the background and border, so the focus and click area matches the
    // drawn shape. The horizontal padding after it insets only the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimens.buttonHeight)
            .background(
                if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                RoundedCornerShape(dimens.cornerSmall),
            )
            .border(
                width = if (isFocused) dimens.borderThick else dimens.borderThin,
                color = if (isFocused) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.outlineVariant,
                shape = RoundedCornerShape(dimens.cornerSmall),
            )
            .then(behaviour)
            .padding(horizontal = dimens.paddingHorizontal),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens.paddingSmall),
    ) {
        if (isActive) {
            // On a focused row the check mark switches to onPrimary so it stays visible on the
            // primary background.
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                tint = if (isFocused) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(dimens.iconSmall),
            )
        } else {
            // An empty spacer the size of the icon keeps the labels lined up whether or not an
            // option is active.
            Spacer(Modifier.size(dimens.iconSmall))
        }
        Text(
            text = text,
            color = if (isFocused) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Picks the version of trending [item] to open (ui ContentLambda kind 5): OK hands the item to
 * [onSelect], Cancel runs [onDismiss].
 */
@Composable
fun VariantSelector(item: TrendingItem, onSelect: (TrendingItem) -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        // A null title shows as empty text.
        Text(text = item.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.paddingSmall)) {
            // OK returns the same item this composable was given; it keeps no choice of its own.
            TextButton(onClick = { onSelect(item) }) { Text(stringResource(R.string.action_confirm)) }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
        }
    }
}
