/*
 * Collects unrelated helpers for a media player app under one object: code and token names,
 * kotlinx serializers chosen from runtime values, ktor character trees, Kotlin reflection resolver
 * contexts, sanitised player logs, a least-squares fit, an XOR pass over okio buffers, WorkManager
 * enqueueing, and Compose text-selection and velocity-tracker updates that reach library internals
 * through reflection. Compose screens sit beside them: provider settings, account deletion, a
 * movie grid and a series detail page. Each screen takes its data as parameters or from a view
 * model and reports user actions through callbacks. The movie grid picks one of several branches
 * from category, loading and paging state. It restores tile focus through a map of focus
 * requesters, which is pruned whenever the loaded movies change. Icons are built on first use and
 * kept in top-level nullable fields, so starIcon returns the same ImageVector after its first
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.player

import android.content.Context
import android.os.SystemClock
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cache.dao.LocalCategoryPreference
import app.cache.dao.SharedStateHolder
import io.github.jan.supabase.auth.applicationContext
import com.russhwolf.settings.SharedPreferencesSettings
import app.auth.DeviceInfo
import app.settings.ui.ProviderStatusContent
import app.settings.ui.ResetDialogText
import app.settings.ui.ResetDialogTitle
import app.trending.TrendingItem
import app.ui.components.ConfirmActionButton
import app.ui.compose.SectionHeader as SettingsSection
import app.theme.currentDimens as appDimens
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import io.ktor.client.plugins.logging.LoggedContent
import io.ktor.http.content.OutgoingContent
import io.ktor.util.copyToBoth
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import java.time.Instant
import java.time.OffsetDateTime
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import app.theme.LocalDimens as LocalDimensions
import com.dradevex.R
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.onFocusChanged
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.ui4.ActionHelpers
import app.ui3.JobHolder2
import app.browse.LazyGridContent
import app.browse.LazyGridSectionContent
import app.components.MediaKind
import app.components.imageUrl
import app.detail.DetailHero
import app.detail.formatDetails
import app.grid.GridHeader
import app.ui4.screens.series.MediaDetailLayout
import app.ui4.screens.series.buildMetaLine
import app.episodes.EpisodeNavigationEvent
import app.episodes.EpisodeClickHandler
import app.episodes.SeriesPlaybackAction
import app.navigation.PlayerUrl
import app.grid.MediaGrid
import app.player2.ContentType
import app.player2.VodSource
import app.player2.PlayerUiState
import app.player2.PlayerViewModel
import app.player2.VodDetailUiModel
import app.player2.copy
import androidx.compose.material3.OutlinedButton
import kotlinx.coroutines.flow.update
import app.states.EmptyState
import app.states.ErrorState
import app.states.LoadingGrid
import app.states.OfflineState
import app.states.rememberIsOnline
import app.sync3.SortComparator
import app.theme.LocalDimens
import app.trending.TrendingOrderComparator
import app.xtream.models.XtreamVodStream
import android.os.Build
import android.os.Trace
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.common.util.StuckPlayerException
import kotlin.experimental.xor
import okio.Buffer
import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.browse.ViewModelFactory
import app.episodes.SeriesDetailViewModel
import app.ui.components.SkeletonShell
import app.ui.compose.DbUtil
import app.theme.LocalDimens as LocalSpacing
import app.ui3.MediaType as MensMediaType
import app.ui3.TitleCleaner
import com.dradevex.DradeVexApp
import app.browse.PageLoadCoroutine
import app.cache.dao.CachedTrendingItem
import androidx.compose.ui.input.pointer.util.DefaultVelocityTracker
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import app.holder.TypedHolder
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.geometry.Offset
import app.logging.Log2
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import java.util.Collections
import app.watchprogress.WatchProgress
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt

/**
 * Holds the helpers below as one singleton. SUPABASE_TAG is the log tag of the unknown-code
 * warning in containerExtensionName, and contentTypeFromToken passes the same text as a literal.
 */
object CatalogHelpers {
    private const val SUPABASE_TAG = "SupabaseCatalogHelpers"

    /**
     * Maps a numeric container extension code to its file extension.
     * Unknown codes fall back to mp4.
     */
    fun containerExtensionName(code: Int): String = when (code) {
        // Codes 1 to 5 each map to one extension, e.g. 2 gives mkv and 5 gives m3u8.
        1 -> "mp4"
        2 -> "mkv"
        3 -> "avi"
        4 -> "ts"
        5 -> "m3u8"
        else -> {
            // Any other code, including 0 and negatives, is logged with its value and still yields
            // mp4, so callers get a usable extension instead of an error.
            android.util.Log.w(SUPABASE_TAG, "containerExtensionCodeToString: unknown code $code, defaulting to mp4")
            "mp4"
        }
    }

/**
 * Set by starIcon on its first call and returned by every later call; null until then.
 */
var cachedIcon2: ImageVector? = null

/**
 * Boxes a primitive JVM type into its wrapper object type when [needBoxing] is set.
 */
fun unwrapPrimitive(possiblyPrimitiveType: Any, needBoxing: Boolean): Any {
    // With needBoxing false every value comes back unchanged from the return at the end.
    if (needBoxing) {
        // With needBoxing set, a value that is not a JvmType throws ClassCastException. Without it,
        // any value is returned unchanged.
        val type = possiblyPrimitiveType as kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
        // Only primitive JvmTypes are replaced; object and array types fall through unchanged.
        if (type is kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive) {
            val primitiveType = type.jvmPrimitiveType
            // A primitive whose jvmPrimitiveType is null is also returned unchanged.
            if (primitiveType != null) {
                val wrapperFqName = primitiveType.wrapperFqName
                // The wrapper's dotted name becomes its internal slash form, e.g.
                // java.lang.Integer turns into java/lang/Integer, which is the form JvmType.Object
                // carries.
                val internalName = kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName.byFqNameWithoutInnerClasses(wrapperFqName).internalName
                return kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Object(internalName)
            }
        }
    }
    return possiblyPrimitiveType
}

/**
 * Builds a character tree over from: each level holds the next character of the entries, and a
 * node lists the entries that end at it. For example, ab, ac and b give a root with two children.
 * Child a has no entries of its own; its children are b (holding ab) and c (holding ac). Child b
 * holds the entry b. An empty list throws NoSuchElementException, and any zero-length entry throws
 * IllegalArgumentException.
 */
internal fun <T : Any> buildCharTree(from: List<T>, length: (T) -> Int, charAt: (T, Int) -> Char): io.ktor.http.cio.internals.AsciiCharTree<T> {
    val longest = from.maxByOrNull { length(it) }
        ?: throw NoSuchElementException("Unable to build char tree from an empty list")
    length(longest)
    // Zero-length entries are refused because the first level calls charAt at index 0 on every
    // entry.
    if (from.any { length(it) == 0 }) {
        throw IllegalArgumentException("There should be no empty entries")
    }
    val root = ArrayList<io.ktor.http.cio.internals.AsciiCharTree.Node<T>>()
    buildCharTreeLevel(root, from, 0, length, charAt)
    root.trimToSize()
    return io.ktor.http.cio.internals.AsciiCharTree(io.ktor.http.cio.internals.AsciiCharTree.Node('\u0000', emptyList<T>(), root))
}

/** Groups [from] by the character at [level] and adds one node per character to [resultList]. */
internal fun <T : Any> buildCharTreeLevel(
    resultList: ArrayList<io.ktor.http.cio.internals.AsciiCharTree.Node<T>>,
    from: List<T>,
    level: Int,
    length: (T) -> Int,
    charAt: (T, Int) -> Char,
) {
    // LinkedHashMap keeps characters in first-seen order, so sibling nodes follow the order of
    // from; duplicate entries land in the same group.
    val byChar = LinkedHashMap<Char, MutableList<T>>()
    for (item in from) {
        // Every entry here is longer than level, so charAt stays in range. The root passes only
        // non-empty entries, and each recursion passes only entries longer than the next level.
        byChar.getOrPut(charAt(item, level)) { ArrayList() }.add(item)
    }
    for ((ch, items) in byChar) {
        val nextLevel = level + 1
        val children = ArrayList<io.ktor.http.cio.internals.AsciiCharTree.Node<T>>()
        // Only entries that continue past this character descend. Recursion ends when none do,
        // because the level grows by one each time.
        buildCharTreeLevel(children, items.filter { length(it) > nextLevel }, nextLevel, length, charAt)
        children.trimToSize()
        // Entries whose length equals nextLevel end at this character and become the node's
        // entries. For example, at level 1 with ab and abc under a, node b holds ab and its child
        // c holds abc.
        resultList.add(io.ktor.http.cio.internals.AsciiCharTree.Node(ch, items.filter { length(it) == nextLevel }, children))
    }
}

/**
 * Sorts by trending rank ascending, then by title, and keeps at most the first 10; a shorter list
 * is returned whole. Items of any other type get rank Int.MAX_VALUE and a null title, so they sort
 * after ranked items. The sort is stable, so items equal on both keys keep their input order.
 */
@JvmStatic
fun <T> firstTen(items: List<T>): List<T> =
    items.sortedWith(compareBy({ primarySortKey(it) }, { secondarySortKey(it) })).take(10)

/** Trending rank of an entry (1 is the most trending); entries without one sort last. */
private fun primarySortKey(item: Any?): Int = when (item) {
    is TrendingItem -> item.rank
    is CachedTrendingItem -> item.rank
    is app.trending.SupabaseTrendingItem -> item.rank
    else -> Int.MAX_VALUE
}

/** Title of an entry, which orders entries of equal rank (a movie and a show both ranked 1). */
private fun secondarySortKey(item: Any?): String? = when (item) {
    is TrendingItem -> item.title
    is CachedTrendingItem -> item.title
    is app.trending.SupabaseTrendingItem -> item.title
    else -> null
}

/**
 * Builds an anchor at offset in info's text. It takes the text direction of the bidi run at that
 * offset and keeps the selectable id of anchor; only anchor's id is read.
 */
internal fun anchorAtOffset(
    anchor: androidx.compose.foundation.text.selection.Selection.AnchorInfo,
    info: androidx.compose.foundation.text.selection.SelectableInfo,
    offset: Int,
): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
    val direction = info.textLayoutResult.getBidiRunDirection(offset)
    return androidx.compose.foundation.text.selection.Selection.AnchorInfo(direction, offset, anchor.selectableId)
}

