/*
 * Streams an XMLTV guide through a pull parser and hands each programme to a caller's writer as
 * soon as it is read. Only channel ids that are allowed and times inside a window are kept, and
 * the result carries the channel list plus a flag saying whether the feed was complete. It also
 * merges category and stream preferences between a remote list and the local cache, where
 * lastSynced decides which side wins and Long.MAX_VALUE marks an unpushed local edit. The
 * remaining companion code reaches Google Play services and okio internals by reflection through
 * hidden and hiddenField, to check package signing certificates, pick a remote or local module
 * version and build ByteString values. It also runs a byte-level binary search over
 * newline-separated sorted entries. Instances hold no fields, so all shared state is the
 * companion's static fields.
 */
package epg

import android.content.Context
import android.content.pm.PackageInfo
import android.database.Cursor
import android.os.Build
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.player.CatalogHelpers
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.exoplayer.video.VideoSink
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.profileinstaller.ProfileInstaller
import com.google.android.gms.common.internal.Objects
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.dynamite.zzp
import com.google.android.gms.common.internal.zzz
import com.google.android.gms.internal.common.zzak
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import com.google.android.gms.dynamite.DynamiteModule.DynamiteLoaderClassLoader
import com.dradevex.data.cache.PlaylistCacheDatabase
import app.cache.dao.CategoryPrefUpdate
import app.cache.dao.LocalCategoryPreference
import app.cache.dao.LocalStreamPreference
import app.cache.dao.PlaylistCacheRepository
import app.util.buildCompositeKey
import app.epg.ChannelProgram
import app.epg.EpgChannel
import app.epg.ParseResult
import keys.PrefKeys
import app.sync3.CategoryPref
import app.sync3.StreamPref
import app.sync4.ResolvedCategoryPreferences
import sync.SkipCounts
import okio.ByteString
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.charset.StandardCharsets
import java.time.DateTimeException
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap

/**
 * Most of the interface callbacks below have empty bodies; provideSummary and onResultReceived are
 * the ones that do work, and track hands back a discarding output.
 */
class EpgSync() : Preference.SummaryProvider<Preference>, ProfileInstaller.DiagnosticsCallback, Loader.ReleaseCallback, VideoSink.Listener, CoroutineContext.Key<CoroutineContext.Element>, ExtractorOutput {

    constructor(owner: Any?) : this()

