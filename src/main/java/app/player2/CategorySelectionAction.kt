/*
 * Handles a user's pick of a category. After a short wait it acts only if the pick is still
 * current, hides the category panel and cancels the previous categoryJob, then takes one of three
 * branches. The settings entry just reopens the panel. A history entry resets paging and starts
 * attemptStallRecovery. Any other category applies its stored credential and starts
 * observeCategories. Both job branches store the new job in categoryJob so the next pick can
 * cancel it.
 */
package app.player2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun PlayerViewModel.categorySelectionAction(categoryId: String) {
    viewModelScope.launch {
        // The 400 ms wait lets a quicker later pick overwrite categoryHistory, so of several rapid
        // picks only the last one passes the check below.
        delay(400)

        // Proceed only if this category is still the one recorded for the selected content type
        if (categoryHistory[uiState.value.selectedType] != categoryId) {
            return@launch
        }
        uiState.update {
            it.copy(showCategorySelection = false)
        }
        categoryJob?.cancel() // Cancel the previous category job

        // Handle Settings category
        if (categoryId == "iptv_settings") {
            // No job starts here, since the previous one was already cancelled, and the category
            // panel is shown again.
            uiState.update {
                it.copy(
                    glideFeaturedStreams = emptyList(),
                    activeCategoryId = categoryId,
                    showStreamSelection = false,
                    showCategorySelection = true
                )
            }
            return@launch
        }

        // History entries use a synthetic category id and skip the credential lookup below.
        if (categoryId.startsWith("redict::history::")) {
            categoryJob?.cancel()
            lastRecoverableStreamError.set(null)
            pagedStreams.value = PagedStreamsState(null, null, null, 7)

            val cachedContentType = uiState.value.selectedType

            uiState.update {
                it.copy(
                    glideFeaturedStreams = emptyList(),
                    activeCategoryId = categoryId,
                    showStreamSelection = true
                )
            }

            // For MOVIES the running channel selector and its result are kept; other types start
            // without them.
            if (cachedContentType != ContentType.MOVIES) {
                channelSelector?.cancel()
                uiState.update {
                    it.copy(channelSelectorResult = null, channelSelectorError = null)
                }
            }
            categoryJob = viewModelScope.launch {
                attemptStallRecovery(cachedContentType, categoryId)
            }
            return@launch
        }

        // Apply the credential stored for this category, if any
        val idString = uiState.value.categoryCredentialIds[categoryId]

        // A missing or blank entry leaves credentialUsername at whatever an earlier category set.
        if (!idString.isNullOrBlank()) {
            credentialUsername.set(idString)
        }

        categoryJob?.cancel()
        lastRecoverableStreamError.set(null)

        val cachedContentType = uiState.value.selectedType

        uiState.update {
            it.copy(
                activeCategoryId = categoryId,
                showStreamSelection = true
            )
        }
        if (cachedContentType != ContentType.MOVIES) {
            channelSelector?.cancel() // Cancel any existing selector before starting a new one
            uiState.update {
                it.copy(channelSelectorResult = null, channelSelectorError = null)
            }
        }
        categoryJob = viewModelScope.launch {
            observeCategories(cachedContentType, categoryId)
        }
    }
}
