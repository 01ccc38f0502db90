/*
 * Builds several Compose UI pieces and two kotlinx.serialization lookup helpers that share no
 * state with each other: an icon button, a recording dialog, an init error screen and a movie
 * poster card. The dialog hands its two actions and one focus requester per action to
 * ActionSheetContent, focuses the first action once, and closes itself after either choice. The
 * poster card keeps its own focus flag and passes up and down key presses to the caller's
 * callbacks. The serializer helpers try the serializer caches, then class, contextual and
 * polymorphic serializers, and re-apply nullability at the end. The file-level suppression lets
 * the code reference internal kotlinx.serialization members such as findCachedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.ActionSheetContent
import app.ui.ActionSheetItem
import app.ui.CardStyle
import app.ui.VodPosterProvider
import app.theme.LocalDimens as LocalSpacing
import app.xtream.models.XtreamVodStream
import com.dradevex.R
import io.ktor.util.reflect.TypeInfo
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters

/**
 * Icon button whose content color follows its focus state.
 */
@Composable
fun ActionIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same interaction source survives recomposition; because it is also passed
    // to IconButton, the button's own focus events drive isFocused.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Recomputed on every recomposition, so the tint switches to primary as soon as the button
    // gains focus and back to onSurfaceVariant when it loses it.
    val contentColor = if (isFocused) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(contentColor = contentColor),
        interactionSource = interactionSource
    ) {
        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
    }
}

/**
 * Shows a dialog for scheduling a recording of a program.
 */
@Composable
fun RecordingDialog(
    programTitle: String,
    channelName: String,
    startMillis: Long,
    durationMillis: Long,
    onRecord: () -> Unit,
    onAdjustedRecord: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // Built once per composition with the locale current at that time, giving 24-hour hours and
    // minutes.
    val formatter = remember {
        java.time.format.DateTimeFormatter
            .ofPattern("HH:mm", java.util.Locale.getDefault())
    }
    // Keyed on start and duration, so a new program re-formats; e.g. a 20:00 local start with
    // durationMillis 5_400_000 gives "20:00 – 21:30", and a range crossing midnight shows only the
    // times, such as "23:30 – 00:30".
    val timeRange = remember(startMillis, durationMillis) {
        val start = java.time.Instant.ofEpochMilli(startMillis)
            .atZone(java.time.ZoneId.systemDefault())
        val end = java.time.Instant.ofEpochMilli(startMillis + durationMillis)
            .atZone(java.time.ZoneId.systemDefault())
        formatter.format(start) + " – " + formatter.format(end)
    }
    // Remembered without keys, so the labels are read from resources once and kept while the
    // dialog stays composed.
    val actions = remember {
        listOf(
            ActionSheetItem(
                key = "record",
                label = context.getString(R.string.action_record),
                icon = Icons.Filled.FiberManualRecord
            ),
            ActionSheetItem(
                key = "adjusted_record",
                label = context.getString(R.string.action_schedule_recording_adjusted),
                icon = Icons.Filled.Schedule
            )
        )
    }
    // Starts at index 0, the "record" item; the state object itself is shared with
    // ActionSheetContent.
    val selectedIndex = remember { mutableStateOf(0) }
    // One requester per action index, here keys 0 and 1, matching the order of actions.
    val focusRequesters = remember(actions) {
        actions.indices.associateWith { FocusRequester() }
    }
    // Runs once when the dialog enters composition; the safe call is needed because a map lookup
    // returns a nullable value.
    LaunchedEffect(Unit) {
        focusRequesters[0]?.requestFocus()
    }
    // Back press and outside clicks are disabled, so the dialog closes only through
    // ActionSheetContent's onDismiss or after an action.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        ActionSheetContent(
            title = programTitle,
            subtitle = channelName,
            extraInfo = timeRange,
            actions = actions,
            focusRequesters = focusRequesters,
            selectedIndex = selectedIndex,
            onAction = { action ->
                when (action.key) {
                    "record" -> onRecord()
                    else -> onAdjustedRecord()
                }
                onDismiss()
            },
            onDismiss = onDismiss
        )
    }
}

