/*
 * Hosts the app's navigation UI. It reads the show-section settings, works out the selected rail
 * tab from the current back-stack route, and starts two long-running effects: one reacts to loss
 * of the signed-in session, and one handles returning to the foreground after a long gap. It
 * tracks notification permission across lifecycle changes and builds the tab navigation model with
 * one focus requester per tab. It then draws the main scaffold and, on top-level routes only, a
 * connection banner that can retry a sync.
 */
package app.navigation

import android.os.SystemClock
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.cleanup.ActivityStatePrefs
import app.permissions.NotificationPermissionWatcher
import app.settings.SettingsViewModel
import app.ui4.ActionHelpers
import app.sync6.SyncConfig
import app.sync6.SyncScheduler
import app.system.isNotificationPermissionGranted
import app.ui.AppViewModelFactory
import app.ui.AuthViewModel
import app.ui.exitApp
import app.client.AppHelpers
import com.dradevex.DradeVexApp
import java.net.URLEncoder
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.launch

/**
 * Routes that count as top level, matched exactly against the back-stack route string, so a route
 * carrying arguments never matches.
 */
private val TOP_LEVEL_ROUTES = setOf(
    "search",
    "home",
    "trending",
    "tv",
    "series",
    "movies",
    "recordings",
    "favorites",
    "settings",
)

/** The rail's tabs: a tab's label is its key (screen state, focus requester), its route where it leads. */
@Suppress("UNCHECKED_CAST")
internal val navigationTabs: List<RailDestination> = RailDestinations.destinations as List<RailDestination>

/**
 * Built once per composition; most helpers are remembered, so recomposition reuses them.
 */
