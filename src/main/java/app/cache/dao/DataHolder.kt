/*
 * Bundles up to three untyped slots (primary, secondary, tertiary) with a kind number, and each
 * constructor fills those slots for one job: an AES-GCM key builder, per-LoadType paging states,
 * HTTP request properties that feed an OkHttp data source, emoji matching over a metadata trie,
 * session storage in settings, a Room lookup, RecyclerView child access or an audio processor
 * chain. Each method casts the slots to the types its job expects, so it only works on an instance
 * built by the matching constructor. The companion's reflection helpers reach library members that
 * are not public.
 */
package app.cache.dao

import android.text.Editable
import android.text.Selection
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.os.Build
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiSpan
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.common.audio.SonicAudioProcessor
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.google.crypto.tink.aead.AesGcmKey
import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.util.Bytes
import com.google.crypto.tink.util.SecretBytes
import com.russhwolf.settings.Settings
import com.russhwolf.settings.coroutines.SuspendSettings
import com.russhwolf.settings.coroutines.toSuspendSettings
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.createDefaultSettings
import io.github.jan.supabase.auth.user.UserSession
import io.github.jan.supabase.logging.LogLevel
import kotlinx.coroutines.Dispatchers
import okhttp3.Call
import app.sync2.SerialTask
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
class DataHolder : DataSource.Factory {

