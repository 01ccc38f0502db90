/*
 * Merges incoming stream preferences into the current list and rewrites rows whose id is in
 * hiddenIds through copyWith, stamped with the current time. For the live type it records in the
 * shared flag whether any stream became visible. Finally it stores the list in a transaction and
 * passes the same list to the EPG preference replacement.
 */
package app.sync4

import app.cache.dao.LocalStreamPreference
import app.navigation.entry.PlayerSuspendLambda
import androidx.room.withTransaction
import kotlin.jvm.internal.Ref

class SyncChannelStep(
    private val repository: PreferenceSyncRepository,
    private var entries: List<LocalStreamPreference>,
    private val channels: List<LocalStreamPreference>,
    private val hiddenIds: Set<Int>,
    private val categoryType: String,
    private val state: Ref.BooleanRef,
    private val sourceChannels: List<LocalStreamPreference>,
    private val providerId: String
) {
    suspend operator fun invoke() {
        val prefsMapper = PreferenceSyncRepository.epgSync
        if (channels.isNotEmpty()) {
            val now = System.currentTimeMillis()
            val incomingIds = channels.map { it.streamId }.toSet()
            val upsertRows = channels.map { local ->
                if (hiddenIds.contains(local.streamId)) LocalStreamPreference.copyWith(local, false, now, 0) else local
            }
            // Incoming rows replace existing rows with the same streamId and are appended at the
            // end. For example, entries with ids {1,2} and channels {2,3} give 1, then the new 2
            // and 3.
            entries = entries.filterNot { it.streamId in incomingIds } + upsertRows
        }
        if (categoryType == "live") {
            val beforeMap = sourceChannels.associate { it.streamId to it.isVisible }
            val addedVisible =
                entries.count { it.isVisible && beforeMap[it.streamId] != true }
            state.element = addedVisible > 0
        }
        repository.categoryStore.database.withTransaction(
            PlayerSuspendLambda(
                repository.categoryStore,
                providerId,
                categoryType,
                entries,
                2
            )
        )
        prefsMapper.replaceStreamPreferences(providerId, categoryType, entries, repository.streamDao)
    }
}
