package app.player

import app.browse.PageLoadCoroutine
import app.cache.dao.CachedTrendingItem
import app.functions.ArrayUtils
import app.holder.Cursor2
import app.holder.InputPredicates
import app.holder.ScrollInput
import app.holder.TouchBuffer
import app.holder.TypedHolder
import app.media.timeline.InvalidationState
import app.selection.CrossStatus
import app.selection.SelectionAdjuster
import app.selection.SelectionEndLambda
import app.selection.SelectionLayout
import app.selection.SelectionResult
import app.selection.SelectionStartLambda
import app.serializers.TextLayoutResult
import app.util.Coroutines
import app.util.DurationMath
import app.util.LazyFactory
import app.util.Log2
import app.util.PairInt
import app.work.WorkContinuationImpl
import app.work.WorkManagerImpl
import java.util.Collections

// Helpers that await a flag with a timeout, deserialise stream lists, compute selection handles,
// update touch buffers and enqueue work.
abstract class CatalogHelpers {
    open fun enqueue(request: WorkRequest) {
        val requests = Collections.singletonList(request)
        val manager = this as WorkManagerImpl
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        // Plain enqueue passes no name and the fixed policy value 2.
        WorkContinuationImpl(manager, null, 2, requests, null).enqueue()
    }

    open fun enqueueUnique(name: String, policy: Int, request: WorkRequest) {
        val requests = Collections.singletonList(request)
        val manager = this as WorkManagerImpl
        WorkContinuationImpl(manager, name, policy, requests, null).enqueue()
    }

    open fun beginUniqueWork(
        name: String,
        policy: Int,
        request: WorkRequest,
    ): WorkContinuationImpl {
        val requests = Collections.singletonList(request)
        val manager = this as WorkManagerImpl
        if (requests.isEmpty()) {
            throw IllegalArgumentException("beginUniqueWork needs at least one OneTimeWorkRequest.")
        }
        return WorkContinuationImpl(
            manager,
            name,
            policy,
            requests,
            null,
        )
    }