    /**
     * Set by each constructor; only the kind constructor's slot setup and toString read it.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on the constructor, for example AES-GCM parameters, the REFRESH state,
     * request properties, the session key, the database or the stage array.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /**
     * For any kind other than 6, all three slots start at the one NotLoading value read from its
     * static Incomplete field. Until setStore or restoreStates replaces them, getStore returns
     * that value for every LoadType and saveStates can build its result.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Kind 6 keeps its slots empty.
        if (kind != 6) {
            val incomplete = hidden(null, "Incomplete", LoadState.NotLoading::class.java)
            primary = incomplete
            secondary = incomplete
            tertiary = incomplete
        }
    }

    /**
     * Needs primary set to AesGcmParameters and secondary to SecretBytes, with tertiary as an
     * optional Int ID requirement.
     */
    @Throws(GeneralSecurityException::class)
    fun build(): AesGcmKey {
        val parameters = primary as AesGcmParameters?
        if (parameters != null) {
            val keyMaterial = secondary as SecretBytes?
            if (keyMaterial != null) {
                // The length comes from the byte array behind the SecretBytes, so it can be
                // compared with the key size in the parameters.
                val length = (hidden(keyMaterial, "bytes") as Bytes).toByteArray().size
                if (parameters.keySizeBytes != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = AesGcmParameters.Variant.NO_PREFIX
                val variant = parameters.variant
                // The ID must be present exactly when the variant adds a prefix: NO_PREFIX forbids
                // it, and CRUNCHY and TINK require it.
                if (variant != noPrefix && tertiary as Int? == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && tertiary as Int? != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                // ByteBuffer writes big-endian, so an ID of 258 gives the prefix 00 00 00 01 02
                // under CRUNCHY and 01 00 00 01 02 under TINK.
                val outputPrefix = if (variant == noPrefix) {
                    Bytes.copyFrom(ByteArray(0))
                } else if (variant == AesGcmParameters.Variant.CRUNCHY) {
                    Bytes.copyFrom(ByteBuffer.allocate(5).put(0.toByte()).putInt(tertiary as Int).array())
                } else {
                    if (variant != AesGcmParameters.Variant.TINK) {
                        throw IllegalStateException("Unknown AesGcmParameters.Variant: " + (primary as AesGcmParameters).variant)
                    }
                    Bytes.copyFrom(ByteBuffer.allocate(5).put(1.toByte()).putInt(tertiary as Int).array())
                }
                // Calls the four-argument AesGcmKey constructor, which is not public, with the
                // prefix worked out above.
                return newHidden(AesGcmKey::class.java, parameters, keyMaterial, outputPrefix, tertiary as Int?) as AesGcmKey
            }
        }
        // Reached when either the parameters or the key material slot is null.
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * REFRESH, PREPEND and APPEND map to primary, secondary and tertiary, the same mapping
     * setStore, saveStates and restoreStates use.
     */
    fun getStore(loadType: LoadType): LoadState? = when (loadType) {
        LoadType.REFRESH -> primary as LoadState?
        LoadType.PREPEND -> secondary as LoadState?
        LoadType.APPEND -> tertiary as LoadState?
    }

    fun setStore(loadType: LoadType, store: LoadState?): Unit = when (loadType) {
        LoadType.REFRESH -> {
            primary = store
        }
        LoadType.PREPEND -> {
            secondary = store
        }
        LoadType.APPEND -> {
            tertiary = store
        }
    }

    /**
     * Replaces every request property under the lock on the properties object. The cached snapshot
     * is cleared so a later snapshot is rebuilt from the new map.
     */
    fun replaceCache(map: Map<*, *>) {
        val properties = primary as HttpDataSource.RequestProperties
        synchronized(properties) {
            setHidden(properties, "requestPropertiesSnapshot", null)
            (hidden(properties, "requestProperties") as HashMap<Any?, Any?>).clear()
            (hidden(properties, "requestProperties") as HashMap<Any?, Any?>).putAll(map)
        }
    }

    /**
     * The casts are to non-null types, so a null slot makes this throw a NullPointerException.
     */
    fun saveStates(): LoadStates =
        LoadStates(primary as LoadState, secondary as LoadState, tertiary as LoadState)

    fun restoreStates(states: LoadStates) {
        primary = states.refresh
        tertiary = states.append
        secondary = states.prepend
    }

    // The low two bits of the glyph state cache the lookup: 1 means missing, 2 means present.
    fun updateGlyphState(sequence: CharSequence, start: Int, end: Int, state: TypefaceEmojiRasterizer): Boolean {
        // Only a state whose low two bits are 0 is looked up; bit 4 is kept as it was. For
        // example, mCache 4 with a drawable glyph becomes 6, and every later call returns 6 and 3
        // == 2, which is true, without asking the paint again.
        if ((hidden(state, "mCache") as Int and 3) == 0) {
            val checker = tertiary as EmojiCompat.GlyphChecker
            val table = callHidden(state, "getMetadataItem")!!
            val slot = callHidden(table, "__offset", 8) as Int
            if (slot != 0) {
                (hidden(table, "bb", table.javaClass.superclass) as ByteBuffer).getShort(slot + hidden(table, "bb_pos", table.javaClass.superclass) as Int)
            }
            // Reuses the per-thread StringBuilder of DefaultGlyphChecker, creating it on the first
            // call in each thread, so the check does not allocate a new builder each time.
            val builders = hidden(null, "sStringBuilder", Class.forName("androidx.emoji2.text.DefaultGlyphChecker")) as ThreadLocal<StringBuilder>
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get()
            builder.setLength(0)
            // Copies the chars in [start, end), the code points of one matched sequence.
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val paint = hidden(checker, "mTextPaint") as android.text.TextPaint
            val text = builder.toString()
            val version = Build.VERSION.SDK_INT
            // Asks the glyph checker's own TextPaint whether the font draws the whole sequence as
            // one glyph.
            val hasGlyph = paint.hasGlyph(text)
            val flags = hidden(state, "mCache") as Int and 4
            setHidden(state, "mCache", if (hasGlyph) flags or 2 else flags or 1)
        }
        return (hidden(state, "mCache") as Int and 3) == 2
    }

    /**
     * Reads the JSON stored under the key in primary. A missing value returns null, and a decoding
     * failure is logged at ERROR, if the client's default level lets that through, and also
     * returns null.
     */
    suspend fun loadSession(): UserSession? {
        val store = tertiary as SuspendSettings
        val stored = store.getStringOrNull(primary as String)
        if (stored != null) {
            try {
                val json = secondary as Json
                return json.decodeFromString(UserSession.serializer().nullable, stored)
            } catch (e: Exception) {
                val logger = Auth.Companion.logger
                val level = LogLevel.ERROR
                if (level >= SupabaseClient.DEFAULT_LOG_LEVEL) {
                    logger.log(level, e, "Failed to load session")
                }
                return null
            }
        }
        return null
    }

    /**
     * Writes over any session already stored under the same key.
     */
    suspend fun saveSession(session: UserSession) {
        val json = secondary as Json
        val encoded = json.encodeToString(UserSession.serializer(), session)
        val store = tertiary as SuspendSettings
        store.putString(primary as String, encoded)
    }

    /**
     * Takes a two-argument query from Room's pool. credentialId binds to the first placeholder and
     * vodId to the second, in the order of the SQL. CoroutinesRoom runs it with a cancellation
     * signal and outside a transaction (false).
     */
    suspend fun loadDetails(vodId: Int, credentialId: String): Any? {
        val pool = RoomSQLiteQuery.queryPool
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM vod_details WHERE credentialId = ? AND vodId = ? LIMIT 1", 2)
        statement.bindString(1, credentialId)
        statement.bindLong(2, vodId.toLong())
        val signal = createCancellationSignal()
        val callable = VodDetailLoader(this, statement, 0)
        return CoroutinesRoom.execute(primary as PlaylistCacheDatabase_Impl, false, signal, callable)
    }

    /**
     * primary holds an inner-class object, and its this$0 field is its enclosing RecyclerView.
     */
    fun getChildView(i: Int): View? {
        return (hidden(primary!!, "this\$0") as RecyclerView).getChildAt(i)
    }

    fun getChildCount2(): Int {
        return (hidden(primary!!, "this\$0") as RecyclerView).childCount
    }

    /**
     * Each call builds a new OkHttpDataSource that shares the same request properties object, so
     * replaceCache also affects data sources that already exist. A null call factory or user agent
     * is passed through as it is.
     */
    override fun createDataSource(): DataSource {
        val userAgent = tertiary as String?
        val callFactory = secondary as Call.Factory?
        val properties = primary as HttpDataSource.RequestProperties?
        return newHidden(OkHttpDataSource::class.java, callFactory, userAgent, null, properties, null) as DataSource
    }

    override fun toString(): String = when (kind) {
        // Only kind 2 fills tertiary with an ArrayList. Other kinds fall back to the default text.
        2 -> secondary.toString() + ", hidden list:" + (tertiary as ArrayList<*>).size
        else -> super.toString()
    }

    /**
     * Matches emoji sequences in [start, end) against the metadata trie and passes each match to
     * callback. It stops after maxCount matches or when callback returns false. Without
     * replaceAll, matches the font already draws are skipped and not counted. Returns
     * the callback's getResult().
     */
    fun segmentEmoji(
        sequence: CharSequence, start: Int, end: Int,
        maxCount: Int,
        replaceAll: Boolean,
        callback: Any
    ): Any? {
        // Creates a new matcher at the root node of the metadata trie in secondary, so each call
        // starts matching from scratch.
        val matcher = newHidden(Class.forName("androidx.emoji2.text.EmojiProcessor\$ProcessorSm"), callHidden(secondary as MetadataRepo, "getRootNode"), false, null)
        var index = start
        var codePoint = Character.codePointAt(sequence, index)
        var keepGoing = true
        var count = 0
        // Each pass starts one segment at the current index and runs until a match is flushed or
        // the start is skipped.
        segments@ while (true) {
            val segmentStart = index
            // Walks one code point at a time. action 1 drops the segment, 2 goes one node deeper
            // and 3 flushes a finished match.
            while (index < end && count < maxCount && keepGoing) {
                val children = hidden(hidden(matcher, "mCurrentNode")!!, "mChildren") as android.util.SparseArray<*>?
                val next = if (children == null) null else children.get(codePoint)
                val action: Int
                // State 2 means a trie path is currently being followed.
                if (hidden(matcher, "mState") != 2) {
                    if (next == null) {
                        callHidden(matcher, "reset")
                        action = 1
                    } else {
                        setHidden(matcher, "mState", 2)
                        setHidden(matcher, "mCurrentNode", next)
                        setHidden(matcher, "mCurrentDepth", 1)
                        action = 2
                    }
                } else if (next != null) {
                    setHidden(matcher, "mCurrentNode", next)
                    setHidden(matcher, "mCurrentDepth", hidden(matcher, "mCurrentDepth") as Int + 1)
                    action = 2
                } else if (codePoint == 65038) {
                    // Text variation selector ends the match.
                    callHidden(matcher, "reset")
                    action = 1
                } else if (codePoint != 65039) {
                    val node = hidden(matcher, "mCurrentNode")!!
                    if (hidden(node, "mData") != null) {
                        if (hidden(matcher, "mCurrentDepth") == 1) {
                            // A single code point with metadata counts as an emoji only when it
                            // should use emoji presentation. Otherwise the segment is dropped.
                            if (!(callHidden(matcher, "shouldUseEmojiPresentationStyleForSingleCodepoint") as Boolean)) {
                                callHidden(matcher, "reset")
                                action = 1
                            } else {
                                setHidden(matcher, "mFlushNode", hidden(matcher, "mCurrentNode"))
                                callHidden(matcher, "reset")
                                action = 3
                            }
                        } else {
                            setHidden(matcher, "mFlushNode", node)
                            callHidden(matcher, "reset")
                            action = 3
                        }
                    } else {
                        callHidden(matcher, "reset")
                        action = 1
                    }
                } else {
                    // Emoji variation selector continues the match.
                    action = 2
                }
                // Saved so the presentation check can look at the code point that came last.
                setHidden(matcher, "mLastCodepoint", codePoint)
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // A flush does not advance index, so the code point that ended the match
                        // begins the next segment. Without replaceAll, a sequence the font already
                        // draws is skipped and not counted.
                        if (!replaceAll && updateGlyphState(sequence, segmentStart, index, callHidden(matcher, "getFlushMetadata") as TypefaceEmojiRasterizer)) {
                            continue@segments
                        }
                        keepGoing = callHidden(callback, "handleEmoji", sequence, segmentStart, index, callHidden(matcher, "getFlushMetadata")) as Boolean
                        count++
                        continue@segments
                    }
                    // Advances by one or two chars, depending on whether the code point is a
                    // surrogate pair.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(sequence, index)
                    }
                    continue
                }
                // Restarts one code point past the segment start. For example, with "a" followed
                // by an emoji from 0, "a" has no child, so index becomes 1 and the emoji is
                // matched in the next segment.
                index = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart
                if (index < end) {
                    codePoint = Character.codePointAt(sequence, index)
                }
                continue@segments
            }
            // When the range ends inside an open match, that match is still reported if it has
            // metadata and either spans more than one code point or uses emoji presentation, and
            // if the count and callback limits allow it.
            if (hidden(matcher, "mState") == 2 && callHidden(matcher, "getCurrentMetadata") != null && (hidden(matcher, "mCurrentDepth") as Int > 1 || callHidden(matcher, "shouldUseEmojiPresentationStyleForSingleCodepoint") as Boolean)
                && count < maxCount && keepGoing
                && (replaceAll || !updateGlyphState(sequence, segmentStart, index, callHidden(matcher, "getCurrentMetadata") as TypefaceEmojiRasterizer))) {
                callHidden(callback, "handleEmoji", sequence, segmentStart, index, callHidden(matcher, "getCurrentMetadata"))
            }
            // The result is returned even when no match was handed to the callback.
            return callHidden(callback, "getResult")
        }
    }

