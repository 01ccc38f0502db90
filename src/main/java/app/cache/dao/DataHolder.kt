package app.cache.dao

import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioStage
import app.audio.RateStage
import app.audio.SilenceTrimmer
import app.audio.StageFormat
import app.crypto.ByteSequence
import app.crypto.GcmKey
import app.crypto.GcmParameters
import app.crypto.GcmVariant
import app.database.Queries
import app.database.QueryExecution
import app.database.QueryStatement
import app.database.Statements
import app.emoji.EmojiCallback
import app.emoji.EmojiGlyph
import app.emoji.EmojiMatcher
import app.emoji.EmojiNode
import app.emoji.EmojiReplacementSpan
import app.emoji.ExclusionCallback
import app.emoji.GlyphChecker
import app.emoji.SpanFactory
import app.logging.LogConfig
import app.logging.LogLevel
import app.media.HttpStreamSource
import app.media.StreamFormat
import app.media.StreamRequest
import app.media.StreamSource
import app.media.StreamSourceFactory
import app.net.CallFactory
import app.paging.IdleLoadState
import app.paging.PageLoadState
import app.paging.PageLoadStates
import app.paging.PageLoadType
import app.paging.PagingTask
import app.prefs.PreferenceSettings
import app.prefs.PreferenceStore
import app.prefs.PropertyMap
import app.prefs.ReadValueBlock
import app.prefs.SettingsFactory
import app.prefs.StoreDispatchers
import app.prefs.WriteValueBlock
import app.session.Session
import app.session.SessionJson
import app.session.SessionLog
import app.ui.ChildBucket
import app.ui.ChildCallback
import app.ui.StateAction
import app.ui.StateCounter
import app.ui.StateOwner
import app.util.Handle
import app.util.Platform
import com.dradevex.data.cache.PlaylistCacheDatabase_Impl
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Suppress("ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UNUSED_EXPRESSION",
    "unused", "UNCHECKED_CAST"
)
/**
 * Holds three untyped slots whose meaning depends on kind, set by the constructor used: 0 cache
 * database, 2 child callback, 3 emoji metadata, 4 state owner, 5 call factory, 7 audio stages, 8
 * session store, 9 stream data. Methods cast the slots to fixed types, so calling one on a holder
 * of another kind throws ClassCastException.
 */