    constructor(config: LockBasedStorageManager) : this() {
        LockBasedStorageManager.NO_LOCKS
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    companion object {
        private const val TAG = "XmltvParser"

        // The merged Play services code below calls members the library keeps private or
        // package-private; they are looked up under their names in the library jar.
        private fun hidden(owner: Class<*>, target: Any?, name: String, vararg args: Any?): Any? {
            // Searches owner and then each superclass, taking the first declared method whose name
            // and parameter count match. Parameter types are not compared, so when two overloads
            // share a name and arity, the one met first wins. No match makes first throw
            // NoSuchElementException. Static methods are called with a null target.
            val method = generateSequence<Class<*>>(owner) { it.superclass }.flatMap { it.declaredMethods.asSequence() }
                .first { it.name == name && it.parameterTypes.size == args.size }
            method.isAccessible = true
            return try {
                method.invoke(target, *args)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // The wrapped exception is rethrown as itself, so callers can catch the library's
                // own types instead of a reflection wrapper. Examples are
                // DynamiteModule.LoadingException in selectModule and IllegalArgumentException in
                // isGoogleSigned.
                throw e.targetException
            }
        }

        /**
         * Unlike hidden, this looks only at the named class's own declared fields, not at
         * superclasses, so a missing field throws NoSuchFieldException. Callers pass null to get
         * or set because the fields they read are static.
         */
        private fun hiddenField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

        /**
         * Set only by getInstance, inside a lock on the EpgSync class, so that call creates at
         * most one instance.
         */
        @JvmField
        var instance: EpgSync? = null

        @JvmField
        var placeholder: EpgSync? = null

        @JvmField
        var noOp: EpgSync? = null

        /**
         * Returns nothing, so callers read instance afterwards. A null context fails in
         * checkNotNull before the lock is taken. The zze call runs before the object is created,
         * so if it throws, instance stays null and the next call tries again.
         */
        @JvmStatic
        fun getInstance(context: Context) {
            Preconditions.checkNotNull(context)
            synchronized(EpgSync::class.java) {
                if (instance == null) {
                    hidden(Class.forName("com.google.android.gms.common.zzn"), null, "zze", context)
                    val created = EpgSync()
                    context.applicationContext
                    instance = created
                }
            }
        }

        /**
         * The multiplication starts with 24L, so it is done in Long and cannot overflow Int: days
         * = 7 gives now minus 604,800,000 ms. Zero or negative days give Long.MIN_VALUE, a bound
         * that every timestamp is at or above.
         */
        @JvmStatic
        fun cutoffMillis(days: Int): Long {
            val nowMs = System.currentTimeMillis()
            return if (days > 0) nowMs - (days * 24L * 60 * 60 * 1000) else Long.MIN_VALUE
        }

        /**
         * Z in either case and the empty string mean UTC. Otherwise a leading sign is required and
         * the rest must be HH, HH:MM or HHMM; other shapes are logged and taken as UTC rather than
         * failing. Non-digit fields throw NumberFormatException, and offsets beyond what
         * ZoneOffset allows throw DateTimeException; parseXmltvDate catches both.
         */
        @JvmStatic
        fun parseTimezoneOffset(tzStr: String): ZoneOffset {
            if (tzStr.equals("Z", ignoreCase = true)) return ZoneOffset.UTC
            if (tzStr.isEmpty()) return ZoneOffset.UTC

            val sign = when (tzStr[0]) {
                '+' -> 1
                '-' -> -1
                else -> {
                    Log.w(TAG, "Unrecognised timezone offset (no sign): " + tzStr.take(32) + " — assuming UTC")
                    return ZoneOffset.UTC
                }
            }

            val body = tzStr.substring(1)
            // Worked example: +05:30 gives hours 5 and minutes 30, so 5*3600 + 30*60 = 19800
            // seconds. -0800 takes the four-character branch and gives -28800 seconds.
            return when {
                body.length == 2 -> {
                    val hours = body.toInt()
                    ZoneOffset.ofTotalSeconds(sign * (hours * 3600))
                }
                body.length == 5 && body[2] == ':' -> {
                    val hours = body.substring(0, 2).toInt()
                    val minutes = body.substring(3, 5).toInt()
                    ZoneOffset.ofTotalSeconds(sign * (hours * 3600 + minutes * 60))
                }
                body.length == 4 -> {
                    val hours = body.substring(0, 2).toInt()
                    val minutes = body.substring(2, 4).toInt()
                    ZoneOffset.ofTotalSeconds(sign * (hours * 3600 + minutes * 60))
                }
                else -> {
                    Log.w(TAG, "Unrecognised timezone offset format: " + tzStr.take(32) + " — assuming UTC")
                    return ZoneOffset.UTC
                }
            }
        }

        @JvmStatic
        fun parseXmltvDate(dateStr: String): Long {
            // Returns 0 for every input it cannot use, and parseXmltv treats 0 as unparseable and
            // drops the programme. Empty strings and anything under 8 characters after trimming
            // return 0 at once.
            if (dateStr.isEmpty()) return 0L

            val cleanedDate = dateStr.trim()
            if (cleanedDate.length < 8) {
                Log.w(TAG, "XMLTV date too short to parse: " + dateStr.take(32))
                return 0L
            }

            // Exactly eight digits are read as YYYYMMDD and mapped to midnight UTC of that day. An
            // eight-character string containing any non-digit skips this branch and is then
            // rejected as too short for the full form.
            val isDateOnly = cleanedDate.length == 8 && cleanedDate.all { it.isDigit() }
            if (isDateOnly) {
                return try {
                    val year = cleanedDate.substring(0, 4).toInt()
                    val month = cleanedDate.substring(4, 6).toInt()
                    val day = cleanedDate.substring(6, 8).toInt()
                    val localDate = java.time.LocalDate.of(year, month, day)
                    localDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
                } catch (_: NumberFormatException) {
                    Log.w(TAG, "Could not parse XMLTV date-only (bad digits): " + cleanedDate.take(32))
                    0L
                } catch (_: DateTimeException) {
                    Log.w(TAG, "Could not parse XMLTV date-only (invalid calendar): " + cleanedDate.take(32))
                    0L
                }
            }

            // The full form needs at least YYYYMMDDhhmmss, so lengths 9 through 13 are rejected
            // here.
            if (cleanedDate.length < 14) {
                Log.w(TAG, "XMLTV date has unsupported length (${cleanedDate.length}): " + dateStr.take(32))
                return 0L
            }

            return try {
                // Only the year goes through toInt, so only the year raises NumberFormatException.
                // The two-digit fields below let a non-digit through and fail only if the
                // resulting number is out of range for LocalDateTime.of.
                val year = cleanedDate.substring(0, 4).toInt()
                // Two-digit fields are read straight from the characters
                val month = (cleanedDate[4] - '0') * 10 + (cleanedDate[5] - '0')
                val day = (cleanedDate[6] - '0') * 10 + (cleanedDate[7] - '0')
                val hour = (cleanedDate[8] - '0') * 10 + (cleanedDate[9] - '0')
                val minute = (cleanedDate[10] - '0') * 10 + (cleanedDate[11] - '0')
                val second = (cleanedDate[12] - '0') * 10 + (cleanedDate[13] - '0')

                val localDateTime = java.time.LocalDateTime.of(year, month, day, hour, minute, second)
                // Everything after the fourteenth character is the offset, trimmed so that a space
                // before it is allowed. Example: time digits 120000 followed by +0200 give
                // 12:00:00 local, which toInstant turns into 10:00:00 UTC. With no suffix the time
                // is taken as UTC.
                val offset = if (cleanedDate.length > 14) {
                    val tzStr = cleanedDate.substring(14).trim()
                    parseTimezoneOffset(tzStr)
                } else {
                    ZoneOffset.UTC
                }

                localDateTime.toInstant(offset).toEpochMilli()
            } catch (_: NumberFormatException) {
                Log.w(TAG, "Could not parse XMLTV date (bad digits): " + cleanedDate.take(32))
                0L
            } catch (_: DateTimeException) {
                Log.w(TAG, "Could not parse XMLTV date (invalid calendar): " + cleanedDate.take(32))
                0L
            }
        }

        @JvmStatic
        @Throws(IOException::class, org.xmlpull.v1.XmlPullParserException::class)
        fun parseChannel(parser: org.xmlpull.v1.XmlPullParser, sourceType: String): EpgChannel {
            // require throws XmlPullParserException unless the parser is on a channel start tag.
            // Each child is consumed whole by readText or skipElement, so the first END_TAG the
            // loop sees is the channel's own, and the parser is left on it.
            parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, null, "channel")

            val channelId = parser.getAttributeValue(null, "id") ?: ""
            var displayName = ""
            var icon: String? = null
            var language: String? = null

            while (true) {
                val event = parser.next()
                if (event == org.xmlpull.v1.XmlPullParser.END_DOCUMENT ||
                    event == org.xmlpull.v1.XmlPullParser.END_TAG
                ) {
                    break
                }
                if (event != org.xmlpull.v1.XmlPullParser.START_TAG) {
                    continue
                }

                val tagName = parser.name
                when (tagName) {
                    "display-name" -> {
                        val lang = parser.getAttributeValue(null, "lang")
                        // The first display-name is taken, and any later one with lang en replaces
                        // it, so the last English name wins. language always follows the name that
                        // was kept and may be null.
                        if (displayName.isEmpty() || lang == "en") {
                            displayName = readText(parser)
                            language = lang
                        } else {
                            skipElement(parser)
                        }
                    }
                    "icon" -> {
                        // src is read before the element is skipped. With several icon children
                        // the last one wins, and an icon without src sets icon back to null.
                        icon = parser.getAttributeValue(null, "src")
                        skipElement(parser)
                    }
                    else -> skipElement(parser)
                }
            }

            return EpgChannel(
                sourceType,
                channelId,
                displayName.ifEmpty { channelId },
                icon,
                language
            )
        }

        @JvmStatic
        @Suppress("LongParameterList")
        @Throws(IOException::class, org.xmlpull.v1.XmlPullParserException::class)
        fun parseProgramme(
            parser: org.xmlpull.v1.XmlPullParser,
            startTime: Long,
            endTime: Long,
            sourceType: String
        ): ChannelProgram {
            // Walks the children the same way as parseChannel, starting on a programme start tag
            // and ending on its end tag. The start and end times are already parsed by the caller,
            // so only the children are read here.
            parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, null, "programme")

            val channelId = parser.getAttributeValue(null, "channel") ?: ""
            var title = ""
            var titleLanguage: String? = null
            var description: String? = null
            var category: String? = null
            var icon: String? = null
            var rating: String? = null
            var episodeNumber: String? = null

            while (true) {
                val event = parser.next()
                if (event == org.xmlpull.v1.XmlPullParser.END_DOCUMENT ||
                    event == org.xmlpull.v1.XmlPullParser.END_TAG
                ) {
                    break
                }
                if (event != org.xmlpull.v1.XmlPullParser.START_TAG) {
                    continue
                }

                val tagName = parser.name
                when (tagName) {
                    "title" -> {
                        val lang = parser.getAttributeValue(null, "lang")
                        // Follows the display-name rule: the first title is kept, and any later
                        // lang en title replaces it. titleLanguage changes only when the chosen
                        // title has a lang attribute, so a title without one keeps the earlier
                        // value.
                        if (title.isEmpty() || lang == "en") {
                            title = readText(parser)
                            lang?.let { titleLanguage = it }
                        } else {
                            skipElement(parser)
                        }
                    }
                    "desc", "description" -> {
                        // desc and description share one slot, and the first one found wins.
                        // category likewise keeps only its first element.
                        if (description == null) {
                            description = readText(parser)
                        } else {
                            skipElement(parser)
                        }
                    }
                    "category" -> {
                        if (category == null) {
                            category = readText(parser)
                        } else {
                            skipElement(parser)
                        }
                    }
                    "icon" -> {
                        icon = parser.getAttributeValue(null, "src")
                        skipElement(parser)
                    }
                    "rating" -> {
                        // Each rating element resets rating, and the inner loop then consumes its
                        // children up to the rating's own end tag, keeping the text of the last
                        // value child. So the last rating element decides, and one without a value
                        // leaves rating null.
                        rating = null
                        while (true) {
                            val inner = parser.next()
                            if (inner == org.xmlpull.v1.XmlPullParser.END_DOCUMENT ||
                                inner == org.xmlpull.v1.XmlPullParser.END_TAG
                            ) {
                                break
                            }
                            if (inner != org.xmlpull.v1.XmlPullParser.START_TAG) {
                                continue
                            }
                            if (parser.name == "value") {
                                rating = readText(parser)
                            } else {
                                skipElement(parser)
                            }
                        }
                    }
                    "episode-num" -> {
                        // No attribute is checked, so with several episode-num elements the last
                        // one's text is kept.
                        episodeNumber = readText(parser)
                    }
                    else -> skipElement(parser)
                }
            }

            // Joins the channel id and both times with underscores, for example ch1_1000_2000, so
            // two programmes on one channel with the same start and end get the same id. An empty
            // title becomes Unknown Program.
            val programId = "${channelId}_${startTime}_$endTime"
            return ChannelProgram(
                credentialId = sourceType,
                id = programId,
                channelId = channelId,
                startTime = startTime,
                endTime = endTime,
                title = title.ifEmpty { "Unknown Program" },
                description = description,
                category = category,
                icon = icon,
                rating = rating,
                episodeNum = episodeNumber,
                language = titleLanguage
            )
        }

