/*
 * Reads and writes the signed-in user's category and stream preferences in two cloud tables
 * through the Supabase client. Each public call goes through runCall, which takes the current
 * user's id, hands it to the query, and wraps the outcome or any error in a Result. Reads go
 * through fetchPages, which pages through one table in key order until a short page arrives.
 * Writes send JSON rows as upserts keyed on user, credential, item id and type, so repeating a
 * write updates the same row.
 */
package app.sync3

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The signed-in user's category and stream preferences of one provider credential in the cloud
 * tables `user_category_preferences` and `user_xtream_preferences`. Every call answers a [Result];
 * without a signed-in user it fails.
 */
class UserPreferencesRepository(private val supabaseClient: SupabaseClient) {

    /**
     * Unknown keys are ignored, so extra columns in a returned row do not make decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** All category preferences of [credentialId] for one category type (tv, movies, series). */
    @JvmName("fetchCategoryPreferences")
    suspend fun fetchCategoryPreferences(credentialId: String, type: String): Result<List<CategoryPref>> =
        runCall { userId ->
            @Suppress("UNCHECKED_CAST")
            val serializer = CategoryPrefSerializer.INSTANCE as KSerializer<CategoryPref>
            // Rows are ordered by xtream_id, which keeps the page ranges stable between requests.
            fetchPages(CATEGORY_TABLE, serializer, "xtream_id") {
                eq("user_id", userId)
                eq("credential_id", credentialId)
                eq("category_type", type)
            }
        }

    /** All stream preferences of [credentialId] for one stream type (live, movie, series). */
    @JvmName("fetchStreamPreferences")
    suspend fun fetchStreamPreferences(credentialId: String, streamType: String): Result<List<StreamPref>> =
        runCall { userId ->
            @Suppress("UNCHECKED_CAST")
            val serializer = StreamPrefSerializer.INSTANCE as KSerializer<StreamPref>
            fetchPages(STREAM_TABLE, serializer, "stream_id") {
                eq("user_id", userId)
                eq("credential_id", credentialId)
                eq("stream_type", streamType)
            }
        }

    /**
     * Stores one category's visibility, custom name, sort order and sort mode; answers the row's
     * `updated_at` in epoch milliseconds as the server set it (null when it sent none).
     */
    @JvmName("upsertCategoryPreference")
    suspend fun upsertCategoryPreference(
        credentialId: String,
        categoryId: String,
        type: String,
        visible: Boolean,
        customName: String?,
        sortOrder: Int,
        contentSortMode: String?,
    ): Result<Long?> = runCall { userId ->
        val row = buildJsonObject {
            put("user_id", userId)
            put("credential_id", credentialId)
            put("xtream_id", categoryId)
            put("category_type", type)
            put("custom_name", customName)
            // Visibility is stored as the integer 1 or 0, not as a JSON boolean.
            put("visible", if (visible) 1 else 0)
            put("sort_order", sortOrder)
            put("content_sort_mode", contentSortMode)
        }
        val result = supabaseClient.from(CATEGORY_TABLE).upsert(listOf(row)) {
            // The conflict target matches the four key columns set above, so a second write for
            // the same category updates its row instead of adding one.
            onConflict = "user_id,credential_id,xtream_id,category_type"
            select(Columns.list("updated_at"))
        }
        // Takes the first returned row's updated_at, an offset timestamp, and converts it to epoch
        // milliseconds. An empty array, a missing field or a JSON null gives null.
        json.parseToJsonElement(result.data).jsonArray.firstOrNull()?.jsonObject?.get("updated_at")
            ?.jsonPrimitive?.contentOrNull?.let { OffsetDateTime.parse(it).toInstant().toEpochMilli() }
    }

    /** Shows or hides the given streams of one stream type. */
    @JvmName("upsertStreamPreferences")
    suspend fun upsertStreamPreferences(
        credentialId: String,
        streamType: String,
        streamIds: List<String>,
        visible: Boolean,
    ): Result<Unit> = runCall { userId ->
        if (streamIds.isEmpty()) return@runCall
        // An empty id list has already returned without a request. Otherwise every id becomes one
        // row, and all rows go in a single upsert.
        val rows = streamIds.map { streamId ->
            buildJsonObject {
                put("user_id", userId)
                put("credential_id", credentialId)
                put("stream_id", streamId)
                put("stream_type", streamType)
                put("visible", if (visible) 1 else 0)
            }
        }
        supabaseClient.from(STREAM_TABLE).upsert(rows) {
            onConflict = "user_id,credential_id,stream_id,stream_type"
        }
    }

    /** Sets the custom name of one stream; a null name clears it. */
    @JvmName("upsertStreamName")
    suspend fun upsertStreamName(
        credentialId: String,
        streamType: String,
        streamId: String,
        customName: String?,
    ): Result<Unit> = runCall { userId ->
        val row = buildJsonObject {
            put("user_id", userId)
            put("credential_id", credentialId)
            put("stream_id", streamId)
            put("stream_type", streamType)
            // A null customName is written as JSON null, which clears the stored name.
            put("custom_name", customName)
        }
        supabaseClient.from(STREAM_TABLE).upsert(listOf(row)) {
            onConflict = "user_id,credential_id,stream_id,stream_type"
        }
    }

    /**
     * Each page asks for PAGE_SIZE rows and stops at the first page that comes back short. For
     * 2500 rows it asks for the ranges 0–999, 1000–1999 and 2000–2999, and stops after 500 rows
     * arrive. For exactly 1000 rows it makes a second request, which returns empty.
     */
    private suspend fun <T> fetchPages(
        table: String,
        serializer: KSerializer<T>,
        keyColumn: String,
        filters: io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder.() -> Unit,
    ): List<T> {
        val rows = ArrayList<T>()
        var from = 0L
        while (true) {
            val page = supabaseClient.from(table).select {
                filter(filters)
                order(keyColumn, Order.ASCENDING)
                // The range is inclusive at both ends, hence the -1.
                range(from, from + PAGE_SIZE - 1)
            }
            val decoded = json.decodeFromString(ListSerializer(serializer), page.data)
            rows += decoded
            if (decoded.size < PAGE_SIZE) return rows
            from += PAGE_SIZE
        }
    }

    /** True once auth has loaded a stored session; preference calls need one. */
    suspend fun hasActiveSession(): Boolean {
        // Waiting for initialization lets a session restored from storage be seen, not reported as
        // absent while auth is still loading.
        supabaseClient.auth.awaitInitialization()
        return supabaseClient.auth.currentSessionOrNull() != null
    }

    private suspend fun <T> runCall(block: suspend (userId: String) -> T): Result<T> =
        try {
            // Without a user the call fails here and the block never runs.
            val userId = supabaseClient.auth.currentUserOrNull()?.id
                ?: return Result.failure(IllegalStateException("No signed-in user"))
            Result.success(block(userId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    private companion object {
        const val CATEGORY_TABLE = "user_category_preferences"
        const val STREAM_TABLE = "user_xtream_preferences"
        /**
         * A Long, so the range bounds in fetchPages are computed without conversion.
         */
        const val PAGE_SIZE = 1000L
    }
}