    /**
     * Kind 4: a frame-end callback queue; the callback runs only while no frame is ongoing.
     */
    constructor(owner: () -> Unit) {
        kind = 4
        // The counter starts at 0, and the queue starts empty.
        primary = newHidden(Class.forName("androidx.compose.runtime.internal.AtomicInt"), 0)
        secondary = newHidden(Class.forName("androidx.compose.runtime.internal.AwaiterQueue"))
        tertiary = SerialTask(22, this, owner)
    }

    @OptIn(SupabaseInternal::class)
    constructor(settings: Settings = createDefaultSettings(), key: String = "session") {
        kind = 8
        // Uses the Json instance the auth library keeps for its settings, so stored sessions keep
        // the same format.
        val json = hidden(null, "settingsJson", Class.forName("io.github.jan.supabase.auth.SettingsSessionManagerKt"))
        primary = key
        secondary = json
        // The move happens only when nothing is stored under the custom key yet, so an existing
        // value there is never overwritten.
        if (key != "session") {
            // Moves a session stored under the default key to the custom key.
            val legacy = settings.getStringOrNull("session")
            val current = settings.getStringOrNull(key)
            if (legacy != null && current == null) {
                settings.putString(key, legacy)
                settings.remove("session")
            }
        }
        val dispatcher = Dispatchers.IO
        // The suspend wrapper runs its settings reads and writes on the IO dispatcher.
        tertiary = settings.toSuspendSettings(dispatcher)
    }