        @JvmStatic
        @Throws(IOException::class, org.xmlpull.v1.XmlPullParserException::class)
        fun readText(parser: org.xmlpull.v1.XmlPullParser): String {
            // Expects a start tag and collects all text inside that element, nested children
            // included. For example, A, then a child holding B, then C gives ABC. It stops on the
            // element's own end tag, which the child loops in parseChannel and parseProgramme rely
            // on. END_DOCUMENT ends the read with whatever text was collected.
            val builder = StringBuilder()
            var depth = 0
            while (true) {
                when (parser.next()) {
                    org.xmlpull.v1.XmlPullParser.END_TAG -> if (depth == 0) break else depth--
                    org.xmlpull.v1.XmlPullParser.START_TAG -> depth++
                    org.xmlpull.v1.XmlPullParser.TEXT -> builder.append(parser.text)
                    org.xmlpull.v1.XmlPullParser.END_DOCUMENT -> break
                }
            }
            return builder.toString()
        }

        @JvmStatic
        @Throws(IOException::class, org.xmlpull.v1.XmlPullParserException::class)
        fun skipElement(parser: org.xmlpull.v1.XmlPullParser) {
            // Starting anywhere but a start tag throws IllegalStateException. depth counts open
            // elements, so the parser stops on the matching end tag, or returns quietly if the
            // document ends first.
            if (parser.eventType != org.xmlpull.v1.XmlPullParser.START_TAG) {
                throw IllegalStateException()
            }
            var depth = 1
            while (depth != 0) {
                when (parser.next()) {
                    org.xmlpull.v1.XmlPullParser.END_DOCUMENT -> return
                    org.xmlpull.v1.XmlPullParser.START_TAG -> depth++
                    org.xmlpull.v1.XmlPullParser.END_TAG -> depth--
                }
            }
        }

        /**
         * For each category key, decides whether the remote or the local row wins. It returns the
         * merged local rows and one CategoryPrefUpdate per merged row. Keys come from
         * PrefKeys.categoryKey; with duplicate local keys, associateBy keeps the last row.
         */
        @JvmStatic
        fun mergeCategoryPreferences(
            credentialId: String,
            remote: List<CategoryPref>,
            existingLocal: List<LocalCategoryPreference>
        ): ResolvedCategoryPreferences {
            val localByKey = existingLocal.associateBy { PrefKeys.categoryKey(it.xtreamId, it.categoryType) }
            val remoteKeys = remote.map { PrefKeys.categoryKey(it.xtreamId, it.categoryType) }.toSet()

            // A remote row wins unless the local row is newer (or, without a timestamp, disagrees on enabled)
            val accepted = remote.filter { pref ->
                val local = localByKey[PrefKeys.categoryKey(pref.xtreamId, pref.categoryType)]
                when {
                    local == null -> true
                    // A missing remote visible counts as 1. Example: remote visible 0 against a
                    // pending local row with isVisible true is rejected, so the local edit
                    // survives.
                    hasNoTimestamp(local) -> ((pref.visible ?: 1) != 0) == local.isVisible
                    else -> {
                        // Example: local lastSynced 5000 against a remote updatedAt that parses to
                        // 4000 rejects the remote row, while 6000 accepts it. A missing or
                        // unparseable updatedAt becomes 0, which always accepts.
                        val remoteUpdatedAt = pref.updatedAt?.let { updatedAt ->
                            runCatching { OffsetDateTime.parse(updatedAt).toInstant() }.getOrNull()?.toEpochMilli()
                        } ?: 0L
                        !(remoteUpdatedAt > 0L && local.lastSynced > remoteUpdatedAt)
                    }
                }
            }

            val acceptedKeys = accepted.map { PrefKeys.categoryKey(it.xtreamId, it.categoryType) }.toSet()
            // Drops a local row when an accepted remote row replaces it, or when it has no remote
            // row, is already synced and is visible. Kept rows are pending edits, rows whose
            // remote row was rejected, and synced hidden rows that are missing from remote.
            val keptLocal = existingLocal.filterNot { local ->
                val key = PrefKeys.categoryKey(local.xtreamId, local.categoryType)
                key in acceptedKeys ||
                    key !in remoteKeys && !hasNoTimestamp(local) && local.isVisible
            }

            // lastSynced is the parsed updatedAt or 0, sortOrder defaults to 0, contentSortMode to
            // default and visibility to true. The type goes through PrefKeys.toXtreamType.
            val acceptedLocal = accepted.map { pref ->
                LocalCategoryPreference(
                    pref.sortOrder ?: 0,
                    pref.updatedAt?.let { updatedAt ->
                        runCatching { OffsetDateTime.parse(updatedAt).toInstant() }.getOrNull()?.toEpochMilli()
                    } ?: 0L,
                    credentialId,
                    pref.xtreamId,
                    PrefKeys.toXtreamType(pref.categoryType),
                    pref.customName,
                    pref.contentSortMode ?: "default",
                    (pref.visible ?: 1) != 0
                )
            }

            val merged = acceptedLocal + keptLocal
            // Pending rows send 0 instead of Long.MAX_VALUE. The key comes from buildCompositeKey
            // on credentialId and xtreamId, and the type goes back through toRemoteContentType.
            val updates = merged.map { local ->
                CategoryPrefUpdate(
                    local.sortOrder,
                    if (hasNoTimestamp(local)) 0L else local.lastSynced,
                    buildCompositeKey(credentialId, local.xtreamId),
                    toRemoteContentType(local.categoryType),
                    local.customName,
                    credentialId,
                    local.contentSortMode,
                    local.isVisible
                )
            }
            return ResolvedCategoryPreferences(ArrayList(merged), ArrayList(updates))
        }

        // A local row whose lastSynced is Long.MAX_VALUE was edited here and not pushed yet.
        @JvmStatic
        fun hasNoTimestamp(local: LocalCategoryPreference): Boolean = local.lastSynced == Long.MAX_VALUE

        @JvmStatic
        suspend fun runIfNotEmpty(list: List<*>, block: suspend () -> Unit) {
            if (list.isNotEmpty()) {
                block()
            }
        }