/**
 * Full-screen message shown when the app fails to initialize.
 */
@Composable
fun InitErrorScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(LocalSpacing.current.screenPadding)
        ) {
            Text(
                text = stringResource(id = R.string.init_error),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(
                text = "Failed to initialize app",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Looks up a serializer for [type], first in the serializer caches, then by class,
 * falling back to a polymorphic serializer for interfaces.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
fun SerializersModule.createTypeFromProjection(
    type: KType,
    failOnMissingTypeArgs: Boolean
): KSerializer<Any?>? {
    // A star projection in any type argument makes requireNotNull throw IllegalArgumentException
    // with the given message.
    val rootClass = type.kclass()
    val isNullable = type.isMarkedNullable
    val typeArguments = type.arguments.map { projection ->
        requireNotNull(projection.type) {
            "Star projections in type arguments are not allowed, but had $type"
        }
    }
    // For a non-generic interface that has a contextual serializer registered, the cache is
    // skipped so the contextual lookup below wins; otherwise the cache is queried with the
    // nullability flag.
    val cachedSerializer: KSerializer<out Any?>? = if (typeArguments.isEmpty()) {
        if (rootClass.isInterface() && getContextual(rootClass) != null) {
            null
        } else if (!isNullable) {
            findCachedSerializer(rootClass, false)
        } else {
            findCachedSerializer(rootClass, true)
        }
    } else {
        val result = if (!isNullable) {
            findParametrizedCachedSerializer(rootClass, typeArguments, false)
        } else {
            findParametrizedCachedSerializer(rootClass, typeArguments, true)
        }
        // The parametrized cache returns a Result; getOrNull turns a failed lookup into null so
        // the uncached path runs.
        result.getOrNull()
    }
    // A cache hit is returned as is, because the nullable flag already went into the cache lookup.
    if (cachedSerializer != null) {
        @Suppress("UNCHECKED_CAST")
        return cachedSerializer as KSerializer<Any?>
    }
    // Non-generic order: the class's own serializer, then a contextual one, then
    // PolymorphicSerializer for interfaces, else null.
    val serializer: KSerializer<out Any>? = if (typeArguments.isEmpty()) {
        rootClass.serializerOrNull() ?: run {
            getContextual(rootClass) ?: if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
        }
    } else {
        // If the type arguments cannot all be resolved, the whole lookup returns null here.
        val serializers = serializersForParameters(typeArguments, failOnMissingTypeArgs) ?: return null
        rootClass.parametrizedSerializerOrNull(serializers) { typeArguments[0].classifier }
            ?: if (rootClass.isInterface()) PolymorphicSerializer(rootClass) else null
    }
    // Nullable types get the nullable wrapper; e.g. a nullable List of String receives the list
    // serializer's nullable form.
    if (serializer != null) {
        @Suppress("UNCHECKED_CAST")
        val nonNullSerializer = serializer as KSerializer<Any>
        @Suppress("UNCHECKED_CAST")
        return if (isNullable) nonNullSerializer.nullable else nonNullSerializer as KSerializer<Any?>
    }
    return null
}

/**
 * Resolves a serializer for [typeInfo], using its Kotlin type when that has type arguments
 * and the class serializer otherwise.
 */
@OptIn(InternalSerializationApi::class)
fun SerializersModule.serializerInternal(typeInfo: TypeInfo): KSerializer<*> {
    // kotlinType may be absent, and then only the class-based lookup below is used.
    val kotlinType = typeInfo.kotlinType
    if (kotlinType != null) {
        // Only generic types go through the type-based lookup; if it finds nothing, control falls
        // through to the class lookup, which ignores the type arguments.
        val serializer = if (kotlinType.arguments.isEmpty()) null else serializerOrNull(kotlinType)
        if (serializer != null) return serializer
    }
    // For a class with no serializer and no contextual one this throws instead of returning null.
    @Suppress("UNCHECKED_CAST")
    val kClass = typeInfo.type as KClass<Any>
    // The contextual serializer is tried first, so a module registration takes precedence over the
    // class's own serializer.
    val serializer = getContextual(kClass) ?: kClass.serializer()
    // The class lookup loses nullability, so it is re-applied here; e.g. a nullable String yields
    // String's serializer made nullable.
    return if (kotlinType != null && kotlinType.isMarkedNullable) serializer.nullable else serializer
}

/**
 * Trims, then accepts 1 to 12 characters that are all digits by Character.isDigit; " 0042 "
 * becomes "0042", while "12a", "", null or a 13-digit string all become "-".
 */
fun sanitizeNumber(raw: String?): String {
    val digits = raw?.trim()?.takeIf {
        it.isNotEmpty() && it.length <= 12 && it.all(Character::isDigit)
    }
    return digits ?: "-"
}

/**
 * Does not trim; accepts 1 to 48 characters of letters, digits, '.', '_', '-' or '/';
 * "movies/action_1" is kept, while "a b", "" or null become "-".
 */
fun sanitizeIdentifier(raw: String?): String {
    val cleaned = raw
        ?.takeIf { it.isNotEmpty() && it.length <= 48 }
        ?.takeIf { value ->
            value.all { ch ->
                ch.isLetterOrDigit() || ch in "._-/"
            }
        }
    return cleaned ?: "-"
}

/**
 * Single movie card of the movies grid. Its item builders (MovieItemsBuilder, RowConverter) hand it:
 * [onClick] and [onPlayClick] (play key) open the movie, [onLongClick] opens its actions,
 * [onFocused] runs when the card takes the focus, [onMoveUp] and [onMoveDown] move the focus a row
 * up or down (true when they handled the key).
 */
@Composable
fun MoviePosterCard(
    movie: XtreamVodStream,
    rowIndex: Int,
    itemIndex: Int,
    onClick: () -> Unit,
    onPlayClick: () -> Unit,
    onLongClick: () -> Unit,
    onFocused: () -> Unit,
    focusRequester: FocusRequester?,
    onMoveUp: () -> Boolean,
    onFocusChanged: (Boolean) -> Unit,
    onMoveDown: (() -> Boolean)? = null,
    modifier: Modifier = Modifier
) {
    // Mirrors the card's focus so VodPosterProvider can be told whether it is focused.
    val isFocused = remember { mutableStateOf(false) }
    // Formatted with Locale.US so the decimal separator is always a point and one decimal is kept;
    // e.g. 8 gives "8.0".
    val rating = movie.rating?.let { rating ->
        String.format(Locale.US, "%.1f", rating.toDouble())
    }
    // Every card whose rowIndex is 0 gets the same test tag, not only the first card.
    val cardModifier = if (rowIndex == 0) Modifier.testTag("movie_card_first") else Modifier
    VodPosterProvider(
        style = CardStyle.Poster,
        title = movie.name,
        modifier = cardModifier.onPreviewKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) {
                false
            } else if (event.key == Key.DirectionUp) {
                // Up is always passed to onMoveUp, while down is passed on only when onMoveDown
                // was supplied.
                onMoveUp()
            } else if (onMoveDown != null && event.key == Key.DirectionDown) {
                onMoveDown()
            } else {
                false
            }
        },
        rating = rating,
        imageUrl = movie.streamIcon,
        contentDescription = movie.name,
        focused = isFocused.value,
        focusRequester = focusRequester,
        onFocusChanged = { focused ->
            isFocused.value = focused
            onFocusChanged(focused)
        },
        onFocus = onFocused,
        onClick = onClick,
        onPlayClick = onPlayClick,
        leftFocusRequester = if (rowIndex < itemIndex) FocusRequester.Default else null,
        onLongClick = onLongClick
    )
}