/**
 * Derives a child resolver context that shares components with this one. Default type qualifiers
 * are computed lazily, on first read and without thread synchronisation, from the containing
 * declaration's annotations. With a typeParameterOwner, a new type parameter resolver is built for
 * it with 0 as its last argument; without one, the parent's resolver is reused.
 */
fun LazyJavaResolverContext.childForDeclaration(
    containingDeclaration: kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor,
    typeParameterOwner: kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass? = null,
): LazyJavaResolverContext {
    val defaultTypeQualifiers = lazy(LazyThreadSafetyMode.NONE) { ContextKt.computeNewDefaultTypeQualifiers(this, containingDeclaration.annotations) }
    val resolver: kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver = if (typeParameterOwner != null) {
        kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver(this, containingDeclaration, typeParameterOwner, 0)
    } else {
        typeParameterResolver
    }
    return LazyJavaResolverContext(components, resolver, defaultTypeQualifiers)
}

/**
 * Both ranges are closed, so a point exactly on any edge counts as inside; e.g. x equal to right
 * passes. A rect with left greater than right contains no point.
 */
fun Rect.containsPoint(xInParent: Float, yInParent: Float): Boolean {
    return xInParent in left..right && yInParent in top..bottom
}

/**
 * toIndex equal to size passes, as an exclusive end; only values above size throw.
 */
fun checkRange(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Empty annotations return this same context, so no new lazy qualifier computation is created.
 * Otherwise the result shares components and the type parameter resolver, and computes its default
 * qualifiers lazily from this context and additionalAnnotations.
 */
fun LazyJavaResolverContext.withAdditionalAnnotations(additionalAnnotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations): LazyJavaResolverContext {
    if (additionalAnnotations.isEmpty()) {
        return this
    }
    val defaultTypeQualifiers = lazy(LazyThreadSafetyMode.NONE) { ContextKt.computeNewDefaultTypeQualifiers(this, additionalAnnotations) }
    return LazyJavaResolverContext(components, typeParameterResolver, defaultTypeQualifiers)
}

/**
 * Stores sessions in the app's default preferences file, named packageName plus _preferences,
 * opened in mode 0 (MODE_PRIVATE). Any exception on the way, including one from
 * applicationContext(), is rethrown as IllegalStateException with the fixed message below.
 */
fun createSessionSettings(): SharedPreferencesSettings {
    try {
        val context = applicationContext()
        val preferences = context.getSharedPreferences(context.packageName + "_preferences", 0)!!
        return SharedPreferencesSettings(preferences)
    } catch (e: Exception) {
        throw IllegalStateException("Failed to create default settings for SettingsSessionManager. You might have to provide a custom settings instance or a custom session manager. Learn more at https://github.com/supabase-community/supabase-kt/wiki/Session-Saving")
    }
}

/** Builds the session storage key for a Supabase project URL. */
fun storageKeyFor(supabaseUrl: String): String {
    // Drops one trailing slash, turns every slash and dot into a dash, and prefixes sb-; e.g.
    // a/b.c/ gives sb-a-b-c. Other characters, such as a colon, are kept.
    return "sb-" + supabaseUrl.removeSuffix("/").replace('/', '-').replace('.', '-')
}

/** Counts the tracks of [trackSelection] that are currently excluded. */
fun createFallbackOptions(trackSelection: androidx.media3.exoplayer.trackselection.ExoTrackSelection): androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions {
    // Track exclusions expire over time, so they are checked against the current elapsedRealtime
    // clock, which isTrackExcluded compares against.
    val nowMs = SystemClock.elapsedRealtime()
    val numberOfTracks = trackSelection.length()
    var numberOfExcludedTracks = 0
    for (i in 0 until numberOfTracks) {
        if (trackSelection.isTrackExcluded(i, nowMs)) {
            numberOfExcludedTracks++
        }
    }
    // The first two arguments give one location with none excluded; e.g. 4 tracks with 1 excluded
    // yield (1, 0, 4, 1).
    return androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions(1, 0, numberOfTracks, numberOfExcludedTracks)
}

/**
 * Loops over a's indices only, so b must be at least as long as a, and entries of b past a's
 * length are ignored. fitPolynomial relies on this: its rows have sampleCount entries while y may
 * be longer.
 */
fun dotProduct(a: FloatArray, b: FloatArray): Float {
    var sum = 0.0f
    for (i in a.indices) {
        sum += a[i] * b[i]
    }
    return sum
}

@Suppress("UNCHECKED_CAST")
fun serializerForCollection(values: Collection<*>, module: SerializersModule): KSerializer<Any> {
    // Nulls are skipped and element serializers are deduplicated by serial name. So listOf(1, 2)
    // yields one Int serializer, while listOf(1, "a") fails below. Nested collections recurse
    // through serializerFor.
    val serializers = values.filterNotNull()
        .map { serializerFor(it, module) }
        .distinctBy { it.descriptor.serialName }
    if (serializers.size > 1) {
        error(
            "Serializing collections of different element types is not yet supported. Selected serializers: " +
                serializers.map { it.descriptor.serialName }
        )
    }
    // With no non-null elements, as for an empty list or listOf(null), the String serializer is
    // used.
    val selected = serializers.singleOrNull() ?: String.serializer() as KSerializer<Any>
    // A serializer that already accepts null is returned as is, so it is not wrapped twice.
    if (selected.descriptor.isNullable) {
        return selected
    }
    // Any null element makes the element serializer nullable, e.g. listOf(1, null) gives Int's
    // serializer wrapped by nullable.
    if (values.any { it == null }) {
        return selected.nullable as KSerializer<Any>
    }
    return selected
}

/**
 * Only the exact text movie gives the movie_ prefix; any other mediaType, known or not, gets tv_.
 * For example, a movie with tmdbId 603 gives movie_603.
 */
val TrendingItem.cacheKey: String
    get() = (if (mediaType == "movie") "movie_" else "tv_") + tmdbId

/**
 * Returns the WorkManagerImpl that WorkManagerImpl.getInstance gives for context; enqueue and its
 * siblings below cast a WorkManager to this same type.
 */
fun sessionManagerOf(context: Context): WorkManagerImpl = WorkManagerImpl.getInstance(context)

/**
 * Builds a 24 by 24 filled star on the first call and caches it in cachedIcon2; later calls return
 * that same instance without building.
 */
fun starIcon(): ImageVector {
    cachedIcon2?.let { return it }
    val builder = ImageVector.Builder(
        name = "Filled.Star",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    )
    // Black fill for the single path, which is the vector's only layer.
    val fill = SolidColor(Color.Black)
    val path = PathBuilder().apply {
        // Ten points trace the star. The absolute steps set points directly and the relative ones
        // add to the previous point; e.g. from (18.18, 21) the step (-1.64, -7.03) lands at
        // (16.54, 13.97). close() joins back to (12, 17.27).
        moveTo(12.0f, 17.27f)
        lineTo(18.18f, 21.0f)
        lineToRelative(-1.64f, -7.03f)
        lineTo(22.0f, 9.24f)
        lineToRelative(-7.19f, -0.61f)
        lineTo(12.0f, 2.0f)
        lineTo(9.19f, 8.63f)
        lineTo(2.0f, 9.24f)
        lineToRelative(5.46f, 4.73f)
        lineTo(5.82f, 21.0f)
        close()
    }
    builder.addPath(pathData = path.nodes, fill = fill)
    // Stored before returning, so the next call takes the early return.
    return builder.build().also { cachedIcon2 = it }
}

/**
 * Chooses a serializer from the runtime value alone. Null gets a nullable String serializer.
 * Lists, sets and maps get serializers built from their elements through serializerForCollection.
 * Any other value uses the serializer of its class, which throws for a class without one. An empty
 * array gets a List of String serializer, while a non-empty one gets an ArraySerializer.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun serializerFor(value: Any?, module: SerializersModule): KSerializer<Any> = when (value) {
    null -> String.serializer().nullable as KSerializer<Any>
    is List<*> -> ListSerializer(serializerForCollection(value, module)) as KSerializer<Any>
    is Array<*> -> if (value.isNotEmpty()) ArraySerializer<Any, Any>(serializerForCollection(value.asList(), module)) as KSerializer<Any>
        else ListSerializer(String.serializer()) as KSerializer<Any>
    is Set<*> -> SetSerializer(serializerForCollection(value, module)) as KSerializer<Any>
    is Map<*, *> -> {
        // Keys and values are checked separately, so a map from String to Int works while a map
        // with mixed value types fails.
        val keySerializer = serializerForCollection(value.keys, module)
        val valueSerializer = serializerForCollection(value.values, module)
        MapSerializer(keySerializer, valueSerializer) as KSerializer<Any>
    }
    else -> value::class.serializer() as KSerializer<Any>
}

/**
 * Same result as KTypeProjection.invariant(type): the type used with neither in nor out variance.
 */
fun invariantProjection(type: KType): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)

/**
 * A null initializer throws IllegalArgumentException before any property is made; otherwise
 * initialValue and initializer go straight into a new LazySoftVal.
 */
fun lazySoftProperty(initialValue: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor?, initializer: (() -> Any?)?): kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal<Any?> {
    if (initializer == null) {
        throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
    }
    return kotlin.reflect.jvm.internal.ReflectProperties.LazySoftVal(initialValue, initializer)
}

fun logStreamReconnect(attempt: Int, maxAttempts: Int, streamId: String?, reason: String) {
    // Only the stream id is sanitised; reason is logged as given. For example, attempt 2 of 5
    // prints attempt=2/5.
    Log.w(
        "PlayerError",
        "stream_reconnect streamId=" + sanitizeStreamId(streamId) + " attempt=" + attempt + "/" + maxAttempts +
            " reason=" + reason
    )
}

