package app.home.ui

import app.trending.TrendingItem

/**
 * The trending screen: trending movies ([primary]) and series ([secondary]) matched to the user's
 * providers, whether the first load is still running, and the error of the last refresh.
 */
data class TrendingUiState @JvmOverloads constructor(
    @JvmField val error: String? = null,
    @JvmField val primary: List<TrendingItem> = emptyList(),
    @JvmField val secondary: List<TrendingItem> = emptyList(),
    @JvmField val loading: Boolean = true,
)
