/*
 * Static-style helpers for a TV guide app, all held in one companion object. Several groups work
 * together. The Parcel extensions read a header whose low 16 bits give a type and whose high bits
 * give a size, and each reader leaves the position at the field's end. The grid-focus functions
 * move D-pad focus between cards: they launch requestFocusWithRetry in a job stored on a
 * JobHolder2, which calls findFocusTarget to scroll the target into view and requestFocusBurst for
 * frame-spaced retries. The remaining helpers lay out guide programs, move WorkManager's database,
 * build emoji, image and serialization settings, and run coroutines. The file-level Suppress opens
 * library-internal members to this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PARAMETER_TYPE")

package app.epg2

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.window.BackEvent
import androidx.activity.BackEventCompat
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.dp
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.work.Logger
import androidx.work.impl.WorkDatabasePathHelper
import app.cache.dao.InsertStreamCallable
import app.cache.dao.PlaylistCacheRepository
import app.epg.ChannelProgram
import app.guide.nextTimelineMark
import app.network2.FocusLogger
import app.ui3.JobHolder2
import app.ui3.GridDirection
import app.ui3.SignOutButtonContent
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import io.ktor.http.ContentType
import java.io.File
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Locale
import kotlin.collections.builders.MapBuilder
import kotlin.collections.builders.SetBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

/**
 * Declares six abstract functions with no bodies here; all concrete behaviour lives in the
 * companion object and needs no instance.
 */
abstract class AppUtils {
    abstract fun canCombineNodes(key: androidx.work.impl.utils.futures.AbstractFuture<*>, node1: androidx.work.impl.utils.futures.AbstractFuture.Listener, node2: androidx.work.impl.utils.futures.AbstractFuture.Listener): Boolean
    abstract fun canCombineData(key: androidx.work.impl.utils.futures.AbstractFuture<*>, data1: Any?, data2: Any?): Boolean
    abstract fun canMergeNodes(key: androidx.work.impl.utils.futures.AbstractFuture<*>, node1: androidx.work.impl.utils.futures.AbstractFuture.Waiter, node2: androidx.work.impl.utils.futures.AbstractFuture.Waiter): Boolean
    abstract fun resolveKeysAbstract(root: String, keys: List<*>): List<*>
    abstract fun onEdgeChanged(key: androidx.work.impl.utils.futures.AbstractFuture.Waiter, node: androidx.work.impl.utils.futures.AbstractFuture.Waiter?)
    abstract fun onNodeChanged(node: androidx.work.impl.utils.futures.AbstractFuture.Waiter, outgoingEdges: Thread?)

    public companion object {
        @JvmField
        var fallbackIcon: ImageVector? = null

        // Filled the first time getKeyboardArrowUpIcon runs; stays null until then.
        @JvmField
        var keyboardArrowUpIcon: ImageVector? = null

        @JvmField
        var primaryIcon: ImageVector? = null

        @JvmField
        var appContext: Context? = null

        // Call after the last field of an object: end is the value readObjectHeader returned. Any
        // position other than end throws, whether the fields read too far or too little.
        fun Parcel.ensureAtEnd(end: Int) {
            if (dataPosition() != end) {
                throw SafeParcelReader.ParseException("Overread allowed size end=$end", this)
            }
        }

        // An exact match wins even when ignoreCase is false. With ignoreCase, the uppercase forms
        // are compared first. Then the lowercase of each uppercase form is compared, which also
        // catches characters whose uppercase forms differ but whose lowercase forms agree.
        fun charsEqualIgnoreCase(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            if (a == b) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperA = a.uppercaseChar()
            val upperB = b.uppercaseChar()
            return upperA == upperB || upperA.lowercaseChar() == upperB.lowercaseChar()
        }

        // Builds the vector on the first call, stores it in keyboardArrowUpIcon, and returns that
        // same instance on every later call.
        fun getKeyboardArrowUpIcon(): ImageVector {
            keyboardArrowUpIcon?.let { return it }
            val icon = ImageVector.Builder(
                name = "Filled.KeyboardArrowUp",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            ).path(fill = SolidColor(Color.Black)) {
                // The six points trace an upward chevron band on the 24x24 viewport. The inner
                // edge runs (7.41,15.41) to (12,10.83) to (16.59,15.41). The outer edge runs
                // (18,14) to (12,8) to (6,14). close() joins back to the start.
                moveTo(7.41f, 15.41f)
                lineTo(12.0f, 10.83f)
                lineToRelative(4.59f, 4.58f)
                lineTo(18.0f, 14.0f)
                lineToRelative(-6.0f, -6.0f)
                lineToRelative(-6.0f, 6.0f)
                close()
            }.build()
            keyboardArrowUpIcon = icon
            return icon
        }

        // Uses the bidi run direction when a neighbouring character sits on the same line as
        // offset. Otherwise it falls back to the paragraph direction. For "a", offsets 0 and 1
        // both have a same-line neighbour. The fallback applies only to empty text, or to an
        // offset whose line holds neither neighbour, such as an empty line.
        fun resolveCursorOffset(state: TextLayoutResult, offset: Int): ResolvedTextDirection {
            val t = state.layoutInput.text.text
            if (t.isNotEmpty()) {
                val cluster = state.multiParagraph
                val currentType = cluster.getLineForOffset(offset)
                // The bounds checks keep offset-1 and offset+1 inside the text before either is
                // looked up.
                if ((offset != 0 && currentType == cluster.getLineForOffset(offset - 1)) ||
                    (offset != t.length && currentType == cluster.getLineForOffset(offset + 1))
                ) {
                    return state.getBidiRunDirection(offset)
                }
            }
            return state.getParagraphDirection(offset)
        }

        // The path is canonicalized first, so ".." segments and symlinks cannot escape a root:
        // "/r/files/../x" becomes "/r/x" and is rejected. The root's trailing separators are
        // trimmed and one separator is appended, so root "/r/files" does not accept "/r/files2".
        // Roots are compared as given; getAllowedRoots supplies canonical ones.
        fun isPathAllowed(filePath: String, allowedRoots: List<String>): Boolean {
            try {
                val canonical = File(filePath).canonicalPath
                return allowedRoots.any { root ->
                    canonical == root || canonical.startsWith(root.trimEnd('/', '\\') + File.separatorChar)
                }
            } catch (e: Exception) {
                // Any failure while resolving the canonical path, such as an I/O error, counts as
                // not allowed.
                return false
            }
        }

        // isSpaceChar adds Unicode space separators such as the no-break space, which isWhitespace
        // excludes. isWhitespace adds controls such as tab and newline, which isSpaceChar
        // excludes.
        fun isWhitespaceOrSpace(codePoint: Char): Boolean =
            Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint)