@JvmStatic
fun logStreamRecovered(streamId: String?, attempts: Int) {
    // Logged at info level under the same PlayerError tag as the reconnect warnings, with the id
    // passed through sanitizeStreamId.
    Log.i("PlayerError", "stream_recovered streamId=" + sanitizeStreamId(streamId) + " attempts=" + attempts)
}

/**
 * Settings body for a provider. It shows a heading, an optional status section, a reset button
 * with a confirm dialog, an optional secondary button, and a status check button with a result
 * dialog. Dialog visibility lives in two local flags, and the callbacks report actions to the
 * caller, which supplies the status fields and dialog text.
 */
@Composable
fun ProviderSettingsContent(
    modifier: Modifier = Modifier,
    onConfirmReset: () -> Unit,
    onSecondaryAction: (() -> Unit)?,
    onConfirmAction: () -> Unit,
    onPrimaryAction: () -> Unit,
    isEnabled: Boolean,
    dialogMessage: String,
    statusText: String?,
    statusFlag: Boolean?,
    status: DeviceInfo?,
    showDetails: Boolean,
    detailText: String?,
    detailFlag: Boolean?,
) {
    // Both flags survive recomposition through remember but not a configuration change, which
    // closes any open dialog.
    val showConfirmDialog = remember { mutableStateOf(false) }
    val showActionDialog = remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(appDimens().screenPadding),
            verticalArrangement = Arrangement.spacedBy(appDimens().itemSpacing),
        ) {
            // The page heading uses the same string resource as the status section's title below.
            Text(
                text = stringResource(2131755516),
                modifier = Modifier.padding(bottom = appDimens().smallSpacing),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            // The status section appears only while statusText is non-null.
            if (statusText != null) {
                SettingsSection(title = stringResource(2131755516)) {
                    // ProviderStatusContent is the section's composable body (a Function2 of composer and flags).
                    ProviderStatusContent(statusText, statusFlag, status, showDetails, detailFlag, detailText).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
            Spacer(Modifier.height(appDimens().sectionSpacing))
            Row(horizontalArrangement = Arrangement.spacedBy(appDimens().itemSpacing)) {
                // Opens the reset confirmation; the reset itself runs only from the dialog's OK
                // button.
                ConfirmActionButton(
                    onClick = { showConfirmDialog.value = true },
                    modifier = Modifier.widthIn(min = appDimens().buttonMinWidth),
                )
                // The secondary button is left out entirely when no action is given.
                if (onSecondaryAction != null) {
                    SecondaryActionButton(
                        onClick = onSecondaryAction,
                        modifier = Modifier.widthIn(min = appDimens().secondaryButtonMinWidth),
                    )
                }
            }
            Spacer(Modifier.height(appDimens().itemSpacing))
            // Runs onPrimaryAction at once and then opens the result dialog, which shows
            // dialogMessage as the caller passes it on the next composition.
            PrimaryActionButton(
                onClick = {
                    onPrimaryAction()
                    showActionDialog.value = true
                },
                modifier = Modifier.widthIn(min = appDimens().buttonMinWidth),
            )
        }
        // OK closes the dialog before calling onConfirmReset; Cancel and a dismiss outside the
        // dialog only close it.
        if (showConfirmDialog.value) {
            AlertDialog(
                onDismissRequest = { showConfirmDialog.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        showConfirmDialog.value = false
                        onConfirmReset()
                    }) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showConfirmDialog.value = false }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
                title = { ResetDialogTitle() },
                text = { ResetDialogText() },
            )
        }
        // Dismissing the result dialog runs onPrimaryAction again when isEnabled, then closes it.
        // Confirm calls onConfirmAction and leaves the dialog open.
        if (showActionDialog.value) {
            ActionResultDialog(
                isEnabled = isEnabled,
                message = dialogMessage,
                onConfirm = { onConfirmAction() },
                onDismiss = {
                    if (isEnabled) onPrimaryAction()
                    showActionDialog.value = false
                },
            )
        }
    }
}

/** The optional second provider action: editing the provider. */
@Composable
fun SecondaryActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    OutlinedButton(onClick = onClick, modifier = modifier) {
        Text(stringResource(R.string.iptv_edit_provider))
    }
}

/** Runs the provider status check; its result shows in [ActionResultDialog]. */
@Composable
fun PrimaryActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier) {
        Text(stringResource(R.string.provider_status_check))
    }
}

/**
 * The result of the provider status check: [message], with a confirm action that only works while
 * [isEnabled].
 */
@Composable
fun ActionResultDialog(
    isEnabled: Boolean,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The close button and a dismiss outside the dialog both call onDismiss. The confirm button is
    // disabled, not hidden, while isEnabled is false.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = isEnabled) {
                Text(stringResource(R.string.action_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.action_close))
            }
        },
        title = { Text(stringResource(R.string.provider_status_title)) },
        text = { Text(message) },
    )
}

/** Label of the button beside the featured movie's notice: it loads the featured movie again. */
@Composable
fun SpotlightActionLabel() {
    Text(stringResource(R.string.action_retry))
}

/**
 * Loads the featured movie [movie] again (its details, by its vod id and provider), dropping the
 * notice the failed load left.
 */
