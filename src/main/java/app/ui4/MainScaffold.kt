package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.R
import app.core.SessionHub
import app.navigation.NavigationState
import app.navigation.NavigationViewModel
import app.theme.LocalDimens
import app.ui3.MenuSelectedAction
import app.ui3.ResetStateCoroutine
import com.dradevex.DradeVexApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The main scaffold's rail, header and exit dialog, and the navigation view model's rail actions.

/** How many notices the header flags: the sync status when it carries a message. */
@Composable
internal fun notificationCount(): Int {
    val app = LocalContext.current.applicationContext as? DradeVexApp ?: return 0
    val status by app.primaryEventsReadOnly.collectAsState()
    return if (status?.message != null) 1 else 0
}

/** The navigation state this hub keeps (its first slot). */
@Suppress("UNCHECKED_CAST")
internal val SessionHub.navigationState: StateFlow<NavigationState>
    get() = first as StateFlow<NavigationState>

/**
 * After a tab switch (the selected index counts them), a screen with nothing to focus yet leaves
 * focus on its rail item.
 */
internal suspend fun NavigationViewModel.onSelectedIndexChanged(
    ui: SessionHub,
    focusItem: suspend (String) -> Unit,
    hasContent: Boolean,
) {
    if (selectedIndex() == 0 || hasContent) return
    focusItem(selectedMenu)
}

/** A tab switch that is still pending asks the new screen to focus its first category. */
internal fun NavigationViewModel.restoreFocus(ui: SessionHub) {
    if (pendingRoute == null) return
    pendingRoute = null
    ui.setActive(true)
}

/**
 * The header's action: the shown tab chosen again, which, as on the rail, leaves its page's state
 * as it is (a page on show registers its focus targets once, so ResetStateCoroutine, which clears
 * them, is for the tab entered, whose page registers them again).
 */
internal val NavigationViewModel.tabAction: suspend (String) -> Unit
    get() = {}

internal fun NavigationViewModel.dismissDialog() {
    showDialog.value = false
}

/** The rail opens while it holds focus, and collapses again when it leaves. */
internal fun NavigationViewModel.onRailFocusChanged(hasFocus: Boolean) {
    navigator.setVisible(!hasFocus)
}

/** The rail item under focus becomes the pending selection. */
internal fun NavigationViewModel.onItemFocused(title: String, selectedTab: String, ui: SessionHub, hasContent: Boolean) {
    @Suppress("UNCHECKED_CAST")
    (selectedItemState as MutableState<String?>).value = title
}

/**
 * The rail's choice (the first commit's EffectBlock kind 4): ignored while loading; another tab is
 * opened by MenuSelectedAction and reset, in a job errorMessage holds (the previous one cancelled).
 * The shown tab is left as it is: kind 4's onReload reads the page's targets as FocusRequester /
 * LazyListState, which not every page registers there (home its HomeFocusTargets, settings an index).
 */
internal fun NavigationViewModel.onItemClicked(
    title: String,
    selectedTab: String,
    ui: SessionHub,
    scope: CoroutineScope,
    navController: NavController,
) {
    if (title == selectedTab || isLoadingState.value == true) return
    ui.setActive(true)
    @Suppress("UNCHECKED_CAST")
    val job = errorMessage as MutableState<Job?>
    job.value?.cancel()
    job.value = scope.launch {
        @Suppress("UNCHECKED_CAST")
        (MenuSelectedAction(selectedTab, title, ui, navController as NavHostController, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        // The tab entered starts afresh: its page registers its focus targets again as it composes.
        @Suppress("UNCHECKED_CAST")
        (ResetStateCoroutine(this@onItemClicked, title, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}

/** Back on the rail asks whether to leave the app. */
internal fun NavigationViewModel.onRailBack(scope: CoroutineScope) {
    showDialog.value = true
}

/** The rail's focus target (the view model's rail requester). */
internal val NavigationViewModel.railFocusRequester: FocusRequester
    get() = job

/**
 * The navigation rail: one entry per tab (icon, and the label faded by [labelAlpha]), the selected
 * one highlighted. Focusing an entry reports it, clicking opens it while [enabled]; back on the rail
 * runs [onBack].
 */
@Composable
internal fun MainRail(
    selectedTab: String,
    width: Dp,
    labelAlpha: Float,
    items: List<Pair<String, ImageVector>>,
    itemFocusRequesters: Map<String, FocusRequester>,
    bringIntoViewRequesters: Map<String, BringIntoViewRequester>,
    onItemFocused: (String) -> Unit,
    onItemClicked: (String) -> Unit,
    enabled: Boolean,
    railFocusRequester: FocusRequester,
    onBack: () -> Unit,
) {
    var hasFocus by remember { mutableStateOf(false) }
    BackHandler(hasFocus, onBack)
    val dimens = LocalDimens.current
    Column(
        modifier = Modifier
            .width(width)
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.surface)
            .focusRequester(railFocusRequester)
            .onFocusChanged { hasFocus = it.hasFocus }
            .focusGroup()
            .verticalScroll(rememberScrollState())
            .padding(vertical = dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(dimens.spacingSmall),
    ) {
        items.forEach { (title, icon) ->
            var focused by remember { mutableStateOf(false) }
            val selected = title == selectedTab
            var itemModifier = Modifier.fillMaxWidth()
            itemFocusRequesters[title]?.let { itemModifier = itemModifier.focusRequester(it) }
            bringIntoViewRequesters[title]?.let { itemModifier = itemModifier.bringIntoViewRequester(it) }
            Row(
                modifier = itemModifier
                    .onFocusChanged {
                        focused = it.isFocused
                        if (it.isFocused) onItemFocused(title)
                    }
                    .clickable(enabled = enabled) { onItemClicked(title) }
                    .background(
                        when {
                            focused -> MaterialTheme.colorScheme.primary
                            selected -> MaterialTheme.colorScheme.secondaryContainer
                            else -> MaterialTheme.colorScheme.surface
                        }
                    )
                    .padding(horizontal = dimens.spacing, vertical = dimens.spacingSmall),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val color = if (focused) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface
                Icon(imageVector = icon, contentDescription = title, tint = color)
                Text(text = title, color = color, maxLines = 1, modifier = Modifier.alpha(labelAlpha))
            }
        }
    }
}

/**
 * The bar over the screen's content: the tab action at its end, with a dot while there are
 * notices.
 */
@Composable
internal fun ScreenHeader(chrome: NavigationViewModel, hasNotifications: Boolean, selectedTab: String, onAction: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(LocalDimens.current.spacingSmall),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (hasNotifications) {
            Box(Modifier.size(LocalDimens.current.spacingSmall).background(MaterialTheme.colorScheme.error, CircleShape))
        }
        IconButton(onClick = onAction) {
            Icon(imageVector = Icons.Filled.Refresh, contentDescription = selectedTab)
        }
    }
}

@Composable
internal fun ScaffoldDialogConfirmButton(onConfirm: () -> Unit) {
    TextButton(onClick = onConfirm) { Text(stringResource(R.string.exit_app_confirm)) }
}

@Composable
internal fun ScaffoldDialogDismissButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
}

@Composable
internal fun ScaffoldDialogTitle() {
    Text(stringResource(R.string.app_name))
}

@Composable
internal fun ScaffoldDialogText() {
    Text(stringResource(R.string.exit_app_message))
}