    constructor(database: PlaylistCacheDatabase_Impl) {
        kind = 0
        primary = database
        secondary = EntityUpserter(database, 11)
        StreamSource(database, 9)
        StreamSource(database, 10)
        tertiary = StreamSource(database, 11)
    }

    /**
     * The hidden list starts empty, so toString reports 0 until entries are added.
     */
    constructor(callback: Any) {
        kind = 2
        primary = callback
        secondary = newHidden(Class.forName("androidx.recyclerview.widget.ChildHelper\$Bucket"))
        tertiary = ArrayList<Any?>()
    }

    /**
     * tertiary stays null here, so createDataSource passes a null user agent.
     */
    constructor(callFactory: Call.Factory) {
        kind = 5
        secondary = callFactory
        primary = HttpDataSource.RequestProperties()
    }

    constructor(bytes: ByteArray, format: androidx.media3.common.Format) {
        kind = 9
        primary = bytes
        secondary = null
        tertiary = format
    }

    constructor(request: android.content.Intent, format: androidx.media3.common.Format) {
        kind = 9
        primary = request.data
        secondary = request.extras
        tertiary = format
    }

    /**
     * The slots are set before the loop because segmentEmoji reads the trie from secondary. Each
     * excluded sequence is matched on its own with maxCount 1 and replaceAll set, so its first
     * match always reaches the exclusion callback.
     */
    constructor(metadata: MetadataRepo, spanFactory: EmojiCompat.SpanFactory, glyphChecker: EmojiCompat.GlyphChecker, set: Set<IntArray>) {
        kind = 3
        primary = spanFactory
        secondary = metadata
        tertiary = glyphChecker
        if (!set.isEmpty()) {
            for (codePoints in set) {
                val text = String(codePoints, 0, codePoints.size)
                val callback = newHidden(Class.forName("androidx.emoji2.text.EmojiProcessor\$MarkExclusionCallback"), text)
                segmentEmoji(text, 0, text.length, 1, true, callback)
            }
        }
    }