        fun logRequestFocusAborted(direction: String, nav: GridDirection, selectedCardIndex: Int, gridIndex: Int) {
            FocusLogger.logFocusRequest(
                "requestFocusAborted",
                "gridItem[$gridIndex]",
                "$direction.${nav.name} aborted: card $selectedCardIndex no longer owns focus",
                null,
            )
        }

        // Moves WorkManager's database and its companion files from the default database directory
        // into noBackupFilesDir. If the main database file is absent, nothing is moved.
        fun migrateWorkDatabase(context: Context) {
            val oldDatabaseFile = context.getDatabasePath("androidx.work.workdb")
            if (!oldDatabaseFile.exists()) {
                return
            }

            // Same path as oldDatabaseFile; the pair list below is built from it.
            val databaseFile = context.getDatabasePath("androidx.work.workdb")
            val newDatabaseFile = File(context.noBackupFilesDir, "androidx.work.workdb")
            // Each suffix from WorkManager's extra-file list maps its source to the matching
            // target. The main file pair is added last, so the companion files are renamed before
            // the main database.
            val renamedFiles = workDatabaseExtraFiles().associate {
                File(databaseFile.path + it) to File(newDatabaseFile.path + it)
            } + (databaseFile to newDatabaseFile)

            for ((source, target) in renamedFiles) {
                if (source.exists()) {
                    // An existing target is only logged and then replaced by the rename.
                    if (target.exists()) {
                        Logger.get().warning(workDatabasePathHelperTag(), "Over-writing contents of $target")
                    }
                    source.renameTo(target)
                }
            }
        }