        @JvmStatic
        fun toRemoteContentType(xtreamType: String): String {
            return when (xtreamType) {
                "tv" -> "LIVE_TV"
                "series" -> "SERIES"
                "movies" -> "MOVIES"
                else -> xtreamType
            }
        }

        @JvmStatic
        fun toStreamType(xtreamType: String): String {
            if (xtreamType == "tv") {
                return "live"
            }
            return if (xtreamType == "movies") "movie" else xtreamType
        }

        @JvmStatic
        fun isGoogleSigned(info: PackageInfo?): Boolean {
            if (info == null) {
                return false
            }
            // For these two package names, the full key list is used only when the application flags
            // have a bit of 0x81 set. Every other package always uses it.
            val acceptAllKeys = if ("com.android.vending" == info.packageName ||
                "com.google.android.gms" == info.packageName
            ) {
                val applicationInfo = info.applicationInfo
                applicationInfo != null && (applicationInfo.flags and 0x81) != 0
            } else {
                true
            }
            try {
                // Field zzc is read when acceptAllKeys is true, zzb otherwise; its entries are
                // compared below as byte arrays.
                val trusted = (if (acceptAllKeys) hiddenField(Class.forName("com.google.android.gms.common.zzn"), "zzc") else hiddenField(Class.forName("com.google.android.gms.common.zzn"), "zzb")).get(null) as zzak
                val sdk = Build.VERSION.SDK_INT
                val certificates: zzak
                // Below API 28 only info.signatures is used, and only when it holds exactly one
                // signature. None or several take zzak.zzl() instead.
                if (sdk < 28) {
                    val signatures = info.signatures
                    var signature: ByteArray? = null
                    if (signatures != null && signatures.size == 1) {
                        signature = signatures[0].toByteArray()
                    }
                    if (signature != null) {
                        val elements = arrayOf<Any?>(signature)
                        hidden(Class.forName("com.google.android.gms.internal.common.zzal"), null, "zza", elements, 1)
                        certificates = hidden(zzak::class.java, null, "zzi", elements, 1) as zzak
                    } else {
                        certificates = zzak.zzl()
                    }
                } else {
                    if (sdk < 28) {
                        throw IllegalStateException()
                    }
                    // From API 28 on, signingInfo is used. Several signers or no certificate
                    // history take zzak.zzl(); otherwise every entry of the history is collected.
                    val signingInfo = info.signingInfo
                    if (signingInfo != null && !signingInfo.hasMultipleSigners() &&
                        signingInfo.signingCertificateHistory != null
                    ) {
                        // The array starts with 4 slots and grows to capacity shr 1 plus capacity
                        // plus 1 when full, so the fifth certificate grows it to 7 and the eighth
                        // to 11. A count that would overflow Int throws IllegalArgumentException,
                        // which is caught below.
                        var elements = arrayOfNulls<Any>(4)
                        var count = 0
                        for (certificate in signingInfo.signingCertificateHistory) {
                            val bytes = certificate.toByteArray()
                            val capacity = elements.size
                            val needed = count + 1
                            if (needed < 0) {
                                throw IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements")
                            }
                            val newCapacity = if (needed <= capacity) {
                                capacity
                            } else {
                                var grown = (capacity shr 1) + capacity + 1
                                if (grown < needed) {
                                    val highestOneBit = Integer.highestOneBit(count)
                                    grown = highestOneBit + highestOneBit
                                }
                                if (grown < 0) {
                                    grown = Int.MAX_VALUE
                                }
                                grown
                            }
                            if (newCapacity > capacity) {
                                elements = elements.copyOf(newCapacity)
                            }
                            elements[count] = bytes
                            count = needed
                        }
                        certificates = if (count == 0) zzak.zzl() else hidden(zzak::class.java, null, "zzi", elements, count) as zzak
                    } else {
                        certificates = zzak.zzl()
                    }
                }
                // Thrown so that the catch below runs the fallback. Any IllegalArgumentException
                // from the reflective calls, such as a bad argument to Method.invoke, lands there
                // too.
                if (certificates.isEmpty()) {
                    throw IllegalArgumentException("Unable to obtain package certificate history.")
                }
                val history = certificates.zzd()
                // The first equal pair returns true. No match returns false without trying the
                // fallback.
                for (index in 0 until history.size) {
                    val bytes = history[index] as ByteArray
                    val candidates = trusted.listIterator(0)
                    while (candidates.hasNext()) {
                        if (Arrays.equals(bytes, candidates.next() as ByteArray)) {
                            return true
                        }
                    }
                }
                return false
            } catch (e: IllegalArgumentException) {
                Log.i("GoogleSignatureVerifier", "package info is not set correctly")
                // With acceptAllKeys every entry of zzm.zza is a candidate, otherwise only the
                // first. No match returns false.
                val match = if (acceptAllKeys) {
                    findMatchingSignature(info, *hiddenField(Class.forName("com.google.android.gms.common.zzm"), "zza").get(null) as Array<out zzz>)
                } else {
                    findMatchingSignature(info, (hiddenField(Class.forName("com.google.android.gms.common.zzm"), "zza").get(null) as Array<out zzz>)[0])
                }
                if (match == null) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun findMatchingSignature(info: PackageInfo, vararg candidates: zzz): zzz? {
            val signatures = info.signatures
            if (signatures != null) {
                if (signatures.size != 1) {
                    Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                    return null
                }
                val signature = Class.forName("com.google.android.gms.common.zzk").getDeclaredConstructor(ByteArray::class.java).apply { isAccessible = true }.newInstance(info.signatures!![0].toByteArray())
                for (i in candidates.indices) {
                    if (candidates[i].equals(signature)) {
                        return candidates[i]
                    }
                }
            }
            return null
        }

        // Binary search over newline-separated, sorted entries in labels
        @JvmStatic
        fun binarySearch(labels: ByteArray, labelsList: Array<ByteArray>, labelIndex: Int): String? {
            // labels holds sorted entries, each followed by a newline. The name searched for is
            // the labels of labelsList from labelIndex on, joined with dots. low and high are byte
            // offsets, not entry numbers. The scan for an entry's end has no bounds check, so
            // labels must end with a newline.
            var low = 0
            var high = labels.size
            while (low < high) {
                var mid = (low + high) / 2
                // mid backs up to the newline before it, or to -1 at the start, so entryStart is
                // the first byte of the entry containing mid.
                while (mid > -1 && labels[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val entryStart = mid + 1
                var end = 1
                while (labels[entryStart + end] != '\n'.code.toByte()) {
                    end++
                }
                val entryEnd = entryStart + end
                val entryLength = entryEnd - entryStart

                var currentLabelIndex = labelIndex
                var expectDot = false
                var currentLabelByteIndex = 0
                var byteIndex = 0
                var compareResult: Int
                // Compares the name and the entry as unsigned bytes and inserts a dot between
                // labels. currentLabelByteIndex becomes -1 there because it is incremented once
                // after the dot matches. The loop stops at the first difference, at the end of the
                // entry, or at the end of the last label.
                while (true) {
                    val labelByte = if (expectDot) {
                        expectDot = false
                        '.'.code
                    } else {
                        labelsList[currentLabelIndex][currentLabelByteIndex].toInt() and 0xff
                    }
                    val entryByte = labels[entryStart + byteIndex].toInt() and 0xff
                    compareResult = labelByte - entryByte
                    if (compareResult != 0) {
                        break
                    }
                    byteIndex++
                    currentLabelByteIndex++
                    if (byteIndex == entryLength) {
                        break
                    }
                    if (labelsList[currentLabelIndex].size != currentLabelByteIndex) {
                        continue
                    }
                    if (currentLabelIndex == labelsList.size - 1) {
                        break
                    }
                    currentLabelIndex++
                    expectDot = true
                    currentLabelByteIndex = -1
                }
                // A positive difference moves low past this entry, and a negative one moves high
                // to its start. With an equal prefix, more name bytes left search right, fewer
                // search left, and equal counts match. Example: com and org entries with name org
                // give mid 4, which backs up to 3, so the entry is org and all three bytes match.
                // Nothing is left on either side, so org is returned.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = entryEnd + 1
                        continue
                    }
                    val entryBytesLeft = entryLength - byteIndex
                    var labelBytesLeft = labelsList[currentLabelIndex].size - currentLabelByteIndex
                    for (i in currentLabelIndex + 1 until labelsList.size) {
                        labelBytesLeft += labelsList[i].size
                    }
                    if (labelBytesLeft >= entryBytesLeft) {
                        if (labelBytesLeft <= entryBytesLeft) {
                            return String(labels, entryStart, entryLength, StandardCharsets.UTF_8)
                        }
                        low = entryEnd + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteString {
            // Odd lengths fail require with IllegalArgumentException. Each byte is the first digit
            // shifted left by 4 plus the second: a5 gives 10*16 + 5 = 165, stored as -91. okio's
            // decodeHexDigit decides what counts as a digit.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }
            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val high = hidden(Class.forName("okio.internal.-ByteStringNonJs"), null, "decodeHexDigit", hex[i * 2]) as Int shl 4
                result[i] = (hidden(Class.forName("okio.internal.-ByteStringNonJs"), null, "decodeHexDigit", hex[i * 2 + 1]) as Int + high).toByte()
            }
            return ByteString.of(*result)
        }

        @JvmStatic
        fun encodeUtf8(text: String): ByteString {
            // After the bytes are built from UTF-8, setUtf8 stores text itself on the ByteString
            // as its text form.
            val byteString = ByteString.of(*text.toByteArray(Charsets.UTF_8))
            hidden(ByteString::class.java, byteString, "setUtf8\$okio", text)
            return byteString
        }

        @JvmStatic
        fun toByteString(byteCount: Int, bytes: ByteArray): ByteString {
            var count = byteCount
            // A byteCount of -1234567890 is replaced by the array length, so a 10-byte array gives
            // count 10. Any other value is checked against the array size before copying, and only
            // the first count bytes are copied.
            if (count == -1234567890) {
                count = bytes.size
            }
            hidden(Class.forName("okio.-SegmentedByteString"), null, "checkOffsetAndCount", bytes.size.toLong(), 0L, count.toLong())
            return ByteString.of(*bytes.copyOfRange(0, count))
        }

        @JvmStatic
        fun logSkippedStreamPrefs(tag: String, credentialId: String, streamType: String, counts: SkipCounts) {
            val credentialMismatch = counts.credentialMismatch
            val nonNumeric = counts.nonNumeric
            if (credentialMismatch + nonNumeric == 0) {
                return
            }
            Log.w(
                tag,
                "Skipped ${credentialMismatch + nonNumeric} stream prefs (…${credentialId.takeLast(8)}/$streamType" +
                    "): credentialId mismatch=$credentialMismatch, non-numeric=$nonNumeric"
            )
        }

        /**
         * Every converted row is stamped with updatedAt as lastSynced. A preference is kept when
         * its key's credential part is empty, equals its own credentialId, or equals a given
         * legacyCredentialId, and its stream part parses as an Int. Rejected ones are counted for
         * logSkippedStreamPrefs.
         */
        @JvmStatic
        fun toStreamPreferences(
            prefs: List<StreamPref>,
            updatedAt: Long,
            legacyCredentialId: String?
        ): Pair<List<LocalStreamPreference>, SkipCounts> {
            val converted = ArrayList<LocalStreamPreference>()
            var credentialMismatch = 0
            var nonNumeric = 0
            for (pref in prefs) {
                val key = PrefKeys.parseStreamKey(pref.streamId)
                val owner = key.credentialId
                var preference: LocalStreamPreference? = null
                if (owner.isEmpty() || owner == pref.credentialId ||
                    legacyCredentialId != null && owner == legacyCredentialId
                ) {
                    // toIntOrNull rejects non-numbers and out-of-range values alike, so both count
                    // as nonNumeric.
                    val streamId = key.streamId.toIntOrNull()
                    if (streamId != null) {
                        // A missing syncName counts as 1, which turns syncName on.
                        preference = LocalStreamPreference(
                            pref.credentialId,
                            streamId,
                            pref.streamType,
                            pref.customName,
                            pref.customIcon,
                            pref.visible != 0,
                            (pref.syncName ?: 1) != 0,
                            pref.sortOrder,
                            pref.categoryId,
                            pref.coverUrl,
                            pref.streamNum,
                            updatedAt
                        )
                    } else {
                        nonNumeric++
                    }
                } else {
                    credentialMismatch++
                }
                if (preference != null) {
                    converted.add(preference)
                }
            }
            return Pair(converted, SkipCounts(credentialMismatch, nonNumeric))
        }
    }

    /**
     * An empty listedCategoryIds is logged and returns 0 without calling the repository, because a
     * fetch with no rows is not taken as a complete list. Otherwise the repository's result is
     * returned unchanged.
     */
    suspend fun resetUnlistedCategories(
        credentialId: String,
        categoryType: String,
        listedCategoryIds: ArrayList<String>,
        repository: PlaylistCacheRepository,
        tag: String
    ): Int {
        if (listedCategoryIds.isEmpty()) {
            Log.w(
                tag,
                "Skipping unlisted-category reset for …${credentialId.takeLast(8)}/$categoryType" +
                    " — fetch returned no rows (not authoritative)"
            )
            return 0
        }
        return repository.resetUnlistedCategoriesToVisible(credentialId, categoryType, listedCategoryIds)
    }

    /**
     * remoteVersion comes from the loader. localVersion is read from a bundled descriptor only
     * when the remote version is 0. selection becomes 1 for a nonzero remote version and -1 for a
     * nonzero local one; when both are 0 it keeps SelectionResult's initial value.
     */
    fun selectModule(context: Context, versions: DynamiteModule.VersionPolicy.IVersions): DynamiteModule.VersionPolicy.SelectionResult {
        val result = DynamiteModule.VersionPolicy.SelectionResult()
        val remoteVersion = try {
            // Each return@remote leaves the synchronized blocks at once and skips the store into
            // zzb further down.
            run remote@{
                var useV2: Boolean?
                synchronized(DynamiteModule::class.java) {
                    // zzb is read and written under the DynamiteModule class lock. Once it holds
                    // true or false, the probe below is skipped on later calls.
                    useV2 = hiddenField(DynamiteModule::class.java, "zzb").get(null) as Boolean?
                    if (useV2 == null) {
                        try {
                            val loaderField = context.applicationContext.classLoader
                                .loadClass(DynamiteLoaderClassLoader::class.java.name)
                                .getDeclaredField("sClassLoader")
                            synchronized(loaderField.declaringClass) {
                                val loader = loaderField.get(null) as ClassLoader?
                                if (loader === ClassLoader.getSystemClassLoader()) {
                                    useV2 = false
                                } else if (loader != null) {
                                    try {
                                        hidden(DynamiteModule::class.java, null, "zzd", loader)
                                    } catch (_: DynamiteModule.LoadingException) {
                                    }
                                    useV2 = true
                                } else {
                                    if (!(hidden(DynamiteModule::class.java, null, "zzf", context) as Boolean)) {
                                        // When the module check is false, the remote version is 0
                                        // and the cached decision is left unset.
                                        return@remote 0
                                    }
                                    // With the static zzd flag false, the version comes from zzb.
                                    // A LoadingException from that call, or a true zzd flag,
                                    // stores the system class loader in sClassLoader and means
                                    // false.
                                    if (!hiddenField(DynamiteModule::class.java, "zzd").getBoolean(null)) {
                                        try {
                                            val version = hidden(DynamiteModule::class.java, null, "zzb", context, "com.google.android.gms.ads.dynamite", true, true) as Int
                                            val loaderPath = hiddenField(DynamiteModule::class.java, "zzc").get(null) as String?
                                            if (loaderPath != null && loaderPath.isNotEmpty()) {
                                                // A loader from zzb.zza() is reused. Without one,
                                                // API 29 and up build a DelegateLastClassLoader on
                                                // the zzc path with the system loader as parent, and
                                                // older releases use zzc's constructor.
                                                var moduleLoader = com.google.android.gms.dynamite.zzb.zza()
                                                if (moduleLoader == null) {
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        dalvik.system.DelegateLastClassLoader::class.java
                                                        val path = hiddenField(DynamiteModule::class.java, "zzc").get(null) as String?
                                                        Preconditions.checkNotNull(path)
                                                        moduleLoader = dalvik.system.DelegateLastClassLoader(path, ClassLoader.getSystemClassLoader())
                                                    } else {
                                                        val path = hiddenField(DynamiteModule::class.java, "zzc").get(null) as String?
                                                        Preconditions.checkNotNull(path)
                                                        val systemClassLoader = ClassLoader.getSystemClassLoader()
                                                        moduleLoader = Class.forName("com.google.android.gms.dynamite.zzc").getDeclaredConstructor(String::class.java, ClassLoader::class.java).apply { isAccessible = true }.newInstance(path, systemClassLoader) as ClassLoader
                                                    }
                                                }
                                                hidden(DynamiteModule::class.java, null, "zzd", moduleLoader)
                                                loaderField.set(null, moduleLoader)
                                                hiddenField(DynamiteModule::class.java, "zzb").set(null, true)
                                            }
                                            return@remote version
                                        } catch (_: DynamiteModule.LoadingException) {
                                            loaderField.set(null, ClassLoader.getSystemClassLoader())
                                            useV2 = false
                                        }
                                    } else {
                                        loaderField.set(null, ClassLoader.getSystemClassLoader())
                                        useV2 = false
                                    }
                                }
                            }
                        } catch (e: ReflectiveOperationException) {
                            // Any reflection failure in the probe means false, and that false is
                            // then stored into zzb.
                            Log.w("DynamiteModule", "Failed to load module via V2: $e")
                            useV2 = false
                        }
                        hiddenField(DynamiteModule::class.java, "zzb").set(null, useV2)
                    }
                }
                // On this path the version comes from zzb with its last flag false, and a
                // LoadingException gives 0.
                if (useV2 == true) {
                    return@remote try {
                        hidden(DynamiteModule::class.java, null, "zzb", context, "com.google.android.gms.ads.dynamite", true, false) as Int
                    } catch (e: DynamiteModule.LoadingException) {
                        Log.w("DynamiteModule", "Failed to retrieve remote module version: ${e.message}")
                        0
                    }
                }
                // Otherwise the version is asked of the zzp object from zzg, and no such object
                // means 0.
                val loader = hidden(DynamiteModule::class.java, null, "zzg", context) as zzp? ?: return@remote 0
                var cursor: Cursor? = null
                try {
                    val versionParcel = hidden(zzp::class.java, loader, "zzB", 6, hidden(zzp::class.java, loader, "zza")) as Parcel
                    val loaderVersion = versionParcel.readInt()
                    versionParcel.recycle()
                    // The int read from the zzB call with 6 picks the request. Values of 2 and
                    // below send the wrapped context, the module name and 1 to zzB with 5 or 3 and
                    // read the version from the recycled reply. Values of 3 and above take the
                    // cursor path below.
                    if (loaderVersion < 3) {
                        val reply: Parcel
                        if (loaderVersion == 2) {
                            Log.w(
                                "DynamiteModule",
                                "IDynamite loader version = 2, no high precision latency measurement."
                            )
                            val wrappedContext = ObjectWrapper.wrap(context)
                            val request = hidden(zzp::class.java, loader, "zza") as Parcel
                            com.google.android.gms.internal.common.zzc.zze(request, wrappedContext)
                            request.writeString("com.google.android.gms.ads.dynamite")
                            request.writeInt(1)
                            reply = hidden(zzp::class.java, loader, "zzB", 5, request) as Parcel
                        } else {
                            Log.w(
                                "DynamiteModule",
                                "IDynamite loader version < 2, falling back to getModuleVersion2"
                            )
                            val wrappedContext = ObjectWrapper.wrap(context)
                            val request = hidden(zzp::class.java, loader, "zza") as Parcel
                            com.google.android.gms.internal.common.zzc.zze(request, wrappedContext)
                            request.writeString("com.google.android.gms.ads.dynamite")
                            request.writeInt(1)
                            reply = hidden(zzp::class.java, loader, "zzB", 3, request) as Parcel
                        }
                        val version = reply.readInt()
                        reply.recycle()
                        return@remote version
                    }
                    // A cursor already held in the thread state's zza field answers with its first
                    // column, without a new query.
                    val localState = hiddenField(DynamiteModule::class.java, "zzg").get(null) as ThreadLocal<*>
                    val state = localState.get()
                    if (state != null) {
                        val cached = hiddenField(state.javaClass, "zza").get(state) as Cursor?
                        if (cached != null) {
                            return@remote cached.getInt(0)
                        }
                    }
                    // The query passes the Long from the zzh thread-local. A null or empty cursor
                    // logs and gives 0, and the finally block closes a non-null one.
                    cursor = ObjectWrapper.unwrap(
                        loader.zzk(ObjectWrapper.wrap(context), "com.google.android.gms.ads.dynamite", true, (hiddenField(DynamiteModule::class.java, "zzh").get(null) as ThreadLocal<*>).get() as Long)
                    ) as Cursor?
                    if (cursor == null || !cursor.moveToFirst()) {
                        Log.w("DynamiteModule", "Failed to retrieve remote module version.")
                        return@remote 0
                    }
                    val version = cursor.getInt(0)
                    // Setting the local to null stops the finally block from closing the stored
                    // cursor. A zero version or an already filled holder leaves the cursor to be
                    // closed.
                    if (version > 0) {
                        val holder = localState.get()
                        if (holder != null && hiddenField(holder.javaClass, "zza").get(holder) == null) {
                            // The cursor is kept open for later lookups on this thread
                            hiddenField(holder.javaClass, "zza").set(holder, cursor)
                            cursor = null
                        }
                    }
                    version
                } catch (e: RemoteException) {
                    // A RemoteException from any of these loader calls gives 0.
                    Log.w("DynamiteModule", "Failed to retrieve remote module version: ${e.message}")
                    0
                } finally {
                    cursor?.close()
                }
            }
        } catch (e: Throwable) {
            try {
                Preconditions.checkNotNull(context)
            } catch (e1: Exception) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", e1)
            }
            // Any failure is rethrown unchanged after Preconditions.checkNotNull(context); a failure inside that
            // call is only logged.
            throw e
        }
        result.remoteVersion = remoteVersion
        // A nonzero remote version decides the result, and the local descriptor is never loaded.
        if (remoteVersion != 0) {
            result.selection = 1
            return result
        }
        var localVersion = 0
        try {
            // An id other than the module name logs an error and keeps 0. A missing class logs a
            // warning, and other exceptions log an error. Example: remote 0 and MODULE_VERSION 5
            // give localVersion 5 and selection -1.
            val classLoader = context.applicationContext.classLoader
            val descriptor = classLoader.loadClass(
                "com.google.android.gms.dynamite.descriptors.com.google.android.gms.ads.dynamite.ModuleDescriptor"
            )
            val idField = descriptor.getDeclaredField("MODULE_ID")
            val versionField = descriptor.getDeclaredField("MODULE_VERSION")
            if (!Objects.equal(idField.get(null), "com.google.android.gms.ads.dynamite")) {
                val id = "${idField.get(null)}"
                Log.e(
                    "DynamiteModule",
                    "Module descriptor id '$id' didn't match expected id 'com.google.android.gms.ads.dynamite'"
                )
            } else {
                localVersion = versionField.getInt(null)
            }
        } catch (e: ClassNotFoundException) {
            Log.w(
                "DynamiteModule",
                "Local module descriptor class for com.google.android.gms.ads.dynamite not found."
            )
        } catch (e: Exception) {
            Log.e("DynamiteModule", "Failed to load module descriptor class: " + e.message)
        }
        result.localVersion = localVersion
        if (localVersion != 0) {
            result.selection = -1
        }
        return result
    }

    override fun onVideoSizeChanged(value: VideoSize) {}

    override fun onLoaderReleased() {}

    // onScrollLimit and onScrollProgress of androidx.core's ScrollFeedbackProviderImpl, an interface
    // the library keeps package-private, so they are not declared as its overrides here.
    fun onScrollLimit(first: Int, second: Int, third: Int, flag: Boolean) {}

    override fun provideSummary(preference: Preference): CharSequence? {
        // Any preference other than EditTextPreference throws ClassCastException at the cast. Null
        // or empty text shows string resource 2131755385; otherwise the text itself is the
        // summary.
        val editTextPreference: Preference = preference as EditTextPreference
        if (TextUtils.isEmpty((editTextPreference as EditTextPreference).text)) {
            return editTextPreference.context.getString(2131755385)
        }
        return (editTextPreference as EditTextPreference).text
    }

    fun onScrollProgress(first: Int, second: Int, third: Int, fourth: Int) {}

    override fun onDiagnosticReceived(code: Int, data: Any?) {}

    override fun onResultReceived(code: Int, data: Any?) {
        // Only codes 6, 7 and 8 are logged, as errors with data as the throwable; for example,
        // code 7 logs RESULT_IO_EXCEPTION. Every other code returns without logging. A data value
        // that is not a Throwable throws ClassCastException.
        val result = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            return
        }
        Log.e("ProfileInstaller", result, data as Throwable?)
    }

    override fun onFirstFrameRendered() {}

    override fun onFrameDropped() {}

    // BinarySearchSeeker.SeekTimestampConverter's member; the library keeps that interface protected.
    fun timeUsToTargetTime(value: Long): Long {
        return value
    }

    override fun onFrameAvailableForRendering() {}

    suspend fun replaceStreamPreferences(
        credentialId: String,
        streamType: String,
        prefs: List<LocalStreamPreference>,
        repository: PlaylistCacheRepository
    ) {
        // Each preference is stored under credentialId, whichever credential its key named.
        val entities = prefs.map { pref ->
            LocalStreamPreference(
                credentialId,
                pref.streamId,
                pref.streamType,
                pref.customName,
                pref.customIcon,
                pref.isVisible,
                pref.syncName,
                pref.sortOrder,
                pref.userCategoryId,
                pref.coverUrl,
                pref.streamNum,
                pref.lastSynced
            )
        }
        // Only live, movie and series touch the database. In each branch, refreshPreferenceFlags
        // runs before and after insertPreferences, and syncFavorites runs last, only for non-empty
        // prefs. The series branch inserts through seriesDao.dao.
        when (streamType) {
            "live" -> {
                repository.liveStreamDao.refreshPreferenceFlags(credentialId)
                repository.liveStreamDao.insertPreferences(entities)
                repository.liveStreamDao.refreshPreferenceFlags(credentialId)
                runIfNotEmpty(prefs) { repository.liveStreamDao.syncFavorites(credentialId) }
            }
            "movie" -> {
                repository.vodStreamDao.refreshPreferenceFlags(credentialId)
                repository.vodStreamDao.insertPreferences(entities)
                repository.vodStreamDao.refreshPreferenceFlags(credentialId)
                runIfNotEmpty(prefs) { repository.vodStreamDao.syncFavorites(credentialId) }
            }
            "series" -> {
                repository.seriesDao.refreshPreferenceFlags(credentialId)
                repository.seriesDao.dao.insertPreferences(entities)
                repository.seriesDao.refreshPreferenceFlags(credentialId)
                runIfNotEmpty(prefs) { repository.seriesDao.syncFavorites(credentialId) }
            }
            else -> {}
        }
    }

    override fun seekMap(seekMap: SeekMap) {}

    override fun endTracks() {}

    /**
     * Drops preferences whose stream id is not cached for this credential and type. prefs comes
     * back unchanged when there is no database, no prefs, an unknown type or no cached rows.
     */
    suspend fun filterPrefsToCachedContent(
        database: PlaylistCacheDatabase?,
        credentialId: String,
        streamType: String,
        prefs: List<LocalStreamPreference>
    ): List<LocalStreamPreference> {
        if (database == null) {
            return prefs
        }
        if (prefs.isEmpty()) {
            return prefs
        }
        val cachedCount = when (streamType) {
            "live" -> database.channelDao().countByCredential(credentialId)
            "movie" -> database.vodStreamDao().countByCredential(credentialId)
            "series" -> database.providerRepository().countByCredential(credentialId)
            else -> return prefs
        }
        // Nothing cached yet, so there is nothing to filter against
        if (cachedCount == 0) {
            return prefs
        }
        // Ids go to findCachedIds in chunks of at most 900, and the results are joined into one
        // list.
        val streamIds = prefs.map { it.streamId }
        val cachedIds = when (streamType) {
            "series" -> streamIds.chunked(900).flatMap { chunk ->
                database.providerRepository().findCachedIds(credentialId, chunk)
            }
            "live" -> streamIds.chunked(900).flatMap { chunk ->
                database.channelDao().findCachedIds(credentialId, chunk)
            }
            "movie" -> streamIds.chunked(900).flatMap { chunk ->
                database.vodStreamDao().findCachedIds(credentialId, chunk)
            }
            else -> return prefs
        }
        val cachedSet = cachedIds.toHashSet()
        val kept = prefs.filter { it.streamId in cachedSet }
        // Removing more than half is treated as suspect, and all preferences are kept. Example: 10
        // prefs with 4 cached gives 8 < 10, so all 10 stay. With 5 cached, 10 is not below 10, so
        // only those 5 return.
        if (kept.size.toLong() * 2 < prefs.size) {
            Log.w(
                "PreferenceSyncRepository",
                "filterPrefsToCachedContent: implausible shrink for …${credentialId.takeLast(8)}/$streamType" +
                    " (${prefs.size - kept.size}/${prefs.size} removed) — keeping all prefs"
            )
            return prefs
        }
        return kept
    }

    override fun track(id: Int, type: Int): TrackOutput {
        // Returns a new DiscardingTrackOutput for each call, so every track's samples are dropped.
        return DiscardingTrackOutput()
    }

    fun accept(sequence: CharSequence): Boolean {
        return false
    }

    suspend fun parseXmltv(
        inputStream: InputStream,
        allowedChannelIds: Set<String>?,
        epgFutureDays: Int,
        epgPastHours: Int,
        sourceType: String,
        writer: suspend (ChannelProgram) -> Unit
    ): ParseResult {
        // Keeps programmes that overlap the span from now minus epgPastHours to now plus
        // epgFutureDays. For example, 2 days and 3 hours give 172,800,000 ms ahead and 10,800,000
        // ms behind. The arithmetic is done in Long.
        val now = System.currentTimeMillis()
        val futureCutoff = now + (epgFutureDays * 24L * 60 * 60 * 1000)
        val pastCutoff = now - (epgPastHours * 60L * 60 * 1000)

        // Only channels are held in memory. Each kept programme goes to writer at once, and only
        // its channel id is remembered.
        val channels = mutableListOf<EpgChannel>()
        val programmesChannelIds = mutableSetOf<String>()
        var channelsAuthoritative = true

        inputStream.use { stream ->
            val parser = android.util.Xml.newPullParser().apply {
                // With namespace processing off, tags match by plain name, and a null encoding
                // leaves detection to the parser.
                setFeature(org.xmlpull.v1.XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                setInput(stream, null)
            }

            // nextTag moves to the root start tag and throws XmlPullParserException if something
            // else comes first.
            parser.nextTag()

            // A root other than tv fails the whole parse, and an html root in any case gets a
            // message about the EPG URL.
            if (parser.name != "tv") {
                val foundTag = parser.name
                val errorMessage = if (foundTag.equals("html", ignoreCase = true)) {
                    "Server returned HTML instead of XMLTV data. " +
                        "Expected <tv> root element but found <$foundTag>. " +
                        "Please verify your EPG URL is correct and the server provides EPG data."
                } else {
                    "Invalid XMLTV format. Expected <tv> root element but found <$foundTag>."
                }
                Log.e(TAG, errorMessage)
                throw org.xmlpull.v1.XmlPullParserException(errorMessage)
            }

            parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, null, "tv")

            val reachedTvEnd = false

            try {
                while (true) {
                    val event = parser.next()
                    if (event == org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                        // The document ended without a closing </tv>
                        channelsAuthoritative = false
                        break
                    }
                    // Every child is consumed whole, so this END_TAG is the closing tv, and
                    // channelsAuthoritative stays true.
                    if (event == org.xmlpull.v1.XmlPullParser.END_TAG) break
                    if (event != org.xmlpull.v1.XmlPullParser.START_TAG) continue

                    when (parser.name) {
                        "channel" -> {
                            val channelId = parser.getAttributeValue(null, "id") ?: ""
                            // A null allowedChannelIds makes this test null != false, which keeps
                            // every channel; an empty set keeps none. Programmes are filtered the
                            // same way by their channel attribute.
                            if (allowedChannelIds?.contains(channelId) != false) {
                                channels.add(parseChannel(parser, sourceType = sourceType))
                            } else {
                                skipElement(parser)
                            }
                        }
                        "programme" -> {
                            val channelId = parser.getAttributeValue(null, "channel") ?: ""
                            if (allowedChannelIds?.contains(channelId) != false) {
                                val startStr = parser.getAttributeValue(null, "start") ?: ""
                                val stopStr = parser.getAttributeValue(null, "stop") ?: ""
                                val startMs = parseXmltvDate(startStr)
                                val stopMs = parseXmltvDate(stopStr)

                                // A programme is skipped when a time is unusable, when stop is not
                                // after start, or when it lies wholly outside the window. One that
                                // crosses a cutoff is kept.
                                if (startMs == 0L || stopMs == 0L) {
                                    Log.w(TAG, "Dropping programme with unparseable start/stop: " +
                                        "start='${startStr.take(32)}' stop='${stopStr.take(32)}'")
                                    skipElement(parser)
                                } else if (stopMs <= startMs) {
                                    Log.w(TAG, "Dropping programme with endTime <= startTime: " +
                                        "start='${startStr.take(32)}' stop='${stopStr.take(32)}'")
                                    skipElement(parser)
                                } else if (startMs > futureCutoff || stopMs < pastCutoff) {
                                    skipElement(parser)
                                } else {
                                    val program = parseProgramme(parser, startMs, stopMs, sourceType = sourceType)
                                    programmesChannelIds.add(program.channelId)
                                    writer(program)
                                }
                            } else {
                                skipElement(parser)
                            }
                        }
                        else -> skipElement(parser)
                    }
                }
            } catch (e: org.xmlpull.v1.XmlPullParserException) {
                // Keep what was parsed so far unless nothing usable was read
                if (channels.isEmpty() && programmesChannelIds.isEmpty()) {
                    // When nothing was kept, the caller sees the parse error rather than an empty
                    // result.
                    throw e
                }
                if (reachedTvEnd) {
                    Log.w(TAG, "Ignoring post-</tv> parse error (trailing garbage in feed): " + e.message)
                } else {
                    // Programmes already passed to writer stay written, and the channel list is
                    // flagged as possibly incomplete.
                    channelsAuthoritative = false
                    Log.w(TAG, "XMLTV feed truncated or malformed mid-document: " + e.message)
                }
            }
        }

        // Builds channels from programme channel ids when none were kept. Underscores and hyphens
        // become spaces, and each word is lowercased and then capitalised in the root locale, so
        // news_channel-hd becomes News Channel Hd. Repeated separators leave empty words, which
        // show up as double spaces.
        if (channels.isEmpty() && programmesChannelIds.isNotEmpty()) {
            Log.w(TAG, "No <channel> elements found in XMLTV, generating channels from programmes")
            val generatedChannels = programmesChannelIds.map { epgChannelId ->
                EpgChannel(
                    sourceType,
                    epgChannelId,
                    epgChannelId
                        .replace("_", " ")
                        .replace("-", " ")
                        .split(" ")
                        .joinToString(" ") { word ->
                            word.lowercase(java.util.Locale.ROOT)
                                .replaceFirstChar { it.titlecase(java.util.Locale.ROOT) }
                        },
                    null,
                    null
                )
            }
            channels.addAll(generatedChannels)
        }

        // Programmes reach the caller only through writer, never through the returned result.
        return ParseResult(
            channels,
            channelsAuthoritative
        )
    }
}
