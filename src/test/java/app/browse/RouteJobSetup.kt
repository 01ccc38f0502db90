package app.browse

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.NavController
import com.dradevex.MainActivity
import com.dradevex.StartedDradeVexApp
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import app.cache.dao.CachedCategory
import app.cache.dao.CachedLiveStream
import app.cache.dao.CachedProvider
import app.cache.dao.CachedSeries
import app.cache.dao.CachedVodStream
import com.dradevex.DradeVexApp
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import stubs.server.StubServers

/** What the route job tests share: MainActivity's NavHost, its Compose main thread and semantics, and waiting on the main looper. */
internal object RouteJobSetup {
    const val CRED = "cred-panel"

    private fun JsonObject.s(k: String) = this[k]!!.jsonPrimitive.content
    private fun JsonObject.i(k: String) = this[k]!!.jsonPrimitive.int

    /** The started app, signed in: MainActivity's start clears the local data of a device without a session. */
    fun signedInApp(): DradeVexApp = runBlocking {
        val app = RuntimeEnvironment.getApplication() as DradeVexApp
        withTimeout(30_000) { app.appInitializer.join() }
        app.supabaseClient.auth.signInWith(Email) {
            email = "viewer@example.com"
            password = "viewer-pass-1"
        }
        app
    }

    /** The stub panel as provider and its catalogue in the cache. */
    fun putCatalogue(app: DradeVexApp, servers: StubServers): DradeVexApp = runBlocking {
        val repo = app.playlistCacheRepository
        val panel = servers.provider
        repo.refreshSeriesEntry(CachedProvider(CRED, "Panel", servers.providerUrl, panel.username, panel.password, 0, null, 0L))
        val types = mapOf(1 to "LIVE_TV", 2 to "MOVIES", 3 to "SERIES")
        repo.cacheCategoriesDirect(panel.data["categories"]!!.jsonArray.map { it.jsonObject }.mapIndexedTo(ArrayList()) { n, c ->
            CachedCategory("$CRED::${c.s("category_id")}", c.s("category_name"), 0, types.getValue(c.i("content_type")), null, true, n, CRED, "default", 1L)
        })
        repo.cacheLiveStreamsDirect(panel.live.mapTo(ArrayList()) { c ->
            CachedLiveStream(CRED, c.i("stream_id"), c.i("num"), c.s("name"), "live", "$CRED::${c.s("category_id")}", null,
                c.s("epg_channel_id"), c.i("tv_archive"), c.i("tv_archive_duration"), 0, null, null, null, true, 0, null, null, 1L)
        })
        repo.cacheVodStreamsDirect(panel.vod.mapTo(ArrayList()) { v ->
            CachedVodStream(CRED, v.i("stream_id"), v.i("num"), v.s("name"), "movie", "$CRED::${v.s("category_id")}", v.s("container_extension"),
                null, v.s("rating"), null, "1700000000", null, null, null, true, 0, null, v.i("tmdb_id"), 1L)
        })
        repo.seriesDao.updateCounts(panel.series.mapTo(ArrayList()) { s ->
            CachedSeries(CRED, s.i("series_id"), s.i("num"), s.s("name"), "$CRED::${s.s("category_id")}", "/covers/series.jpg", null, null, null,
                null, null, s.s("rating"), 4.0, null, null, null, s.i("tmdb_id"), false, 0L, "1700000000", null, null, null, true, 0, null, 1L)
        })
        app
    }

    /** Runs the main looper (the view models' scope) until [flow]'s value meets [done]. */
    fun <T> await(flow: StateFlow<T>, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 20_000
        while (!done(flow.value)) {
            assertTrue("timed out; last value ${flow.value}", System.currentTimeMillis() < end)
            idle(100)
        }
        return flow.value
    }

    fun navController(controller: ActivityController<MainActivity>): NavController =
        StartedDradeVexApp.navControllerOf(controller.get()) ?: error("no NavController observes MainActivity")

    /**
     * Compose keeps its main-thread dispatcher, frame clock and snapshot-apply loop in statics of the
     * process, bound to the first activity test's Choreographer; a later activity test composes once
     * and never recomposes. These are set up afresh for this test's main thread.
     */
    fun freshComposeMainThread() {
        val ctor = AndroidUiDispatcher::class.java.getDeclaredConstructor(Choreographer::class.java, Handler::class.java)
            .apply { isAccessible = true }
        val dispatcher = ctor.newInstance(Choreographer.getInstance(), Handler(Looper.getMainLooper()))
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        main.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(main, dispatcher + dispatcher.frameClock)
        (AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        for (flag in listOf("started", "sent")) {
            (GlobalSnapshotManager::class.java.getDeclaredField(flag).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
    }

    /** Runs the main looper until the NavHost's route meets [done] (or 20 s pass). */
    fun awaitRoute(nav: NavController, done: (String?) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done(nav.currentDestination?.route)) {
            assertTrue("route ${nav.currentDestination?.route}", System.currentTimeMillis() < end)
            idle(100)
        }
    }

    fun idle(ms: Long) = repeat((ms / 100).toInt()) {
        // State written outside composition reaches the recomposer as the snapshot-apply loop would pass it on.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
}
