package app.ui4

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import app.theme.LocalDimens as LocalTvDimens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

var cachedIcon: ImageVector? = null
var cachedIcon2: ImageVector? = null

@Composable
fun showMainScaffold(
    navController: NavController,
    chrome: NavigationViewModel,
    ui: NavigationState,
    hideTv: Boolean,
    hideSeries: Boolean,
    hideMovies: Boolean,
    onConfirm: () -> Unit,
    currentRoute: String?,
    content: @Composable () -> Unit
) {
    val hasRoute = currentRoute != null

    LaunchedEffect(Unit) {
        prepareMainScaffold()
    }

    // Written on every recomposition. lastTab keeps the last non-null route, so selectedTab falls
    // back to it when currentRoute is null.
    chrome.requestedTab = currentRoute
    if (currentRoute != null) {
        chrome.lastTab = currentRoute
    }

    val isRailCollapsed by ui.isCollapsed.collectAsState()
    val scope = rememberCoroutineScope()

    val menuItems = listOf(
        "Search" to getSearchIcon(),
        "Home" to Icons.Filled.Home,
        "Trending" to getFavoriteBorderIcon(),
        "TV" to Icons.Filled.LiveTv,
        "Series" to getTvIcon(),
        "Movies" to Icons.Filled.Movie,
        "Recordings" to Icons.Filled.VideoLibrary,
        "Favorites" to getFavoritesIcon(),
        "Settings" to getSettingsIcon(),
    )

    // Recomputed only when a hide flag changes. Otherwise the list filtered on first use is kept.
    val visibleItems = remember(hideTv, hideSeries, hideMovies) {
        menuItems.filter { (title, _) ->
            when (title) {
                "TV" -> !hideTv
                "Series" -> !hideSeries
                "Movies" -> !hideMovies
                else -> true
            }
        }
    }

    // One bring-into-view requester per tab, keyed by tab name.
    val bringIntoViewRequesters = remember {
        // Built once from the full menu, so hidden tabs still have a requester.
        menuItems.associate { (title, _) -> title to BringIntoViewRequester() }
    }

    val itemFocusRequesters = chrome.itemFocusRequesters
    // Scrolls the item into view before requesting focus. A title with no requester is skipped
    // without error.
    val focusItem: suspend (String) -> Unit = remember(bringIntoViewRequesters, itemFocusRequesters) {
        { title ->
            bringIntoViewRequesters[title]?.bringIntoView()
            itemFocusRequesters[title]?.requestFocus()
        }
    }

    val selectedTab = chrome.requestedTab ?: chrome.lastTab

    // With no route this emits only false. Otherwise it emits whether the route has non-empty tab
    // labels, repeating only on change.
    val hasContentFlow = remember(chrome, currentRoute) {
        currentRoute?.let { route ->
            chrome.screen.state
                .map { !it.tabLabels[route].isNullOrEmpty() }
                .distinctUntilChanged()
        } ?: flowOf(false)
    }
    // Read synchronously so the first frame already has the right value instead of false until the
    // flow emits.
    val hasContentInitially = currentRoute != null &&
        !chrome.screen.state.value.tabLabels[currentRoute].isNullOrEmpty()
    val hasContent = hasContentFlow.collectAsState(initial = hasContentInitially)
    // The rail is enabled when the current tab has labels, or when there is no route at all.
    val railEnabled = hasContent.value || !hasRoute

    // Reruns only when selectedIndex changes and passes hasContent as read at that moment.
    LaunchedEffect(chrome.selectedIndex) {
        chrome.onSelectedIndexChanged(ui, focusItem, hasContent.value)
    }

    LaunchedEffect(chrome.selectedIndex, chrome.pendingFocus) {
        chrome.restoreFocus(ui)
    }

    // Resets the navigation state when the scaffold leaves composition.
    DisposableEffect(Unit) {
        onDispose { ui.reset() }
    }

    val tabAction = chrome.tabAction
    // selectedTab and tabAction are captured at composition. The action runs first, then focus
    // returns to the tab.
    val onHeaderAction: () -> Unit = {
        scope.launch {
            tabAction(selectedTab)
            focusItem(selectedTab)
        }
    }

    val hasNotifications = notificationCount() > 0

    val onDismissDialog: () -> Unit = {
        chrome.dismissDialog()
        scope.launch { focusItem(selectedTab) }
    }

    // Animate only once the route has settled, so a route change snaps into place.
    var lastRoute by remember { mutableStateOf<String?>(null) }
    // False on the first composition after a route change, because lastRoute still holds the
    // previous route until the SideEffect runs after commit. The first composition with any
    // non-null route also counts as unsettled.
    val routeSettled = lastRoute == currentRoute
    SideEffect { lastRoute = currentRoute }

    // Animations run only on a settled route. With no route or a just-changed route, width and
    // alpha snap. For example, going from null to a route jumps straight to the target width.
    val widthSpec: AnimationSpec<Dp> = if (hasRoute && routeSettled) tween(200) else snap()
    val alphaSpec: AnimationSpec<Float> = if (hasRoute && routeSettled) tween(200) else snap()

    // No route gives a zero-width rail, and labels go fully transparent.
    val railTargetWidth = if (!hasRoute) {
        0.dp
    } else if (isRailCollapsed) {
        LocalTvDimens.current.railCollapsedWidth
    } else {
        LocalTvDimens.current.railExpandedWidth
    }
    val railWidth by animateDpAsState(railTargetWidth, widthSpec)
    val labelAlpha by animateFloatAsState(
        if (hasRoute && !isRailCollapsed) 1.0f else 0.0f,
        alphaSpec,
        label = "labelAlpha"
    )

    // Overscan padding applies only while a route is shown.
    val overscanSafe = hasRoute && LocalSafeAreaMode.current == SafeAreaMode.OVERSCAN_SAFE
    val safeAreaPadding = if (overscanSafe) {
        Modifier.padding(
            horizontal = LocalTvDimens.current.overscanHorizontal,
            vertical = LocalTvDimens.current.overscanVertical
        )
    } else {
        Modifier
    }

    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .then(safeAreaPadding)
    ) {
        Box(modifier = Modifier.onFocusChanged { chrome.onRailFocusChanged(it.hasFocus) }) {
            MainRail(
                selectedTab,
                railWidth,
                labelAlpha,
                visibleItems,
                itemFocusRequesters,
                bringIntoViewRequesters,
                { title: String -> chrome.onItemFocused(title, selectedTab, ui, hasContent.value) },
                { title: String -> chrome.onItemClicked(title, selectedTab, ui, scope, navController) },
                railEnabled,
                chrome.railFocusRequester,
                { chrome.onRailBack(scope) },
            )
        }

        // Zero-width focus target between the rail and the content.
        Box(
            modifier = Modifier
                .width(0.dp)
                .focusRequester(chrome.edgeFocusRequester)
                .focusProperties { canFocus = hasContent.value }
                .focusable()
        )

        // Takes all width left after the rail and the zero-width focus target.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        ) {
            content()
            // Drawn after content, so the header sits on top of it inside the Box.
            if (hasRoute) {
                ScreenHeader(chrome, hasNotifications, selectedTab, onHeaderAction)
            }
        }

        if (chrome.showDialog.value) {
            AlertDialog(
                onDismissRequest = onDismissDialog,
                confirmButton = { ScaffoldDialogConfirmButton(onConfirm) },
                dismissButton = { ScaffoldDialogDismissButton(onDismissDialog) },
                title = { ScaffoldDialogTitle() },
                text = { ScaffoldDialogText() },
            )
        }
    }
}