fun PlayerViewModel.openSpotlight(movie: VodDetailUiModel) {
    // Clears errorMessage first, which removes the notice row and its retry button in the movie
    // grid. It then asks selectVod for the movie again by vod id and credential id.
    uiState.update { it.copy(errorMessage = null) }
    selectVod(movie.vodId, movie.credentialId, movie)
}

    /**
     * Exposed to Java as a plain static field; null until assigned.
     */
    @JvmField
    var cachedIcon: ImageVector? = null

    /** A stream id as logs may show it: a short all-digit id, else "-". */
    @JvmStatic
    fun sanitizeStreamId(streamId: String?): String =
        streamId?.trim()?.takeIf { it.length in 1..12 && it.all { ch -> ch.isDigit() } } ?: "-"

    /** A free-text token (mode, MIME type, route, reason) as logs may show it: letters, digits and _.-/ only, at most 64. */
    @JvmStatic
    fun sanitize(value: String?): String {
        // Characters outside the allowed set are dropped rather than replaced, and the cut to 64
        // happens after filtering; e.g. video/mp4; codecs gives video/mp4codecs.
        val kept = value?.filter { it.isLetterOrDigit() || it in "_.-/" }?.take(64)
        // Null input, or input with no allowed character, gives -.
        return if (kept.isNullOrEmpty()) "-" else kept
    }

    /**
     * Logs the captured playback position and the live start side by side; exact is true only when
     * they are equal, e.g. 5000 and 5000.
     */
    fun logStreamRecovery(streamId: String?, kind: String, playbackPositionMs: Long, liveStartMs: Long) {
        val sid = sanitizeStreamId(streamId)
        val safeType = sanitize(kind)
        val captured = playbackPositionMs
        val fresh = liveStartMs
        val exact = captured == fresh
        Log.i("PlayerError", "stream_recovery_start streamId=$sid kind=$safeType captured=$captured start=$fresh exact=$exact")
    }

    /**
     * Delete action button of the account deletion flow, drawn in error colours.
     */
    @Composable
    fun ThemedContainer(
        onClick: () -> Unit,
        modifier: Modifier,
    ) {
        // The interaction source is shared with the Button so its focus state drives the colours:
        // the strong error colour while focused, the softer error container otherwise.
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()
        Button(
            onClick = onClick,
            modifier = modifier,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isFocused) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.errorContainer,
                contentColor = if (isFocused) MaterialTheme.colorScheme.onError else MaterialTheme.colorScheme.onErrorContainer,
            ),
            interactionSource = interactionSource,
        ) {
            Text(text = stringResource(R.string.account_deletion_delete_action))
        }
    }

    @JvmStatic
    fun logSoftwareFallbackFailure(streamId: String?, failure: String?) {
        // Both values are sanitised before logging at error level, and the message keeps its fixed
        // marker text before the stream id.
        val sid = sanitizeStreamId(streamId)
        val reason = sanitize(failure)
        Log.e("PlayerError", "stream_software_fallback P676 software_fallback_failed streamId=$sid reason=$reason")
    }

    /**
     * Confirmation dialog for account deletion; both of its buttons follow isBusy.
     */
    @Composable
    fun ErrorDialog(
        isBusy: Boolean,
        message: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Focus starts on the cancel button, because the effect keyed on Unit runs once when the
        // dialog enters composition.
        val cancelFocus = remember { FocusRequester() }
        LaunchedEffect(Unit) {
            cancelFocus.requestFocus()
        }
        // Dismissing outside the dialog calls the same onDismiss as the cancel button.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { ThemedChip(isBusy, onConfirm) },
            modifier = modifier,
            dismissButton = { ThemedIconButton(isBusy, onDismiss, cancelFocus) },
            title = { Text(text = stringResource(R.string.account_deletion_confirm_title)) },
            text = { Text(text = message) },
        )
    }

    // Mirrors the outgoing body into [channel] and returns content that can still be sent.
    suspend fun writeContentToChannel(content: OutgoingContent, channel: ByteChannel): OutgoingContent =
        when (content) {
            is OutgoingContent.ByteArrayContent -> {
                // A byte array body can be sent again as is. Its bytes are copied to channel, the
                // channel is closed so the reader sees its end, and content itself is returned.
                channel.writeFully(content.bytes())
                channel.flushAndClose()
                content
            }
            is OutgoingContent.ReadChannelContent -> {
                // A read channel can be read only once, so its data is copied both into channel
                // and into a fresh copy; LoggedContent then carries the copy on to be sent.
                val copy = ByteChannel(false)
                content.readFrom().copyToBoth(channel, copy)
                LoggedContent(content, copy)
            }
            is OutgoingContent.WriteChannelContent -> {
                val copy = ByteChannel(false)
                // The body is written by a writer coroutine in GlobalScope on Dispatchers.Default,
                // so the write is not tied to the caller's scope. Its channel is then split the
                // same way as in the read case.
                GlobalScope.writer(Dispatchers.Default) {
                    content.writeTo(this.channel)
                }.channel.copyToBoth(channel, copy)
                LoggedContent(content, copy)
            }
            else -> {
                // Other content kinds carry no body to mirror here, so channel is closed empty and
                // content is returned unchanged.
                channel.flushAndClose()
                content
            }
        }

    /**
     * Shows the account deletion steps, an optional error, a button that opens the deletion page
     * in an external app, and the page address as text.
     */
    @Composable
    fun AccountDeletionScreen(
        errorMessage: String?,
        modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current
        // Set once opening the page fails; nothing here clears it again.
        var showOpenError by remember { mutableStateOf(false) }

        // The six step texts are read once when the screen enters composition, and recompositions
        // reuse the same list.
        val deletionSteps = remember {
            listOf(
                context.getString(R.string.account_deletion_step_1),
                context.getString(R.string.account_deletion_step_2),
                context.getString(R.string.account_deletion_step_3),
                context.getString(R.string.account_deletion_step_4),
                context.getString(R.string.account_deletion_step_5),
                context.getString(R.string.account_deletion_step_6),
            )
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
        ) {
            Text(
                text = stringResource(R.string.account_deletion_heading),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Each step is wrapped by the step format string before display.
            deletionSteps.forEach { step ->
                Text(
                    text = stringResource(R.string.account_deletion_step_format, step),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // The error text shows only while errorMessage is non-null.
            if (errorMessage != null) {
                Text(
                    text = errorMessage,
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // Uses an ACTION_VIEW intent with FLAG_ACTIVITY_NEW_TASK, which startActivity needs
            // when context is not an Activity. When no app can handle it, the
            // ActivityNotFoundException turns into the inline error below instead of a crash.
            val openDeletionPage: () -> Unit = {
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/account/settings/delete_account"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                } catch (e: ActivityNotFoundException) {
                    showOpenError = true
                }
            }
            ActionIconButton(openDeletionPage)
            if (showOpenError) {
                Text(
                    text = stringResource(R.string.account_deletion_open_failed),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The address is also printed as plain text, so it stays readable when no app can open
            // it.
            Text(
                text = "https://www.vendor.example/account/settings/delete_account",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    /**
     * Null gives null. Text that OffsetDateTime cannot parse, such as a date and time without a
     * zone offset, also gives null instead of throwing.
     */
    fun parseInstant(value: String?): Instant? {
        if (value == null) {
            return null
        }
        return runCatching { OffsetDateTime.parse(value).toInstant() }.getOrNull()
    }

    /**
     * Cancel button of ErrorDialog. focusRequester is attached here so the dialog can give it
     * focus when it opens.
     */
    @Composable
    fun ThemedIconButton(
        isBusy: Boolean,
        onClick: () -> Unit,
        focusRequester: FocusRequester,
        modifier: Modifier = Modifier,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // Highlighted only while focused and not busy, so a disabled button never takes the
        // primary colours.
        val highlighted = interactionSource.collectIsFocusedAsState().value && !isBusy
        Button(
            onClick = onClick,
            modifier = modifier.focusRequester(focusRequester),
            enabled = !isBusy,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                contentColor = if (highlighted) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
            ),
            interactionSource = interactionSource,
        ) {
            Text(text = stringResource(R.string.account_deletion_cancel_action))
        }
    }

    /**
     * Least-squares fit of a polynomial of degree at most 2 through the first
     * [sampleCount] points ([x], [y]), writing the coefficients into [coefficients].
     */
    fun fitPolynomial(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
        // Zero samples cannot define a curve, so they throw before anything is written.
        if (sampleCount == 0) {
            throw IllegalArgumentException("At least one point must be provided")
        }
        // The degree is lowered to fit the data: 1 point gives a constant, 2 a line, and 3 or more
        // a quadratic. Only coefficients 0 to degree are written, so coefficients needs at least
        // degree + 1 entries.
        var degree = 2
        if (2 >= sampleCount) {
            degree = sampleCount - 1
        }
        val terms = degree + 1

        // Rows of the Vandermonde matrix: powers[i][h] = x[h]^i
        val powers = Array(terms) { FloatArray(sampleCount) }
        for (h in 0 until sampleCount) {
            // Each row is the previous one times x, e.g. x = 2 gives the column 1, 2, 4. Only the
            // first sampleCount entries of x and y are read.
            powers[0][h] = 1.0f
            for (i in 1 until terms) {
                powers[i][h] = powers[i - 1][h] * x[h]
            }
        }

        // QR decomposition by Gram-Schmidt: orthonormal rows and upper-triangular factor
        val orthonormal = Array(terms) { FloatArray(sampleCount) }
        val upper = Array(terms) { FloatArray(terms) }
        // Gram-Schmidt: each power row is copied, stripped of its projections on the rows already
        // made orthonormal, then scaled to length 1.
        for (j in 0 until terms) {
            val row = orthonormal[j]
            powers[j].copyInto(row, 0, 0, sampleCount)
            for (i in 0 until j) {
                val previous = orthonormal[i]
                val dot = dotProduct(row, previous)
                for (h in 0 until sampleCount) {
                    row[h] -= previous[h] * dot
                }
            }
            var norm = sqrt(dotProduct(row, row))
            // A norm below 1e-06 is raised to it. Dependent rows, as when all x are equal, then
            // divide by a small number instead of zero.
            if (norm < 1e-06f) {
                norm = 1e-06f
            }
            val inverseNorm = 1.0f / norm
            for (h in 0 until sampleCount) {
                row[h] *= inverseNorm
            }
            val upperRow = upper[j]
            for (i in 0 until terms) {
                // upper[j][i] is the dot product of orthonormal row j with power row i for i at
                // least j, and zero below the diagonal, giving the triangular factor.
                upperRow[i] = if (i < j) 0.0f else dotProduct(row, powers[i])
            }
        }

        // Back substitution
        for (i in degree downTo 0) {
            // Solves from the highest coefficient down: the projection of y on orthonormal row i,
            // minus the terms of coefficients already found, divided by the diagonal entry. For
            // example, points (0, 1) and (1, 3) give degree 1, coefficients[1] = 2 and
            // coefficients[0] = 1, so y = 1 + 2x.
            var value = dotProduct(orthonormal[i], y)
            val upperRow = upper[i]
            for (j in degree downTo i + 1) {
                value -= upperRow[j] * coefficients[j]
            }
            coefficients[i] = value / upperRow[i]
        }
    }

    /**
     * Confirm button of ErrorDialog: disabled while busy, with its label switched to the
     * in-progress text.
     */
    @Composable
    fun ThemedChip(
        isBusy: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        val highlighted = interactionSource.collectIsFocusedAsState().value && !isBusy
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = !isBusy,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (highlighted) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.errorContainer,
                contentColor = if (highlighted) MaterialTheme.colorScheme.onError else MaterialTheme.colorScheme.onErrorContainer,
            ),
            interactionSource = interactionSource,
        ) {
            Text(
                text = stringResource(
                    if (isBusy) R.string.account_deletion_in_progress else R.string.account_deletion_confirm_action,
                ),
            )
        }
    }

    /**
     * Returns a stable name for a playback error [code], or `"unspecified"`
     * for any value not in the known set.
     */
    @JvmStatic
    fun errorCodeName(code: Int): String = when (code) {
        // Only these thirteen codes have names; e.g. 2002 gives network_connection_timeout and
        // 9999 gives unspecified. Branch order does not matter, since each code matches one
        // constant.
        1002 -> "behind_live_window"
        1003 -> "stuck_player"
        2000 -> "io_unspecified"
        2001 -> "network_connection_failed"
        2004 -> "bad_http_status"
        2002 -> "network_connection_timeout"
        3001 -> "container_malformed"
        3002 -> "manifest_malformed"
        4001 -> "decoder_init_failed"
        4002 -> "decoder_query_failed"
        4003 -> "decoding_failed"
        5001 -> "audio_track_init_failed"
        7001 -> "video_frame_processing_failed"
        else -> "unspecified"
    }


// ---------------------------------------------------------------------------
// Composable functions (PascalCase convention)
// ---------------------------------------------------------------------------

@Composable
fun MovieDetailsContent(
    state: PlayerUiState,
    pagedItems: LazyPagingItems<XtreamVodStream>?,
    columns: Int,
    viewModel: PlayerViewModel,
    onPlayMovie: (Int, String, String) -> Unit,
    onMovieFocused: (Int) -> Unit,
    onMovieLongPress: (XtreamVodStream) -> Unit,
    focusRequester: FocusRequester,
    label: String,
    isActive: Boolean,
    restoreIndex: Int?,
    onRestored: () -> Unit,
    onFocusTargetChange: (FocusRequester?) -> Unit,
    onExitGrid: () -> Boolean,
) {
    // Picks one of several views from the category, loading and paging state: a placeholder, an
    // in-memory grid or a paged grid. selectedMovie is handed to both grid contents, and a
    // non-null value opens the actions menu below.
    val selectedMovie = remember { mutableStateOf<XtreamVodStream?>(null) }
    // Tile focus requesters of the paged grid, keyed by streamId; the grid items fill it, and it
    // is pruned against each loaded snapshot.
    val progress = remember { LinkedHashMap<String, Any>() }
    val screenFocus = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    // Index of the focused tile, -1 before any; the paged grid keeps its own counter, so the two
    // grids do not share one.
    val focusedIndex = remember { mutableIntStateOf(-1) }
    val pagedFocusedIndex = remember { mutableIntStateOf(-1) }
    // Each grid has its own job holder; stateCache is cancelled whenever the category changes.
    val gridTracker = remember { JobHolder2() }
    val pagedGridTracker = remember { JobHolder2() }
    val stateCache = remember { JobHolder2() }

    // Keyed on the category, so on a category change or on leaving composition the old stateCache
    // scope is cancelled and cleared before the new category's grid uses it.
    DisposableEffect(state.selectedCategoryId) {
        onDispose { stateCache.scope?.cancel(); stateCache.scope = null }
    }

    val isOnline = rememberIsOnline()
    // Movies without a paged source are drawn from the in-memory state.streams list in the branch
    // below.
    val isMovies = state.selectedCategoryId == ContentType.MOVIES.categoryKey()

    val selected = selectedMovie.value
    // While a movie is selected, the actions menu shows and the movie's favourite state is
    // observed as a movie entry, starting as false until the repository emits. Every action clears
    // the selection.
    if (selected != null) {
        val streamId = selected.streamId.toString()
        val isFavorite by viewModel.app.favoritesRepository
            .observeFavorite(streamId, selected.credentialId, "movie")
            .collectAsState(initial = false)
        ActionHelpers.showItemActions(
            itemName = selected.name,
            onDismiss = { selectedMovie.value = null },
            onDetails = {
                onPlayMovie(selected.streamId!!, selected.name, selected.credentialId)
                selectedMovie.value = null
            },
            onFavorite = {
                viewModel.toggleFavorite(selected.credentialId, selected.streamId?.toString(), "movie", selected.name, selected.streamIcon)
                selectedMovie.value = null
            },
            isFavorite = isFavorite,
        )
    }

    // Without a category there is nothing to show but the empty state.
    val category = state.selectedCategoryId
    if (category == null) {
        // Each placeholder branch reports no focus target after every composition, so the caller
        // does not aim focus at grid tiles that are not shown.
        SideEffect { onFocusTargetChange(null) }
        // The placeholder box is made focusable so focus has a node to land on while no grid
        // exists.
        Box(
            modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
            contentAlignment = Alignment.Center,
        ) {
            EmptyState(stringResource(2131755361), stringResource(2131755373), Modifier.fillMaxSize())
        }
    } else if (isMovies && pagedItems == null) {
        // Filtering runs again only when state.streams changes, not on every recomposition.
        val movies = remember(state.streams) {
            state.streams
                .filterIsInstance<VodSource>()
                .map { it.stream }
        }
        // Loading is checked before emptiness, so an empty list during loading shows the loading
        // grid.
        if (state.isStreamsLoading) {
            SideEffect { onFocusTargetChange(null) }
            Box(
                modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
                contentAlignment = Alignment.Center,
            ) {
                LoadingGrid(
                    columns = columns,
                    modifier = Modifier.fillMaxSize().padding(
                        top = LocalDimens.current.screenPadding,
                        end = LocalDimens.current.screenPadding,
                    ),
                )
            }
        } else if (movies.isEmpty()) {
            SideEffect { onFocusTargetChange(null) }
            Box(
                modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
                contentAlignment = Alignment.Center,
            ) {
                EmptyState(stringResource(2131755370), stringResource(2131755369), Modifier.fillMaxSize())
            }
        } else {
            // Keyed on the category, so each category starts at the top of the grid.
            val gridState = remember(state.selectedCategoryId) { LazyGridState() }
            // The grid items' focus requesters, one per streamId, filled by the items and pruned
            // by pruneTileFocus. It lives only as long as this branch stays composed.
            val gridProgress = remember { LinkedHashMap<String, Any>() }
            // Reruns whenever the movie list changes, dropping requesters of movies no longer
            // listed.
            LaunchedEffect(movies) {
                pruneTileFocus(movies, gridProgress)
            }
            // Lets the restore effect call the newest onRestored without restarting when only the
            // callback changes.
            val latestOnRestored = rememberUpdatedState(onRestored)
            // Reruns when either the index to restore or the movie list changes.
            LaunchedEffect(restoreIndex, movies) {
                restoreGridFocus(restoreIndex, movies, focusRequester, gridState, gridProgress, latestOnRestored)
            }
            Column(Modifier.fillMaxSize()) {
                GridHeader(
                    Modifier.align(Alignment.CenterHorizontally)
                        .padding(bottom = LocalDimens.current.sectionSpacing)
                )
                MediaGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxSize().focusGroup(),
                    state = gridState,
                    contentPadding = PaddingValues(LocalDimens.current.gridPadding),
                    verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                    horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                ) {
                    // LazyGridContent returns the grid's item content, which is invoked in the
                    // grid scope.
                    LazyGridContent(
                        movies,
                        gridProgress,
                        onFocusTargetChange,
                        columns,
                        onExitGrid,
                        gridTracker,
                        scope,
                        gridState,
                        onPlayMovie,
                        onMovieLongPress,
                        onMovieFocused,
                        focusedIndex,
                        selectedMovie,
                    ).invoke(this)
                }
            }
        }
    } else if (pagedItems != null &&
        (pagedItems.itemCount != 0 || pagedItems.loadState.refresh !is LoadState.Loading && !state.isStreamsLoading)
    ) {
        // Paged results: shown once items exist or the first load has finished
        if (pagedItems.loadState.refresh is LoadState.Error) {
            // A failed first load shows a retry: the error state while online, the offline state
            // otherwise; both retry through pagedItems.
            SideEffect { onFocusTargetChange(null) }
            Box(
                modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
                contentAlignment = Alignment.Center,
            ) {
                if (isOnline) {
                    ErrorState(
                        title = stringResource(2131755362),
                        message = stringResource(2131755374),
                        onRetry = { pagedItems.retry() },
                        modifier = Modifier.fillMaxSize(),
                    )
                } else {
                    OfflineState(onRetry = { pagedItems.retry() }, modifier = Modifier.fillMaxSize())
                }
            }
        } else if (pagedItems.itemCount == 0) {
            // Reached only when the first load has finished with no items, since the outer
            // condition lets zero items in only then.
            SideEffect { onFocusTargetChange(null) }
            Box(
                modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
                contentAlignment = Alignment.Center,
            ) {
                EmptyState(stringResource(2131755372), stringResource(2131755375), Modifier.fillMaxSize())
            }
        } else {
            // Here the stream list only feeds the key of the restore effect below.
            val movies = remember(state.streams) {
                state.streams
                    .filterIsInstance<VodSource>()
                    .map { it.stream }
            }
            val gridState = remember(state.selectedCategoryId) { LazyGridState() }
            // Only loaded items are used, so requesters of items no longer loaded are dropped
            // again whenever the loaded snapshot changes.
            val snapshot = pagedItems.itemSnapshotList.items
            LaunchedEffect(snapshot) {
                // This map is remembered without a key, so it outlives snapshots and categories;
                // only the pruning keeps it to the loaded items.
                pruneTileFocus(snapshot, progress)
            }
            val latestOnRestored = rememberUpdatedState(onRestored)
            // Keyed on itemCount, so the restore retries as pages arrive until the index is
            // loaded.
            LaunchedEffect(restoreIndex, pagedItems.itemCount, movies.isNotEmpty()) {
                restorePagedFocus(
                    restoreIndex,
                    pagedItems,
                    movies,
                    gridState,
                    progress,
                    pagedFocusedIndex,
                    latestOnRestored,
                )
            }
            // Attached to the retry button in the notice row.
            val spotlightFocus = remember { FocusRequester() }
            Column(Modifier.fillMaxSize()) {
                // Uses the featured movie, else its placeholder; with neither, the hero and the
                // notice row are skipped.
                val spotlight = state.featuredMovie ?: state.featuredMoviePlaceholder
                if (spotlight != null) {
                    DetailHero(
                        imageUrl = imageUrl(spotlight.coverUrl, null),
                        title = spotlight.name,
                        subtitle = formatDetails(spotlight.releaseDate, spotlight.rating, spotlight.genre),
                        modifier = Modifier.fillMaxWidth().padding(bottom = LocalDimens.current.itemSpacing),
                        description = spotlight.plot,
                        mediaKind = MediaKind.MOVIE,
                    )
                    // The notice row and its retry button show only while errorMessage is
                    // non-null; openSpotlight clears it.
                    val notice = state.errorMessage
                    if (notice != null) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(
                                horizontal = LocalDimens.current.screenPadding,
                                vertical = LocalDimens.current.sectionSpacing,
                            ),
                            horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.sectionSpacing),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                notice,
                                Modifier.weight(1f),
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            // Focus state tracked locally to swap the button between primary and
                            // surface-variant colours.
                            val buttonFocused = remember { mutableStateOf(false) }
                            Button(
                                onClick = { viewModel.openSpotlight(spotlight) },
                                modifier = Modifier.focusRequester(spotlightFocus)
                                    .onFocusChanged { buttonFocused.value = it.isFocused },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (buttonFocused.value) {
                                        MaterialTheme.colorScheme.primary
                                    } else {
                                        MaterialTheme.colorScheme.surfaceVariant
                                    },
                                    contentColor = if (buttonFocused.value) {
                                        MaterialTheme.colorScheme.onPrimary
                                    } else {
                                        MaterialTheme.colorScheme.onSurfaceVariant
                                    },
                                ),
                            ) {
                                SpotlightActionLabel()
                            }
                        }
                    }
                }
                GridHeader(
                    Modifier.align(Alignment.CenterHorizontally)
                        .padding(bottom = LocalDimens.current.sectionSpacing)
                )
                MediaGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.fillMaxSize().focusGroup(),
                    state = gridState,
                    contentPadding = PaddingValues(LocalDimens.current.gridPadding),
                    verticalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                    horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.itemSpacing),
                ) {
                    // Works like the in-memory grid but is driven by pagedItems, with stateCache
                    // passed in as well.
                    LazyGridSectionContent(
                        pagedItems,
                        progress,
                        onFocusTargetChange,
                        columns,
                        onExitGrid,
                        pagedGridTracker,
                        scope,
                        gridState,
                        stateCache,
                        onPlayMovie,
                        onMovieLongPress,
                        onMovieFocused,
                        pagedFocusedIndex,
                        selectedMovie,
                    ).invoke(this)
                }
            }
        }
    } else {
        // Remaining cases: a paged source still on its first load, or no paged source outside the
        // movies category.
        SideEffect { onFocusTargetChange(null) }
        Box(
            modifier = Modifier.fillMaxSize().focusRequester(screenFocus).focusable(),
            contentAlignment = Alignment.Center,
        ) {
            // Online it shows the loading grid, offline the offline state; with no paged source
            // the retry does nothing.
            if (isOnline) {
                LoadingGrid(
                    columns = columns,
                    modifier = Modifier.fillMaxSize().padding(
                        top = LocalDimens.current.screenPadding,
                        end = LocalDimens.current.screenPadding,
                    ),
                )
            } else {
                OfflineState(onRetry = { pagedItems?.retry() }, modifier = Modifier.fillMaxSize())
            }
        }
    }
}

