package app.tv

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.awaitRoute
import app.browse.RouteJobSetup.composeRoot
import app.browse.RouteJobSetup.idle
import app.epg.ChannelProgram
import app.player2.PlayerViewModel
import app.ui.AppViewModelFactory
import com.dradevex.DradeVexApp
import com.dradevex.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServers

/** What the TV route's job tests share: the started app with the panel's catalogue, the rail to the route, its nodes and the remote. */
internal object TvRouteJobSetup {
    const val CRED = RouteJobSetup.CRED

    /**
     * The app's clock (Robolectric's) at the real time, past the first minute of a half hour, so the
     * guide's first half hour holds an ended programme; and Compose's main thread set up afresh
     * for the activity the test builds next.
     */
    fun setClock(): Long {
        RouteJobSetup.freshComposeMainThread()
        val intoSlot = System.currentTimeMillis() % 1_800_000L
        if (intoSlot < 60_000L) Thread.sleep(60_000L - intoSlot)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        return System.currentTimeMillis()
    }

    fun program(id: String, epg: String, start: Long, end: Long, title: String) =
        ChannelProgram(CRED, id, epg, start, end, title, null, null, null, null, null, null)

    /** Home, then the panel's catalogue in the cache (once the splash has left: its owner check empties the cache of a new account), then the rail's TV item. */
    fun openTv(controller: ActivityController<MainActivity>, app: DradeVexApp, servers: StubServers, before: () -> Unit = {}): NavController {
        val nav = RouteJobSetup.navController(controller)
        nav.navigate("home")
        awaitRoute(nav) { it == "home" }
        RouteJobSetup.putCatalogue(app, servers)
        before()
        val root = root(controller)
        root.semanticsOwner.rootSemanticsNode.all().first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("TV") == true && it.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        awaitRoute(nav) { it == "tv" }
        val tv = ViewModelProvider(nav.getBackStackEntry("tv"), AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
        val end = System.currentTimeMillis() + 20_000
        while (tv.uiStateFlow.value.streams.isEmpty()) {
            assertTrue("no channels listed", System.currentTimeMillis() < end)
            idle(200)
        }
        layOut(root)
        return nav
    }

    fun root(controller: ActivityController<MainActivity>): ViewRootForTest = composeRoot(controller.get().window.decorView)!!

    /** The texts drawn in this node and the nodes inside it. */
    fun SemanticsNode.texts(): List<String> = all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    fun nodes(controller: ActivityController<MainActivity>): List<SemanticsNode> = root(controller).semanticsOwner.unmergedRootSemanticsNode.all()

    /** Runs the main looper until a node meets [match] (or 20 s pass), laying the views out as a TV frame does. */
    fun awaitNode(controller: ActivityController<MainActivity>, what: String, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            layOut(root(controller))
            nodes(controller).firstOrNull(match)?.let { return it }
            assertTrue("timed out waiting for $what; shown: ${root(controller).semanticsOwner.unmergedRootSemanticsNode.texts()}", System.currentTimeMillis() < end)
            idle(200)
        }
    }

    /** The guide's programme cell titled [title]. */
    fun programmeCell(controller: ActivityController<MainActivity>, title: String) = awaitNode(controller, title) {
        it.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("epg_program_") == true && title in it.texts()
    }

    /** A remote key pressed (and, with [holdMs], held) on the activity's window. */
    fun press(controller: ActivityController<MainActivity>, keyCode: Int, holdMs: Long = 0L) {
        val window = controller.get().window.decorView
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        if (holdMs > 0L) {
            window.dispatchKeyEvent(KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, keyCode, 1))
            idle(holdMs)
        }
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
        idle(200)
    }

    /** Robolectric's window runs no layout pass: the activity's views are laid out at a TV's 1920x1080, as a frame on the device does. */
    fun layOut(root: ViewRootForTest) = root.view.rootView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1920, 1080)
    }
}
