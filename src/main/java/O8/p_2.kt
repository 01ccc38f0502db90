package O8

import androidx.lifecycle.viewModelScope
import app.cache.dao.CachedCategory
import app.settings.CategoryVisibilityToggler
import app.settings.SettingsViewModel
import app.settings.ui.CategoryTab
import kotlinx.coroutines.launch

/**
 * R8 lambda group (Function0) of the category rows: kind 1 hands the focused row and its
 * requester to the guide's scroll listener (GuideChannelRowContent); kind 5 flips a category's
 * visibility, at most one change per category at a time (GroupItemContent); kind 6 reports the
 * category with its key and content type to onCategoryEvent; kind 7 selects the category of its
 * provider.
 */
@Suppress("UNCHECKED_CAST")
class p_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (first as (Any?, Any?) -> Any?)(second, third)
            5 -> {
                val viewModel = first as SettingsViewModel
                val category = second as CachedCategory
                val tab = third as CategoryTab
                val key = tab.contentType + "::" + category.categoryId
                if (viewModel.pendingKeys.add(key)) {
                    viewModel.viewModelScope.launch {
                        CategoryVisibilityToggler(category, viewModel, key, tab.categoryType, !category.isVisible)
                    }
                }
            }
            6 -> (first as (Any?, Any?, Any?) -> Any?)(second, third, (third as CachedCategory).contentType)
            else -> (first as (Any?, Any?) -> Any?)(second, third)
        }
    }
}
