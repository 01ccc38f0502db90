package app.settings

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.browse.RouteJobSetup
import app.browse.RouteJobSetup.all
import app.browse.RouteJobSetup.composeRoot
import app.cache.recording.Recording
import app.cache.recording.RecordingStatus
import app.cleanup.RecordedMediaResidueStore
import app.player2.PlayerJobSetup
import app.prefs.PreferenceKeys
import com.dradevex.DradeVexApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Settings -> Recordings with the remote: the age and size limits chosen are stored, Apply (confirmed
 * in its dialog) deletes the completed recording older than the age with its file and keeps the recent
 * one; "Retry cleanup" deletes the media files a cleanup left behind, and its section goes.
 */
class RecordingSettingsJobTest : SettingsPageJob() {
    private val day = 86_400_000L
    private val recordings = mutableMapOf<String, Pair<Long, File>>()
    private val residue = mutableListOf<File>()

    /** Two finished recordings of City News, ended 10 days and 1 day ago, and two files a cleanup could not delete. */
    private fun seed(app: DradeVexApp) {
        val dir = File(app.filesDir, "recordings").apply { mkdirs() }
        for ((name, daysAgo) in listOf("Old" to 10, "Recent" to 1)) {
            val file = File(dir, "$name.ts").apply { writeBytes(ByteArray(4096)) }
            val end = System.currentTimeMillis() - daysAgo * day
            recordings[name] = runBlocking {
                app.recordingsRepository.scheduleRecording(Recording(0L, 101, "City News", file.path, end - 1_800_000L, end, 1_800_000L,
                    RecordingStatus.COMPLETED, "$name Bulletin", "citynews.stub", null, 4096L, RouteJobSetup.CRED,
                    "${servers.providerUrl}/live/viewer/secret%20pass/101.ts", end, false, -1L, 0L, null, false, false, 0L, 0L))
            } to file
        }
        residue += listOf("a.ts", "b.ts").map { File(app.filesDir, "left/$it").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) } }
        PlayerJobSetup.store { (app.recordedMediaResidueStore.value as RecordedMediaResidueStore).record(residue.map { it.path }.toSet(), emptySet()) }
    }

    @Test
    fun retentionChosenWithTheRemoteIsAppliedAndTheCleanupRetried() = onPage(11, ::seed) {
        until("the recordings page with its cleanup section", { texts() }) { "Keep recordings for" in texts() && "Retry cleanup" in texts() }
        // Right lands in the folder field; Down past its Save and Default buttons to the first retention row.
        until("the folder field focused") { nodes().any { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsProperties.EditableText in it.config } }
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Save")
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Default")
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Keep recordings for: Forever")
        // The list opened and closed with Back changes nothing.
        press(KeyEvent.KEYCODE_DPAD_CENTER, "Forever")
        press(KeyEvent.KEYCODE_BACK, "Keep recordings for: Forever")
        assertNull(stored(PreferenceKeys.RECORDINGS_RETENTION_MAX_AGE_DAYS))
        // 7 days, the option below Forever; then at most 5 GB.
        press(KeyEvent.KEYCODE_DPAD_CENTER, "Forever")
        press(KeyEvent.KEYCODE_DPAD_DOWN, "7 days")
        press(KeyEvent.KEYCODE_DPAD_CENTER, "Keep recordings for: 7 days")
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Keep at most: Forever")
        press(KeyEvent.KEYCODE_DPAD_CENTER, "Forever")
        press(KeyEvent.KEYCODE_DPAD_DOWN, "5 GB")
        press(KeyEvent.KEYCODE_DPAD_CENTER, "Keep at most: 5 GB")
        until("the limits stored") { stored(PreferenceKeys.RECORDINGS_RETENTION_MAX_SIZE_MB) == 5 * 1024 }
        assertEquals(7, stored(PreferenceKeys.RECORDINGS_RETENTION_MAX_AGE_DAYS))

        // Apply asks first; Right to its Delete button and OK run the sweep.
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Apply")
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        val dialog = ShadowDialog.getLatestDialog()!!
        val dialogRoot = composeRoot(dialog.window!!.decorView)!!
        fun dialogNodes() = dialogRoot.apply { measureAndLayoutForTest() }.semanticsOwner.rootSemanticsNode.all()
        until("the confirmation", { texts(::dialogNodes) }) { "Apply retention?" in texts(::dialogNodes) }
        key(KeyEvent.KEYCODE_DPAD_RIGHT, dialog.window!!.decorView)
        until("Delete focused", { focused(::dialogNodes) }) { "Delete" in focused(::dialogNodes) }
        key(KeyEvent.KEYCODE_DPAD_CENTER, dialog.window!!.decorView)
        fun row(name: String) = runBlocking { app.recordingsRepository.getRecordingById(recordings.getValue(name).first) }
        until("the old recording deleted") { row("Old") == null }
        assertFalse(recordings.getValue("Old").second.exists())
        assertEquals(RecordingStatus.COMPLETED, row("Recent")?.status)
        assertTrue(recordings.getValue("Recent").second.exists())
        assertFalse(dialog.isShowing)

        // Down to "Retry cleanup": the files left behind go, and so does the section.
        press(KeyEvent.KEYCODE_DPAD_DOWN, "Retry cleanup")
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        until("the cleanup section gone", { texts() }) { "Retry cleanup" !in texts() }
        assertTrue(residue.none { it.exists() })
    }
}
