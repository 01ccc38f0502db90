/*
 * Runs the settings pages' edit blocks against a freshly cleared preference store, then reads each
 * setting back through the repository's flows. Each test applies its blocks in order through run
 * and compares the values it reads back, field by field. A block that writes the wrong key shows
 * up as a mismatched field.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings pages save through these edit blocks; each must write the key that its setting is
 * read back from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsEditBlocksTest {
    private lateinit var repo: UserPrefsRepo

    @Before
    fun setUp() = runBlocking {
        // Each test gets a new repository over the application context, cleared so that no value
        // from an earlier test remains.
        repo = UserPrefsRepo(RuntimeEnvironment.getApplication())
        repo.clearAllPreferences()
        // JUnit runs only void methods, so the runBlocking body ends in Unit.
        Unit
    }

    private suspend fun run(vararg blocks: Any) {
        // Each block runs as its own edit transaction, in the order given, so a later block that
        // writes the same key wins.
        for (block in blocks) {
            @Suppress("UNCHECKED_CAST")
            repo.dataStore.edit(block as suspend (MutablePreferences) -> Unit)
        }
    }

    @Test
    fun subtitlePageBlocksWriteTheirOwnSettings() = runBlocking {
        run(
            SetBooleanPreferenceAction(false, null),
            SetBooleanFlag(true, null),
            SetFloatPreferenceAlt(24f, null),
            SetFloatPreferenceAction(0.2f, null),
            SetIntPreferenceContinuation(0x00FF00, null),
            SetFloatPreference(0.7f, null),
            SaveViewModeSetting(0x0000FF, null),
            SaveFloatAction(0.3f, null),
            IntSettingWriter(0x111111, null),
            SetIntPreferenceAction(0x222222, null),
            SetSubtitleEdgeTypeAction(3, null),
            SetSubtitleFontAction(2, null),
        )
        // The fields line up with the blocks above by position: the third block's 24f is the third
        // field, and the last two blocks give edge type 3 and font 2.
        val expected = SubtitleAppearancePreferences(
            false, true, 24f, 0.2f, 0x00FF00, 0.7f, 0x0000FF, 0.3f, 0x111111, 0x222222, 3, 2,
        )
        assertEquals(expected, repo.subtitleAppearancePreferences.first())
    }

    @Test
    fun displayPageBlocksWriteTheirOwnSettings() = runBlocking {
        run(
            StoreFlagPrefG(true, null),
            StoreFlagPrefF(false, null),
            StoreFlagPref(true, null),
            SaveBooleanSetting(true, null),
            SaveTimeSkipAction(6, null),
            WriteIntPrefLambda3(3, null),
            EnumNameWriter(UiScale.LARGE, null),
            WriteEnumPrefLambda(SafeAreaMode.OVERSCAN_SAFE, null),
            SaveAutoPlayNextAction(false, null),
            WriteBooleanPrefLambda(false, null),
            SaveChannelIndexSetting(14, null),
        )
        // The four flag values true, false, true, true come back as the three tab flags and the
        // channel-number flag.
        assertEquals(TabVisibilityPreferences(true, false, true), repo.tabVisibilityPreferences.first())
        assertEquals(true, repo.showChannelNumbers.first())
        // The values 6 and 3 from the next two blocks come back together as one
        // DisplayPreferences.
        assertEquals(DisplayPreferences(6, 3), repo.displayPreferences.first())
        assertEquals(UiScale.LARGE, repo.uiScale.first())
        assertEquals(SafeAreaMode.OVERSCAN_SAFE, repo.safeAreaMode.first())
        assertEquals(HistoryPreferences(false, false), repo.historyPreferences.first())
        assertEquals(14, repo.seriesWatchProgressRetentionDays.first())
    }

    @Test
    fun playerEpgAndSyncBlocksWriteTheirOwnSettings() = runBlocking {
        run(
            SaveBufferSizeAction(12f, null),
            IntSettingWriter2(30, null),
            SetFlagValueAction(false, null),
            StoreBooleanPref(false, null),
            SetCountAction(6, null),
            BoolFloatSettingWriter(false, 6f, null),
        )
        val player = repo.playerPreferences.first()
        assertEquals(12f, player.bufferSizeSeconds)
        assertEquals(30, player.timeSkipSeconds)
        val epg = repo.epgPreferences.first()
        assertEquals(false, epg.epgAutoSyncEnabled)
        assertEquals(false, epg.epgSyncOnStartupEnabled)
        assertEquals(6, epg.epgBlockCount)
        assertEquals(false, repo.syncOnStartup.first())
        // The last block takes a flag and a number and writes two settings: sync on startup turned
        // off and a six-hour interval.
        assertEquals(6f, repo.syncIntervalHours.first())
    }
}
