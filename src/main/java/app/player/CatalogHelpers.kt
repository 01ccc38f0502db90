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
import app.core.AppServices
import app.provider.ProviderStatus
import app.settings.ui.ProviderStatusContent
import app.settings.ui.ResetDialogText
import app.settings.ui.ResetDialogTitle
import app.trending.TrendingItem
import app.ui.components.ConfirmActionButton
import app.ui.compose.SettingsSection
import app.theme.currentDimens as appDimens
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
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

object CatalogHelpers {
    private const val SUPABASE_TAG = "SupabaseCatalogHelpers"

    /**
     * Maps a numeric container extension code to its file extension.
     * Unknown codes fall back to mp4.
     */
    fun containerExtensionName(code: Int): String = when (code) {
        1 -> "mp4"
        2 -> "mkv"
        3 -> "avi"
        4 -> "ts"
        5 -> "m3u8"
        else -> {
            // Zero, negative and unlisted codes are logged and then treated as mp4.
            android.util.Log.w(SUPABASE_TAG, "containerExtensionCodeToString: unknown code $code, defaulting to mp4")
            "mp4"
        }
    }
}

var cachedIcon: ImageVector? = null

var cachedIcon2: ImageVector? = null

/**
 * Boxes a primitive JVM type into its wrapper object type when [needBoxing] is set.
 */
fun unwrapPrimitive(possiblyPrimitiveType: Any, needBoxing: Boolean): Any {
    if (needBoxing) {
        // With needBoxing set, a value that is not s8.k_2 throws ClassCastException. Without it,
        // any value is returned unchanged.
        val type = possiblyPrimitiveType as s8.k_2
        if (type is s8.j) {
            val primitiveType = type.i
            if (primitiveType != null) {
                val wrapperFqName = primitiveType.t
                val internalName = H8.b_2.b(wrapperFqName).d()
                return s8.f_2.d(internalName)
            }
        }
    }
    return possiblyPrimitiveType
}

fun <T> buildCharTree(from: List<T>, length: (T) -> Int, charAt: (T, Int) -> Char): Z7.d_2 {
    // maxByOrNull returns null only for an empty list, so an empty input throws
    // NoSuchElementException before the empty-entry check below runs.
    val longest = from.maxByOrNull { length(it) }
        ?: throw NoSuchElementException("Unable to build char tree from an empty list")
    length(longest)
    // A zero-length entry has no character at level 0, so it could never be placed under any node.
    if (from.any { length(it) == 0 }) {
        throw IllegalArgumentException("There should be no empty entries")
    }
    val root = ArrayList<j7.a_2>()
    buildCharTreeLevel(root, from, 0, length, charAt)
    root.trimToSize()
    j7.a_2('\u0000', emptyList<T>(), root)
    return Z7.d_2(0)
}

/** Groups [from] by the character at [level] and adds one node per character to [resultList]. */
fun <T> buildCharTreeLevel(
    resultList: ArrayList<j7.a_2>,
    from: List<T>,
    level: Int,
    length: (T) -> Int,
    charAt: (T, Int) -> Char,
) {
    // LinkedHashMap keeps characters in first-seen order, so sibling nodes follow the input order
    // rather than sorted order.
    val byChar = LinkedHashMap<Char, MutableList<T>>()
    for (item in from) {
        byChar.getOrPut(charAt(item, level)) { ArrayList() }.add(item)
    }
    for ((ch, items) in byChar) {
        val nextLevel = level + 1
        val children = ArrayList<j7.a_2>()
        // Entries longer than nextLevel go down a level, and entries of exactly nextLevel end at
        // this node. For "ab" and "abc", node 'b' holds "ab" and has one child 'c' that holds
        // "abc".
        buildCharTreeLevel(children, items.filter { length(it) > nextLevel }, nextLevel, length, charAt)
        // Drops spare capacity, because the finished tree keeps these lists.
        children.trimToSize()
        resultList.add(j7.a_2(ch, items.filter { length(it) == nextLevel }, children))
    }
}

fun <T> firstTen(items: List<T>): List<T> =
    items.sortedWith(compareBy({ primarySortKey(it) }, { secondarySortKey(it) })).take(10)

fun anchorAtOffset(anchor: V.A, info: V.y_2, offset: Int): V.A {
    val direction = (info.e as app.serializers.M_2).a(offset)
    return V.A(direction, offset, anchor.c)
}