    /**
     * Appends a silence-skipping stage and then a Sonic stage after the given stages. With two
     * stages, for example, the array holds four entries: the silence stage at index 2 and the
     * Sonic stage at index 3.
     */
    constructor(stages: Array<AudioProcessor>) {
        kind = 7
        val silenceTrimmer = SilenceSkippingAudioProcessor()
        val rateStage = SonicAudioProcessor()
        // Sets the Sonic stage to normal speed and pitch, with no audio formats configured and
        // empty buffers, before it is configured.
        setHidden(rateStage, "speed", 1.0f)
        setHidden(rateStage, "pitch", 1.0f)
        val notSet = AudioProcessor.AudioFormat.NOT_SET
        setHidden(rateStage, "pendingInputAudioFormat", notSet)
        setHidden(rateStage, "pendingOutputAudioFormat", notSet)
        setHidden(rateStage, "inputAudioFormat", notSet)
        setHidden(rateStage, "outputAudioFormat", notSet)
        setHidden(rateStage, "buffer", AudioProcessor.EMPTY_BUFFER)
        setHidden(rateStage, "outputBuffer", hidden(rateStage, "buffer"))
        setHidden(rateStage, "pendingOutputSampleRate", -1)
        val allStages = arrayOfNulls<AudioProcessor>(stages.size + 2)
        primary = allStages
        System.arraycopy(stages, 0, allStages, 0, stages.size)
        secondary = silenceTrimmer
        tertiary = rateStage
        allStages[stages.size] = silenceTrimmer
        allStages[stages.size + 1] = rateStage
    }

    companion object {
        /** Reads the field [name] of [target] (or the static one of [owner]) hidden by its library. */
        private fun hidden(target: Any?, name: String, owner: Class<*> = target!!.javaClass): Any? =
            owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

        /** Writes the field [name] of [target] hidden by its library. */
        private fun setHidden(target: Any, name: String, value: Any?) =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

        /** Calls [name] on [target] (or a superclass), a library member that is internal or private there. */
        private fun callHidden(target: Any, name: String, vararg args: Any?): Any? {
            // Walks up the superclass chain because the method may be declared on a parent. The
            // first method with a matching name and parameter count wins, so overloads with the
            // same number of parameters cannot be told apart.
            var type: Class<*>? = target.javaClass
            while (type != null) {
                val method = type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == args.size }
                if (method != null) return method.apply { isAccessible = true }.invoke(target, *args)
                type = type.superclass
            }
            throw NoSuchMethodException(name)
        }

        /** Builds [type] through its constructor hidden by its library, the one taking as many arguments. */
        private fun newHidden(type: Class<*>, vararg args: Any?): Any =
            type.declaredConstructors.first { it.parameterCount == args.size }.apply { isAccessible = true }.newInstance(*args)

        @JvmStatic
        fun deleteSpanOnKey(editable: Editable, keyEvent: KeyEvent, isNewView: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val start = editable.getSpanStart(span)
                        val end = editable.getSpanEnd(span)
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