    companion object {
        /**
         * Runs the flag check for [index] on [pair] with a time limit of [delay].
         * Returns false when no result is produced.
         */
        @JvmStatic
        suspend fun awaitFlag(pair: PairInt, index: Int, delay: Long): Boolean {
            // A timeout yields null, which is reported as false, the same as a false flag.
            val block = PageLoadCoroutine(pair, index, null)
            val result = Coroutines.runWithTimeoutOrNull(delay, block) as Boolean?
            return result ?: false
        }
        /**
         * Deserialises a [CachedTrendingItem] back into a [TrendingItem].
         *
         * streamIds in the cache entity is a JSON array of objects with fields:
         *   streamId, credentialId, providerName, resolution, language, serverName
         *
         * A blank value or "[]" gives an empty list. If the JSON can't be read as
         * an array of objects (for example an array of plain string IDs), a warning
         * is logged and an empty list is returned.
         */
        @JvmStatic
        fun deserialiseStreams(cached: CachedTrendingItem, provider: app.cache.dao.PlaylistCacheProvider): app.trending.TrendingItem {
            val tmdbId = cached.tmdbId
            return with(provider) { with(cached.streamIds) {
              if (isBlank() || this == "[]") {
                  return@with emptyList()
              }
              return@with try {
                  val array = org.json.JSONArray(this)
                  (0 until array.length()).map {
                      // Any entry that is not an object, or lacks "streamId" (read with
                      // getString), throws. The whole list then becomes empty rather than skipping
                      // that one entry.
                      val entry = array.getJSONObject(it)
                      // A missing or empty resolution or language becomes null. The other optional
                      // fields default to "".
                      app.trending.StreamVariant(
                          streamId = entry.getString("streamId"),
                          credentialId = entry.optString("credentialId", ""),
                          providerName = entry.optString("providerName", ""),
                          resolution = entry.optString("resolution").takeIf { it.isNotEmpty() },
                          language = entry.optString("language").takeIf { it.isNotEmpty() },
                          serverName = entry.optString("serverName", ""),
                      )
                  }
              } catch (e: org.json.JSONException) {
                  Log2.w("Failed to deserialise streamIds (", e.javaClass.simpleName, "); returning empty list", "StreamVariantTypeConverters")
                  emptyList()
              }
            } }.let { app.trending.TrendingItem(tmdbId = tmdbId, mediaType = cached.mediaType, rank = cached.rank, title = cached.title, posterPath = cached.posterPath, backdropPath = cached.backdropPath, streamOptions = it) }
        }
        @JvmStatic
        fun computeSelectionHandle(
            state: InvalidationState,
            selection: SelectionLayout,
            result: SelectionResult,
        ): SelectionResult {
            val rtl = state.isRtl
            val start = selection.startOffset
            val end = selection.endOffset
            val offset = if (rtl) start else end
            // Both lazies are built with NONE and read only on the branches that need them, so
            // their lambdas may never run. They are local, so no locking is needed.
            val lineOfOffset = LazyFactory.create(LazyThreadSafetyMode.NONE, SelectionStartLambda(offset, 0, selection))
            val otherOffset = if (rtl) end else start
            val fallback = LazyFactory.create(
                LazyThreadSafetyMode.NONE,
                SelectionEndLambda(selection, offset, otherOffset, state, lineOfOffset),
            )

            // Any phase other than 1 goes straight to the fallback. The same-line and
            // word-boundary checks below apply only in phase 1.
            return if (1L != result.phase) {
                fallback.value as SelectionResult
            } else {
                val previous = selection.previousOffset
                // An unchanged handle offset returns the incoming result as it is.
                if (offset == previous) {
                    result
                } else {
                    val layout = selection.textLayout as TextLayoutResult
                    val previousLine = layout.lineInfo.getLineForOffset(previous)
                    // A handle that moved to another line than the previous offset uses the
                    // fallback and skips word logic.
                    if ((lineOfOffset.value as Number).toInt() != previousLine) {
                        fallback.value as SelectionResult
                    } else {
                        val anchorOffset = result.offset
                        // Word boundary packed as two Ints: start in the high 32 bits, end in the low 32 bits.
                        val wordBoundary = layout.getWordBoundary(anchorOffset)
                        // Equal start and end give COLLAPSED, which is treated like NOT_CROSSED in
                        // the xor below.
                        val status = if (start < end) {
                            CrossStatus.NOT_CROSSED
                        } else {
                            if (start > end) {
                                CrossStatus.CROSSED
                            } else {
                                CrossStatus.COLLAPSED
                            }
                        }
                        // Backwards is true when exactly one of "crossed" and "right-to-left"
                        // holds, so an RTL crossed selection counts as forward. Movement direction
                        // below is judged against this.
                        val backwards = (status == CrossStatus.CROSSED) xor rtl
                        // With no previous offset (-1), or when the handle moved onward in the
                        // selection's direction, word snapping is considered. A move back always
                        // takes the raw offset.
                        if (previous == -1 ||
                            offset != previous && (if (backwards) offset < previous else offset > previous)
                        ) {
                            // If the anchor sits strictly inside a word, the raw offset is kept.
                            // If it is on either edge of the word, the fallback result is used
                            // instead.
                            if (anchorOffset != (wordBoundary shr 32).toInt() &&
                                anchorOffset != (wordBoundary and 0xffffffffL).toInt()
                            ) {
                                selection.resultAt(offset)
                            } else {
                                fallback.value as SelectionResult
                            }
                        } else {
                            selection.resultAt(offset)
                        }
                    }
                }
            }
        }
        /**
         * Updates the touch buffers of [holder] from a [ScrollInput].
         *
         * The buffers are cleared when the input asks for a reset. Unless the input is
         * paused, each historical range is recorded, then the current sample. When the
         * input is paused more than 40 after the last recorded time, the buffers are
         * cleared again. The input's time is stored as the last timestamp.
         *
         * @param holder The cache entry.
         * @param input      The packet to apply.
         * @param now        Offset combined with each recorded position.
         */
        @JvmStatic
        fun updateLayoutCache(
            holder: TypedHolder,
            input: ScrollInput,
            now: Long,
        ) {
            val cursor = holder.value as Cursor2
            val shouldReset = InputPredicates.shouldReset(input)
            val secondary: TouchBuffer = cursor.secondary
            val primary: TouchBuffer = cursor.primary
            if (shouldReset) {
                ArrayUtils.fill(primary.slots, null)
                primary.count = 0
                ArrayUtils.fill(secondary.slots, null)
                secondary.count = 0
                cursor.lastTimestamp = 0L
            }
            val isPaused = InputPredicates.isPaused(input)
            val time = input.duration
            // While paused nothing is recorded. A reset and the timestamp update still apply.
            if (!isPaused) {
                // A null ranges list records only the current sample.
                for (scrollRange in (input.ranges ?: emptyList())) {
                    cursor.record(
                        scrollRange.position,
                        DurationMath.difference(
                            scrollRange.time,
                            now,
                        ),
                    )
                }
                cursor.record(time, DurationMath.difference(input.position, now))
            }
            // The pause check runs after recording. A gap over 40 clears the buffers, but
            // lastTimestamp is still set to the new time below, so the next gap is measured from
            // this input.
            if (InputPredicates.isPaused(input)) {
                if (time - cursor.lastTimestamp > 40L) {
                    ArrayUtils.fill(primary.slots, null)
                    primary.count = 0
                    ArrayUtils.fill(secondary.slots, null)
                    secondary.count = 0
                    cursor.lastTimestamp = 0L
                }
            }
            cursor.lastTimestamp = time
        }


        @JvmStatic
        fun offsetForSide(selection: SelectionLayout, reversed: Boolean, useStart: Boolean, adjuster: SelectionAdjuster): SelectionResult {
            // If reversed and useStart differ, the high 32 bits are taken. For example,
            // useStart=true with reversed=false reads the high half, and useStart=true with
            // reversed=true reads the low half.
            val packed = adjuster.adjust(selection, if (useStart) selection.startOffset else selection.endOffset)
            // The adjuster packs two offsets: high 32 bits and low 32 bits.
            val extracted = if (reversed xor useStart) {
                (packed shr 32).toInt()
            } else {
                (packed and 0xffffffffL).toInt()
            }
            return selection.resultAt(extracted)
        }
        /**
         * Maps content type tokens to integers: 1 = live, 2 = vod, 3 = series.
         * Unknown tokens log a warning and map to 1.
         */
        @JvmStatic
        fun contentTypeFromToken(contentType: String): Int = when (contentType) {
            "live"   -> 1
            "vod"    -> 2
            "series" -> 3
            else     -> {
                // Matching is case-sensitive, so "LIVE" also maps to 1 and logs a warning.
                Log2.w("apiTokenToContentTypeInt: unknown token '", contentType, "', defaulting to 1", "SupabaseCatalogHelpers")
                1
            }
        }
        @JvmStatic
        fun appendPlaceholders(count: Int, sb: StringBuilder) {
            // For count 3 this appends "?,?,?". A count of zero or less appends nothing.
            repeat(count) { i ->
                sb.append("?")
                if (i < count - 1) sb.append(",")
            }
        }
    }
}
