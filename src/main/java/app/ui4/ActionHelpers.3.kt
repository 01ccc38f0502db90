package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.R
import app.annotations.LazyAnnotations
import app.cache.dao.SharedStateHolder
import app.declarations.AnnotationsOwner
import app.http.call.ByteArrayHttpCall
import app.http.call.HttpClientCall
import app.icons.getFavoriteBorderIcon
import app.icons.getSearchIcon
import app.navigation.NavigationViewModel
import app.parsing.ParsedValue
import app.parsing.ParserRegistry
import app.player.PlayerTimeout
import app.prefs.RemoteButtonMap
import app.theme.LocalDimens
import app.ui.compose.SettingsComponents
import app.ui3.ActionItem
import app.xtream.models.EpisodeModel
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray

object ActionHelpers {

    /** Lazily built "Filled.Info" icon, shared by every call. */
    var cachedIconAlt: ImageVector? = null
    var cachedIcon2: ImageVector? = null

    @Composable
    fun showChrome(chrome: NavigationViewModel, title: String) {
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the title is set once when this enters composition. A new title on
            // recomposition is not sent again.
            chrome.setTitle(title)
        }
    }

    fun SharedStateHolder.createAnnotations(annotationsOwner: AnnotationsOwner): LazyAnnotations =
        LazyAnnotations(this, annotationsOwner, false)

    @Composable
    fun showInitError(modifier: Modifier = Modifier) {
        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center
        ) {
            val dimens = LocalDimens.current
            Column(
                modifier = Modifier.padding(dimens.padding),
                verticalArrangement = Arrangement.spacedBy(dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.app_name),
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
     * A non-positive duration is treated like disabled, so makeTimeout(0, false) and
     * makeTimeout(-5, false) both give PlayerTimeout(0, true), and only makeTimeout(3000, false)
     * keeps its duration.
     */
    fun makeTimeout(duration: Long, disabled: Boolean): PlayerTimeout = if (disabled) PlayerTimeout(0, true)
    else if (duration > 0) PlayerTimeout(duration, false) else PlayerTimeout(0, true)

    @Composable
    fun showItemActions(
        itemName: String,
        onDismiss: () -> Unit,
        onRemove: (() -> Unit)? = null,
        onDetails: (() -> Unit)? = null,
        onFavorite: (() -> Unit)? = null,
        isFavorite: Boolean = false
    ) {
        val dimens = LocalDimens.current

        // Actions are added in a fixed order (details, favorite, remove), and only for callbacks
        // that are set. Their keys must match the strings dispatched in onClick.
        val actions = createBuffer().apply {
            if (onDetails != null) {
                val label = stringResource(R.string.details)
                // The icon is built on the first call and then reused from the object field for
                // every later dialog.
                var icon = cachedIconAlt
                if (icon == null) {
                    val builder = ImageVector.Builder(
                        name = "Filled.Info",
                        defaultWidth = 24.0f.dp,
                        defaultHeight = 24.0f.dp,
                        viewportWidth = 24.0f,
                        viewportHeight = 24.0f,
                        autoMirror = false
                    )
                    // This draws a circle of radius 10 centred at (12, 12), with a bar at x
                    // 11..13, y 11..17 and a dot at x 11..13, y 7..9.
                    builder.path(fill = SolidColor(Color.Black)) {
                        moveTo(12.0f, 2.0f)
                        curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                        reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                        reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                        close()
                        moveTo(13.0f, 17.0f)
                        horizontalLineToRelative(-2.0f)
                        verticalLineToRelative(-6.0f)
                        horizontalLineToRelative(2.0f)
                        verticalLineToRelative(6.0f)
                        close()
                        moveTo(13.0f, 9.0f)
                        horizontalLineToRelative(-2.0f)
                        lineTo(11.0f, 7.0f)
                        horizontalLineToRelative(2.0f)
                        verticalLineToRelative(2.0f)
                        close()
                    }
                    icon = builder.build()
                    cachedIconAlt = icon
                }
                add(ActionItem(
                    key = "details",
                    label = label,
                    icon = icon
                ))
            }
            // The label and icon flip with isFavorite, so the same key covers both adding and
            // removing.
            if (onFavorite != null) add(ActionItem(
                key = "favorite",
                label = stringResource(if (isFavorite) R.string.remove_from_favorites else R.string.add_to_favorites),
                icon = if (isFavorite) getSearchIcon() else getFavoriteBorderIcon()
            ))
            if (onRemove != null) add(ActionItem(
                key = "remove",
                label = stringResource(R.string.remove_from_favorites),
                icon = getFavoriteBorderIcon()
            ))
        }.let { finishBuffer(it) }

        // One focus requester per action index, rebuilt when the number of actions changes.
        val focusRequesters = remember(actions.size) {
            // Keys run from 0 to size - 1, so getValue(index) below always finds a requester for
            // each action.
            actions.indices.associateWith { FocusRequester() }
        }

        // Keyed on the action count, so focus returns to the first entry only when the number of
        // actions changes.
        LaunchedEffect(actions.size) {
            // Focus goes to the first action. With no actions the map is empty, the lookup gives
            // null, and nothing gets focus.
            focusRequesters[0]?.requestFocus()
        }

        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
        ) {
            Column(
                modifier = Modifier.padding(dimens.padding),
                verticalArrangement = Arrangement.spacedBy(dimens.spacing)
            ) {
                Text(text = itemName, style = MaterialTheme.typography.titleMedium)
                // Each button's action is chosen by its key string rather than its index, so
                // reordering the entries above keeps the callbacks correct.
                actions.forEachIndexed { index, action ->
                    TextButton(
                        onClick = {
                            when (action.key) {
                                "details" -> onDetails?.invoke()
                                "favorite" -> onFavorite?.invoke()
                                "remove" -> onRemove?.invoke()
                            }
                        },
                        modifier = Modifier.focusRequester(focusRequesters.getValue(index))
                    ) {
                        Icon(imageVector = action.icon, contentDescription = null)
                        Text(text = action.label)
                    }
                }
            }
        }
    }

    /**
     * Fallback order is the episode title, then the map entry for the episode's language, then the
     * first non-blank map value in iteration order, then "". A null episode goes straight to the
     * first non-blank map value.
     */
    fun pickTitle(episode: EpisodeModel?, map: Map<String, String>): String {
        val title = episode?.title?.takeIf { it.isNotBlank() }
        if (title != null) return title
        var fromMap = episode?.language?.let { map[it] }?.takeIf { it.isNotBlank() }
        if (fromMap == null) {
            fromMap = map.values.firstOrNull { it.isNotBlank() }
        }
        return fromMap ?: ""
    }

    @Composable
    fun showPlaceholder(modifier: Modifier = Modifier) {
        SettingsComponents.SettingsSection(
            title = stringResource(R.string.no_data),
            modifier = Modifier
        ) {}
    }

    /** Index of the first item whose id matches one of the ids in order, 0 if none match, null for an empty list. */
    fun indexOfFirstMatch(list: List<EpisodeModel>, firstId: Int?, secondId: Int?, thirdId: Int?): Int? {
        val i = 0
        if (list.isEmpty()) return null

        // Ids are tried in priority order, not list order. With ids [5, 7] in the list, firstId =
        // 7 and secondId = 5 return 1, because 7 is found first.
        for (target in listOf(firstId, secondId, thirdId)) {
            // A null id is skipped rather than matched, so all-null ids fall through to 0.
            if (target == null) continue

            val index = list.indexOfFirst { it.id == target }
            if (index >= 0) {
                return index
            }
        }
        return i
    }

    fun resolveName(value: String): ParsedValue {
        return ParserRegistry.instance().parser().parse(value)
    }

    @Composable
    fun showItemList(
        map: Map<String, String>,
        remoteButtonMap: RemoteButtonMap,
        enabled: Boolean,
        onChange: (String, RemoteButtonMap) -> Unit,
        modifier: Modifier = Modifier
    ) {
        SettingsComponents.SettingsSection(
            title = stringResource(R.string.action_delete),
            modifier = Modifier
        ) {
            // There is one row per map entry in map iteration order. Clicks are ignored while
            // enabled is false.
            map.forEach { (key, label) ->
                Text(
                    text = label,
                    modifier = Modifier.clickable(enabled = enabled) { onChange(key, remoteButtonMap) }
                )
            }
        }
    }

    suspend fun readResponseBytes(call: HttpClientCall): ByteArrayHttpCall {
        val channel = call.e().d()
        // The whole remaining body is read into memory before wrapping, so memory use grows with
        // the response size.
        val packet = channel.readRemaining()
        val bs = packet.readByteArray()

        return ByteArrayHttpCall(call.q, call.d(), call.e(), bs)
    }

    @Composable
    fun showFavoriteToggle(
        checked: Boolean,
        focusRequester: FocusRequester,
        selectedIndex: MutableState<Int?>,
        onToggle: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        SettingsComponents.SettingsSection(
            title = stringResource(R.string.favorite),
            modifier = Modifier
        ) {
            Switch(
                checked = checked,
                onCheckedChange = { onToggle() },
                modifier = Modifier.focusRequester(focusRequester)
            )
        }
    }
}
