/*
 * Gathers a profile's category preferences for three content types into one Result. Any failed
 * type fails the whole call. Otherwise each type's rows are keyed by xtreamId and converted to
 * RawCategoryPref.
 */
package app.settings

import app.catalog.RawCategoryPref
import app.sync3.UserPreferencesRepository

/**
 * Fetch all category preferences for a profile.
 * Returns a map of providerCategoryType → (xtreamId → [RawCategoryPref]).
 */
suspend fun UserPreferencesRepository.loadCategoryPreferences(
    profileId: String,
): Result<Map<String, Map<String, RawCategoryPref>>> {
    val types = listOf("tv", "movies", "series")

    // map calls each suspend fetch in turn, so the three requests run one after another, not in
    // parallel.
    val settled = types.map { type ->
        fetchCategoryPreferences(profileId, type)
    }

    // When several types fail, the first failure in list order is returned and the others are
    // dropped.
    val firstFailure = settled.firstOrNull { it.isFailure }
    return if (firstFailure != null) {
        Result.failure(firstFailure.exceptionOrNull() ?: IllegalStateException("Category preference fetch failed"))
    } else {
        // Rows with the same xtreamId collapse to the last one, and a null visible flag becomes 1.
        Result.success(
            types.zip(settled).associate { (type, result) ->
                type to result.getOrDefault(emptyList())
                    .associate { dto ->
                        dto.xtreamId to RawCategoryPref(
                            dto.xtreamId,
                            dto.customName,
                            dto.visible ?: 1,
                            dto.sortOrder,
                            dto.contentSortMode,
                        )
                    }
            }
        )
    }
}