/** Drops the tile focus requesters (keyed by streamId, as the grid items store them) of movies no longer in [movies]. */
private fun pruneTileFocus(movies: List<XtreamVodStream>, tileFocus: MutableMap<*, *>) {
    // Keys not among the movies' streamIds are removed through the map's key view; e.g. keys 1, 2,
    // 3 with movies 2, 3, 4 leave 2 and 3.
    val ids = movies.mapTo(HashSet()) { it.streamId }
    @Suppress("UNCHECKED_CAST")
    (tileFocus as MutableMap<Any?, Any?>).keys.retainAll(ids)
}

/**
 * Scrolls the movie at [restoreIndex] into view and focuses its tile (its requester in [tileFocus],
 * else [gridFocus]), then reports through [onRestored]. Without an index or movies nothing happens.
 */
private suspend fun restoreGridFocus(
    restoreIndex: Int?,
    movies: List<XtreamVodStream>,
    gridFocus: FocusRequester,
    gridState: LazyGridState,
    tileFocus: Map<*, *>,
    onRestored: State<() -> Unit>,
) {
    // Without an index or with no movies nothing is restored and onRestored is not called.
    if (restoreIndex == null || movies.isEmpty()) return
    // Out-of-range indices are clamped, e.g. 50 with 20 movies becomes 19 and -3 becomes 0.
    val index = restoreIndex.coerceIn(0, movies.lastIndex)
    gridState.scrollToItem(index)
    // The tile composes, and registers its requester, on the frame after the scroll.
    withFrameNanos { }
    ((tileFocus[movies[index].streamId] as FocusRequester?) ?: gridFocus).requestFocus()
    // Reported as restored even when the tile had no requester and gridFocus took focus.
    onRestored.value()
}

