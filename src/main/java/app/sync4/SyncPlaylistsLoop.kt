package app.sync4

class SyncPlaylistsLoop(private val repository: PreferenceRepository, private val credentialId: String) {
    suspend operator fun invoke() {
        for (streamType in PreferenceRepository.streamTypes) {
            val value = repository.categoryStore.queryByCredentialAndType(credentialId, streamType)
            // Stream types with no stored categories are skipped, so refreshCategory never
            // receives an empty list.
            if (value.isNotEmpty()) {
                PreferenceRepository.epgSync.refreshCategory(credentialId, streamType, value, repository.categoryDao)
            }
        }
    }
}
