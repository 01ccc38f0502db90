/*
 * Exercises UserPrefsRepo against its DataStore under Robolectric. Each test starts from a cleared
 * store. It then writes either through the repo's setters or straight through its exposed key
 * objects with dataStore.edit. It reads the values back through the repo's flows or a second repo
 * instance. Edit lambdas built by other classes (ClearStaleSyncMarkers, StoreSyncEnabled,
 * SyncSelectedSourceSetting) are applied to the same store, checking that they share its keys.
 */
package app.prefs

import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import app.subtitles.model.parseButtonMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPrefsRepoTest {
    private lateinit var repo: UserPrefsRepo

    @Before
    fun setUp() = runBlocking {
        repo = UserPrefsRepo(RuntimeEnvironment.getApplication())
        // Stored values outlive a repo instance, as the round-trip test's second repo shows.
        // Without this clear, values from an earlier test would break the default checks.
        repo.clearAllPreferences()
        // Gives the runBlocking lambda a Unit result so setUp is a void method, which JUnit
        // requires of a @Before method.
        Unit
    }

    @Test
    fun emptyStoreGivesTheDefaults() = runBlocking {
        val player = repo.playerPreferences.first()
        assertEquals(-1f, player.bufferSizeSeconds)
        assertEquals(10, player.timeSkipSeconds)
        assertEquals(ProviderKind.FIT, player.videoAspectMode)
        assertTrue(player.autoPlayNextEpisode)
        assertEquals(UiDisplayPreferences(UiScale.STANDARD, SafeAreaMode.STANDARD, ""), repo.uiDisplayPreferences.first())
        assertEquals(18f, repo.subtitleAppearancePreferences.first().textSizeSp)
        assertEquals(DisplayPreferences(5, 5), repo.displayPreferences.first())
        assertFalse(repo.matchSiteSettings.first())
        assertEquals(RemoteButtonMap.DEFAULT, repo.remoteButtonMap.first())
        assertTrue(repo.pendingProviderImports.first().isEmpty())
        // No recordings folder set reads as "", which the recordings settings page takes as the default folder.
        assertEquals("", repo.recordingsStoragePath.first())
    }

    @Test
    fun settersRoundTripThroughTheDataStore() = runBlocking {
        repo.setMatchSiteSettings(true)
        // The first value is read back below as entitlementsIsPremium and the second as
        // entitlementsCloudActive.
        repo.saveBooleanPair(true, false)
        // The settings pages write through the key objects on the shared store.
        repo.markProviderImportPending("p1")
        repo.markProviderImportPending("p2")
        repo.dataStore.edit {
            it[UserPrefsRepo.hideSeriesTabKey] = true
            // With hideSeriesTabKey true, TabVisibilityPreferences reads back as (false, true,
            // false): only its second field changes.
            it[UserPrefsRepo.seriesGridColumnsKey] = 7
        }
        // Removes only p1 from the pending set, so the set reads back as p2 alone.
        repo.removePendingImport("p1")
        // A second repo on the same application reads the same stored data. The checks below
        // therefore show the writes were persisted, not just held in the first instance's flows.
        val reread = UserPrefsRepo(RuntimeEnvironment.getApplication())
        assertTrue(reread.matchSiteSettings.first())
        assertTrue(reread.entitlementsIsPremium.first())
        assertFalse(reread.entitlementsCloudActive.first())
        assertEquals(setOf("p2"), reread.pendingProviderImports.first())
        assertEquals(TabVisibilityPreferences(false, true, false), reread.tabVisibilityPreferences.first())
        assertEquals(7, reread.seriesGridColumns.first())
    }

    @Test
    fun playerSettersKeepTheirRules() = runBlocking {
        // Out-of-range speeds are clamped to the nearest end: 3.5 is stored as 2.0, and 0.1 below
        // as 0.5.
        repo.setPlaybackSpeed(3.5f)
        repo.setProviderKind(ProviderKind.ZOOM)
        val player = repo.playerPreferences.first()
        assertEquals(2.0f, player.playbackSpeed)
        assertEquals(ProviderKind.ZOOM, player.videoAspectMode)
        repo.setPlaybackSpeed(0.1f)
        assertEquals(0.5f, repo.playerPreferences.first().playbackSpeed)
    }

    @Test
    fun unknownStoredEnumNamesFallBack() = runBlocking {
        // Raw names written past the typed setters. HUGE and STRETCH are not recognized, so the
        // reads fall back to UiScale.STANDARD and ProviderKind.FIT. The valid name OVERSCAN_SAFE
        // is kept.
        repo.dataStore.edit {
            it[UserPrefsRepo.uiScaleKey] = "HUGE"
            it[UserPrefsRepo.safeAreaModeKey] = SafeAreaMode.OVERSCAN_SAFE.name
            it[UserPrefsRepo.providerKindKey] = "STRETCH"
        }
        assertEquals(UiScale.STANDARD, repo.uiScale.first())
        assertEquals(SafeAreaMode.OVERSCAN_SAFE, repo.safeAreaMode.first())
        assertEquals(ProviderKind.FIT, repo.playerPreferences.first().videoAspectMode)
        assertEquals(UiScale.LARGE, UiScale.fromName("LARGE"))
    }

    @Test
    fun remoteButtonMapKeepsOnlyChangesAndReadsThemBack() = runBlocking {
        val changed = RemoteButtonMap(
            LinkedHashMap(RemoteButtonMap.DEFAULT_ASSIGNMENTS as Map<*, *>).apply {
                put(RemoteButton.OPEN_GUIDE, RemoteTrigger(EntityUpserter.HOLD, 23))
            },
        )
        val stored = changed.serialize()
        // serialize writes only the entries that differ from the defaults, so one change gives a
        // one-entry JSON object of the form button to trigger:code.
        assertEquals("{\"open_guide\":\"hold:23\"}", stored)
        repo.dataStore.edit { it[UserPrefsRepo.remoteButtonMapKey] = stored }
        val read = repo.remoteButtonMap.first()
        assertEquals(changed, read)
        assertTrue(read.isHoldPressed(RemoteButton.OPEN_GUIDE, 23))
        // Buttons left untouched keep their default bindings after the read.
        assertEquals(RemoteButton.PLAY_PAUSE, read.findActionForKeyCode(85))
        // Unreadable text keeps the defaults.
        assertEquals(RemoteButtonMap.DEFAULT, parseButtonMap("not json"))
        // The settings page's reset stores the defaults again.
        repo.resetRemoteButtonMap()
        assertEquals(RemoteButtonMap.DEFAULT, repo.remoteButtonMap.first())
    }

    @Test
    fun legacyLanguageKeyMovesToTheProviderKey() = runBlocking {
        // The new key is built from the repo and two id strings. The legacy key, audio_lang_42,
        // uses only the second id.
        val key = UserPrefsRepo.audioLangKey(repo, "cred", "42")
        val legacy = androidx.datastore.preferences.core.stringPreferencesKey("audio_lang_42")
        repo.dataStore.edit { it[legacy] = "deu" }
        // The migration copies the legacy value to the new key and deletes the legacy entry, as
        // the two checks below confirm.
        UserPrefsRepo.migrateLegacyLanguageKeys(repo, key, legacy)
        val prefs = repo.dataStore.data.first()
        assertEquals("deu", prefs[key])
        assertEquals(null, prefs[legacy])
    }

    @Test
    fun showingACategoryForcesItsNextSyncToRunInFull() = runBlocking {
        // The content counter of a category type, as a catalog sync leaves it.
        repo.dataStore.edit {
            // Written as a long under the name contentTypeCounterKey builds, which is where
            // getContentSyncedAt reads.
            it[androidx.datastore.preferences.core.longPreferencesKey(UserPrefsRepo.contentTypeCounterKey("p1", "MOVIES"))] = 4L
        }
        assertEquals(4L, repo.getContentSyncedAt("p1", "MOVIES"))
        repo.resetCategoryCursor("p1", "MOVIES")
        // Two refreshes on a token that starts at 0 leave it at 2, one step per call. After the
        // reset the counter reads 0.
        repo.requestCategoryRefresh("p1", "MOVIES")
        repo.requestCategoryRefresh("p1", "MOVIES")
        assertEquals(0L, repo.getContentSyncedAt("p1", "MOVIES"))
        assertEquals(2L, repo.getForcedFullCatalogSyncToken("p1", "MOVIES"))
        // Other types and providers keep their own markers.
        assertEquals(0L, repo.getForcedFullCatalogSyncToken("p1", "SERIES"))
        assertEquals(0L, repo.getForcedFullCatalogSyncToken("p2", "MOVIES"))
    }

    @Test
    fun settingsViewModelFlowsReadTheSharedSubtitleKeysAndTheirOwn() = runBlocking {
        // Equals 0xFFFFFF, the value read when no color is stored.
        assertEquals(16777215, repo.subtitleColor.first())
        assertEquals(AspectMode.STANDARD, repo.aspectMode.first())
        assertEquals(PlayerEngine.Default, repo.playerEngine.first())
        repo.dataStore.edit {
            // subtitleColor and subtitleAppearancePreferences both read this one key, and
            // seekStepSeconds reads timeSkipSecondsKey. One write therefore shows in all three.
            it[UserPrefsRepo.subtitleForegroundColorKey] = 0xFF0000
            it[UserPrefsRepo.timeSkipSecondsKey] = 30
            // An unrecognized engine name reads as PlayerEngine.Default, the same as an empty
            // store.
            it[PreferenceKeys.PLAYER_ENGINE] = "UNKNOWN"
        }
        assertEquals(0xFF0000, repo.subtitleColor.first())
        assertEquals(0xFF0000, repo.subtitleAppearancePreferences.first().foregroundColor)
        assertEquals(30, repo.seekStepSeconds.first())
        assertEquals(PlayerEngine.Default, repo.playerEngine.first())
    }

    @Test
    fun deletionTombstonesHoldTenMinutesAndOnePerProvider() = runBlocking {
        val now = System.currentTimeMillis()
        // Exactly 600 000 ms (ten minutes) before now, and not reported, so an entry at the
        // ten-minute mark already counts as expired.
        repo.addProviderDeletionTombstone("old", now - 600_000L)
        repo.addProviderDeletionTombstone("p1", now - 5_000L)
        // Same provider again: only this later stamp is reported for p1.
        repo.addProviderDeletionTombstone("p1", now)
        repo.dataStore.edit {
            // Adds a raw entry without a stamp straight to the stored value. The !! holds because
            // the calls above already wrote the key.
            it[UserPrefsRepo.providerDeletionTombstonesKey] = it[UserPrefsRepo.providerDeletionTombstonesKey]!! + "no-stamp"
        }
        // The expired, the unparsable and the replaced entries are not reported.
        assertEquals(mapOf("p1" to now), repo.getProviderDeletionTombstones(now))
        // A part after the separator that is not a number gives null.
        assertEquals(null, UserPrefsRepo.parseTombstone("p1|soon"))
    }

    @Test
    fun aForcedFullWatchSyncTokenIsConsumedOnlyWhileUnchanged() = runBlocking {
        // Built from the same per-provider name the token reads use, so this long seeds the stored
        // token at 3.
        val key = androidx.datastore.preferences.core.longPreferencesKey(UserPrefsRepo.watchHistoryForcedFullTokenKey("p1"))
        repo.dataStore.edit { it[key] = 3L }
        // Bumped again after the sync read 2: the newer request survives.
        repo.consumeWatchHistoryForcedFullSync("p1", 2L)
        assertEquals(3L, repo.getWatchHistoryForcedFullSyncToken("p1"))
        // Consume clears the token only when the value passed equals the stored one. Passing 3
        // against 3 resets it to 0; passing 2 earlier left it at 3.
        repo.consumeWatchHistoryForcedFullSync("p1", 3L)
        assertEquals(0L, repo.getWatchHistoryForcedFullSyncToken("p1"))
    }

    @Test
    fun staleCatalogMarkersAreClearedOnce() = runBlocking {
        val marker = androidx.datastore.preferences.core.stringPreferencesKey("catalog_synced_at_p1")
        val reconciliation = androidx.datastore.preferences.core.longPreferencesKey("p1_MOVIES_FULL_RECONCILIATION")
        repo.dataStore.edit {
            it[marker] = "2024-01-01"
            it[reconciliation] = 5L
            it[UserPrefsRepo.seriesGridColumnsKey] = 6
        }
        @Suppress("UNCHECKED_CAST")
        val clear = ClearStaleSyncMarkers(2, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit
        repo.dataStore.edit(clear)
        var prefs = repo.dataStore.data.first()
        assertEquals(null, prefs[marker])
        assertEquals(null, prefs[reconciliation])
        // Keys that are not sync markers survive the clear.
        assertEquals(6, prefs[UserPrefsRepo.seriesGridColumnsKey])
        // Markers written after the first run stay.
        repo.dataStore.edit { it[marker] = "2024-02-01" }
        repo.dataStore.edit(clear)
        prefs = repo.dataStore.data.first()
        assertEquals("2024-02-01", prefs[marker])
    }

    @Test
    fun providerSyncFlagIsOnUntilStoredOffForThatProvider() = runBlocking {
        // With nothing stored for a provider, the flag reads as on.
        assertTrue(repo.observeCredentialId("abc").first())
        // ProviderSyncToggler stores the flag through StoreSyncEnabled.
        repo.dataStore.edit(StoreSyncEnabled("abc", false, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
        assertFalse(repo.observeCredentialId("abc").first())
        // The false stored for abc does not change another id's flag.
        assertTrue(repo.observeCredentialId("other").first())
    }

    @Test
    fun remoteTriggerEditMovesOneButtonAndKeepsTheRest() = runBlocking {
        // Rebinds PLAY_PAUSE from a press of key code 85 to a hold of 85. SEEK_BACK keeps its
        // default press on 89.
        val edit = SyncSelectedSourceSetting(playback.ButtonMapNormalizer(2, RemoteButton.PLAY_PAUSE, RemoteTrigger(EntityUpserter.HOLD, 85)), null)
        repo.dataStore.edit(edit as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
        val map = repo.remoteButtonMap.first()
        assertTrue(map.isHoldPressed(RemoteButton.PLAY_PAUSE, 85))
        assertFalse(map.isKeyPressed(RemoteButton.PLAY_PAUSE, 85))
        assertTrue(map.isKeyPressed(RemoteButton.SEEK_BACK, 89))
    }

    @Test
    fun clearingWatchHistoryWatermarksLeavesOtherKeys() = runBlocking {
        repo.dataStore.edit {
            it[androidx.datastore.preferences.core.stringPreferencesKey(UserPrefsRepo.WATCH_HISTORY_WATERMARK_PREFIX + "p1")] = "2024-01-01"
            it[androidx.datastore.preferences.core.longPreferencesKey("watch_history_last_full_sync_ms_p1")] = 5L
            it[UserPrefsRepo.seriesGridColumnsKey] = 7
        }
        // Returns true here. Afterwards the removed watermark reads null, the last full sync reads
        // 0, and the grid columns entry is left in place.
        assertTrue(repo.clearWatchHistoryWatermarks())
        assertEquals(null, repo.getWatchHistoryWatermark("p1"))
        assertEquals(0L, repo.getWatchHistoryLastFullSyncMs("p1"))
        assertEquals(7, repo.seriesGridColumns.first())
    }
}
