package app.settings

import android.util.Log
import app.cache.dao.CachedCategory
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * The group switch of the categories page (DispatchItemAction kind 1): a provider group whose
 * categories are all hidden ([allHidden]) is shown whole, any other group is hidden whole. Each
 * category goes through [SettingsViewModel.updateCategoryVisibility] under the same lock as a
 * single category's switch, so the account's visible-category limit applies to each one.
 * [credentialId], [categoryType] and [streamType] are the group's provider and the stored and
 * stream types of [tabType].
 */
class BulkCategoryVisibilityJob(
    private val categories: List<CachedCategory>,
    private val allHidden: Boolean,
    private val viewModel: SettingsViewModel,
    val credentialId: String,
    val categoryType: String,
    val streamType: String,
    private val tabType: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val visible = allHidden
        try {
            viewModel.visibilityMutex.withLock {
                for (category in categories) {
                    viewModel.updateCategoryVisibility(category, tabType, visible)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SettingsViewModel", "Failed to update the visibility of the group's categories", e)
        }
    }
}