fun SharedStateHolder.childForDeclaration(
    containingDeclaration: b8.g_2,
    typeParameterOwner: h8.n_2? = null,
): SharedStateHolder {
    // The qualifiers are computed only on first access, with no locking, so concurrent first reads
    // are unsupported.
    val defaultTypeQualifiers = lazy(LazyThreadSafetyMode.NONE) { qualifiersForDeclaration(containingDeclaration) }
    // Without a type-parameter owner, the receiver's resolver is reused as is.
    val resolver: n8.e_2 = if (typeParameterOwner != null) {
        B3.q_2(this, containingDeclaration, typeParameterOwner, 0)
    } else {
        typeParameterResolver
    }
    return SharedStateHolder(components, resolver, defaultTypeQualifiers)
}

fun Rect.containsPoint(xInParent: Float, yInParent: Float): Boolean {
    // Both bounds are inclusive, so a point on the right or bottom edge counts as inside.
    return xInParent in left..right && yInParent in top..bottom
}

fun checkRange(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed because the end is exclusive. Negative values are not
    // checked here.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

fun SharedStateHolder.withAdditionalAnnotations(additionalAnnotations: c8.h_2): SharedStateHolder {
    // With no annotations the receiver is returned unchanged and nothing is allocated.
    if (additionalAnnotations.isEmpty()) {
        return this
    }
    val defaultTypeQualifiers = lazy(LazyThreadSafetyMode.NONE) { qualifiersForAnnotations(additionalAnnotations) }
    return SharedStateHolder(components, typeParameterResolver, defaultTypeQualifiers)
}

fun createSessionSettings(): a4.c_2 {
    try {
        val context = AppServices.context!!
        // Opens the file named "<package>_preferences", which is the name Android uses for default
        // shared preferences. Mode 0 is MODE_PRIVATE.
        val preferences = context.getSharedPreferences(context.packageName + "_preferences", 0)!!
        return a4.c_2(25, preferences)
    } catch (e: Exception) {
        throw IllegalStateException("Failed to create default settings for SettingsSessionManager. You might have to provide a custom settings instance or a custom session manager. Learn more at https://github.com/supabase-community/supabase-kt/wiki/Session-Saving")
    }
}

/** Builds the session storage key for a Supabase project URL. */
fun storageKeyFor(supabaseUrl: String): String {
    // Slashes and dots become '-', so the URL turns into one dash-separated token.
    return "sb-" + c9.n_2.P0(supabaseUrl, "/").replace('/', '-').replace('.', '-')
}

/** Counts the tracks of [trackSelection] that are currently excluded. */
fun createFallbackOptions(trackSelection: G2.s_2): H2.h_2 {
    // One monotonic timestamp is used for every track, so all exclusion checks refer to the same
    // instant and ignore wall-clock changes.
    val nowMs = SystemClock.elapsedRealtime()
    val numberOfTracks = trackSelection.length()
    var numberOfExcludedTracks = 0
    for (i in 0 until numberOfTracks) {
        if (trackSelection.b(i, nowMs)) {
            numberOfExcludedTracks++
        }
    }
    return H2.h_2(1, 0, numberOfTracks, numberOfExcludedTracks)
}

fun dotProduct(a: FloatArray, b: FloatArray): Float {
    var sum = 0.0f
    // Iterates over a's length. b must be at least that long, and any extra elements of b are
    // ignored.
    for (i in a.indices) {
        sum += a[i] * b[i]
    }
    return sum
}

@Suppress("UNCHECKED_CAST")
fun serializerForCollection(values: Collection<*>, module: SerializersModule): KSerializer<Any> {
    // Nulls are dropped before the element type is chosen, and elements with the same serial name
    // collapse to one serializer.
    val serializers = values.filterNotNull()
        .map { serializerFor(it, module) }
        .distinctBy { it.descriptor.serialName }
    if (serializers.size > 1) {
        error(
            "Serializing collections of different element types is not yet supported. Selected serializers: " +
                serializers.map { it.descriptor.serialName }
        )
    }
    // An empty or all-null collection falls back to the String serializer.
    val selected = serializers.singleOrNull() ?: String.serializer() as KSerializer<Any>
    // A serializer that is already nullable is returned without wrapping it again.
    if (selected.descriptor.isNullable) {
        return selected
    }
    // A single null element makes the element serializer nullable.
    if (values.any { it == null }) {
        return selected.nullable as KSerializer<Any>
    }
    return selected
}

val TrendingItem.cacheKey: String
    get() = (if (mediaType == "movie") "movie_" else "tv_") + id

fun sessionManagerOf(context: Context): a4.r_2 = a4.r_2.r0(context)

fun starIcon(): ImageVector {
    // The icon is built once and kept in a top-level var. Concurrent first calls may each build an
    // equal icon, and the last write wins.
    cachedIcon2?.let { return it }
    val builder = ImageVector.Builder(
        name = "Filled.Star",
        defaultWidth = 24.0f.dp,
        defaultHeight = 24.0f.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    )
    val fill = SolidColor(Color.Black)
    // Ten vertices of a five-pointed star in the 24×24 viewport.
    val path = PathBuilder().apply {
        moveTo(12.0f, 17.27f)
        lineTo(18.18f, 21.0f)
        // Relative move: from (18.18, 21) to (16.54, 13.97).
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
    return builder.build().also { cachedIcon2 = it }
}

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
fun serializerFor(value: Any?, module: SerializersModule): KSerializer<Any> = when (value) {
    // A null value is encoded with a nullable String serializer.
    null -> String.serializer().nullable as KSerializer<Any>
    is List<*> -> ListSerializer(serializerForCollection(value, module)) as KSerializer<Any>
    is Array<*> -> value.firstOrNull()?.let { serializerFor(it, module) }
        ?: ListSerializer(String.serializer()) as KSerializer<Any>
    is Set<*> -> SetSerializer(serializerForCollection(value, module)) as KSerializer<Any>
    is Map<*, *> -> {
        // Keys and values are resolved separately, and each side must hold a single element type.
        val keySerializer = serializerForCollection(value.keys, module)
        val valueSerializer = serializerForCollection(value.values, module)
        MapSerializer(keySerializer, valueSerializer) as KSerializer<Any>
    }
    else -> value::class.serializer() as KSerializer<Any>
}

val LocalCategoryPreference.isUnbounded: Boolean
    get() = rangeEndMs == Long.MAX_VALUE

fun invariantProjection(type: KType): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)

fun lazySoftProperty(initialValue: b8.c_2?, initializer: (() -> Any?)?): u0_2 {
    if (initializer == null) {
        throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
    }
    return u0_2(initialValue, initializer)
}

fun logStreamReconnect(attempt: Int, maxAttempts: Int, streamId: String?, reason: String) {
    Log.w(
        "PlayerError",
        "stream_reconnect streamId=" + redactStreamId(streamId) + " attempt=" + attempt + "/" + maxAttempts +
            " reason=" + reason
    )
}

fun logStreamRecovered(streamId: String?, attempts: Int) {
    Log.i("PlayerError", "stream_recovered streamId=" + redactStreamId(streamId) + " attempts=" + attempts)
}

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
    status: ProviderStatus?,
    showDetails: Boolean,
    detailText: String?,
    detailFlag: Boolean?,
) {
    // remember keeps both dialog flags across recompositions, and both dialogs start hidden.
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
            Text(
                text = stringResource(2131755516),
                modifier = Modifier.padding(bottom = appDimens().smallSpacing),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            // Without statusText the whole status section is skipped, and the other status
            // arguments go unused.
            if (statusText != null) {
                SettingsSection(title = stringResource(2131755516)) {
                    ProviderStatusContent(statusText, statusFlag, status, showDetails, detailFlag, detailText)
                }
            }
            Spacer(Modifier.height(appDimens().sectionSpacing))
            Row(horizontalArrangement = Arrangement.spacedBy(appDimens().itemSpacing)) {
                ConfirmActionButton(
                    onClick = { showConfirmDialog.value = true },
                    modifier = Modifier.widthIn(min = appDimens().buttonMinWidth),
                )
                if (onSecondaryAction != null) {
                    SecondaryActionButton(
                        onClick = onSecondaryAction,
                        modifier = Modifier.widthIn(min = appDimens().secondaryButtonMinWidth),
                    )
                }
            }
            Spacer(Modifier.height(appDimens().itemSpacing))
            // onPrimaryAction runs before the result dialog opens.
            PrimaryActionButton(
                onClick = {
                    onPrimaryAction()
                    showActionDialog.value = true
                },
                modifier = Modifier.widthIn(min = appDimens().buttonMinWidth),
            )
        }
        // The dialogs sit inside the Box after the Column, so they draw over the scrolling
        // content.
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