class DataHolder : StreamSourceFactory {

    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * Every kind but 6 starts with all three slots at the incomplete load state, one per load
     * type.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Kind 6 keeps its slots empty.
        if (kind != 6) {
            val incomplete = IdleLoadState.incomplete
            primary = incomplete
            secondary = incomplete
            tertiary = incomplete
        }
    }

    /**
     * Needs parameters in primary and key material in secondary. Tertiary is the id requirement,
     * which must be present exactly when the variant is not NO_PREFIX.
     */
    @Throws(GeneralSecurityException::class)
    fun build(): GcmKey {
        val parameters = primary as GcmParameters?
        if (parameters != null) {
            val keyMaterial = secondary as Handle?
            if (keyMaterial != null) {
                val length = (keyMaterial.value as ByteSequence).bytes.size
                // Key material length must equal the parameters' key size, e.g. 16 bytes for a key
                // size of 16.
                if (parameters.keySize != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = GcmVariant.NO_PREFIX
                val variant = parameters.variant
                if (variant != noPrefix && tertiary as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && tertiary as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                if (variant == noPrefix) {
                    ByteSequence.copyOf(ByteArray(0))
                } else if (variant == GcmVariant.ZERO_PREFIX) {
                    // Five bytes: 0, then the id big-endian, so id 258 gives 00 00 00 01 02.
                    ByteSequence.copyOf(ByteBuffer.allocate(5).put(0.toByte()).putInt(tertiary as Int).array())
                } else {
                    if (variant != GcmVariant.ONE_PREFIX) {
                        throw IllegalStateException("Unknown AesGcmParameters.Variant: " + (primary as GcmParameters).variant)
                    }
                    // Same layout with marker 1, so id 258 gives 01 00 00 01 02.
                    ByteSequence.copyOf(ByteBuffer.allocate(5).put(1.toByte()).putInt(tertiary as Int).array())
                }
                return GcmKey()
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Refresh, prepend and append map to primary, secondary and tertiary; setStore uses the same
     * mapping.
     */
    fun getStore(loadType: PageLoadType): PageLoadState? = when (loadType) {
        PageLoadType.REFRESH -> primary as PageLoadState?
        PageLoadType.PREPEND -> secondary as PageLoadState?
        PageLoadType.APPEND -> tertiary as PageLoadState?
    }

    fun setStore(loadType: PageLoadType, store: PageLoadState?): Unit = when (loadType) {
        PageLoadType.REFRESH -> {
            primary = store
        }
        PageLoadType.PREPEND -> {
            secondary = store
        }
        PageLoadType.APPEND -> {
            tertiary = store
        }
    }

    /**
     * Clears and refills under the map's lock, so no thread synchronizing on it sees a
     * half-replaced map; the snapshot is reset to null too.
     */
    fun replaceCache(map: Map<*, *>) {
        val properties = primary as PropertyMap
        synchronized(properties) {
            properties.snapshot = null
            (properties.values as HashMap<Any?, Any?>).clear()
            (properties.values as HashMap<Any?, Any?>).putAll(map)
        }
    }

    fun saveStates(): PageLoadStates =
        PageLoadStates(primary as PageLoadState?, secondary as PageLoadState?, tertiary as PageLoadState?)

    fun restoreStates(states: PageLoadStates) {
        primary = states.refresh
        tertiary = states.append
        secondary = states.prepend
    }

    // The low two bits of the glyph state cache the lookup: 1 means missing, 2 means present.
    fun updateGlyphState(sequence: CharSequence, start: Int, end: Int, state: EmojiGlyph): Boolean {
        // Checks the font only when neither low bit is set; later calls return the cached answer.
        if ((state.glyphState and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val table = state.table()
            val slot = table.offset(8)
            if (slot != 0) {
                (table.buffer as ByteBuffer).getShort(slot + table.position)
            }
            val builders = GlyphChecker.builders
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            // The thread-local builder is reused per thread, so its length is reset before copying
            // [start, end).
            val builder = builders.get()
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val paint = checker.paint
            val text = builder.toString()
            val version = Platform.version
            val hasGlyph = paint.hasGlyph(text)
            val flags = state.glyphState and 4
            // Bit 4 survives: a state of 4 becomes 6 with a glyph and 5 without.
            state.glyphState = if (hasGlyph) flags or 2 else flags or 1
        }
        return (state.glyphState and 3) == 2
    }

    /**
     * Returns null when nothing is stored, when the stored JSON is null, or when decoding fails;
     * failures are logged at ERROR when the configured minimum level allows.
     */
    suspend fun loadSession(): Session? {
        val store = tertiary as PreferenceStore
        val block = ReadValueBlock(store, primary as String)
        val stored = withContext(store.dispatcher as CoroutineDispatcher, block)
        if (stored != null) {
            try {
                val json = secondary as Json
                return json.decodeFromString(Session.serializer().nullable, stored)
            } catch (e: Exception) {
                val logger = SessionLog.logger
                val level = LogLevel.ERROR
                if (level >= LogConfig.minLevel) {
                    logger.log(level, e, "Failed to load session")
                }
                return null
            }
        }
        return null
    }

    /**
     * Encodes on the caller's thread, then writes under the key in primary on the store's
     * dispatcher.
     */
    suspend fun saveSession(session: Session) {
        val json = secondary as Json
        val encoded = json.encodeToString(Session.serializer(), session)
        val store = tertiary as PreferenceStore
        val block = WriteValueBlock(store, primary as String, encoded)
        withContext(store.dispatcher as CoroutineDispatcher, block)
    }

    suspend fun loadDetails(vodId: Int, credentialId: String): Any? {
        val pool = QueryStatement.pool
        val statement = Queries.acquire("SELECT * FROM vod_details WHERE credentialId = ? AND vodId = ? LIMIT 1", 2)
        // Bind indexes are 1-based and follow placeholder order: credentialId first, vodId second.
        statement.bind(credentialId, 1)
        val signal = Statements.bindWithSignal(statement, 2, vodId)
        val callable = VodDetailLoader(this, statement, 0)
        return QueryExecution.execute(primary as PlaylistCacheDatabase_Impl, signal, callable)
    }

    fun getChildView(i: Int): View? {
        return ((primary as ChildCallback).view as RecyclerView).getChildAt(i)
    }

    fun getChildCount2(): Int {
        return ((primary as ChildCallback).view as RecyclerView).childCount
    }

    /**
     * For kind 5 tertiary is never assigned, so the user agent is null.
     */
    override fun createSource(): StreamSource {
        val userAgent = tertiary as String?
        val callFactory = secondary as CallFactory?
        val properties = primary as PropertyMap?
        return HttpStreamSource(callFactory, userAgent, properties)
    }

    /**
     * Only kind 2 holds a bucket and a hidden list in secondary and tertiary.
     */
    override fun toString(): String = when (kind) {
        2 -> (secondary as ChildBucket).toString() + ", hidden list:" + (tertiary as ArrayList<*>).size
        else -> super.toString()
    }

    /**
     * Matches emoji sequences in [start, end) against the metadata trie and passes each match to
     * callback. It stops after maxCount matches or when callback returns false. Without
     * replaceAll, matches the font already draws are skipped and not counted. Returns
     * callback.result().
     */
    fun segmentEmoji(
        sequence: CharSequence, start: Int, end: Int,
        maxCount: Int,
        replaceAll: Boolean,
        callback: EmojiCallback
    ): Any? {
        val matcher = EmojiMatcher((secondary as MetadataSource).root as EmojiNode)
        var index = start
        // Reads the code point at start before checking the range, so start must index into
        // sequence.
        var codePoint = Character.codePointAt(sequence, index)
        var keepGoing = true
        var count = 0
        segments@ while (true) {
            val segmentStart = index
            while (index < end && count < maxCount && keepGoing) {
                val children = matcher.node.children
                val next = if (children == null) null else children.get(codePoint)
                val action: Int
                // Actions: 1 means no match, 2 means consume the code point, 3 means a match ended
                // before it.
                if (matcher.state != 2) {
                    if (next == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.node = next
                        matcher.depth = 1
                        action = 2
                    }
                } else if (next != null) {
                    matcher.node = next
                    matcher.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    // Text variation selector ends the match.
                    matcher.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val node = matcher.node
                    if (node.glyph != null) {
                        // A single code point counts as emoji only when it prefers emoji style.
                        if (matcher.depth == 1) {
                            if (!matcher.prefersEmojiStyle()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.flushNode = matcher.node
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.flushNode = node
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    // Emoji variation selector continues the match.
                    action = 2
                }
                matcher.lastCodePoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        if (!replaceAll && updateGlyphState(sequence, segmentStart, index, matcher.flushNode.glyph)) {
                            // Index is not advanced, so the code point after the match starts the
                            // next segment.
                            continue@segments
                        }
                        keepGoing = callback.handle(sequence, segmentStart, index, matcher.flushNode.glyph)
                        count++
                        continue@segments
                    }
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                // After a failed match, scanning restarts one code point after segmentStart; a
                // failed sequence starting at 0 with a surrogate pair resumes at 2.
                index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index)
                }
                continue@segments
            }
            // Handles a match still open when the range ends, under the same rules as inside the
            // loop.
            if (matcher.state == 2 && matcher.node.glyph != null && (matcher.depth > 1 || matcher.prefersEmojiStyle())
                && count < maxCount && keepGoing
                && (replaceAll || !updateGlyphState(sequence, segmentStart, index, matcher.node.glyph))) {
                callback.handle(sequence, segmentStart, index, matcher.node.glyph)
            }
            return callback.result()
        }
    }

    /**
     * Kind 4.
     */
    constructor(owner: StateOwner) {
        kind = 4
        primary = StateCounter(0)
        secondary = PagingTask(7)
        tertiary = StateAction(22, this, owner)
    }

    /**
     * Kind 8. A value under the default key moves to a custom key only when the custom key is
     * empty; otherwise both values stay.
     */
    constructor(settings: PreferenceSettings = SettingsFactory.create(), key: String = "session") {
        kind = 8
        val json = SessionJson.json
        primary = key
        secondary = json
        if (key != "session") {
            // Moves a session stored under the default key to the custom key.
            val legacy = settings.getStringOrNull("session")
            val current = settings.getStringOrNull(key)
            if (legacy != null && current == null) {
                settings.putString(key, legacy)
                settings.remove("session")
            }
        }
        val dispatcher = StoreDispatchers.dispatcher
        tertiary = PreferenceStore(settings, dispatcher)
    }

    constructor(database: PlaylistCacheDatabase_Impl) {
        kind = 0
        primary = database
        secondary = EntityUpserter(database, 11)
        StreamSource(database, 9)
        StreamSource(database, 10)
        tertiary = StreamSource(database, 11)
    }

    constructor(callback: ChildCallback) {
        kind = 2
        primary = callback
        secondary = ChildBucket()
        tertiary = ArrayList<Any?>()
    }

    /**
     * Kind 5. Tertiary stays null, which createSource reads as no user agent.
     */
    constructor(callFactory: CallFactory) {
        kind = 5
        secondary = callFactory
        primary = PropertyMap(11)
    }

    /**
     * Kind 9 built from raw bytes, with no extras.
     */
    constructor(bytes: ByteArray, format: StreamFormat) {
        kind = 9
        primary = bytes
        secondary = null
        tertiary = format
    }

    /**
     * Kind 9 built from a request's data and extras.
     */
    constructor(request: StreamRequest, format: StreamFormat) {
        kind = 9
        primary = request.data
        secondary = request.extras
        tertiary = format
    }

    /**
     * Kind 3. Each excluded code point sequence runs through segmentEmoji with replaceAll and a
     * limit of one match.
     */
    constructor(metadata: MetadataSource, spanFactory: SpanFactory, glyphChecker: GlyphChecker, set: Set<IntArray>) {
        kind = 3
        primary = spanFactory
        secondary = metadata
        tertiary = glyphChecker
        if (!set.isEmpty()) {
            for (codePoints in set) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = ExclusionCallback(1, text, false)
                segmentEmoji(text, 0, text.length, 1, true, callback)
            }
        }
    }

    constructor(stages: Array<AudioStage>) {
        kind = 7
        val silenceTrimmer = SilenceTrimmer()
        val rateStage = RateStage()
        // The rate stage starts at speed and pitch 1.0, with unset formats and a pending sample
        // rate of -1.
        rateStage.speed = 1.0f
        rateStage.pitch = 1.0f
        val notSet = StageFormat.NOT_SET
        rateStage.pendingInputFormat = notSet
        rateStage.pendingOutputFormat = notSet
        rateStage.inputFormat = notSet
        rateStage.outputFormat = notSet
        rateStage.buffer = AudioStage.EMPTY_BUFFER
        rateStage.outputBuffer = rateStage.buffer
        rateStage.pendingSampleRate = -1
        // The chain is the given stages, then the silence trimmer, then the rate stage; 3 stages
        // give 5 slots, with the trimmer at 3 and the rate stage at 4.
        val allStages = arrayOfNulls<AudioStage>(stages.size + 2)
        primary = allStages
        System.arraycopy(stages, 0, allStages, 0, stages.size)
        secondary = silenceTrimmer
        tertiary = rateStage
        allStages[stages.size] = silenceTrimmer
        allStages[stages.size + 1] = rateStage
    }

    companion object {
        /**
         * Deletes a whole emoji span in one key press, only with a collapsed caret and no
         * modifiers held.
         */
        @JvmStatic
        fun deleteSpanOnKey(editable: Editable, keyEvent: KeyEvent, isNewView: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiReplacementSpan::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val start = editable.getSpanStart(span)
                        val end = editable.getSpanEnd(span)
                        // With isNewView the caret must sit at the span start, otherwise at its
                        // end; a caret strictly inside always matches. Only the first matching
                        // span is deleted.
                        if ((isNewView && start == selectionStart) || (!isNewView && end == selectionStart) || (selectionStart > start && selectionStart < end)) {
                            editable.delete(start, end)
                            return true
                        }
                    }
                }
            }
            return false
        }
    }


}
