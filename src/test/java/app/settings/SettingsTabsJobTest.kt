package app.settings

import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.Preferences
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.auth.DeviceIdentifier
import app.auth.DeviceRegResult
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.await
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.composeRoot
import app.browse.RouteJobSetup.idle
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.cache.dao.CachedProvider
import app.favorites2.FavoritesUiState
import app.favorites2.FavoritesViewModel
import app.player2.PlayerJobSetup
import app.prefs.PreferenceKeys
import app.prefs.UserPrefsRepo
import app.cache.recording.Recording
import app.settings.ui.ActionHandler
import app.settings.ui.SaveOrResetAction
import app.settings.ui.SettingsScreen
import app.settings.ui.ToggleHandler
import app.sync6.SyncScheduler
import app.watchprogress.WatchProgress
import app.watchprogress.getWatchProgress
import app.watchprogress.insertOrUpdate
import app.favorites.CategoryEntity
import com.dradevex.DradeVexApp
import com.dradevex.MainActivity
import com.dradevex.StartedDradeVexApp
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServers

/** Settings opens from the rail with each of its tabs; settings of the display, series and movies tabs, set as their pages set them, take effect where the program reads them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class SettingsTabsJobTest {
    companion object {
        private lateinit var servers: StubServers
        /** The account's saved credential, which the cloud maps to the panel's catalogue (a provider it doesn't know fails the sync). */
        private const val CRED = "7b1d3a80-0000-4000-8000-000000000001"
        private fun panel() = CachedProvider(CRED, "Panel", servers.providerUrl, servers.provider.username, servers.provider.password, 0, null, 0L)

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /** The cache and the settings store are the process's: the next test starts without them. */
    @After
    fun clearCacheAndSettings() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        runBlocking { app.imageLoader.dataStore.updateData { androidx.datastore.preferences.core.emptyPreferences() } }
        thread { app.database.clearAllTables() }.join()
    }

    private fun <T> stored(app: DradeVexApp, key: Preferences.Key<T>): T? = runBlocking { app.imageLoader.dataStore.data.first()[key] }

    private fun until(what: String, detail: () -> Any? = { "" }, done: () -> Boolean) = PlayerJobSetup.waitFor(what, { " ${detail()}" }) { idle(100); done() }

    /** The display page's channel-number switch makes the favorites list show live channels' numbers. */
    @Test
    fun channelNumbersSwitchShowsNumbersInTheFavoritesList() {
        val app = RouteJobSetup.signedInApp()
        runBlocking {
            // The panel's channel 101 (number 1) under the account's saved credential.
            app.playlistCacheRepository.refreshSeriesEntry(panel())
            app.playlistCacheRepository.cacheLiveStreamsDirect(arrayListOf(CachedLiveStream(CRED, 101, 1, "City News", "live", "$CRED::10", null,
                "citynews.stub", 1, 3, 0, null, null, null, true, 0, null, null, 1L)))
            UserPrefsRepo(app).saveCredentialId(CRED)
            assertTrue(app.favoritesSyncHelper.toggleFavorite(CategoryEntity(CRED, "101", "live", "City News", null)))
        }
        // The favorites route's view model, built as FavoritesScreen builds it.
        val favorites = FavoritesViewModel(app.favoritesRepository, UserPrefsRepo(app), app.supabaseRemoteSync, Dispatchers.IO)
        @Suppress("UNCHECKED_CAST")
        val state = favorites.uiState as StateFlow<FavoritesUiState>
        assertEquals(false, await(state) { it.allItems.size == 1 }.showChannelNumbers)

        ToggleHandler(SettingsViewModel(app), 0).invoke(true)

        val shown = await(state) { it.showChannelNumbers }
        // FavoritesScreen puts this number before the channel's title.
        assertEquals(1, shown.liveChannelNumbers["101"])
    }

    /** Text saved on the display page is removed from channel names where a route lists them (the recordings list). */
    @Test
    fun hiddenNamePartsAreRemovedFromListedChannelNames() {
        val app = RouteJobSetup.signedInApp()
        // This TV registered for the account (an earlier test's TV is too, filling its one slot), so the splash opens home.
        assertEquals(DeviceRegResult.RegisterOk, runBlocking { app.authRepository.registerDevice(DeviceIdentifier.deviceId(app), "Living room") })
        RouteJobSetup.freshComposeMainThread()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val nav = RouteJobSetup.navController(controller)
            awaitRoute(nav) { it == "home" }
            // Saved once the splash has left (its owner check empties the settings of an account new to the device):
            // the page's Save button (SaveOrResetAction's save branch) with the text typed into its field.
            SaveOrResetAction(SettingsViewModel(app), mutableStateOf(" City ,")).invoke()
            until("hidden name parts stored") { stored(app, PreferenceKeys.HIDDEN_NAME_PARTS) == "City" }
            val start = System.currentTimeMillis() + 3_600_000L
            runBlocking {
                app.recordingsRepository.scheduleRecording(Recording(101, "City News", "", start, start + 1_800_000L, 1_800_000L,
                    "Evening Bulletin", "citynews.stub", null, CRED, "${servers.providerUrl}/live/u/p/101.ts", 0))
            }
            nav.navigate("recordings")
            awaitRoute(nav) { it == "recordings" }

            val root = composeRoot(controller.get().window.decorView)!!
            // Lazy lists compose their items when measured: the root is measured before its semantics are read.
            fun texts() = root.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all()
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            until("the channel listed", { texts() }) { "News" in texts() }
            assertTrue(texts().toString(), texts().none { it.contains("City News") })
        }
    }

    /**
     * The movies page's retention days decide which watch progress of movies gone from the provider
     * the playlist sync drops: older than the days set, not the 30 by default. The run reports its
     * counts (summary and per-type detail), and the IPTV page's "Sync now" puts them in the page's
     * banner when its work ends.
     */
    @Test
    fun movieProgressRetentionDaysDecideWhatThePlaylistSyncPrunes() {
        val app = RouteJobSetup.signedInApp()
        val dao = app.watchProgressRepository.watchProgressDao
        val day = 86_400_000L
        runBlocking {
            app.playlistCacheRepository.refreshSeriesEntry(panel())
            // Progress of two movies the panel no longer lists, watched 12 and 2 days ago.
            for ((id, daysAgo) in listOf("990" to 12, "991" to 2)) {
                dao.insertOrUpdate(WatchProgress(CRED, id, "vod", 60_000L, 6_000_000L, false, "Gone $id", null, null, null,
                    null, null, null, null, null, System.currentTimeMillis() - daysAgo * day))
            }
        }
        val settings = SettingsViewModel(app)
        ActionHandler(settings, 8).invoke(7)
        until("retention stored") { stored(app, PreferenceKeys.VOD_WATCH_PROGRESS_RETENTION_DAYS) == 7 }

        // The IPTV page's "Sync now", pressed while no sync runs or is queued to run at once (it would follow a
        // running one, such as the start's; earlier runs of the process's WorkManager are left aside).
        fun chain() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncScheduler.WORK_NAME).get()
        until("no sync running or due", { chain() }) { chain().none { it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED && it.initialDelayMillis == 0L } }
        val earlier = chain().map { it.id }.toSet()
        settings.startSync(false)

        until("the old progress pruned") { runBlocking { dao.getWatchProgress(CRED, "990", "vod") } == null }
        assertNotNull(runBlocking { dao.getWatchProgress(CRED, "991", "vod") })

        // The run's outcome as the page's banner shows it: the summary line and the per-type detail line.
        fun run() = chain().filter { it.id !in earlier }
        until("the sync finished", { run() }) { run().isNotEmpty() && run().all { it.state.isFinished } }
        val output = run().single { it.outputData.keyValueMap.isNotEmpty() }.outputData
        // The panel's 3 channels, 3 movies and 2 series (new, or already cached by the program's own startup sync).
        val stats = output.getString("sync_stats")!!
        assertTrue(stats, Regex("Sync complete · .* · 8 checked · \\d+ s|Everything is up to date · checked 8 items in \\d+ s").matches(stats))
        val details = output.getString("sync_details")!!
        val counts = "checked \\d+ new \\d+ updated \\d+ removed"
        assertTrue(details, Regex("LIVE_TV: 3 $counts 2 categories  \\|  MOVIES: 3 $counts 2 categories  \\|  SERIES: 2 $counts 1 categories").matches(details))
        // The page's banner shows them once the work has ended, and the button is free again.
        until("the sync reported", { settings.errorMessage.value }) { settings.errorMessage.value != null && !settings.syncing.value }
        assertEquals(stats, settings.errorMessage.value)
        assertEquals(details, settings.syncError.value)
        assertEquals(false, settings.importFailed.value)
    }

    /**
     * OK on the shown tab's own rail item, and on the header's button, leave the rail to the remote: on Home, OK on the rail's
     * Home item keeps the focus there, and Down to Movies and OK open Movies; there OK on the header's button (where the
     * switch leaves the focus) gives it back to the rail's Movies item, Right enters the category list, and Left from it
     * reaches the rail again, where Down and OK open Recordings.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    fun okOnTheShownTabOrTheHeaderLeavesTheRailToTheRemote() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        PlayerJobSetup.onStartedActivity(servers, registered = true) { _, activity, nav, _ ->
            val screen = PlayerJobSetup.RemoteScreen(activity)
            // A rail item shows its title; the header's button only names the shown tab (its icon's description).
            fun rail(title: String) = screen.focusedTexts() == listOf(listOf(title))
            fun header(title: String) = screen.nodes().any {
                screen.focused(it) && SemanticsProperties.Text !in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(title)
            }
            screen.until("the rail's Home item focused") { rail("Home") }
            screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
            screen.until("the rail's Home item still focused") { rail("Home") }
            for (tab in listOf("Trending", "TV", "Series", "Movies")) {
                screen.key(KeyEvent.KEYCODE_DPAD_DOWN)
                screen.until("the rail's $tab item focused") { rail(tab) }
            }
            screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
            awaitRoute(nav) { it == "movies" }
            screen.until("the header's button focused") { header("Movies") }
            screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
            screen.until("the rail's Movies item focused again") { rail("Movies") }
            screen.key(KeyEvent.KEYCODE_DPAD_RIGHT)
            screen.until("a movie category focused") { screen.focusedTexts() == listOf(listOf("Comedy Movies")) }
            // Left lands on the rail item level with the category; Down from there to Recordings.
            val tabs = listOf("Search", "Home", "Trending", "TV", "Series", "Movies", "Recordings")
            screen.key(KeyEvent.KEYCODE_DPAD_LEFT)
            screen.until("the rail reached") { tabs.any(::rail) }
            for (tab in tabs.drop(tabs.indexOfFirst(::rail) + 1)) {
                screen.key(KeyEvent.KEYCODE_DPAD_DOWN)
                screen.until("the rail's $tab item focused") { rail(tab) }
            }
            screen.key(KeyEvent.KEYCODE_DPAD_CENTER)
            awaitRoute(nav) { it == "recordings" }
        }
    }

    /**
     * Settings opens from the rail (its item reached on the rail and opened with OK); every tab of
     * its side list is chosen with the remote (D-pad into the page, Left to the side list, Down
     * through it) and by a click, and shows its page, the display, categories and remote pages with their controls' own
     * labels, the remote page under its title; the account page shows the signed-in email. On the general page, OK on
     * "Match site settings" is refused for the account (it has no cloud subscription), and the page says why; Down reaches
     * "Debug logging", which OK turns on (stored), and Down again the privacy policy's "Open".
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    fun railOpensSettingsAndEachTabIsChosenWithTheRemoteAndByClick() {
        val app = RouteJobSetup.signedInApp()
        // This TV registered for the account, so the splash opens home.
        assertEquals(DeviceRegResult.RegisterOk, runBlocking { app.authRepository.registerDevice(DeviceIdentifier.deviceId(app), "Living room") })
        RouteJobSetup.freshComposeMainThread()
        // A TV has no touch screen: its windows are not in touch mode, so what is clickable takes focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val nav = RouteJobSetup.navController(controller)
            awaitRoute(nav) { it == "home" }
            // Put in once the splash has left (its owner check empties the cache of an account new to the device).
            runBlocking {
                app.playlistCacheRepository.refreshSeriesEntry(panel())
                app.playlistCacheRepository.cacheCategoriesDirect(arrayListOf(CachedCategory("$CRED::10", "News", 0, "LIVE_TV", null, true, 0, CRED, "default", 1L)))
            }
            val root = composeRoot(activity.window.decorView)!!
            fun nodes() = root.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all()
            fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            fun tagged(tag: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            fun focused(tag: String) = tagged(tag)?.config?.getOrNull(SemanticsProperties.Focused) == true
            fun key(code: Int) {
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.window.decorView.dispatchKeyEvent(KeyEvent(action, code))
                idle(300)
            }
            // One text each page alone shows, in SettingsScreen.CATEGORIES' order (the TV and remote pages are
            // told by their titles, the TV page's from the series and movies pages').
            val pages = listOf("Debug logging", "Show channel numbers", "Sign out", "Visible only", "Buffer size", "Remote control settings",
                "IPTV settings", "Guide sources", "Hide tab", "Series settings", "Movies settings", "Recording folder")
            // What the display, categories and remote pages title their controls with, in the pages' order: the two
            // dropdowns (title, subtitle, value) and the hidden-name-parts field; the category row's channels button; the reset button.
            val labels = mapOf(
                1 to listOf("UI scale", "Size of text and controls", "Standard", "Screen margins", "Space kept clear at the screen's edges", "Standard",
                    "Hidden name parts", "Separate parts with commas."),
                3 to listOf("News", "Channels", "Visible"), 5 to listOf("Reset"))
            fun shows(page: Int) = texts().let { shown -> pages[page] in shown && pages.filterIndexed { i, _ -> i != page && i != 8 }.none { it in shown } }

            PlayerJobSetup.focusRail(::nodes, "Settings")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            awaitRoute(nav) { it == "settings" }
            until("the general page", { texts() }) { shows(0) }

            // Down into the page, to "Match site settings": OK on it is refused (the account has no cloud
            // subscription), the page says why, the switch stays Off and the stored setting as it was.
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            fun focusedDescriptions() = nodes().filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
                .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            until("the switch focused", { focusedDescriptions() }) { "Match site settings, Off" in focusedDescriptions() }
            val matchStored = stored(app, PreferenceKeys.MATCH_SITE_SETTINGS)
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("the refusal shown", { texts() }) { "Site settings sync requires an active cloud subscription." in texts() }
            assertEquals(listOf("Match site settings, Off"), focusedDescriptions())
            assertEquals(matchStored, stored(app, PreferenceKeys.MATCH_SITE_SETTINGS))
            // Down to "Debug logging", which OK turns on (stored), and Down to the privacy policy's "Open".
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            until("debug logging focused", { focusedDescriptions() }) { "Debug logging, Off" in focusedDescriptions() }
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            until("debug logging on", { focusedDescriptions() }) { "Debug logging, On" in focusedDescriptions() }
            assertEquals(true, stored(app, PreferenceKeys.DEBUG_LOGGING_ENABLED))
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            until("the privacy link focused", { focusedDescriptions() }) { "Open" in focusedDescriptions() }
            // Left back to its tab, then Down through the list (its last row scrolls in below the screen's edge).
            key(KeyEvent.KEYCODE_DPAD_LEFT)
            until("the first tab focused") { focused("settings_tab_0") }
            for (page in 1 until SettingsScreen.CATEGORIES.size) {
                key(KeyEvent.KEYCODE_DPAD_DOWN)
                until("tab $page focused") { focused("settings_tab_$page") }
                until("page $page", { texts() }) { shows(page) }
                labels[page]?.let { run -> until("page $page's labels", { texts() }) { java.util.Collections.indexOfSubList(texts(), run) >= 0 } }
            }
            // OK on the focused tab keeps its page.
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            assertTrue(texts().toString(), shows(SettingsScreen.CATEGORIES.size - 1))

            // By click: the IPTV tab, then, the list scrolled back up, the account tab, whose page
            // names the signed-in account.
            for (page in listOf(6, 2)) {
                if (tagged("settings_tab_$page") == null) {
                    tagged("filters_Settings")!!.all().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
                        .config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
                    idle(300)
                }
                tagged("settings_tab_$page")!!.config[SemanticsActions.OnClick].action!!.invoke()
                until("page $page by click", { texts() }) { shows(page) }
            }
            until("the signed-in email", { texts() }) { "viewer@example.com" in texts() }
        }
    }
}
