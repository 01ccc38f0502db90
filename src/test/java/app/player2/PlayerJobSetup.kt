package app.player2

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.dao.database
import com.dradevex.DradeVexApp
import com.dradevex.player.PlaybackService
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers

/** What the player job tests share: the stand-in panel as the user's provider, and waiting on the main looper. */
internal object PlayerJobSetup {
    fun db(app: DradeVexApp): SupportSQLiteDatabase = app.playlistCacheRepository.providerDao.database.openHelper.writableDatabase

    // The provider the user added (as the cloud sync stores it): the stand-in panel.
    fun addProvider(app: DradeVexApp, servers: StubServers) {
        // A new process holds no playback service player; the previous test's one belongs to a torn-down app.
        PlaybackService.instance = null
        runBlocking { withTimeout(30_000) { app.appInitializer.join() } }
        db(app).execSQL(
            "INSERT OR REPLACE INTO providers (credentialId, name, dns, username, password, sortOrder, lastUpdated, epgUrl) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>("cred-1", "Stub panel", servers.providerUrl, servers.provider.username, servers.provider.password, 0, 0L, null)
        )
    }

    // The cache database outlives a test in this JVM: the next test starts without this provider.
    fun removeProvider(app: DradeVexApp) {
        db(app).execSQL("DELETE FROM providers WHERE credentialId = ?", arrayOf<Any?>("cred-1"))
    }

    /** Runs the main looper until [condition] holds; after 60 s fails with [what] and [detail]. */
    fun waitFor(what: String, detail: () -> String = { "" }, condition: () -> Boolean) {
        val mx = java.lang.management.ManagementFactory.getRuntimeMXBean()
        val end = mx.uptime + 60_000L
        while (!condition()) {
            if (mx.uptime > end) throw AssertionError("timed out waiting for $what${detail()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Writes settings while the main looper runs: DataStore runs each queued edit in its caller's
     * context, so an edit queued from the main thread waits for a main thread held in runBlocking.
     */
    fun store(write: suspend () -> Unit) {
        val job = CoroutineScope(Dispatchers.IO).launch { write() }
        waitFor("the settings write") { job.isCompleted }
    }

    /** The texts drawn inside the live info (tag player_live_info); none while it is not drawn. */
    fun liveInfoTexts(activity: ComponentActivity, tag: String? = "player_live_info"): List<String> {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        fun find(node: SemanticsNode): SemanticsNode? =
            if (tag == null || node.config.getOrNull(SemanticsProperties.TestTag) == tag) node
            else node.children.firstNotNullOfOrNull { find(it) }
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
        return find((content.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)?.let { texts(it) } ?: emptyList()
    }
}
