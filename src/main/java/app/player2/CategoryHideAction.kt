package app.player2

import android.util.Log
import app.network2.ParsedCategoryId
import app.util.parseCategoryId
import java.util.concurrent.CancellationException

internal class CategoryHideAction(private val categoryKey: String, private val categoryType: String, private val viewModel: PlayerViewModel) {
    /**
     * Hides a category and all its streams.
     *
     * Hides the category's streams locally and pushes the category and stream
     * preferences to Supabase. Uses [ParsedCategoryId.bareCategoryId] (not the
     * composite key) when writing the category preference to Supabase.
     *
     * The composite [categoryKey] is still used for local DB lookups.
     */
    suspend operator fun invoke() {
        // Both parts of the composite key are needed; a key missing either one ends here with
        // nothing written.
        val parsed = parseCategoryId(categoryKey)
        val credentialId = parsed.credentialId ?: ""
        if (credentialId.isBlank()) return // defensive: not a composite ID

        val bareCategoryId = parsed.bareCategoryId
        if (bareCategoryId.isBlank()) return // defensive: not a composite ID

        // Known UI types map to DB and stream type names. Other values pass through unchanged and
        // are rejected below unless they already match a DB name. For example, a raw "MOVIES"
        // passes, with stream type "MOVIES".
        val dbCategoryType = when (categoryType) {
            "tv" -> "LIVE_TV"
            "movies" -> "MOVIES"
            "series" -> "SERIES"
            else -> categoryType
        }
        val streamType = when (categoryType) {
            "tv" -> "live"
            "movies" -> "movie"
            "series" -> "series"
            else -> categoryType
        }

        if (dbCategoryType !in listOf("LIVE_TV", "MOVIES", "SERIES")) {
            Log.w("PlayerViewModel", "Unknown categoryType: $categoryType")
            return
        }

        try {
            val repo = viewModel.app.playlistCacheRepository
            // Read before hiding so its name, position and sort mode go into the preference. If it
            // is absent, position 0 and "default" are pushed.
            val cat = repo.getCategoryById(categoryKey, dbCategoryType) // ← composite: DB lookup
            val lockRepo = viewModel.app.playlistCacheRepository
            // Hiding runs under the credential lock; the stream ids it returns are the ones pushed
            // below.
            val streamIds: List<Int> = viewModel.app.preferenceSyncRepository.withUserLock(credentialId) {
                lockRepo.hideCategoryStreams(dbCategoryType, categoryKey, credentialId, false)
            }

            // Category preference uses the bare category ID
            val categoryResult = viewModel.app.preferenceSyncRepository.pushCategoryVisibility(
                credentialId,
                bareCategoryId,
                categoryType,
                false,
                cat?.categoryName,
                cat?.customCategoryName,
                cat?.sortOrder ?: 0,
                cat?.contentSortMode ?: "default",
            )
            // Push failures are only logged; the local hide stays in place.
            categoryResult.onFailure { error ->
                Log.w("PlayerViewModel", "Failed to push category preference to Supabase — ${error::class.java.simpleName}")
            }

            // With no stream ids, only the category preference is pushed.
            if (streamIds.isEmpty()) return

            val prefs = viewModel.app.preferenceSyncRepository
            val result = prefs.pushStreamPrefs(
                credentialId,
                streamType,
                streamIds.map { it.toInt().toString() },
                false,
            )
            result.onFailure { e ->
                Log.w("PlayerViewModel", "Failed to push stream preferences for hidden category — ${e::class.java.simpleName}")
            }
        } catch (e: CancellationException) {
            // Rethrown so the catch-all below cannot swallow cancellation.
            throw e
        } catch (e: Exception) {
            Log.e("PlayerViewModel", "Failed to hide category: ${e::class.java.simpleName}")
        }
    }
}
