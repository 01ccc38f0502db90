/*
 * Fetches one page at a time of catalog categories, live streams, series and VOD streams, plus
 * deletion records and a sync-state snapshot, for one credential. Each fetcher turns a blank
 * credential into an error, maps the credential through canonicalCredentialId and looks up its
 * provider id in SupabasePrefCache. It then runs a filtered, ordered and limited PostgREST query
 * and merges the user's stored preferences into the DTOs. The four list fetchers return a
 * CatalogResult whose next cursor is built from the last row, to be passed back on the following
 * call. The sync-state and deletion reads return null instead of failing, which tells the caller
 * to fall back. The only mutable state is a once-only logging flag.
 */
package app.catalog

import android.util.Log
import app.credentials.canonicalCredentialId
import app.player.CatalogHelpers
import app.ui4.ActionHelpers.Companion.updatedGreaterThan
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException

/**
 * Reads the catalog_* tables directly from Supabase PostgREST. Every query is
 * scoped by the provider_id resolved for the given credential.
 */
class SupabaseCatalogService(
    private val client: SupabaseClient,
    private val preferences: SupabasePrefCache
) {
    // Set after the first sync-state failure so the warning is logged only once.
    @Volatile
    private var syncStateFallbackLogged = false

    // ── list builders ─────────────────────────────────────────────────────────

    private fun <T> pagedResult(cursor: String?, items: ArrayList<T>): CatalogResult {
        // A page is flagged as truncated exactly when it holds PAGE_SIZE (500) rows, so 499 rows
        // means the last page. A final page of exactly 500 rows is still flagged, and the next
        // call then returns an empty page.
        val truncated = items.size == PAGE_SIZE
        // The cursor can be null while truncated is true, when the last row had no usable
        // updated_at or id.
        return Success(
            CatalogResponse<T>(items, CatalogMeta(truncated, cursor))
        )
    }

    /**
     * Used only by the fetchers that return a CatalogResult. fetchCategoryKeys and fetchStreamIds
     * throw through error() instead.
     */
    private fun missingProviderError(): CatalogResult =
        Failure(IllegalStateException("No provider_id resolved for credential"))

    /**
     * Maps the numeric content_type column to the outer key of the map returned by
     * getCategoryPrefsOnce, e.g. 2 -> "movies". Null means the row gets no preference and keeps
     * its default name, visibility and order.
     */
    private fun contentTypeIntToPrefType(code: Int): String? = when (code) {
        1 -> "tv"
        2 -> "movies"
        3 -> "series"
        else -> {
            // Logged once per affected row, so a page with many unknown codes logs many times.
            Log.w(
                "SupabaseCatalogHelpers",
                "contentTypeIntToPrefType: unknown code $code, no category preference applied"
            )
            // fetchCategories skips the preference lookup for this row when it sees null.
            null
        }
    }

    /**
     * Converts the caller's contentType argument into the stored code, e.g. "MOVIES" -> 2. An
     * unknown string throws inside fetchCategories' try block, so it comes back as a Failure.
     */
    private fun contentTypeStringToInt(contentType: String): Int = when (contentType) {
        "LIVE_TV" -> 1
        "MOVIES" -> 2
        "SERIES" -> 3
        else -> throw IllegalArgumentException("Unknown catalog content type $contentType")
    }

    /** Parses an ISO-8601 timestamp with offset; null when absent or unparsable. */
    private fun parseInstant(value: String?): Instant? =
        value?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() }

    /**
     * Converts a stored code back into the DTO's string. Unlike contentTypeStringToInt it never
     * throws: an unknown code such as 7 yields "LIVE_TV" plus a warning.
     */
    private fun contentTypeIntToDto(code: Int): String = when (code) {
        1 -> "LIVE_TV"
        2 -> "MOVIES"
        3 -> "SERIES"
        else -> {
            Log.w("SupabaseCatalogHelpers", "contentTypeIntToDto: unknown code $code, defaulting to LIVE_TV")
            "LIVE_TV"
        }
    }

    // ── sync-state awareness ──────────────────────────────────────────────────

    /** Map a raw row to a [CatalogDeletion]; null when its content type code is unknown. */
    private fun RawCatalogDeletion.toDeletion(): CatalogDeletion? {
        // Finds the enum entry whose code equals the raw content_type. A row with no match returns
        // null and is dropped by fetchDeletions. An unparsable deletedAt only nulls that field and
        // keeps the row.
        val type = CatalogContentType.entries.firstOrNull { it.code == contentType } ?: return null
        return CatalogDeletion(
            type,
            itemId,
            deletedAt?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() },
        )
    }

    /**
     * Fields are passed by position, so their order must match CatalogSyncState's constructor
     * parameters.
     */
    private fun RawCatalogSyncState.toSyncState() = CatalogSyncState(
        serverNow,
        liveMaxUpdatedAt,
        vodMaxUpdatedAt,
        seriesMaxUpdatedAt,
        categoriesMaxUpdatedAt,
        deletionsMaxDeletedAt,
    )

    // ── catalog fetchers ──────────────────────────────────────────────────────

    suspend fun fetchCategories(
        credentialId: String,
        contentType: String,
        cursor: String?,
        updatedAfter: String?
    ): CatalogResult {
        // Checked before canonicalization, so a blank id comes back as a Failure and is not
        // thrown.
        if (credentialId.isBlank()) {
            return Failure(IllegalArgumentException("credentialId must not be blank"))
        }
        // When canonicalCredentialId returns null, the raw id is used. The resulting id keys the
        // preference lookups and prefixes every composite key this method builds.
        val resolvedId = canonicalCredentialId(credentialId) ?: credentialId
        return try {
            // This return leaves the whole function with a Failure, not just the try expression.
            val providerId = preferences.resolveProviderId(resolvedId) ?: return missingProviderError()
            // Runs inside the try, so an unsupported contentType is reported as a Failure.
            val typeCode = contentTypeStringToInt(contentType)
            // The cursor string built at the end of a previous call is parsed here and handed to
            // updatedGreaterThan together with the category_id column.
            val pageCursor = CatalogCursorParser.parse(cursor)
            val rows = client.postgrest.from("catalog_categories")
                .select(
                    Columns.list(
                        "category_id", "category_name", "parent_id",
                        "content_type", "synced_at", "updated_at"
                    )
                ) {
                    // All conditions in this block are combined with AND.
                    filter {
                        eq("provider_id", providerId)
                        eq("content_type", typeCode)
                        // A null or blank updatedAfter means a full read. Otherwise the comparison
                        // is strict, so rows whose updated_at equals the bound are excluded.
                        if (updatedAfter != null && !updatedAfter.isBlank()) {
                            gt("updated_at", updatedAfter)
                        }
                        // Combines the parsed cursor with category_id, the second sort key below.
                        updatedGreaterThan(pageCursor, "category_id")
                    }
                    // The sort keys match the fields written into nextCursor in the same order,
                    // which keeps paging by cursor consistent from one request to the next.
                    order("updated_at", Order.ASCENDING)
                    order("category_id", Order.ASCENDING)
                    order("content_type", Order.ASCENDING)
                    // Uses the same PAGE_SIZE that pagedResult compares against.
                    limit(PAGE_SIZE.toLong())
                }
                .decodeList<RawCategory>()
            // Fetched once per call and indexed first by preference type, then by the short
            // category id.
            val categoryPrefs = preferences.getCategoryPrefsOnce(resolvedId)
            val items = ArrayList<CatalogCategoryDto>(rows.size)
            for (row in rows) {
                // Keeps only the text after the last "::". For example "abc::42" becomes "42", and
                // "42" stays "42". The short id is used both for the preference lookup and for the
                // output key.
                val categoryId = row.categoryId.substringAfterLast("::")
                val prefType = contentTypeIntToPrefType(row.contentType)
                // pref is null when the type code is unknown or no entry exists for this category.
                val pref = if (prefType != null) categoryPrefs[prefType]?.get(categoryId) else null
                val syncedAt = parseInstant(row.syncedAt)
                // The key is "resolvedId::categoryId", e.g. credential "c1" and category "42" give
                // "c1::42". With no pref the item is visible, with sort order 0 and mode
                // "default". With a pref, only visible == 1 counts as visible. A missing or
                // unparsable synced_at becomes 0.
                items.add(
                    CatalogCategoryDto(
                        "$resolvedId::$categoryId",
                        row.categoryName,
                        row.parentId,
                        contentTypeIntToDto(row.contentType),
                        pref?.customName,
                        pref == null || pref.visible == 1,
                        pref?.sortOrder ?: 0,
                        resolvedId,
                        pref?.contentSortMode ?: "default",
                        syncedAt?.toEpochMilli() ?: 0L
                    )
                )
            }
            // Cursor fields come from the raw last row, so the category_id keeps any "::" prefix
            // that was stripped for the DTO.
            val lastUpdatedAt = rows.lastOrNull()?.updatedAt
            val lastCategoryId = rows.lastOrNull()?.categoryId
            val lastContentType = rows.lastOrNull()?.contentType?.toString()
            // Next-page cursor: updated_at|category_id[|content_type] of the last row.
            val nextCursor =
                if (lastUpdatedAt != null && !lastUpdatedAt.isBlank() && lastCategoryId != null && !lastCategoryId.isBlank()) {
                    // For example, updated_at U, category_id "42" and content_type 2 give the
                    // cursor "U|42|2".
                    if (lastContentType != null && !lastContentType.isBlank()) {
                        "$lastUpdatedAt|$lastCategoryId|$lastContentType"
                    } else {
                        "$lastUpdatedAt|$lastCategoryId"
                    }
                } else {
                    // An empty page, or a last row with a blank updated_at or id, yields no
                    // cursor.
                    null
                }
            pagedResult(nextCursor, items)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine's cancellation propagates instead of
            // becoming a Failure. This catch must stay ahead of the generic Exception catch.
            throw e
        } catch (e: Exception) {
            // Any other error, including network, decoding or argument errors, is logged and
            // returned as a Failure.
            Log.e(TAG, "fetchCategories failed: ${e.message}", e)
            Failure(e)
        }
    }

    /** Composite `categoryKey` per row whose [idColumn] value is in [providerIds], keyed by [localIdOf]. */
    suspend fun fetchCategoryKeys(
        credentialId: String,
        table: String,
        idColumn: String,
        providerIds: List<String>,
        localIdOf: (RawContentCategoryId) -> Int?
    ): Map<Int, String> {
        // This check runs before the credential check, so an empty list returns an empty map even
        // when the credential is blank.
        if (providerIds.isEmpty()) return emptyMap()
        // Unlike the CatalogResult fetchers, this method throws on bad input and on query errors,
        // so the caller must catch.
        if (credentialId.isBlank()) throw IllegalArgumentException("credentialId must not be blank")
        val resolvedId = canonicalCredentialId(credentialId) ?: credentialId
        // error() throws IllegalStateException when no provider id is found.
        val providerId = preferences.resolveProviderId(resolvedId) ?: error("No provider_id resolved for credential")
        val out = LinkedHashMap<Int, String>()
        // Splits the ids so each request carries at most 500 values in its IN list. For example,
        // 1200 ids give three requests of 500, 500 and 200.
        providerIds.chunked(IN_FILTER_BATCH_SIZE).forEach { batch ->
            val rows = client.postgrest.from(table)
                .select(Columns.list(idColumn, "category_id")) {
                    filter {
                        eq("provider_id", providerId)
                        isIn(idColumn, batch)
                    }
                }
                .decodeList<RawContentCategoryId>()
            for (row in rows) {
                // Rows for which localIdOf returns null are skipped, and so are rows with a null
                // category_id.
                val localId = localIdOf(row) ?: continue
                val key = row.categoryId?.let { "$resolvedId::$it" } ?: continue
                // A later row with the same local id overwrites the earlier key. The LinkedHashMap
                // keeps that id at its first insertion position.
                out[localId] = key
            }
        }
        return out
    }

    /** Values mapped by [idOf] from rows whose [categoryIdColumn] value is in [providerCategoryIds]. */
    suspend fun fetchStreamIds(
        credentialId: String,
        table: String,
        categoryIdColumn: String,
        providerCategoryIds: List<String>,
        idOf: (RawContentId) -> String?
    ): Set<String> {
        // An empty input returns before validation, just as in fetchCategoryKeys.
        if (providerCategoryIds.isEmpty()) return emptySet()
        if (credentialId.isBlank()) throw IllegalArgumentException("credentialId must not be blank")
        val resolvedId = canonicalCredentialId(credentialId) ?: credentialId
        val providerId = preferences.resolveProviderId(resolvedId) ?: error("No provider_id resolved for credential")
        val ids = LinkedHashSet<String>()
        // Batches of at most 500 values per IN filter, as in fetchCategoryKeys.
        providerCategoryIds.chunked(IN_FILTER_BATCH_SIZE).forEach { batch ->
            val rows = client.postgrest.from(table)
                .select(Columns.list(categoryIdColumn)) {
                    filter {
                        eq("provider_id", providerId)
                        isIn(categoryIdColumn, batch)
                    }
                }
                .decodeList<RawContentId>()
            // Rows that idOf maps to null are dropped. Values repeated across batches collapse in
            // the set, which keeps the order of first appearance.
            ids += rows.mapNotNull(idOf)
        }
        return ids
    }

    /**
     * Sync-state snapshot for the credential's provider, read through the
     * `catalog_sync_state` RPC. Returns null when no provider_id resolves or
     * the call fails; the first failure is logged once.
     */
    suspend fun fetchSyncState(credentialId: String): CatalogSyncState? {
        // A blank id returns null without logging, the same result as a failed call.
        if (credentialId.isBlank()) return null
        val resolvedId = canonicalCredentialId(credentialId) ?: credentialId
        return try {
            // With no provider id the method returns null and logs nothing.
            val providerId = preferences.resolveProviderId(resolvedId) ?: return null
            val params = buildJsonObject { put("p_provider_id", providerId) }
            // Calls the RPC with p_provider_id and keeps only the first returned row. An empty
            // result gives null.
            client.postgrest.rpc("catalog_sync_state", params)
                .decodeList<RawCatalogSyncState>()
                .firstOrNull()
                ?.toSyncState()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only the first failure on this instance is logged. Later failures still return null,
            // but silently.
            if (!syncStateFallbackLogged) {
                syncStateFallbackLogged = true
                Log.e(TAG, "catalog_sync_state unavailable — falling back to a full catalog fetch: ${e.message}")
            }
            null
        }
    }

    /**
     * All rows of `catalog_deletions` for the credential's provider deleted
     * since [sinceIso] (whole table when null or blank), up to one minute before
     * [serverNowIso]. Pages are read with a `(deleted_at, content_type, item_id)`
     * keyset cursor. Returns null when no provider_id resolves, a full page
     * yields no usable cursor, or any request fails.
     */
    suspend fun fetchDeletions(
        credentialId: String,
        sinceIso: String?,
        serverNowIso: String?,
    ): List<CatalogDeletion>? {
        if (credentialId.isBlank()) return null
        val resolvedId = canonicalCredentialId(credentialId) ?: credentialId
        // A missing or unparsable serverNowIso leaves the deletion read without an upper bound.
        val serverNow = serverNowIso?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() }
        // The upper bound sits 60 s before server time, so a server time of T gives T - 60 s.
        // Deletions from the last minute are left for a later call. Instant.toString() gives
        // ISO-8601 in UTC.
        val untilIso = serverNow?.minusSeconds(60)?.toString()
        try {
            val providerId = preferences.resolveProviderId(resolvedId) ?: return null
            val deletions = ArrayList<CatalogDeletion>()
            // A blank since is treated as absent, so the whole table is read.
            val since = if (sinceIso == null || sinceIso.isBlank()) null else sinceIso
            var cursor: DeletionCursor? = null
            while (true) {
                // On the first pass the cursor is null, so the since bound applies. Later passes
                // resume from the cursor alone.
                val page = fetchDeletionPage(providerId, since, cursor, untilIso)
                for (row in page) {
                    val deletion = row.toDeletion()
                    // Rows with an unknown content type are dropped here but still count toward
                    // the page size checked below.
                    if (deletion != null) {
                        deletions.add(deletion)
                    }
                }
                // A page shorter than 1000 rows is the last one. A full page always triggers
                // another request.
                if (page.size < DELETION_PAGE_SIZE) return deletions
                val last = page.last()
                // A blank deleted_at is treated as missing.
                val lastDeletedAt = last.deletedAt?.takeUnless { it.isBlank() }
                val next = if (lastDeletedAt != null) {
                    DeletionCursor(last.contentType, last.itemId, lastDeletedAt)
                } else {
                    null
                }
                // When the last row of a full page has no deleted_at, no cursor can be built, and
                // the collected rows are discarded instead of returned as a partial list.
                if (next == null) return null
                // A cursor that does not advance would repeat the same page.
                if (next == cursor) return null
                // Each pass resumes strictly after the last row of the previous page.
                cursor = next
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure discards the rows already gathered and returns null.
            Log.e(TAG, "catalog_deletions unavailable — keeping local rows: ${e.message}")
            return null
        }
    }

    /**
     * Builds and runs the query for a single page. fetchDeletions drives it with successive
     * cursors.
     */
    suspend fun fetchDeletionPage(
        providerId: String,
        sinceIso: String?,
        cursor: DeletionCursor?,
        untilIso: String?,
    ): List<RawCatalogDeletion> =
        client.postgrest.from("catalog_deletions")
            .select(Columns.list("content_type", "item_id", "deleted_at")) {
                filter {
                    eq("provider_id", providerId)
                    // The upper bound is inclusive.
                    if (untilIso != null) {
                        lte("deleted_at", untilIso)
                    }
                    // The inclusive since bound is applied only to the first page. Later pages are
                    // ordered ascending from rows that already met it.
                    if (cursor == null) {
                        if (sinceIso != null) {
                            gte("deleted_at", sinceIso)
                        }
                    } else {
                        // Rows strictly after the cursor in (deleted_at, content_type, item_id) order.
                        or {
                            // For example, a cursor of (deleted_at D, type 2, item "x") matches
                            // rows after D, rows at D with type above 2, or rows at D with type 2
                            // whose item_id sorts after "x".
                            gt("deleted_at", cursor.deletedAt)
                            and {
                                eq("deleted_at", cursor.deletedAt)
                                gt("content_type", cursor.contentType)
                            }
                            and {
                                eq("deleted_at", cursor.deletedAt)
                                eq("content_type", cursor.contentType)
                                gt("item_id", cursor.itemId)
                            }
                        }
                    }
                }
                // This order must match the tuple order of the cursor condition, or paging could
                // skip or repeat rows.
                order("deleted_at", Order.ASCENDING)
                order("content_type", Order.ASCENDING)
                order("item_id", Order.ASCENDING)
                // Page size 1000, the same number fetchDeletions compares against to detect the
                // last page.
                limit(DELETION_PAGE_SIZE.toLong())
            }
            .decodeList<RawCatalogDeletion>()

    suspend fun fetchLiveStreams(
        credentialId: String,
        cursor: String?,
        updatedAfter: String?,
        visibleCategoryIds: List<String>
    ): CatalogResult {
        if (credentialId.isBlank()) {
            return Failure(IllegalArgumentException("credentialId must not be blank"))
        }
        val resolvedId = canonicalCredentialId(credentialId) ?: credentialId
        return try {
            val providerId = preferences.resolveProviderId(resolvedId) ?: return missingProviderError()
            // Item preferences for live streams, looked up below by the stream id as a string.
            val itemPrefs = preferences.getStreamPrefs(resolvedId, "live")
            // Handed to updatedGreaterThan with stream_id, the tie-breaking sort key.
            val pageCursor = CatalogCursorParser.parse(cursor)
            val rows = client.postgrest.from("catalog_live_streams")
                .select(
                    Columns.list(
                        "stream_id", "num", "name", "category_id",
                        "stream_icon_path", "epg_channel_id", "tv_archive", "tv_archive_duration",
                        "added", "synced_at", "updated_at"
                    )
                ) {
                    filter {
                        eq("provider_id", providerId)
                        if (updatedAfter != null && !updatedAfter.isBlank()) {
                            gt("updated_at", updatedAfter)
                        }
                        updatedGreaterThan(pageCursor, "stream_id")
                        // An empty list applies no category restriction. From 1 to 2000 ids the
                        // "::" prefixes are stripped ("c1::42" -> "42") and an IN filter is added.
                        // Above 2000 the filter is dropped and streams from all categories are
                        // returned, with a warning.
                        if (!visibleCategoryIds.isEmpty() && visibleCategoryIds.size <= MAX_CATEGORY_FILTER_SIZE) {
                            isIn("category_id", visibleCategoryIds.map { it.substringAfterLast("::") })
                        } else if (visibleCategoryIds.size > MAX_CATEGORY_FILTER_SIZE) {
                            Log.w(
                                TAG,
                                "fetchLiveStreams: visibleCategoryIds size (" + visibleCategoryIds.size +
                                    ") exceeds MAX_CATEGORY_FILTER_SIZE; IN filter omitted"
                            )
                        }
                    }
                    // The sort keys match the updated_at|stream_id cursor built below.
                    order("updated_at", Order.ASCENDING)
                    order("stream_id", Order.ASCENDING)
                    limit(PAGE_SIZE.toLong())
                }
                .decodeList<RawLiveStream>()
            val items = ArrayList<CatalogLiveStreamDto>(rows.size)
            for (row in rows) {
                val pref = itemPrefs[row.streamId.toString()]
                // Rebuilds the composite key, e.g. "c1::42". A null category_id stays null.
                val categoryKey = if (row.categoryId != null) "$resolvedId::${row.categoryId}" else null
                val syncedAt = row.syncedAt?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() }
                // Visible unless a pref exists with visible other than 1. added is passed as its
                // string form, and a missing synced_at becomes 0.
                items.add(
                    CatalogLiveStreamDto(
                        resolvedId,
                        row.streamId,
                        row.num,
                        row.name,
                        categoryKey,
                        row.streamIconPath,
                        row.epgChannelId,
                        row.tvArchive,
                        row.tvArchiveDuration,
                        pref?.customName,
                        pref?.customIcon,
                        pref == null || pref.visible == 1,
                        row.added?.toString(),
                        syncedAt?.toEpochMilli() ?: 0L
                    )
                )
            }
            val lastUpdatedAt = rows.lastOrNull()?.updatedAt
            // Example cursor: updated_at U and stream_id 17 give "U|17".
            val lastStreamId = rows.lastOrNull()?.streamId?.toString()
            // Next-page cursor: updated_at|stream_id of the last row.
            val nextCursor =
                if (lastUpdatedAt != null && !lastUpdatedAt.isBlank() && lastStreamId != null && !lastStreamId.isBlank()) {
                    "$lastUpdatedAt|$lastStreamId"
                } else {
                    // No cursor when the page is empty or the last row lacks either field.
                    null
                }
            pagedResult(nextCursor, items)
        } catch (e: CancellationException) {
            // Rethrown so cancellation reaches the coroutine. Other exceptions become a Failure.
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "fetchLiveStreams failed: ${e.message}", e)
            Failure(e)
        }
    }

    suspend fun fetchSeries(
        credentialId: String,
        cursor: String?,
        updatedAfter: String?,
        visibleCategoryIds: List<String>
    ): CatalogResult {
        if (credentialId.isBlank()) {
            return Failure(IllegalArgumentException("credentialId must not be blank"))
        }
        val resolvedId = canonicalCredentialId(credentialId) ?: credentialId
        return try {
            val providerId = preferences.resolveProviderId(resolvedId) ?: return missingProviderError()
            // Item preferences come from the "series" group and are keyed by the series id as a
            // string.
            val itemPrefs = preferences.getStreamPrefs(resolvedId, "series")
            val pageCursor = CatalogCursorParser.parse(cursor)
            val rows = client.postgrest.from("catalog_series")
                .select(
                    Columns.list(
                        "series_id", "num", "name", "category_id",
                        "cover_path", "plot", "cast", "director", "genre", "release_date", "rating",
                        "rating_5_based", "backdrop_path_suffix", "youtube_trailer", "episode_run_time",
                        "tmdb_id", "last_modified", "synced_at", "updated_at"
                    )
                ) {
                    filter {
                        eq("provider_id", providerId)
                        if (updatedAfter != null && !updatedAfter.isBlank()) {
                            gt("updated_at", updatedAfter)
                        }
                        // Handed to updatedGreaterThan with series_id, the tie-breaking sort key.
                        updatedGreaterThan(pageCursor, "series_id")
                        // Same category rule as fetchLiveStreams: no filter when the list is
                        // empty, an IN filter up to 2000 ids, and an unfiltered query with a
                        // warning above that.
                        if (!visibleCategoryIds.isEmpty() && visibleCategoryIds.size <= MAX_CATEGORY_FILTER_SIZE) {
                            isIn("category_id", visibleCategoryIds.map { it.substringAfterLast("::") })
                        } else if (visibleCategoryIds.size > MAX_CATEGORY_FILTER_SIZE) {
                            Log.w(
                                TAG,
                                "fetchSeries: visibleCategoryIds size (" + visibleCategoryIds.size +
                                    ") exceeds MAX_CATEGORY_FILTER_SIZE; IN filter omitted"
                            )
                        }
                    }
                    // The ordering matches the updated_at|series_id cursor built below.
                    order("updated_at", Order.ASCENDING)
                    order("series_id", Order.ASCENDING)
                    limit(PAGE_SIZE.toLong())
                }
                .decodeList<RawSeries>()
            val items = ArrayList<CatalogSeriesDto>(rows.size)
            for (row in rows) {
                val pref = itemPrefs[row.seriesId.toString()]
                val categoryKey = if (row.categoryId != null) "$resolvedId::${row.categoryId}" else null
                val syncedAt = row.syncedAt?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() }
                // The flag after tmdbId is true exactly when the row has a tmdb_id. The pref
                // contributes the custom name, icon, cover and visibility.
                items.add(
                    CatalogSeriesDto(
                        resolvedId,
                        row.seriesId,
                        row.num,
                        row.name,
                        categoryKey,
                        row.coverPath,
                        row.plot,
                        row.cast,
                        row.director,
                        row.genre,
                        row.releaseDate,
                        row.rating,
                        row.rating5Based,
                        row.backdropPathSuffix,
                        row.youtubeTrailer,
                        row.episodeRunTime,
                        row.tmdbId,
                        row.tmdbId != null,
                        row.lastModified?.toString(),
                        pref?.customName,
                        pref?.customIcon,
                        pref?.coverUrl,
                        pref == null || pref.visible == 1,
                        syncedAt?.toEpochMilli() ?: 0L
                    )
                )
            }
            val lastUpdatedAt = rows.lastOrNull()?.updatedAt
            // Example cursor: updated_at U and series_id 9 give "U|9".
            val lastSeriesId = rows.lastOrNull()?.seriesId?.toString()
            // Next-page cursor: updated_at|series_id of the last row.
            val nextCursor =
                if (lastUpdatedAt != null && !lastUpdatedAt.isBlank() && lastSeriesId != null && !lastSeriesId.isBlank()) {
                    "$lastUpdatedAt|$lastSeriesId"
                } else {
                    null
                }
            pagedResult(nextCursor, items)
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates. Other exceptions become a Failure.
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "fetchSeries failed: ${e.message}", e)
            Failure(e)
        }
    }

    suspend fun fetchVodStreams(
        credentialId: String,
        cursor: String?,
        updatedAfter: String?,
        visibleCategoryIds: List<String>
    ): CatalogResult {
        if (credentialId.isBlank()) {
            return Failure(IllegalArgumentException("credentialId must not be blank"))
        }
        val resolvedId = canonicalCredentialId(credentialId) ?: credentialId
        return try {
            val providerId = preferences.resolveProviderId(resolvedId) ?: return missingProviderError()
            // VOD preferences come from the "movie" group and are keyed by the stream id as a
            // string.
            val itemPrefs = preferences.getStreamPrefs(resolvedId, "movie")
            val pageCursor = CatalogCursorParser.parse(cursor)
            val rows = client.postgrest.from("catalog_vod_streams")
                .select(
                    Columns.list(
                        "stream_id", "num", "name", "category_id",
                        "container_extension_code", "stream_icon_path", "rating", "rating_5_based",
                        "added", "synced_at", "tmdb_id", "updated_at"
                    )
                ) {
                    filter {
                        eq("provider_id", providerId)
                        if (updatedAfter != null && !updatedAfter.isBlank()) {
                            gt("updated_at", updatedAfter)
                        }
                        // Handed to updatedGreaterThan with stream_id, the tie-breaking sort key.
                        updatedGreaterThan(pageCursor, "stream_id")
                        // Same category limit as the other stream fetchers: up to 2000 ids become
                        // an IN filter, and more fall back to an unfiltered query.
                        if (!visibleCategoryIds.isEmpty() && visibleCategoryIds.size <= MAX_CATEGORY_FILTER_SIZE) {
                            isIn("category_id", visibleCategoryIds.map { it.substringAfterLast("::") })
                        } else if (visibleCategoryIds.size > MAX_CATEGORY_FILTER_SIZE) {
                            Log.w(
                                TAG,
                                "fetchVodStreams: visibleCategoryIds size (" + visibleCategoryIds.size +
                                    ") exceeds MAX_CATEGORY_FILTER_SIZE; IN filter omitted"
                            )
                        }
                    }
                    // The ordering matches the updated_at|stream_id cursor built below.
                    order("updated_at", Order.ASCENDING)
                    order("stream_id", Order.ASCENDING)
                    limit(PAGE_SIZE.toLong())
                }
                .decodeList<RawVodStream>()
            val items = ArrayList<CatalogVodStreamDto>(rows.size)
            for (row in rows) {
                val pref = itemPrefs[row.streamId.toString()]
                val categoryKey = if (row.categoryId != null) "$resolvedId::${row.categoryId}" else null
                val syncedAt = parseInstant(row.syncedAt)
                // The numeric container_extension_code is turned into a name by
                // CatalogHelpers.containerExtensionName. Visibility and the sync-time default of 0
                // follow the same rules as the other stream DTOs.
                items.add(
                    CatalogVodStreamDto(
                        resolvedId,
                        row.streamId,
                        row.num,
                        row.name,
                        categoryKey,
                        CatalogHelpers.containerExtensionName(row.containerExtensionCode),
                        row.streamIconPath,
                        row.rating,
                        row.rating5Based,
                        row.added?.toString(),
                        pref?.customName,
                        pref?.customIcon,
                        pref?.coverUrl,
                        pref == null || pref.visible == 1,
                        row.tmdbId,
                        syncedAt?.toEpochMilli() ?: 0L
                    )
                )
            }
            val lastUpdatedAt = rows.lastOrNull()?.updatedAt
            // Example cursor: updated_at U and stream_id 5 give "U|5".
            val lastStreamId = rows.lastOrNull()?.streamId?.toString()
            // Next-page cursor: updated_at|stream_id of the last row.
            val nextCursor =
                if (lastUpdatedAt != null && !lastUpdatedAt.isBlank() && lastStreamId != null && !lastStreamId.isBlank()) {
                    "$lastUpdatedAt|$lastStreamId"
                } else {
                    null
                }
            pagedResult(nextCursor, items)
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates. Other exceptions become a Failure.
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "fetchVodStreams failed: ${e.message}", e)
            Failure(e)
        }
    }

    companion object {
        private const val TAG = "SupabaseCatalogService"
        /**
         * The row limit for the four list queries, and the size at which pagedResult marks a page
         * as truncated.
         */
        private const val PAGE_SIZE = 500
        /**
         * The row limit per deletion page. A page of exactly this size makes fetchDeletions
         * request another.
         */
        private const val DELETION_PAGE_SIZE = 1000
        /**
         * The largest number of values placed in one IN filter by fetchCategoryKeys and
         * fetchStreamIds.
         */
        private const val IN_FILTER_BATCH_SIZE = 500
        /**
         * Above this many visible category ids, the stream fetchers skip the category filter
         * entirely.
         */
        private const val MAX_CATEGORY_FILTER_SIZE = 2000
    }
}