/**
 * The paged grid's restore: waits (the effect reruns as pages load) until the item at
 * [restoreIndex] is loaded, then scrolls to it, marks it focused in [focusedIndex], focuses its tile
 * and reports through [onRestored].
 */
private suspend fun restorePagedFocus(
    restoreIndex: Int?,
    items: LazyPagingItems<XtreamVodStream>,
    movies: List<XtreamVodStream>,
    gridState: LazyGridState,
    tileFocus: Map<*, *>,
    focusedIndex: MutableIntState,
    onRestored: State<() -> Unit>,
) {
    // An index not yet loaded returns without reporting, so the effect can try again after more
    // pages arrive; e.g. index 120 with 100 items waits.
    if (restoreIndex == null || restoreIndex < 0 || restoreIndex >= items.itemCount) return
    gridState.scrollToItem(restoreIndex)
    withFrameNanos { }
    // The focused index is set even if the tile has no requester. peek reads the loaded item
    // without triggering a page load.
    focusedIndex.intValue = restoreIndex
    (tileFocus[items.peek(restoreIndex)?.streamId] as FocusRequester?)?.requestFocus()
    // Reported as restored whether or not a requester was found.
    onRestored.value()
}

/**
 * Sorts loaded entries with a chain of comparators built over [env].
 */
fun sortWithKeys(list: ArrayList<Any>, env: MutableMap<String, Any>): List<Any> {
    // Lists of zero or one entry are returned as the same instance, unsorted.
    if (list.size <= 1) return list

    // Each comparator wraps the one before it
    val first = SortComparator(8, env)
    // The chain is SortComparator 10 around SortComparator 9 around TrendingOrderComparator around
    // SortComparator 8. env goes to the innermost comparator and to the trending one, and the
    // chain is built fresh on every call.
    val second = TrendingOrderComparator(first, env)
    val third = SortComparator(9, second)

    // sortedWith returns a new list and leaves list as it was; the sort is stable.
    return list.sortedWith(SortComparator(10, third))
}

    @JvmField
    var cachedValue: ImageVector? = null

    /** The title a trending movie is shown and played under (the version picker's message and item). */
    @JvmStatic
    fun buildTitle(item: app.trending.TrendingItem): String = item.title

    /**
     * Describes a player failure by the first stuck-player or timeout exception
     * found in its cause chain.
     */
    @JvmStatic
    fun describeError(throwable: Throwable?): String {
        // Only the first 10 links of the cause chain are looked at, so a cyclic
        // chain cannot loop forever.
        val stuck = generateSequence(throwable) { it.cause }
            .take(10)
            .filterIsInstance<StuckPlayerException>()
            .firstOrNull()
        // A stuck-player exception anywhere in the first 10 links wins over a timeout exception,
        // even one nearer the top of the chain.
        if (stuck != null) {
            // stuckType values 0 to 4 have names; any other value gives stuck_unknown.
            val mechanism = when (stuck.stuckType) {
                0 -> "stuck_buffering_not_loading"
                1 -> "stuck_buffering_no_progress"
                2 -> "stuck_playing_no_progress"
                3 -> "stuck_playing_not_ending"
                4 -> "stuck_suppressed"
                else -> "stuck_unknown"
            }
            // For example, stuckType = 1 gives "stuck=stuck_buffering_no_progress timeout_ms=" followed by
            // timeoutMs.
            return "stuck=$mechanism timeout_ms=${stuck.timeoutMs}"
        }
        // Reached only without a stuck-player exception. For example, timeoutOperation 2 gives
        // op=set_foreground_mode, and unknown values give op=undefined.
        val op = generateSequence(throwable) { it.cause }
            .take(10)
            .filterIsInstance<ExoTimeoutException>()
            .firstOrNull()
        if (op != null) {
            return "op=" + when (op.timeoutOperation) {
                1 -> "release"
                2 -> "set_foreground_mode"
                3 -> "detach_surface"
                else -> "undefined"
            }
        }
        // Neither exception was found, which includes a null throwable, whose sequence is empty.
        return "stuck=unknown"
    }

    /** Returns the current value of [state]. */
    fun readStateObject(state: MutableState<PlayerUiState?>): PlayerUiState? = state.value

    /** Returns the current value of [state]. */
    @JvmStatic
    fun readStateBoolean(state: MutableState<Boolean>): Boolean = state.value

    /**
     * Applies [key] in place (XOR) to every byte from the cursor's position to the end
     * of its buffer, repeating the key across its length.
     */
    fun xorInPlace(cursor: Buffer.UnsafeCursor, key: ByteArray) {
        // An empty key throws ArithmeticException from the modulo at the first byte.
        val keySize = key.size
        // i is the key position carried across segments, so the key runs on without restarting.
        // For example, with a 3-byte key and a 4-byte first segment, the next segment starts at
        // key[1].
        var i = 0
        do {
            // Null data means the cursor is on no segment, e.g. at -1, so nothing is XORed in that
            // pass.
            val seg = cursor.data
            if (seg != null) {
                val limit = cursor.end
                var pos = cursor.start
                while (pos < limit) {
                    // i is reset to k + 1 each step, so it stays at most keySize and never
                    // overflows.
                    val k = i % keySize
                    seg[pos] = seg[pos] xor key[k]
                    i = k + 1
                    pos++
                }
            }
            // Fails only when the cursor starts at the end of the buffer; from -1 it moves on to
            // offset 0. The seek moves to the next segment (offset plus this segment's length) and
            // returns -1 at the end, which ends the loop.
            check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
        } while (cursor.seek(if (cursor.offset == -1L) 0L else (cursor.offset + (cursor.end - cursor.start))) != -1)
    }

    /**
     * Emits a trace counter on API 29+, where `android.os.Trace` exposes `setCounter`;
     * on older platforms nothing is emitted.
     */
    fun setTraceCounter(histogramName: String, value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Trace.setCounter(histogramName, value)
        }
    }

    /**
     * A button attached to [focusRequester] whose colors change while it is focused.
     */
    @Composable
    fun FocusableTextButton(
        onClick: () -> Unit,
        focusRequester: FocusRequester,
        modifier: Modifier = Modifier,
        text: String = stringResource(R.string.iv_try_again)
    ) {
        // Focus is tracked through onFocusChanged to swap between primary and surface-variant
        // colours; the default label is read from resources at composition.
        var isFocused by remember { mutableStateOf(false) }
        val buttonContainerColor = if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
        val buttonContentColor = if (isFocused) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
        val buttonColors = ButtonDefaults.buttonColors(containerColor = buttonContainerColor, contentColor = buttonContentColor)
        Button(
            onClick = onClick,
            modifier = modifier
                .focusRequester(focusRequester)
                .onFocusChanged { isFocused = it.isFocused },
            colors = buttonColors,
            content = { Text(text) }
        )
    }


/**
 * Exposed to Java as plain static fields; both are null until assigned.
 */
@JvmField
var PREVIOUS_ICON: ImageVector? = null

@JvmField
var SKIP_NEXT_ICON: ImageVector? = null

