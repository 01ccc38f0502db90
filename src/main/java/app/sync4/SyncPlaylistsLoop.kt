package app.sync4

import app.cache.dao.LocalStreamPreference

class SyncPlaylistsLoop(private val repository: PreferenceSyncRepository, private val credentialId: String) {
    suspend operator fun invoke() {
        for (streamType in PreferenceSyncRepository.streamTypes) {
            val value = repository.categoryStore.queryByCredentialAndType(credentialId, streamType) as List<LocalStreamPreference>
            // Stream types with no stored categories are skipped, so replaceStreamPreferences never
            // receives an empty list.
            if (value.isNotEmpty()) {
                PreferenceSyncRepository.epgSync.replaceStreamPreferences(credentialId, streamType, value, repository.streamDao)
            }
        }
    }
}
