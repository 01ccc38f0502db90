/*
 * Reconciles the remembered focus target with a fresh provider list, then publishes that list as
 * the selection. If a category key has disappeared, focus moves to its provider. If the provider
 * has disappeared, focus moves to the default requester and both ids are cleared.
 */
package app.settings.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

suspend fun resolveSelection(
    items: List<RenderedProviderGroup>,
    fetcher: () -> FocusRequester,
    cachedLoaders: Map<String, FocusRequester>,
    selection: MutableState<List<RenderedProviderGroup>?>,
    fallbackId: MutableState<String?>,
    currentId: MutableState<String?>,
) {
    val fallbackName = fallbackId.value
    val selectedName = currentId.value
    // The category key is matched first against the new groups, then against the previous
    // selection. If neither matches, or there is no key, the selected provider id is used.
    val resolvedSelectedName =
        fallbackName?.let { TabbedContent.findMatchingName(it, items) ?: TabbedContent.findMatchingName(it, selection.value) }
            ?: selectedName

    val providerExists =
        resolvedSelectedName != null &&
            items.any { it.provider.credentialId == resolvedSelectedName }
    val categoryExists =
        fallbackName != null &&
            items.any { group ->
                group.visibleCategories.any { it.categoryId == fallbackName }
            }

    if (fallbackName != null && providerExists && !categoryExists && resolvedSelectedName != null) {
        // Category went away but provider remains: fall back to that provider
        val provider = cachedLoaders[resolvedSelectedName]
            ?: fetcher()
        // This waits one frame before requesting focus. currentId is kept here, unlike in the
        // missing-provider branch, which clears it.
        withFrameNanos { }
        provider.requestFocus()
        fallbackId.value = null
        selection.value = items
    } else if (fallbackName != null || selectedName != null) {
        if (providerExists) {
            selection.value = items
        } else {
            // Provider no longer exists: fall back to the default target
            val unsplash = fetcher()
            withFrameNanos { }
            unsplash.requestFocus()
            fallbackId.value = null
            currentId.value = null
            selection.value = items
        }
    } else {
        // With no remembered ids, the new list is published and focus is left alone.
        selection.value = items
    }
}
