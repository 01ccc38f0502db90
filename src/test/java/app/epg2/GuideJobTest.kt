package app.epg2

import android.os.Looper
import android.os.SystemClock
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.cache.dao.CachedProvider
import app.player2.ContentType
import app.player2.LiveStream
import app.player2.PlayerViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.StartedDradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServers

/**
 * The TV route's guide in the started program: the live channels of a category from the cache,
 * each with the programmes the EPG sync stored for it, and where a programme's click leads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartedDradeVexApp::class)
class GuideJobTest {
    companion object {
        private const val CRED = "cred-guide"
        private lateinit var servers: StubServers

        @BeforeClass @JvmStatic
        fun startServers() { servers = StartedDradeVexApp.startServers() }

        @AfterClass @JvmStatic
        fun stopServers() = StartedDradeVexApp.stopServers(servers)
    }

    /** The cache is the process's: the next test class starts from an empty one. */
    @After
    fun clearCache() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        thread { app.database.clearAllTables() }.join()
    }

    @Test
    fun tvRouteListsTheCategorysChannelsWithTheirProgrammesAndRoutesAProgrammesClick() {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        // The app reads Robolectric's clock; the guide's window and the stub's programmes need today's time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        runBlocking {
            withTimeout(30_000) { app.appInitializer.join() }
            app.supabaseClient.auth.signInWith(Email) {
                email = "viewer@example.com"
                password = "viewer-pass-1"
            }
        }
        // The stub panel's live catalogue as the import caches it, and its guide through the EPG sync.
        val panel = servers.provider
        val provider = CachedProvider(CRED, "Panel", servers.providerUrl, panel.username, panel.password, 0, null, 0L)
        val synced = runBlocking {
            val repo = app.playlistCacheRepository
            repo.refreshSeriesEntry(provider)
            repo.cacheCategoriesDirect(panel.data["categories"]!!.jsonArray.map { it.jsonObject }
                .filter { it["content_type"]!!.jsonPrimitive.int == 1 }.mapIndexedTo(ArrayList()) { n, c ->
                    CachedCategory("$CRED::${c.str("category_id")}", c.str("category_name"), 0, "LIVE_TV", null, true, n, CRED, "default", 1L)
                })
            repo.cacheLiveStreamsDirect(panel.live.mapTo(ArrayList()) { c ->
                CachedLiveStream(CRED, c.int("stream_id"), c.int("num"), c.str("name"), "live", "$CRED::${c.str("category_id")}", null,
                    c.str("epg_channel_id"), c.int("tv_archive"), c.int("tv_archive_duration"), 0, null, null, null, true, 0, null, null, 1L)
            })
            app.epgRepository.syncPrograms(listOf(provider), null)
        }
        assertTrue("EPG sync stored nothing: $synced", synced.totalPrograms > 0)

        // The TV route's view models, as TvScreen gets them: live TV opens its first category.
        val player = AppViewModelFactory(app, 2).create(PlayerViewModel::class.java) as PlayerViewModel
        player.selectSource(ContentType.LIVE_TV)
        awaitUntil { player.uiStateFlow.value.categories.isNotEmpty() }
        player.selectCategory("$CRED::10")
        awaitUntil { player.uiStateFlow.value.streams.size == 2 }
        val channels = player.uiStateFlow.value.streams.map { (it as LiveStream).stream }
        assertEquals(setOf("City News", "World Report"), channels.map { it.name }.toSet())

        // The guide loads the rows' programmes from the cache as EpgScreen does: ObserverStartCoroutine
        // prefetches around the list's rows on screen (its window: the half hour before now, 12 hours on).
        val guide = AppViewModelFactory(app, 1).create(EpgViewModel::class.java) as EpgViewModel
        val now = System.currentTimeMillis()
        val windowStart = now / 1_800_000L * 1_800_000L
        val refs = channels.map { EpgChannelRef(it.epgChannelId ?: "", it.credentialId ?: "") }
        runBlocking {
            val observer = launch { ObserverStartCoroutine(refs, mutableStateOf(windowStart + 43_200_000L), LazyListState(), guide, windowStart)() }
            withTimeout(20_000) { guide.cacheFlow.first { it.keys.containsAll(refs) } }
            observer.cancel()
        }
        val titles = panel.data["programme_titles"]!!.jsonObject
        for (channel in channels) {
            val programs = guide.cacheFlow.value.getValue(EpgChannelRef(channel.epgChannelId!!, CRED))
            val list = titles[channel.epgChannelId!!]!!.jsonArray.map { it.jsonPrimitive.content }
            val onAir = programs.single { now >= it.startTime && now < it.endTime }
            assertEquals(list[((now / 3_600_000L) % list.size).toInt()], onAir.title)
        }

        // A programme cell's click: with a programme it goes to the screen's programme handler
        // (TvScreen: the player), without one to the channel's live stream by its row key.
        val clicks = ArrayList<Any>()
        val first = channels[0]
        val program = guide.cacheFlow.value.getValue(refs[0]).first()
        val click = ProgramClickAction({ ch: Any?, p: Any? -> clicks.add(ch to p) }, first, { key: Any?, type: Any? -> clicks.add(key to type) }, 0)
        click.invoke(program)
        click.invoke(null)
        assertEquals(listOf<Any>(first to program, first.streamId.toString() to "live"), clicks)
    }

    private fun kotlinx.serialization.json.JsonObject.str(k: String) = this[k]!!.jsonPrimitive.content
    private fun kotlinx.serialization.json.JsonObject.int(k: String) = this[k]!!.jsonPrimitive.int

    /** Runs the main looper until [done] holds (or 20 s pass). */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

}
