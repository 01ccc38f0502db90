package app.settings.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.LifecycleOwner
import app.cache.dao.CachedCategory
import app.cache.dao.CachedProvider
import app.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

// The suspend blocks the category settings screen (TabbedContent.renderScreen) hands to
// produceState and LaunchedEffect; the completion argument of their constructors is always null.

/** Produces the provider groups of [tab]: each cached provider with its categories of the tab's type. */
class y_2(
    private val viewModel: SettingsViewModel,
    private val tab: CategoryTab,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProduceStateScope<List<Pair<CachedProvider, List<CachedCategory>>>>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<List<Pair<CachedProvider, List<CachedCategory>>>>) {
        viewModel.categoriesLoader.value
            .combine(viewModel.playerApp.playlistCacheRepository.observeCategories(tab.contentType)) { providers, categories ->
                providers.map { provider -> provider to categories.filter { it.credentialId == provider.credentialId } }
            }
            .collect { scope.value = it }
    }
}

/** Re-resolves the selection after the provider groups changed ([resolveSelection]). */
class s_2(
    private val groups: List<RenderedProviderGroup>,
    private val focusTarget: () -> FocusRequester,
    private val focusRequesters: Map<String, FocusRequester>,
    private val orderState: MutableState<List<RenderedProviderGroup>?>,
    private val selectedCategory: MutableState<String?>,
    private val selectedProvider: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        resolveSelection(groups, focusTarget, focusRequesters, orderState, selectedCategory, selectedProvider)
}

/** Clears a shown error after a while ([delayedErrorClear]). */
class t_2(
    private val viewModel: SettingsViewModel,
    private val error: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedErrorClear(viewModel, error)
}

/** Returns to the last clicked category each time the screen resumes ([collectOnLifecycle]). */
class w_2(
    private val owner: LifecycleOwner,
    private val focusRequesters: Map<String, FocusRequester>,
    private val groups: List<RenderedProviderGroup>,
    private val providerIds: ArrayList<String>,
    private val listState: LazyListState,
    private val lastClicked: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        collectOnLifecycle(owner, focusRequesters, groups, providerIds, listState, lastClicked)
}