        // The comparison is exact and case-sensitive. Everything except "GET" and "HEAD" counts as
        // mutating, including "OPTIONS" and a lowercase "get".
        fun isMutatingMethod(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        // The field must declare a size of exactly 4 bytes, or enforceSize throws. Any nonzero int
        // reads as true.
        fun Parcel.readBooleanField(header: Int): Boolean {
            enforceSize(header, 4)
            return readInt() != 0
        }

        // Same 4-byte size check as readBooleanField, then the raw int is returned.
        fun Parcel.readIntField(header: Int): Int {
            enforceSize(header, 4)
            return readInt()
        }

        // The upper 16 bits of the header hold the size unless they are all set, then the size follows as an int.
        fun Parcel.readSize(parcelSize: Int): Int =
            if ((parcelSize and 0xffff.inv()) != -65536) {
                (parcelSize shr 16).toChar().code
            } else {
                // In the normal branch, toChar().code keeps only 16 bits of the arithmetic shift.
                // A header 0x0008xxxx gives 8, and an upper half of 0x8000 gives 32768 rather than
                // a negative size. In this branch the extra int is consumed, so the data starts 4
                // bytes later.
                readInt()
            }

        // Rejects request data that this painter does not load. It creates the painter once per
        // call site and then pushes the current arguments into it on every recomposition.
        @Composable
        fun rememberImagePainter(
            request: ImageRequest,
            imageLoader: ImageLoader,
            contentScale: ContentScale,
        ): AsyncImagePainter {
            val transform = AsyncImagePainter.DefaultTransform

            require(request.data !is ImageRequest.Builder) {
                "Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?"
            }
            // When the check fails, the message lambda calls throwUnsupportedType, which throws
            // its own IllegalArgumentException with the longer hint. The require message is
            // therefore never built.
            require(request.data !is ImageBitmap) { throwUnsupportedType("ImageBitmap") }
            require(request.data !is ImageVector) { throwUnsupportedType("ImageVector") }
            require(request.data !is Painter) { throwUnsupportedType("Painter") }
            // A request that already carries a target is refused with IllegalArgumentException.
            require(request.target == null) { "request.target must be null." }

            // Only the first composition constructs the painter. Later compositions reuse it, and
            // the assignments below overwrite its state with the current request, loader and
            // scale.
            val painter = remember { AsyncImagePainter(request, imageLoader) }
            painter.transform = transform
            painter.contentScale = contentScale
            painter.filterQuality = FilterQuality.Low
            // True inside inspection or preview tools, as read from the composition local.
            painter.isPreview = LocalInspectionMode.current
            painter.imageLoader = imageLoader
            painter.request = request
            painter.onRemembered()
            return painter
        }

        // Handles a D-pad DOWN press on a grid card. It tries to focus the card one row below
        // right away, and otherwise starts a retrying job. It returns false only when no row below
        // exists, leaving the press to the caller.
        @JvmStatic
        fun moveFocusDown(
            cardIndex: Int,
            columns: Int,
            itemCount: Int,
            focusRequesters: (Int) -> Any?,
            focusRequester: (Any) -> FocusRequester?,
            moveController: JobHolder2,
            hasFocus: () -> Boolean,
            scope: CoroutineScope,
            gridState: LazyGridState,
            direction: String,
        ): Boolean {
            // With 4 columns and 10 items, card 5 targets 9. Card 6 would target 10, which is not
            // below 10, so the function returns false.
            val targetIndex = if (cardIndex >= 0 && columns > 0 && itemCount > 0 && cardIndex + columns < itemCount) {
                cardIndex + columns
            } else {
                null
            }
            if (targetIndex == null) {
                return false
            }
            // The key is captured now. ownsFocus later also checks that the key at cardIndex is
            // unchanged, so a different card appearing at that index stops the move.
            val cardKey = focusRequesters(cardIndex)
            val ownsFocus = { hasFocus() && focusRequesters(cardIndex) == cardKey }
            // An earlier DOWN retry job is still running. The new press skips the immediate
            // attempt and does not start a second job.
            val repeatSuppressed = moveController.scope?.isActive == true
            val placed = gridState.layoutInfo.visibleItemsInfo.any { it.index == targetIndex }
            // An immediate request happens only if no retry job is running, the target is already
            // laid out, and the source card still owns focus.
            val requester = if (!repeatSuppressed && placed && ownsFocus()) {
                focusRequesters(targetIndex)?.let { focusRequester(it) }
            } else {
                null
            }
            if (requester != null) {
                // A requester that throws IllegalStateException is treated as a refusal rather
                // than a crash.
                val focused = try {
                    requester.requestFocus()
                } catch (e: IllegalStateException) {
                    false
                }
                if (focused) {
                    FocusLogger.logFocusRequest("requestFocus", "gridItem[$targetIndex]", "$direction.DOWN", null)
                    return true
                }
            }
            if (ownsFocus()) {
                // Reports the first failing check in order. For example, a press during a running
                // retry logs "repeatSuppressed" even when the target is not placed.
                val reason = when {
                    repeatSuppressed -> "repeatSuppressed"
                    !placed -> "notPlaced"
                    requester == null -> "noRequester"
                    else -> "requestRejected"
                }
                FocusLogger.logFocusRequest(
                    "requestFocusDeferred",
                    "gridItem[$targetIndex]",
                    "$direction.DOWN deferred: $reason",
                    null,
                )
            }
            // Unlike the LEFT and UP moves, an active job is left running rather than cancelled,
            // so repeated presses do not restart the retry.
            if (moveController.scope?.isActive != true) {
                moveController.scope = scope.launch {
                    try {
                        // The job's in-progress test is ownsFocus, not bare hasFocus, so it stops
                        // once the source card's key changes.
                        requestFocusWithRetry(
                            targetIndex,
                            cardIndex,
                            focusRequesters,
                            focusRequester,
                            ownsFocus,
                            gridState,
                            direction,
                            GridDirection.DOWN,
                        )
                    } finally {
                        // Clearing the slot in finally, on success, failure or cancellation, lets
                        // the next press run the immediate attempt again.
                        moveController.scope = null
                    }
                }
            }
            // The press counts as handled even when focus is only deferred to the retry job.
            return true
        }

        // Moves focus one card to the left. In the first column the press goes to onRowStart. No
        // immediate attempt is made: every move goes through the retry job.
        fun moveFocusLeft(
            cardIndex: Int,
            columns: Int,
            focusRequesters: (Int) -> Any?,
            focusRequester: (Any) -> FocusRequester?,
            onRowStart: () -> Boolean,
            moveController: JobHolder2,
            hasFocus: () -> Boolean,
            scope: CoroutineScope,
            gridState: LazyGridState,
            direction: String,
        ): Boolean {
            // With 4 columns, card 9 targets 8, while card 8 (8 % 4 == 0) and card 0 go to
            // onRowStart.
            val targetIndex = if (cardIndex > 0 && columns > 0 && cardIndex % columns != 0) {
                cardIndex - 1
            } else {
                null
            }
            if (targetIndex != null) {
                // Cancels any pending retry so that only the latest press's target is pursued. The
                // finished job stays in the slot; moveFocusDown checks only isActive, so a
                // completed job does not block it.
                moveController.scope?.cancel()
                moveController.scope = scope.launch {
                    requestFocusWithRetry(
                        targetIndex,
                        cardIndex,
                        focusRequesters,
                        focusRequester,
                        hasFocus,
                        gridState,
                        direction,
                        GridDirection.LEFT,
                    )
                }
                return true
            }
            return onRowStart()
        }

        // Moves focus one row up in a grid with the given column count. In the first row (e.g.
        // cardIndex 2 with 4 columns) the press goes to onRowStart instead (the grid's header).
        // Like moving left, a new press cancels the running retry, so the latest press wins.
        @JvmStatic
        fun tryRequestFocusUp(
            cardIndex: Int,
            columns: Int,
            focusRequesters: (Int) -> Any?,
            focusRequester: (Any) -> FocusRequester?,
            onRowStart: () -> Boolean,
            moveController: JobHolder2,
            hasFocus: () -> Boolean,
            scope: CoroutineScope,
            gridState: LazyGridState,
            direction: String,
        ): Boolean {
            // With 4 columns, card 6 targets 2, while cards 0 to 3 have no row above. A column
            // count of 0 always defers to onRowStart.
            val targetIndex = if (columns > 0 && cardIndex >= columns) cardIndex - columns else null
            if (targetIndex != null) {
                moveController.scope?.cancel()
                moveController.scope = scope.launch {
                    requestFocusWithRetry(
                        targetIndex,
                        cardIndex,
                        focusRequesters,
                        focusRequester,
                        hasFocus,
                        gridState,
                        direction,
                        GridDirection.UP,
                    )
                }
                return true
            }
            return onRowStart()
        }

        // Returns null once focus has moved elsewhere, true on success and false when all attempts failed.
        suspend fun requestFocusBurst(
            gridIndex: Int,
            focusRequesters: (Int) -> Any?,
            focusRequester: (Any) -> FocusRequester?,
            isFocusRequestInProgress: () -> Boolean,
            onRequesterMissing: suspend () -> Unit,
        ): Boolean? {
            // Makes at most 8 attempts. The first runs at once, and each later one waits for the
            // next frame. If no frame arrives within 100 ms, the burst ends with false without
            // trying the remaining attempts.
            for (attempt in 0 until 8) {
                if (!isFocusRequestInProgress()) {
                    return null
                }
                if (attempt > 0) {
                    withTimeoutOrNull(100L) { withFrameNanos { } } ?: return false
                }
                // Checked again after the frame wait, because focus may have moved during it.
                if (!isFocusRequestInProgress()) {
                    return null
                }
                val requester = focusRequesters(gridIndex)?.let { focusRequester(it) }
                // A missing requester uses up one attempt. onRequesterMissing runs, for example to
                // scroll the target into view, and the next frame tries again. A requester that
                // appears on the fourth frame succeeds on attempt 3.
                if (requester == null) {
                    onRequesterMissing()
                    continue
                }
                val focused = try {
                    requester.requestFocus()
                } catch (e: IllegalStateException) {
                    false
                }
                if (focused) {
                    return true
                }
            }
            return false
        }

        // Appends a time-zone-ID directive directly to the builder's underlying format structure,
        // through members opened by the file's Suppress.
        fun installDefaults(builder: kotlinx.datetime.format.DateTimeComponentsFormat.Builder) {
            builder.actualBuilder.add(kotlinx.datetime.internal.format.BasicFormatStructure(kotlinx.datetime.format.TimeZoneIdDirective()))
        }

        // In single mode, a press of second while first is selected clears the selection (null).
        // No press keeps the current choice, and any other press becomes the choice. In multi
        // mode, the pressed value is removed and the first remaining element in set order is
        // returned: {A, B} with A pressed gives B.
        fun <E : Enum<E>> resolveSelection(
            selected: Set<E>,
            first: E,
            second: E,
            pressed: E?,
            singleSelection: Boolean,
        ): E? {
            if (singleSelection) {
                val current = if (selected.contains(first)) {
                    first
                } else if (selected.contains(second)) {
                    second
                } else {
                    null
                }
                if (current == first && pressed == second) {
                    return null
                }
                if (pressed == null) {
                    return current
                }
                return pressed
            }
            return (if (pressed != null) (selected - pressed).toList() else selected).firstOrNull()
        }

        // The returned set is immutable; adding or removing throws UnsupportedOperationException.
        fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

        // Skips a field's payload. For an extended header, readSize has already consumed the size
        // int, so the skip starts after it.
        fun Parcel.skipUnknownField(header: Int) {
            val size = readSize(header)
            setDataPosition(dataPosition() + size)
        }

        // Runs block directly in the current call stack, with coroutine as its continuation, and
        // returns its result without dispatching. It returns COROUTINE_SUSPENDED when the result
        // is not available yet.
        fun <T> startUndispatchedOrReturn(
            coroutine: ScopeCoroutine<T>,
            receiver: ScopeCoroutine<T>,
            block: suspend ScopeCoroutine<T>.() -> T,
        ): Any? {
            // A throw from block is wrapped instead of propagating, so it passes through the same
            // completion path as a normal result.
            val result = try {
                @Suppress("UNCHECKED_CAST")
                (block as (ScopeCoroutine<T>, Continuation<T>) -> Any?).invoke(receiver, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // Completes the coroutine with the result. If child coroutines are still running,
            // completion finishes later and the caller sees a suspension.
            val state = coroutine.makeCompletingOnce(result)
            if (state === COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            coroutine.afterCompletionUndispatched()
            if (state is CompletedExceptionally) {
                // A failure is rethrown in the caller's frame only after the completion step above
                // has run.
                throw state.cause
            }
            // unboxState removes the coroutine library's internal wrapper from a successful
            // result.
            return state.unboxState()
        }

        // Always throws, so it can stand as the lazy message of a require.
        fun throwUnsupportedType(type: String): Nothing {
            val doNotUseOverload = "If you wish to display this $type, use androidx.compose.foundation.Image."
            throw IllegalArgumentException("Unsupported type: $type. $doNotUseOverload")
        }

        // Builds an InsertStreamCallable for the profile and schema version and runs it on the
        // live-stream DAO's database. Passing true to CoroutinesRoom.execute runs it inside one
        // Room transaction, and the caller suspends until it finishes.
        suspend fun triggerSync(
            repository: PlaylistCacheRepository,
            profileId: String,
            schemaVersion: Int,
            ignoreChecksum: Boolean,
            workerClassName: String?,
            tag: String?,
            forceSync: Boolean = false,
        ) {
            val dao = repository.liveStreamDao
            val worker = InsertStreamCallable(
                dao,
                ignoreChecksum,
                forceSync,
                workerClassName,
                tag,
                null,
                false,
                null,
                false,
                null,
                profileId,
                schemaVersion,
            )
            androidx.room.CoroutinesRoom.execute(dao.database, true, worker)
        }

        // Reads an object's header and returns the position where the object ends. start is taken
        // after the size, so an extended header's size int is excluded. Example: start 8 and size
        // 20 give end 28, which throws if dataSize is 24.
        fun Parcel.readObjectHeader(): Int {
            val header = readInt()
            val parcelSize = readSize(header)
            val start = dataPosition()
            val type = (header and 65535).toChar()
            // Any type in the low 16 bits other than the fixed object marker is rejected.
            if (type != 20293.toChar()) {
                throw SafeParcelReader.ParseException(
                    "Expected object header. Got 0x${Integer.toHexString(header)}",
                    this,
                )
            }
            val end = start + parcelSize
            // end < start catches int overflow from an oversized size; end > dataSize catches a
            // size larger than the remaining parcel.
            return if (end < start || end > dataSize()) {
                throw SafeParcelReader.ParseException("Size read is invalid start=$start end=$end", this)
            } else {
                end
            }
        }


        // Only the top-level type "text", matched case-insensitively, gets the charset parameter.
        // For example, application/json is returned unchanged.
        fun ContentType.withCharset(charset: Charset): ContentType {
            return if (contentType.lowercase(Locale.ROOT) == "text") {
                withParameter("charset", charset.name())
            } else {
                this
            }
        }

        // frameTimeMillis is read only on API 36 and later; older versions report 0.
        fun BackEvent.toBackEventData(): BackEventCompat {
            return BackEventCompat(
                touchX = touchX,
                touchY = touchY,
                progress = progress,
                swipeEdge = swipeEdge,
                frameTimeMillis = if (Build.VERSION.SDK_INT >= 36) androidx.activity.Api36Impl.frameTimeMillis(this) else 0L,
            )
        }

        // Shared by the fixed-size readers. readSize also consumes an extended size int, and the
        // error shows the actual size in decimal and hex.
        fun Parcel.enforceSize(rawSize: Int, expected: Int) {
            val actual = readSize(rawSize)
            if (actual != expected) {
                throw SafeParcelReader.ParseException(
                    "Expected size $expected got $actual (0x${Integer.toHexString(actual)})",
                    this,
                )
            }
        }

        // The button's interactionSource feeds the focused flag. Colours switch to
        // primary/onPrimary while it has focus and to surfaceVariant/onSurfaceVariant otherwise.
        @Composable
        fun SignOutSection(
            onSignOutClicked: () -> Unit,
            modifier: Modifier,
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            val focused by interactionSource.collectIsFocusedAsState()
            val containerColor = if (focused) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.surfaceVariant
            }
            val contentColor = if (focused) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
            Button(
                onClick = onSignOutClicked,
                modifier = modifier,
                colors = ButtonDefaults.buttonColors(
                    containerColor = containerColor,
                    contentColor = contentColor,
                ),
                interactionSource = interactionSource,
            ) {
                SignOutButtonContent()
            }
        }

        // Runs inside the job launched by the move functions. It scrolls the target into view if
        // needed, then retries focus in a burst, and logs one outcome: success, rejection after
        // the burst, or abort.
        suspend fun requestFocusWithRetry(
            gridIndex: Int,
            cardIndex: Int,
            focusRequesters: (Int) -> Any?,
            focusRequester: (Any) -> FocusRequester?,
            isFocusRequestInProgress: () -> Boolean,
            gridState: LazyGridState,
            direction: String,
            nav: GridDirection,
        ) {
            // Stops before any scroll if the source card has already lost focus.
            if (!isFocusRequestInProgress()) {
                logRequestFocusAborted(direction, nav, cardIndex, gridIndex)
                return
            }

            // Non-null only if a scroll actually happened; the offset is kept for the DOWN branch
            // below.
            var scrollOffset: Int? = findFocusTarget(gridState, gridIndex, cardIndex, nav)
            var attempt = 0
            val attempted = requestFocusBurst(
                gridIndex,
                focusRequesters,
                focusRequester,
                isFocusRequestInProgress,
            ) {
                // Each missing requester triggers another scroll attempt. A null result keeps the
                // earlier offset instead of erasing it.
                attempt++
                scrollOffset = findFocusTarget(gridState, gridIndex, cardIndex, nav) ?: scrollOffset
            }
            if (attempted == true) {
                FocusLogger.logFocusRequest("requestFocus", "gridItem[$gridIndex]", "$direction.${nav.name}", null)
                return
            }

            // Runs after any unsuccessful burst, including an aborted one. For DOWN, if a scroll
            // happened, it scrolls the source card to the recorded offset, bounded by 1 second.
            if (nav == GridDirection.DOWN) {
                val offset = scrollOffset
                if (offset != null) {
                    withTimeoutOrNull(1000L) {
                        gridState.scrollToItem(cardIndex, offset)
                    }
                }
            }

            // false with focus still owned means every attempt failed, so a rejection is logged. A
            // null burst result, or focus lost by now, falls through to the abort log.
            if (attempted != null && isFocusRequestInProgress()) {
                FocusLogger.logFocusRequest(
                    "requestFocusRejected",
                    "gridItem[$gridIndex]",
                    "$direction.${nav.name}",
                    null,
                )
                FocusLogger.logStateChange(
                    "grid ${nav.name} unresolved: attach-then-focus retry exhausted",
                    direction,
                    "cardIndex=$cardIndex targetIndex=$gridIndex",
                    null,
                )
                return
            }

            logRequestFocusAborted(direction, nav, cardIndex, gridIndex)
        }

        // Throws IllegalStateException through error() for any encoder that is not JSON-based.
        fun Encoder.requireJsonEncoder() {
            if (this !is JsonEncoder) {
                error(
                    "This serializer can be used only with Json format." +
                        "Expected Encoder to be JsonEncoder, got " + this::class
                )
            }
        }

        // Returns the same decoder cast to JsonDecoder, or throws IllegalStateException.
        fun Decoder.requireJsonDecoder(): JsonDecoder {
            return this as? JsonDecoder ?: throw IllegalStateException(
                "This serializer can be used only with Json format." +
                    "Expected Decoder to be JsonDecoder, got " + this::class
            )
        }

        // Scrolls the target item into view when it is not placed; returns the offset used, or null.
        suspend fun findFocusTarget(
            gridState: LazyGridState,
            gridIndex: Int,
            cardIndex: Int,
            nav: GridDirection,
        ): Int? {
            // A negative index never scrolls.
            if (gridIndex < 0) {
                return null
            }
            val layoutInfo = gridState.layoutInfo

            val visibleItems = layoutInfo.visibleItemsInfo
            // An already placed target needs no scroll, so null also means nothing moved.
            if (visibleItems.any { it.index == gridIndex }) {
                return null
            }

            // For DOWN, the offset is the source card's y offset negated: a card at y=120 gives
            // -120. If the source card is not visible, nothing is scrolled. Other directions use
            // offset 0.
            val scrollOffset = if (nav == GridDirection.DOWN) {
                val currentItem = layoutInfo.visibleItemsInfo.firstOrNull { it.index == cardIndex } ?: return null
                -currentItem.offset.y
            } else {
                0
            }

            // A scroll that does not finish within 1 second returns null, as if nothing scrolled.
            val scrolled = withTimeoutOrNull(1000L) {
                gridState.scrollToItem(gridIndex, scrollOffset)
            }
            return if (scrolled != null) scrollOffset else null
        }

        // The builder must actually be a SetBuilder, or the cast throws ClassCastException.
        // backing.build() makes the backing map read-only. A non-empty builder is then returned as
        // the set itself, and an empty one is swapped for the shared empty SetBuilder.
        fun <E> build(builder: MutableSet<E>): Set<E> {
            val setBuilder = builder as SetBuilder<E>
            val backing: MapBuilder<E, *> = setBuilderBacking(setBuilder)
            backing.build()
            if (backing.size > 0) {
                return setBuilder
            }
            return setBuilderEmpty()
        }

        // Collects canonical roots, in order: internal files, the external Movies directories, and
        // the external app directories of each volume. getExternalFilesDirs returns null entries
        // for unavailable storage, which are dropped.
        fun getAllowedRoots(context: Context): List<String> = buildList {
            add(context.filesDir.canonicalPath)
            for (file in context.getExternalFilesDirs(Environment.DIRECTORY_MOVIES).filterNotNull()) {
                add(file.canonicalPath)
            }
            for (file in context.getExternalFilesDirs(null).filterNotNull()) {
                add(file.canonicalPath)
            }
        }

        // Starts at start and steps with nextTimelineMark, keeping only marks before end. The
        // result is empty when start >= end.
        fun timelineMarks(start: Long, end: Long): List<Long> =
            generateSequence(start) { nextTimelineMark(it) }
                .takeWhile { it < end }
                .map { it.coerceAtMost(end) }
                .toList()

        // Places programs on a minute axis of totalMinutes across the window. Each item carries
        // the empty gap before it and its width. Example, 60-minute window: A spanning 0-30 gets
        // gap 0 and width 30. B spanning 20-90 is clipped to 60 and starts at the cursor 30, so it
        // gets gap 0 and width 30, with trailing 0.
        fun layoutPrograms(
            programs: List<ChannelProgram>,
            windowStart: Long,
            windowEnd: Long,
            totalMinutes: Float,
            now: Long,
        ): ProgramLayoutResult {
            // Drops programs with a zero time or a non-positive length. Sorting by start keeps the
            // cursor moving forward only.
            val validPrograms = programs.filter {
                it.startTime != 0L && it.endTime != 0L && it.endTime > it.startTime
            }.sortedBy { it.startTime }
            var cursor = 0.0f
            val items = buildList {
                var index = 0
                for (program in validPrograms) {
                    val visibleStart = maxOf(program.startTime, windowStart)
                    val end = program.endTime
                    val visibleEnd = minOf(end, windowEnd)
                    // Programs lying wholly outside the window produce no item.
                    if (visibleEnd > visibleStart) {
                        val startMinutes = ((visibleStart - windowStart) / 60000.0f).coerceIn(0.0f, totalMinutes)
                        val endMinutes = ((visibleEnd - windowStart) / 60000.0f).coerceIn(0.0f, totalMinutes)
                        // An overlapping program starts where the previous item ended instead of
                        // at its own time.
                        val offset = maxOf(startMinutes, cursor)
                        // A program fully covered by earlier items is dropped without using an
                        // index, so indexes stay consecutive.
                        if (!(endMinutes <= offset)) {
                            // A program starting at minute 40 after a cursor at 30 gets a
                            // 10-minute gap.
                            val gap = (offset - cursor).coerceAtLeast(0.0f)
                            val width = endMinutes - offset
                            // Live status uses the program's unclipped start and end, not the
                            // visible span.
                            val isLive = now < end && program.startTime <= now
                            add(ProgramLayoutDescriptor(program, gap, width, index, isLive))
                            index++
                            cursor = endMinutes
                        }
                    }
                }
            }
            // Blank space after the last item, such as 15 minutes if the last item ends at minute
            // 45 of a 60-minute window.
            val trailing = (totalMinutes - cursor).coerceAtLeast(0.0f)
            return ProgramLayoutResult(items, trailing, items.isNotEmpty())
        }

        // Returns null when the charset parameter is missing, or when Charset.forName rejects the
        // name as illegal or unsupported; both are IllegalArgumentException subclasses.
        fun ContentType.charsetOrNull(): Charset? {
            val name = parameter("charset") ?: return null
            return try {
                Charset.forName(name)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        // Accepts 2 through 36 inclusive, the same range that Character.MIN_RADIX and MAX_RADIX
        // define.
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        // One source unit is first converted into target units. If at least one fits (seconds to
        // milliseconds gives 1000), the value is multiplied. A finer source truncates to 0
        // (milliseconds to seconds), so the value is instead divided by 1000 source units per
        // target unit.
        fun convertDurationUnit(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            val sourceInTargets = targetUnit.toTimeUnit().convert(1L, sourceUnit.toTimeUnit())
            if (sourceInTargets > 0L) {
                return value * sourceInTargets
            }
            return value / sourceUnit.toTimeUnit().convert(1L, targetUnit.toTimeUnit())
        }

        // TimeUnit.convert truncates toward zero and clamps to Long.MIN_VALUE or Long.MAX_VALUE on
        // overflow.
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        fun convertDurationUnitOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        // Looks for a content provider that answers the emoji-font intent and belongs to a system
        // app. It builds a font request from that provider's authority, package and signing
        // certificates. It returns null when no provider qualifies or the package cannot be found.
        fun createEmojiCompatConfig(context: Context): FontRequestEmojiCompatConfig? {
            // The API 28 helper variant is used on Android 9 and later.
            val helper = if (Build.VERSION.SDK_INT >= 28) {
                DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
            } else {
                DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
            }
            val packageManager = context.packageManager
            // A null package manager fails here with the given message.
            Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var providerInfo: ProviderInfo? = null
            // Takes the first system-flagged match in the package manager's result order;
            // non-system providers are skipped.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val info = resolveInfo.providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    providerInfo = info
                    break
                }
            }
            val fontRequest = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    val signatures = helper.getSigningSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // All signatures go in as a single certificate set, the only entry of the
                    // outer list.
                    FontRequest(authority, packageName, "emojicompat-emoji-font", listOf(certificates))
                } catch (e: PackageManager.NameNotFoundException) {
                    // The package vanished between the query and the signature lookup; this is
                    // logged at wtf level and no config is built.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (fontRequest != null) FontRequestEmojiCompatConfig(context, fontRequest) else null
        }

        // A size of 0 returns null without reading. Otherwise the position is reset to start plus
        // size after the creator runs, whatever the creator consumed, so unread extra bytes are
        // skipped.
        fun <T : Parcelable> Parcel.readParcelableField(header: Int, creator: Parcelable.Creator<T>): T? {
            val size = readSize(header)
            val position = dataPosition()
            if (size == 0) {
                return null
            }
            val parcelable = creator.createFromParcel(this)
            setDataPosition(position + size)
            return parcelable
        }

        // Same size-bounded pattern as readParcelableField: null for size 0, and the position
        // always ends at start plus size.
        fun Parcel.readStringField(header: Int): String? {
            val size = readSize(header)
            val position = dataPosition()
            if (size == 0) {
                return null
            }
            val value = readString()
            setDataPosition(position + size)
            return value
        }

        // Same size-bounded pattern for a typed array; the creator builds each element.
        fun <T> Parcel.readTypedArrayField(header: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val size = readSize(header)
            val position = dataPosition()
            if (size == 0) {
                return null
            }
            val array = createTypedArray(creator)
            setDataPosition(position + size)
            return array
        }

        // The match is half-open at the end: a program running 10:00 to 10:30 matches 10:00 but
        // not 10:30. The first match in list order wins.
        fun findProgramAt(time: Long, programs: List<ChannelProgram>): ChannelProgram? {
            return programs.firstOrNull { time < it.endTime && it.startTime <= time }
        }

        // URLEncoder form-encodes a space as '+'. Replacing it gives "%20". A literal '+' in the
        // input was already encoded as "%2B", so it is not affected.
        fun urlEncode(value: String): String {
            val encoded = URLEncoder.encode(value, StandardCharsets.UTF_8.name())
            return encoded.replace("+", "%20", false)
        }
    }
}

/** WorkManager's DATABASE_EXTRA_FILES (WorkDatabasePathHelper.kt): a private file-level val, read by reflection. */
private fun workDatabaseExtraFiles(): Array<String> =
    Class.forName("androidx.work.impl.WorkDatabasePathHelperKt").getDeclaredField("DATABASE_EXTRA_FILES")
        .apply { isAccessible = true }.get(null) as Array<String>

/** WorkManager's TAG of WorkDatabasePathHelper.kt: a private file-level val, read by reflection. */
private fun workDatabasePathHelperTag(): String =
    Class.forName("androidx.work.impl.WorkDatabasePathHelperKt").getDeclaredField("TAG")
        .apply { isAccessible = true }.get(null) as String

/**
 * SetBuilder.backing: a private field of the stdlib's SetBuilder, read by reflection. The caller
 * names the result's type: Kotlin loses the members of an internal stdlib class a function returns.
 */
private fun <E> setBuilderBacking(builder: SetBuilder<E>): MapBuilder<E, *> =
    SetBuilder::class.java.getDeclaredField("backing").apply { isAccessible = true }.get(builder) as MapBuilder<E, *>

/** SetBuilder.Empty: the companion's private shared empty set, a static field of SetBuilder, read by reflection. */
private fun setBuilderEmpty(): SetBuilder<Nothing> =
    SetBuilder::class.java.getDeclaredField("Empty").apply { isAccessible = true }.get(null) as SetBuilder<Nothing>
