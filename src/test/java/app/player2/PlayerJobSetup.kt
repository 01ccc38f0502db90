package app.player2

import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.InputDeviceBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowInputEvent
import androidx.activity.ComponentActivity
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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.auth.DeviceIdentifier
import app.auth.DeviceRegResult
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.ui.AppViewModelFactory
import com.dradevex.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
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
        fun find(node: SemanticsNode): SemanticsNode? =
            if (tag == null || node.config.getOrNull(SemanticsProperties.TestTag) == tag) node
            else node.children.firstNotNullOfOrNull { find(it) }
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
        return find(RouteJobSetup.composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)?.let { texts(it) } ?: emptyList()
    }

    /**
     * The device's decoders for the sample's streams (Robolectric has none, and a live stream whose
     * tracks no renderer takes ends at once): H.264 passed through, AAC as 1024 silent mono samples a frame.
     */
    fun installDecoders() {
        // The decoder lists a player of an earlier test in this JVM found (none) are looked up again.
        androidx.media3.exoplayer.mediacodec.MediaCodecUtil.clearDecoderInfoCache()
        for ((name, mime) in listOf("c2.stub.avc.decoder" to "video/avc", "c2.stub.aac.decoder" to "audio/mp4a-latm")) {
            val video = mime.startsWith("video")
            val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(android.media.MediaFormat().apply { setString(android.media.MediaFormat.KEY_MIME, mime) })
            if (video) caps.setColorFormats(intArrayOf(android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible))
                .setProfileLevels(arrayOf(android.media.MediaCodecInfo.CodecProfileLevel().apply {
                    profile = android.media.MediaCodecInfo.CodecProfileLevel.AVCProfileHigh
                    level = android.media.MediaCodecInfo.CodecProfileLevel.AVCLevel52
                }))
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(caps.build()).build())
            ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(100_000, 100_000) { input, output ->
                if (video) output.put(input) else { input.position(input.limit()); output.put(ByteArray(2048)) }
            })
        }
    }

    /**
     * MainActivity started for the signed-in viewer, at home with the panel's catalogue cached and the
     * device's decoders; [body] (on its controller) gets the app, the activity, its NavHost and its semantics nodes.
     * [registered]: this TV registered for the account first, so the splash opens home itself.
     */
    fun onStartedActivity(servers: StubServers, registered: Boolean = false, body: ActivityController<MainActivity>.(DradeVexApp, ComponentActivity, NavController, () -> List<SemanticsNode>) -> Unit) {
        val app = RouteJobSetup.signedInApp()
        if (registered) assertEquals(DeviceRegResult.RegisterOk, runBlocking { app.authRepository.registerDevice(DeviceIdentifier.deviceId(app), "Living room") })
        PlaybackService.instance = null
        installDecoders()
        RouteJobSetup.freshComposeMainThread()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller: ActivityController<MainActivity> ->
            val nav = RouteJobSetup.navController(controller)
            if (!registered) nav.navigate("home")
            RouteJobSetup.awaitRoute(nav) { it == "home" }
            // Put in once the splash has left (its owner check empties the cache of an account new to the device).
            RouteJobSetup.putCatalogue(app, servers)
            val root = RouteJobSetup.composeRoot(controller.get().window.decorView)!!
            controller.body(app, controller.get(), nav) { root.measureAndLayoutForTest(); root.semanticsOwner.rootSemanticsNode.all() }
        }
    }

    /** Clicks the node with an OnClick whose text or content description holds [label], once it is drawn. */
    fun click(nodes: () -> List<SemanticsNode>, label: String) {
        fun SemanticsNode.labels() = (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
        fun node() = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.labels().any { label in it } }
        waitFor("'$label' to click") { RouteJobSetup.idle(100); node() != null }
        node()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Focuses the rail's item [title] (its icon names it) once it takes OK (it is disabled until home has loaded). */
    fun focusRail(nodes: () -> List<SemanticsNode>, title: String) = waitFor("the rail's $title item focused and enabled") {
        RouteJobSetup.idle(100)
        val item = nodes().first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(title) == true && it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        if (item.config.getOrNull(SemanticsProperties.Focused) != true) item.config[SemanticsActions.RequestFocus].action!!.invoke()
        item.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsProperties.Disabled !in item.config
    }

    /** Focuses the card (a focusable node) that holds the text [label] and presses OK on the remote, as a grid's cards open. */
    fun pressOk(nodes: () -> List<SemanticsNode>, activity: ComponentActivity, label: String) {
        fun card() = nodes().firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.RequestFocus) != null &&
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        }
        waitFor("'$label' to focus") { RouteJobSetup.idle(100); card() != null }
        card()!!.config[SemanticsActions.RequestFocus].action!!.invoke()
        RouteJobSetup.idle(800)
        for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)) {
            activity.window.decorView.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_DPAD_CENTER))
        }
    }

    /** The player route's view model, as its screen gets it from its back stack entry (once the route shows). */
    fun playerRoute(app: DradeVexApp, nav: NavController): PlayerViewModel {
        RouteJobSetup.awaitRoute(nav) { it?.startsWith("player/") == true }
        return ViewModelProvider(nav.currentBackStackEntry!!, AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
    }

    /**
     * A settings walk's view of the started activity: what its window and, while one shows, a dialog's own
     * window show, and the remote (a D-pad device, whose arrows also leave a text field) pressed into the front one.
     */
    class RemoteScreen(private val activity: ComponentActivity) {
        private val remote = InputDeviceBuilder.newBuilder().setId(7).setName("remote").setSources(InputDevice.SOURCE_DPAD).build()
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        fun nodes() = listOfNotNull(activity.window.decorView, dialog()?.window?.decorView).mapNotNull { RouteJobSetup.composeRoot(it) }
            .flatMap { it.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all() }
        fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        fun focused(node: SemanticsNode?) = node?.config?.getOrNull(SemanticsProperties.Focused) == true
        fun labelled(label: String) = nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } && SemanticsActions.OnClick in node.config
        }
        fun tagged(tag: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun focusedTexts() = nodes().filter { focused(it) }.map { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        fun until(what: String, done: () -> Boolean) = waitFor(what, { "; focused ${focusedTexts()}; shown ${texts()}" }) { RouteJobSetup.idle(100); done() }
        fun key(code: Int) {
            val window = (dialog()?.window ?: activity.window).decorView
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(
                KeyEvent(0L, 0L, action, code, 0, 0, remote.id, 0, 0, InputDevice.SOURCE_DPAD).also { Shadow.extract<ShadowInputEvent>(it).setDevice(remote) })
            RouteJobSetup.idle(300)
        }

        /** Rail -> Settings, Down into the general page, Left back to its tab list, Down twice to the account tab. */
        fun openAccountTab(nav: NavController) {
            focusRail(::nodes, "Settings")
            key(KeyEvent.KEYCODE_DPAD_CENTER)
            RouteJobSetup.awaitRoute(nav) { it == "settings" }
            until("the general page") { "Debug logging" in texts() }
            key(KeyEvent.KEYCODE_DPAD_DOWN)
            key(KeyEvent.KEYCODE_DPAD_LEFT)
            until("the first tab focused") { focused(tagged("settings_tab_0")) }
            repeat(2) { key(KeyEvent.KEYCODE_DPAD_DOWN) }
            until("the account page with the signed-in email") { focused(tagged("settings_tab_2")) && "viewer@example.com" in texts() }
        }
    }
}
