/*
 * Looks up the stored categories that match one provider credential and one category type.
 */
package app.sync4

class FetchStreamStep(
    private val repository: PreferenceSyncRepository,
    private val providerId: String,
    private val category: String
) {
    suspend operator fun invoke(): Any? =
        repository.categoryStore.queryByCredentialAndType(providerId, category)
}
