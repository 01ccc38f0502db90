package app.tv

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.test.platform.app.InstrumentationRegistry
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.composeRoot
import app.browse.RouteJobSetup.idle
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.cache.dao.database
import app.player2.PlayerJobSetup
import app.prefs.UserPrefsRepo
import app.tv.TvRouteJobSetup.CRED
import app.tv.TvRouteJobSetup.texts
import com.dradevex.DradeVexApp
import com.dradevex.MainActivity
import com.dradevex.R
import com.dradevex.StartedDradeVexApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServers

/** The TV route's lists: what the settings hide is left out, right from a category reaches the guide, and a channel's long press makes it a favorite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class, qualifiers = "w960dp-h540dp-land-television")
abstract class TvListJobTest {
    companion object {
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    private val app get() = RuntimeEnvironment.getApplication() as DradeVexApp

    fun aHiddenCategoryAndAHiddenNamePartAreLeftOutOfTheList() {
        RouteJobSetup.signedInApp()
        TvRouteJobSetup.setClock()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            // Display -> hidden name parts "TV"; Categories -> News hidden (the category's visible flag).
            runBlocking { app.imageLoader.dataStore.edit { it[UserPrefsRepo.hiddenNamePartsKey] = "TV" } }
            TvRouteJobSetup.openTv(controller, app, servers) {
                app.playlistCacheRepository.providerDao.database.openHelper.writableDatabase
                    .execSQL("UPDATE categories SET isVisible = 0 WHERE categoryId = ?", arrayOf<Any?>("$CRED::10"))
            }
            // The list opens on Sports, the first category shown; Goal TV is listed as Goal.
            TvRouteJobSetup.awaitNode(controller, "Goal in the guide") { "3  Goal" in it.texts() }
            val texts = TvRouteJobSetup.nodes(controller).flatMap { it.texts() }
            assertTrue(texts.toString(), "Sports" in texts)
            assertFalse(texts.toString(), "News" in texts || texts.any { "City News" in it })
            assertFalse(texts.toString(), texts.any { "Goal TV" in it })
        }
    }

    fun aLongPressOnALiveChannelAddsItToTheFavoritesAndRemovesIt() {
        RouteJobSetup.signedInApp()
        val now = TvRouteJobSetup.setClock()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val nav = RouteJobSetup.navController(controller)
            nav.navigate("home")
            RouteJobSetup.awaitRoute(nav) { it == "home" }
            RouteJobSetup.putCatalogue(app, servers)
            runBlocking { app.epgRepository.insertPrograms(listOf(
                TvRouteJobSetup.program("p1", "citynews.stub", now - 600_000, now + 600_000, "Morning Desk"),
                TvRouteJobSetup.program("p2", "goaltv.stub", now - 600_000, now + 600_000, "Match Day")))
                // Two categories of more channels than the guide shows: Big (30) and Small (20).
                app.playlistCacheRepository.cacheCategoriesDirect(arrayListOf(CachedCategory("$CRED::12", "Big", 0, "LIVE_TV", null, true, 5, CRED, "default", 1L),
                    CachedCategory("$CRED::13", "Small", 0, "LIVE_TV", null, true, 6, CRED, "default", 1L)))
                app.playlistCacheRepository.cacheLiveStreamsDirect((1..50).mapTo(ArrayList()) { n -> val big = n <= 30
                    CachedLiveStream(CRED, 5000 + n, 100 + n, if (big) "Big $n" else "Small ${n - 30}", "live", if (big) "$CRED::12" else "$CRED::13", null, null, 0, 0, 0, null, null, null, true, 0, null, null, 1L)
                }) }
            // The remote: the rail's TV item, OK (the focus on the header's button), OK back to the rail's TV item;
            // Right goes to the category level with it, Up to the first one, News, and OK opens it.
            with(PlayerJobSetup.RemoteScreen(controller.get())) {
                fun focusedOn(what: String) = until(what) { TvRouteJobSetup.layOut(TvRouteJobSetup.root(controller)); focusedTexts().singleOrNull()?.contains(what) == true }
                fun openNews() {
                    PlayerJobSetup.focusRail(::nodes, "TV")
                    key(KeyEvent.KEYCODE_DPAD_CENTER)
                    RouteJobSetup.awaitRoute(nav) { it == "tv" }
                    until("the categories") { "Sports" in texts() }
                    key(KeyEvent.KEYCODE_DPAD_CENTER)
                    focusedOn("TV")
                    key(KeyEvent.KEYCODE_DPAD_RIGHT)
                    val categories = listOf("News", "Sports", "Big", "Small")
                    until("a category") { focusedTexts().singleOrNull()?.singleOrNull() in categories }
                    repeat(categories.indexOf(focusedTexts().single().single())) { key(KeyEvent.KEYCODE_DPAD_UP) }
                    focusedOn("News")
                    key(KeyEvent.KEYCODE_DPAD_CENTER)
                    until("News's channels") { "1  City News" in texts() }
                }
                openNews()
                // Right from a category lands on the guide's selected row (the first) on its programme on air,
                // and nothing else takes the focus; one OK there plays the channel. News's second row (Down) is
                // selected when Sports, with one channel, opens: Right still reaches Sports's row.
                for ((code, what) in listOf(KeyEvent.KEYCODE_DPAD_RIGHT to "Morning Desk", KeyEvent.KEYCODE_DPAD_LEFT to "1  City News",
                        KeyEvent.KEYCODE_DPAD_DOWN to "2  World Report", KeyEvent.KEYCODE_DPAD_LEFT to "Sports",
                        KeyEvent.KEYCODE_DPAD_UP to "News", KeyEvent.KEYCODE_DPAD_DOWN to "Sports", KeyEvent.KEYCODE_DPAD_CENTER to "Sports",
                        KeyEvent.KEYCODE_DPAD_RIGHT to "Match Day")) {
                    key(code)
                    focusedOn(what)
                }
                key(KeyEvent.KEYCODE_DPAD_CENTER)
                val player = PlayerJobSetup.playerRoute(app, nav)
                PlayerJobSetup.waitFor("Goal TV playing") { player.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString() == "${servers.providerUrl}/live/viewer/secret%20pass/103.ts" }
                // Back on TV: Big's 26th row is selected when Small, with fewer rows, opens: the guide shows Small's
                // first row, Right reaches it, and OK plays it.
                key(KeyEvent.KEYCODE_BACK)
                openNews()
                for ((code, what) in listOf(KeyEvent.KEYCODE_DPAD_DOWN to "Sports", KeyEvent.KEYCODE_DPAD_DOWN to "Big", KeyEvent.KEYCODE_DPAD_CENTER to "Big")) {
                    key(code)
                    focusedOn(what)
                }
                key(KeyEvent.KEYCODE_DPAD_RIGHT)
                key(KeyEvent.KEYCODE_DPAD_LEFT)
                focusedOn("101  Big 1")
                repeat(25) { key(KeyEvent.KEYCODE_DPAD_DOWN) }
                focusedOn("126  Big 26")
                key(KeyEvent.KEYCODE_DPAD_LEFT)
                focusedOn("Small")
                key(KeyEvent.KEYCODE_DPAD_CENTER)
                key(KeyEvent.KEYCODE_DPAD_RIGHT)
                until("Small's first row") { "131  Small 1" in texts() && focused(tagged("epg_program_0_empty")) }
                key(KeyEvent.KEYCODE_DPAD_CENTER)
                val small = PlayerJobSetup.playerRoute(app, nav)
                PlayerJobSetup.waitFor("Small 1 playing") { small.playerFlow.value?.currentMediaItem?.localConfiguration?.uri?.toString() == "${servers.providerUrl}/live/viewer/secret%20pass/5031.ts" }
                // Back on TV, News again for its favorites.
                key(KeyEvent.KEYCODE_BACK)
                openNews()
            }
            fun favorite() = runBlocking { app.favoritesRepository.observeFavorite("102", CRED, "live").first() }
            for ((action, after) in listOf(R.string.add_to_favorites to true, R.string.remove_from_favorites to false)) {
                // A long click on World Report's channel cell (the long OK) opens its actions.
                val cell = TvRouteJobSetup.awaitNode(controller, "World Report's cell") {
                    it.config.getOrNull(SemanticsProperties.TestTag) == "epg_channel_1" && it.config.getOrNull(SemanticsActions.OnLongClick) != null
                }
                cell.config[SemanticsActions.RequestFocus].action!!.invoke()
                idle(200)
                cell.config[SemanticsActions.OnLongClick].action!!.invoke()
                // Its button names the action once the channel's favorite has been read from the cache.
                with(PlayerJobSetup.RemoteScreen(controller.get())) { until("the actions' ${app.getString(action)}") { labelled(app.getString(action)) != null } }
                val dialog = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
                dialog.measureAndLayoutForTest()
                val nodes = dialog.semanticsOwner.rootSemanticsNode.all()
                assertTrue(nodes.any { "World Report" in it.texts() })
                nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && app.getString(action) in it.texts().joinToString() }
                    .config[SemanticsActions.OnClick].action!!.invoke()
                val end = System.currentTimeMillis() + 10_000
                while (favorite() != after && System.currentTimeMillis() < end) idle(200)
                assertEquals(after, favorite())
            }
        }
    }
}

// One MainActivity start a JVM (a later start in the same JVM may never draw the guide's rows):
// each job of the list runs in a class, so a JVM, of its own.
class TvListHiddenJobTest : TvListJobTest() {
    @Test
    fun hiddenCategoryAndNamePart() = aHiddenCategoryAndAHiddenNamePartAreLeftOutOfTheList()
}

class TvListFavoriteJobTest : TvListJobTest() {
    @Test
    fun liveFavorite() = aLongPressOnALiveChannelAddsItToTheFavoritesAndRemovesIt()
}
