/*
 * Shows the record prompt in a bare activity and finds its action rows through the dialog's
 * semantics tree by content description. It checks that a row's text is exactly its label and that
 * clicking a row runs that action's callback and then the dismiss callback. The row lookup polls
 * the main looper because the dialog and its composition may not exist right after setContent.
 */
package app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.player.RecordingDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The record prompt's action sheet: one card per action, its row content the first commit's StatusCardContent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActionSheetTest {
    @Test
    fun eachActionIsACardNamedByItsLabelAndItsClickRunsItThenCloses() {
        val calls = mutableListOf<String>()
        // Done before the activity is built, so Compose's main thread is set up afresh for this
        // test's activity.
        RouteJobSetup.freshComposeMainThread()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            // The times run from 0 to 1,800,000 ms, half an hour. The three callbacks log
            // "record", "adjusted" and "dismiss" in parameter order, so the log shows which one
            // each click reached.
            RecordingDialog("Evening Bulletin", "City News", 0L, 1_800_000L,
                { calls += "record" }, { calls += "adjusted" }, { calls += "dismiss" })
        }
        fun row(label: String): SemanticsNode {
            // Up to 100 tries with 50 ms sleeps, about five seconds plus idling, before the test
            // fails.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                // Either the latest dialog or its compose root may still be null; that try then
                // finds nothing and the loop waits.
                ShadowDialog.getLatestDialog()?.window?.decorView?.let { RouteJobSetup.composeRoot(it) }?.let { root ->
                    root.measureAndLayoutForTest()
                    // The match uses contains, so "Record" also matches "Record with adjusted
                    // times". The first node in tree order wins, and the expected log shows the
                    // plain Record row comes first.
                    root.semanticsOwner.rootSemanticsNode.all().firstOrNull { node ->
                        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
                    }?.let { return it }
                }
                Thread.sleep(50)
            }
            throw AssertionError("no row described as $label")
        }
        try {
            // The card's icon carries the action's label as its description, and the card is the row's click.
            val adjusted = row("Record with adjusted times")
            // The merged tree is searched, so this is the card's merged text, and it must hold the
            // label alone.
            assertEquals(listOf("Record with adjusted times"), adjusted.config[SemanticsProperties.Text].map { it.text })
            adjusted.config[SemanticsActions.OnClick].action!!.invoke()
            row("Record").config[SemanticsActions.OnClick].action!!.invoke()
            // Each click logs its own action and then dismiss, so two clicks give four entries in
            // this order.
            assertEquals(listOf("adjusted", "dismiss", "record", "dismiss"), calls)
        } finally {
            // The activity is torn down even when an assertion fails.
            controller.pause().stop().destroy()
        }
    }
}