@Composable
fun SeriesDetailScreen(
    navController: androidx.navigation.NavHostController,
    seriesId: String,
    credentialId: String,
    modifier: Modifier = Modifier
) {
    // Series page. It loads through SeriesDetailViewModel and shows error, loading or empty
    // states. Otherwise it shows a header with play, favourite and watched actions above the
    // season and episode list.
    val context = LocalContext.current
    val app = context.applicationContext as DradeVexApp
    // A seriesId that is not an integer, e.g. abc, reaches the view model as 0.
    val viewModel: SeriesDetailViewModel = viewModel(
        factory = ViewModelFactory(
            context.applicationContext as Application,
            app.playlistCacheRepository,
            app.playlistSyncRepository,
            seriesId.toIntOrNull() ?: 0,
            credentialId
        )
    )

    // Collection follows the lifecycle and stops while the screen is below STARTED; stateHolder
    // itself is also passed to the play action.
    val stateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    val state by stateHolder
    val layout = DbUtil.isWide()

    // Watch progress map for real progress display on tiles
    val watchProgressList = state.watchProgressList
    // Rebuilt only when the list changes; later entries with the same streamId replace earlier
    // ones.
    val watchProgressMap = remember(watchProgressList) {
        watchProgressList.associateBy { (it as WatchProgress).streamId }
    }

    // Keyed on the view model, so the collector restarts only if the view model instance changes.
    // Each emitted episode event is navigated to (its player route) once, as it arrives.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { route ->
            val event = route as EpisodeNavigationEvent
            // Each event opens the player as a series, with the episode's id, title, resume
            // position and credential.
            navController.navigate(PlayerUrl.`buildPlayerUrl$default`(event.episodeId, "series", event.title, event.resumePositionMs, event.credentialId, null, 32))
        }
    }

    // Back pops this screen off the navigation stack.
    BackHandler(
        onBack = { navController.popBackStack() },
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("screen_series_detail")
    ) {
        // The error state takes priority over loading and content, and its retry button gets focus
        // when it first shows.
        if (state.error != null) {
            val retryFocusRequester = remember { FocusRequester() }
            LaunchedEffect(Unit) { retryFocusRequester.requestFocus() }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // Wide layouts get the titled error screen and compact ones the shorter one; both
                // retry through the view model.
                if (layout) {
                    DbUtil.InitErrorScreen(
                        title = stringResource(2131755496),
                        message = stringResource(2131755366),
                        onRetry = { viewModel.retry() },
                        modifier = Modifier.fillMaxSize(),
                        focusRequester = retryFocusRequester,
                    )
                } else {
                    DbUtil.CompactErrorScreen(
                        onRetry = { viewModel.retry() },
                        modifier = Modifier.fillMaxSize(),
                        focusRequester = retryFocusRequester,
                    )
                }
            }
        } else if (state.isLoading) {
            // Whole-screen skeleton while the series loads.
            SkeletonShell(
                message = stringResource(2131755498),
                modifier = Modifier.fillMaxSize(),
            )
        } else if (state.series == null) {
            // Loaded without a series, so the empty state shows.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
            ) {
                DbUtil.EmptyState(
                    title = stringResource(2131755499),
                    subtitle = stringResource(2131755500),
                    modifier = Modifier.fillMaxSize(),
                )
            }
        } else {
            // Non-null here, since the branch before handled a null series.
            val series = state.series!!
            val seasonsFocusRequester = remember { FocusRequester() }
            val episodesFocusRequester = remember { FocusRequester() }
            val headerFocusRequester = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            // Becomes true once focus has moved to the episodes, or once anything in the season
            // area gains focus. So the automatic move happens at most once while this branch stays
            // composed.
            var initialFocusApplied by remember { mutableStateOf(false) }
            val hasEpisodes = state.episodes.isNotEmpty()

            // Move focus to the episode list once episodes are available
            LaunchedEffect(initialFocusApplied, hasEpisodes) {
                // clearFocus first drops focus from wherever it was, e.g. the header, before the
                // episode list requests it.
                if (hasEpisodes && !initialFocusApplied) {
                    focusManager.clearFocus()
                    episodesFocusRequester.requestFocus()
                    initialFocusApplied = true
                }
            }

            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                val title = TitleCleaner.cleanTitle(series.name, null)
                // Cover first, otherwise the first non-empty backdrop
                val imageUrl = series.coverUrl ?: series.backdropPaths?.firstOrNull { !it.isNullOrEmpty() }
                val rating = series.rating?.toDoubleOrNull()
                // A numeric rating is shown with one decimal, e.g. 7.25 becomes "7.3", using the
                // default locale's separator. Without a numeric rating, the rating text is used
                // instead.
                val metaLine = buildMetaLine(
                    if (rating != null) String.format("%.1f", rating) else series.rating,
                    series.releaseDate,
                    series.genre,
                )
                // The label and the play call both follow resumeEpisodeId. When it is null, play
                // receives null.
                val playLabel = stringResource(if (state.resumeEpisodeId != null) 2131755113 else 2131755111)

                // The header's down key leads to the season area. The header holds
                // headerFocusRequester, which the episode list uses as its up target.
                MediaDetailLayout(
                    title = title,
                    imageUrl = imageUrl,
                    metaLine = metaLine,
                    playLabel = playLabel,
                    onPlay = { SeriesPlaybackAction(viewModel, stateHolder, 1).invoke() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = LocalSpacing.current.sectionSpacing),
                    plot = series.plot,
                    isLoadingEpisodes = false,
                    showPlayButton = true,
                    downFocusRequester = seasonsFocusRequester,
                    focusRequester = headerFocusRequester,
                    onFavoriteClick = { viewModel.toggleFavorite(credentialId, seriesId, series) },
                    isFavorite = state.isFavorite,
                    onWatchedClick = { viewModel.toggleWatched(state.hasAnySeriesProgress) },
                    isWatched = state.hasAnySeriesProgress,
                    mediaType = MensMediaType.SERIES,
                )

                // The season area fills the remaining height, and gaining focus anywhere inside it
                // marks initial focus as done.
                Box(
                    modifier = Modifier
                        .weight(1f, fill = true)
                        .fillMaxWidth()
                        .focusRequester(seasonsFocusRequester)
                        .focusGroup()
                        .onFocusChanged { if (it.hasFocus) initialFocusApplied = true }
                        .testTag("series.season.first")
                ) {
                    // Until episodes arrive, a skeleton stands in for the list.
                    if (state.episodes.isEmpty()) {
                        SkeletonShell(
                            message = stringResource(2131755497),
                            modifier = Modifier.align(Alignment.Center),
                        )
                    } else {
                        // Episode taps play through the view model, and focus changes are reported
                        // to it. The watch progress map feeds the tiles, and the series image is
                        // the fallback for episodes without one.
                        DbUtil.SeasonEpisodeList(
                            seasons = state.seasons,
                            episodes = state.episodes,
                            onSeasonSelect = { viewModel.selectSeason(it) },
                            onBack = { navController.popBackStack() },
                            onEpisodeClick = { viewModel.playEpisode(it) },
                            onEpisodeFocus = { viewModel.onEpisodeFocused(it) },
                            // A long press marks a finished episode unwatched, any other watched up to it.
                            onEpisodeLongPress = { EpisodeClickHandler(viewModel, if ((watchProgressMap[it.episodeId] as WatchProgress?)?.isCompleted == true) 2 else 1).invoke(it) },
                            watchProgress = watchProgressMap,
                            fallbackImageUrl = imageUrl,
                            focusRequester = episodesFocusRequester,
                            upFocusRequester = headerFocusRequester,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Icon-only back button whose colours switch to primary while it has focus; the icon has no
 * content description.
 */
@Composable
fun BackButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    val containerColor = if (isFocused) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.surfaceVariant
    }

    val contentColor = if (isFocused) {
        MaterialTheme.colorScheme.onPrimary
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }

    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor,
        ),
        interactionSource = interactionSource,
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }
}

/** Builds a selection whose start and end are snapped by [boundaryFunction]. */
fun adjustSelectionToBoundaries(layout: androidx.compose.foundation.text.selection.SelectionLayout, boundaryFunction: androidx.compose.foundation.text.selection.BoundaryFunction): androidx.compose.foundation.text.selection.Selection {
    // The crossed flag is read once and used for both anchors and for the resulting selection.
    val crossed = layout.crossStatus == androidx.compose.foundation.text.selection.CrossStatus.CROSSED
    val info = layout.currentInfo
    return androidx.compose.foundation.text.selection.Selection(
        anchorAtBoundary(info, crossed, true, layout.startSlot, boundaryFunction),
        anchorAtBoundary(info, crossed, false, layout.endSlot, boundaryFunction),
        crossed
    )
}

/** The library's private SelectableInfo.anchorOnBoundary. */
private fun anchorAtBoundary(info: androidx.compose.foundation.text.selection.SelectableInfo, crossed: Boolean, isStart: Boolean, slot: Int, boundaryFunction: androidx.compose.foundation.text.selection.BoundaryFunction) =
    Class.forName("androidx.compose.foundation.text.selection.SelectionAdjustmentKt").declaredMethods.first { it.name == "anchorOnBoundary" }.apply { isAccessible = true }.invoke(null, info, crossed, isStart, slot, boundaryFunction) as androidx.compose.foundation.text.selection.Selection.AnchorInfo

