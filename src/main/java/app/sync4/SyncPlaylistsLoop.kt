package app.sync4

class SyncPlaylistsLoop(private val repository: PreferenceSyncRepository, private val credentialId: String) {
    suspend operator fun invoke() {
        for (streamType in PreferenceSyncRepository.streamTypes) {
            val value = repository.categoryStore.queryByCredentialAndType(credentialId, streamType)
            // Stream types with no stored categories are skipped, so refreshCategory never
            // receives an empty list.
            if (value.isNotEmpty()) {
                PreferenceSyncRepository.epgSync.refreshCategory(credentialId, streamType, value, repository.categoryDao)
            }
        }
    }
}