@Composable
fun AppNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    settingsViewModel: SettingsViewModel = viewModel(),
) {
    val context = LocalContext.current
    val app = context.applicationContext as DradeVexApp
    val navState = app.navigationStateManager
    val authViewModel: AuthViewModel = viewModel(
        factory = AppViewModelFactory(app, 0),
    )
    // Unkeyed remember gives one scheduler for as long as this host stays composed; the config is
    // rebuilt only if the scheduler or the app object changes.
    val syncScheduler = remember { SyncScheduler(context) }
    val syncConfig = remember(syncScheduler, app) { SyncConfig(syncScheduler, app.realtimePreferencesSync) }

    val showLiveTv by settingsViewModel.showLiveTv.collectAsState()
    val showSeries by settingsViewModel.showSeries.collectAsState()
    val showMovies by settingsViewModel.showMovies.collectAsState()

    val scope = rememberCoroutineScope()
    // Each tap launches a new coroutine in the composition scope, so pending retries are cancelled
    // when the host leaves composition.
    val onRetrySync: () -> Unit = {
        scope.launch { RetrySyncJob(syncScheduler, app)() }
    }

    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    // Null when the route is not a rail tab, for example a detail screen, so no tab is shown as
    // selected; the first tab whose route matches wins.
    val selectedTabKey = currentRoute?.let { route ->
        navigationTabs.firstOrNull { it.route == route }
    }?.label
    val isTopLevelRoute = currentRoute in TOP_LEVEL_ROUTES

    // Keyed on Unit, so it starts once per entry into composition; the loop never returns and
    // stops only on cancellation.
    LaunchedEffect(Unit) {
        NavigationSyncLoop(app, syncConfig, navState, navController)()
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val activityStatePrefs = app.activityStatePrefs.value as ActivityStatePrefs
    val resumeState = remember { FlowHolder() }
    // Computed once from the stored background timestamps at first composition; later foregrounds
    // are handled by the launcher below through longGapState and lastBackgroundWallMs.
    val startedAfterLongGap = remember { activityStateStale(activityStatePrefs) }
    val longGapState = remember { mutableStateOf(startedAfterLongGap) }
    val lastBackgroundWallMs = remember {
        // 0 means no background time has been recorded yet.
        mutableStateOf(activityStatePrefs.prefs.getLong("last_background_wall_ms", 0L))
    }
    val isLongGapPullRunning = remember { mutableStateOf(false) }
    // Restarts the launcher if the lifecycle owner, nav controller or prefs object changes.
    LaunchedEffect(lifecycleOwner, navController, activityStatePrefs) {
        ResumedGapLauncher(
            lifecycleOwner,
            activityStatePrefs,
            startedAfterLongGap,
            navController,
            resumeState,
            app,
            isLongGapPullRunning,
            lastBackgroundWallMs,
            longGapState,
        ).launch()
    }

    // Re-evaluated while the lifecycle owner stays the same.
    val permissionContext = LocalContext.current
    val permissionLifecycleOwner = LocalLifecycleOwner.current
    // Seeded with a direct check so the first frame already has the right value; the watcher then
    // updates it while this lifecycle owner stays the same.
    val hasNotificationPermission = produceState(
        initialValue = isNotificationPermissionGranted(permissionContext),
        permissionLifecycleOwner,
    ) {
        NotificationPermissionWatcher(permissionLifecycleOwner, permissionContext)(this)
    }.value

    val tabScope = rememberCoroutineScope()
    // One requester per tab label; if two tabs shared a label, associateBy would keep only the
    // last one.
    val tabFocusRequesters = remember {
        navigationTabs.associateBy({ it.label }, { FocusRequester() })
    }
    val tabNavigation = remember(navState, tabScope, tabFocusRequesters) {
        NavigationViewModel(navState, tabScope, tabFocusRequesters)
    }
    val onExitApp: () -> Unit = { exitApp(context) }

    Box(modifier = modifier.fillMaxSize()) {
        ActionHelpers.showMainScaffold(
            navController,
            tabNavigation,
            navState,
            !showLiveTv,
            !showSeries,
            !showMovies,
            onExitApp,
            selectedTabKey,
        ) {
            // The settings content object is invoked directly with the current composer, so it
            // runs as part of this composition.
            SettingsScreenContent(
                navController,
                hasNotificationPermission,
                app,
                authViewModel,
                context,
                syncScheduler,
                tabNavigation,
                settingsViewModel,
                navState,
                resumeState,
                longGapState,
            ).invoke(currentComposer, 0)
        }
        // Drawn after the scaffold in the Box, so it sits on top of it, pinned to the top edge.
        if (isTopLevelRoute) {
            AppHelpers.connectionBannerHost(0, onRetrySync, currentComposer, Modifier.fillMaxWidth().align(Alignment.TopCenter))
        }
    }
}

/**
 * URLEncoder form-encodes spaces as "+", so "a b" becomes "a+b" and then "a%20b"; a literal "+" in
 * the input is already "%2B", so the replace never touches it.
 */
internal fun encodeUrlComponent(value: String): String {
    return URLEncoder.encode(value, "UTF-8").replace("+", "%20")
}

// True when the app comes back to the foreground after a long background gap.
internal fun activityStateStale(activityPrefs: ActivityStatePrefs): Boolean {
    val prefs = activityPrefs.prefs
    // This flag forces a long gap, whatever the stored times say.
    if (prefs.getBoolean("force_long_gap_for_next_foreground", false)) {
        return true
    }

    val lastBackgroundWallMs = prefs.getLong("last_background_wall_ms", 0L)
    val lastBackgroundElapsedMs = prefs.getLong("last_background_elapsed_ms", 0L)
    val nowWallMs = System.currentTimeMillis()
    val nowElapsedMs = SystemClock.elapsedRealtime()

    // With no recorded background time, for example on first launch, this is never a long gap.
    if (lastBackgroundWallMs <= 0L) return false

    val wallGapMs = nowWallMs - lastBackgroundWallMs
    // Elapsed time is trusted only if it was recorded and has not gone backwards. It goes
    // backwards after a reboot, which resets elapsedRealtime.
    if (lastBackgroundElapsedMs > 0L && nowElapsedMs >= lastBackgroundElapsedMs) {
        val elapsedGapMs = nowElapsedMs - lastBackgroundElapsedMs
        // If the two clocks agree to within 5 minutes, elapsed time decides: an elapsed gap of
        // 1,000,000 ms against a wall gap of 1,050,000 ms differs by 50,000, so the result is
        // 1,000,000 >= 900,000, which is true.
        if (abs(wallGapMs - elapsedGapMs) <= CLOCK_BOOT_UNRELIABLE_GAP_DELTA_MS) {
            return elapsedGapMs >= LONG_BACKGROUND_GAP_MS
        }
        // If the clocks disagree, a long gap on either one is enough: a wall gap of 3,000,000 ms
        // with an elapsed gap of 200,000 ms returns true.
        if (max(elapsedGapMs, wallGapMs) >= LONG_BACKGROUND_GAP_MS) {
            return true
        }
    }
    // Otherwise only the wall clock is used. A gap of zero or less (clock set back), or one over
    // 30 days, cannot be trusted and is treated as long.
    return wallGapMs <= 0L || wallGapMs > MAX_USABLE_BACKGROUND_WALL_GAP_MS || wallGapMs >= LONG_BACKGROUND_GAP_MS
}

/**
 * 15 minutes, which is 900,000 ms.
 */
internal const val LONG_BACKGROUND_GAP_MS = 15 * 60 * 1_000L
/**
 * 30 days, which is 2,592,000,000 ms.
 */
private const val MAX_USABLE_BACKGROUND_WALL_GAP_MS = 30L * 24L * 60L * 60L * 1_000L
/**
 * 5 minutes, which is 300,000 ms, the largest allowed difference between the wall and elapsed
 * gaps.
 */
private const val CLOCK_BOOT_UNRELIABLE_GAP_DELTA_MS = 5 * 60 * 1_000L