// Helpers that await a flag with a timeout, deserialise stream lists, compute selection handles,
// update touch buffers and enqueue work.
    fun enqueue(workManager: WorkManager, request: WorkRequest) {
        // Wraps the one request in a list, the form WorkContinuationImpl takes.
        val requests = Collections.singletonList(request)
        val manager = workManager as WorkManagerImpl
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        // Plain enqueue passes no name and the KEEP policy.
        WorkContinuationImpl(manager, null, ExistingWorkPolicy.KEEP, requests, null).enqueue()
    }

    /**
     * Unlike enqueue, this passes the name and policy, so WorkManager applies policy against work
     * already queued under name.
     */
    fun enqueueUnique(workManager: WorkManager, name: String, policy: ExistingWorkPolicy, request: WorkRequest) {
        val requests = Collections.singletonList(request)
        val manager = workManager as WorkManagerImpl
        WorkContinuationImpl(manager, name, policy, requests, null).enqueue()
    }

    /**
     * Builds the continuation without enqueueing it; nothing runs until the caller calls enqueue()
     * on the result, possibly after chaining more work.
     */
    fun beginUniqueWork(
        workManager: WorkManager,
        name: String,
        policy: ExistingWorkPolicy,
        request: WorkRequest,
    ): WorkContinuationImpl {
        val requests = Collections.singletonList(request)
        val manager = workManager as WorkManagerImpl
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

        /**
         * Runs the flag check for [index] on [pair] with a time limit of [delay].
         * Returns false when no result is produced.
         */
        @JvmStatic
        suspend fun awaitFlag(pair: LazyGridState, index: Int, delay: Long): Boolean {
            // Returns true once block.run() returns within delay. On timeout, withTimeoutOrNull
            // cancels the block and yields null, which becomes false. Exceptions from run
            // propagate to the caller.
            val block = PageLoadCoroutine(pair, index)
            val result = kotlinx.coroutines.withTimeoutOrNull(delay) { block.run(); true }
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
            // The rebuilt TrendingItem keeps the cached id, media type, rank, title and images;
            // only streamIds is parsed.
            val tmdbId = cached.tmdbId
            return with(provider) { with(cached.streamIds) {
              // Blank text and an empty JSON array skip parsing.
              if (isBlank() || this == "[]") {
                  return@with emptyList()
              }
              return@with try {
                  // A text that is not an array makes the JSONArray constructor throw, and an
                  // element that is not an object makes getJSONObject throw; both land in the
                  // catch below.
                  val array = org.json.JSONArray(this)
                  (0 until array.length()).map {
                      // streamId is required, so one entry without it throws and empties the whole
                      // list. Missing text fields default to empty, and an empty resolution or
                      // language becomes null.
                      val entry = array.getJSONObject(it)
                      app.trending.StreamVariant(
                          entry.getString("streamId"),
                          entry.optString("credentialId", ""),
                          entry.optString("providerName", ""),
                          entry.optString("resolution").takeIf { it.isNotEmpty() },
                          entry.optString("language").takeIf { it.isNotEmpty() },
                          entry.optString("serverName", ""),
                      )
                  }
              } catch (e: org.json.JSONException) {
                  // Logs only the exception's class name, not the stored text.
                  Log2.w("Failed to deserialise streamIds (", e.javaClass.simpleName, "); returning empty list", "StreamVariantTypeConverters")
                  emptyList()
              }
            } }.let { app.trending.TrendingItem(tmdbId, cached.mediaType, cached.rank, cached.title, cached.posterPath, cached.backdropPath, it) }
        }
        @JvmStatic
        fun computeSelectionHandle(
            state: androidx.compose.foundation.text.selection.SelectionLayout,
            selection: androidx.compose.foundation.text.selection.SelectableInfo,
            result: androidx.compose.foundation.text.selection.Selection.AnchorInfo,
        ): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
            // Picks the anchor for the moving handle: isStartHandle decides whether start or end
            // is moving, and the other side is kept as otherOffset.
            val rtl = state.isStartHandle
            val start = selection.rawStartHandleOffset
            val end = selection.rawEndHandleOffset
            val offset = if (rtl) start else end
            // Both lazies run only on the paths that need them, so the line lookup and the word
            // snap are skipped when the previous anchor is kept.
            val lineOfOffset = lazy(LazyThreadSafetyMode.NONE) { selection.textLayoutResult.getLineForOffset(offset) }
            val otherOffset = if (rtl) end else start
            val fallback = lazy(LazyThreadSafetyMode.NONE) {
                snapToWordBoundary(selection, lineOfOffset.value, offset, otherOffset, rtl, state.crossStatus == CrossStatus.CROSSED)
            }

            // A handle now on a different selectable than result is snapped to a word boundary.
            return if (selection.selectableId != result.selectableId) {
                fallback.value
            } else {
                val previous = selection.rawPreviousHandleOffset
                // With no movement since the previous offset, result is kept as it is.
                if (offset == previous) {
                    result
                } else {
                    val layout = selection.textLayoutResult
                    val previousLine = layout.multiParagraph.getLineForOffset(previous)
                    // Moving onto another line also snaps to a word boundary.
                    if ((lineOfOffset.value as Number).toInt() != previousLine) {
                        fallback.value
                    } else {
                        val anchorOffset = result.offset
                        // Word boundary packed as two Ints: start in the high 32 bits, end in the low 32 bits.
                        val wordBoundary = packedValue(layout.getWordBoundary(anchorOffset))
                        // Cross status comes from the raw handle offsets: start before end is not
                        // crossed, start after end is crossed, and equal is collapsed.
                        val status = if (start < end) {
                            CrossStatus.NOT_CROSSED
                        } else {
                            if (start > end) {
                                CrossStatus.CROSSED
                            } else {
                                CrossStatus.COLLAPSED
                            }
                        }
                        // backwards tells which direction grows the selection for this handle. For
                        // the end handle of an uncrossed selection, moving to a larger offset
                        // grows it; for the start handle, a smaller one does.
                        val backwards = (status == CrossStatus.CROSSED) xor rtl
                        // A first move (previous -1) or a growing move keeps character precision
                        // only while the current anchor sits inside its word, not on either edge;
                        // otherwise it snaps to a word boundary. For example, anchor 11 in a word
                        // spanning 8 to 14 gives anchorForOffset(offset).
                        if (previous == -1 ||
                            offset != previous && (if (backwards) offset < previous else offset > previous)
                        ) {
                            if (anchorOffset != (wordBoundary shr 32).toInt() &&
                                anchorOffset != (wordBoundary and 0xffffffffL).toInt()
                            ) {
                                selection.anchorForOffset(offset)
                            } else {
                                fallback.value
                            }
                        } else {
                            // A shrinking move keeps character precision.
                            selection.anchorForOffset(offset)
                        }
                    }
                }
            }
        }
        /** The library's private SelectableInfo.snapToWordBoundary. */
        private fun snapToWordBoundary(info: androidx.compose.foundation.text.selection.SelectableInfo, line: Int, offset: Int, otherOffset: Int, isStart: Boolean, crossed: Boolean) =
            Class.forName("androidx.compose.foundation.text.selection.SelectionAdjustmentKt").declaredMethods.first { it.name == "snapToWordBoundary" }.apply { isAccessible = true }.invoke(null, info, line, offset, otherOffset, isStart, crossed) as androidx.compose.foundation.text.selection.Selection.AnchorInfo

        /**
         * Updates the touch buffers of [holder] from a [PointerInputChange].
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
            input: PointerInputChange,
            now: Long,
        ) {
            // The holder's value must be a DefaultVelocityTracker, or the cast throws.
            val cursor = holder.value as DefaultVelocityTracker
            val shouldReset = input.changedToDownIgnoreConsumed()
            val secondary = libraryField(DefaultVelocityTracker::class.java, cursor, "yVelocityTracker") as VelocityTracker1D
            val primary = libraryField(DefaultVelocityTracker::class.java, cursor, "xVelocityTracker") as VelocityTracker1D
            // A new press clears both axis trackers: their sample arrays are nulled, their write
            // index goes back to 0, and the last move time goes to 0.
            if (shouldReset) {
                (libraryField(VelocityTracker1D::class.java, primary, "samples") as Array<Any?>).fill(null)
                setLibraryField(VelocityTracker1D::class.java, primary, "index", 0)
                (libraryField(VelocityTracker1D::class.java, secondary, "samples") as Array<Any?>).fill(null)
                setLibraryField(VelocityTracker1D::class.java, secondary, "index", 0)
                cursor.lastMoveEventTimeStamp = 0L
            }
            val isPaused = input.changedToUpIgnoreConsumed()
            val time = input.uptimeMillis
            // Unless the pointer lifted, the historical samples are added in order before the
            // current one, each at its own uptime.
            if (!isPaused) {
                for (scrollRange in input.historical) {
                    cursor.addPosition(
                        scrollRange.uptimeMillis,
                        scrollRange.position + Offset(now),
                    )
                }
                cursor.addPosition(time, input.position + Offset(now))
            }
            if (input.changedToUpIgnoreConsumed()) {
                // A lift more than 40 ms after the last recorded event clears both trackers again.
                // For example, with the last event at 1000, a lift at 1050 clears them and a lift
                // at 1030 keeps the samples.
                if (time - cursor.lastMoveEventTimeStamp > 40L) {
                    (libraryField(VelocityTracker1D::class.java, primary, "samples") as Array<Any?>).fill(null)
                    setLibraryField(VelocityTracker1D::class.java, primary, "index", 0)
                    (libraryField(VelocityTracker1D::class.java, secondary, "samples") as Array<Any?>).fill(null)
                    setLibraryField(VelocityTracker1D::class.java, secondary, "index", 0)
                    cursor.lastMoveEventTimeStamp = 0L
                }
            }
            // Every event, including a press and a lift, becomes the last move time.
            cursor.lastMoveEventTimeStamp = time
        }


        /** Reads the field [name] of [target] that [owner] hides. */
        private fun libraryField(owner: Class<*>, target: Any?, name: String): Any? =
            owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

        /** Writes the field [name] of [target] that [owner] hides. */
        private fun setLibraryField(owner: Class<*>, target: Any?, name: String, value: Any?) =
            owner.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

        @JvmStatic
        fun offsetForSide(selection: androidx.compose.foundation.text.selection.SelectableInfo, reversed: Boolean, useStart: Boolean, adjuster: androidx.compose.foundation.text.selection.BoundaryFunction): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
            // Calls the boundary function through its first method whose name starts with
            // getBoundary. It passes the start handle offset when useStart is set and the end one
            // otherwise, and the result is a packed pair of offsets.
            val packed = Class.forName("androidx.compose.foundation.text.selection.BoundaryFunction").declaredMethods.first { it.name.startsWith("getBoundary") }.apply { isAccessible = true }.invoke(adjuster, selection, if (useStart) selection.rawStartHandleOffset else selection.rawEndHandleOffset) as Long
            // The adjuster packs two offsets: high 32 bits and low 32 bits.
            val extracted = if (reversed xor useStart) {
                (packed shr 32).toInt()
            } else {
                (packed and 0xffffffffL).toInt()
            }
            // Exactly one of reversed and useStart being set selects the high half: useStart alone
            // takes the high offset, and both together take the low one. The chosen offset becomes
            // an anchor.
            return selection.anchorForOffset(extracted)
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
                // Matching is exact and case-sensitive, so VOD or Live also take this branch and
                // map to 1.
                Log2.w("apiTokenToContentTypeInt: unknown token '", contentType, "', defaulting to 1", "SupabaseCatalogHelpers")
                1
            }
        }
        @JvmStatic
        fun appendPlaceholders(count: Int, sb: StringBuilder) {
            // Appends comma-separated question marks, e.g. 3 gives ?,?,?, while 0 or a negative
            // count appends nothing.
            repeat(count) { i ->
                sb.append("?")
                if (i < count - 1) sb.append(",")
            }
        }
}

/** TextRange.packedValue: private in Compose's TextRange, so read by reflection from the boxed range. */
private fun packedValue(range: androidx.compose.ui.text.TextRange): Long =
    androidx.compose.ui.text.TextRange::class.java.getDeclaredField("packedValue").apply { isAccessible = true }.getLong(range)
