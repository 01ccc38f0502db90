/*
 * Holds a process-wide refresh-skip flag and several composables that share the app's dimensions
 * and colour theme. mediaCard is the D-pad poster card: the card itself is the focus target and
 * turns key presses into click, long-click, play and move-up callbacks, while the caller's focused
 * flag decides the border. programCell and detailRow draw a guide cell and a clickable detail
 * line. toDayIndex floors a timestamp to its minute.
 */
package app.ui.util

import android.view.ViewConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.epg.ChannelProgram
import app.theme.LocalDimens
import app.ui.CardStyle
import app.ui3.GuideChannelRow
import coil.compose.AsyncImage
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** App-wide flags and helpers that R8 merged into one class; each member says what it is for. */
object DateUtils {
    /**
     * Set while a focus move is under way; the next pending refresh poll consumes it and skips its
     * run instead of refreshing under the moving focus.
     */
    @JvmField
    var skipNextRefresh: Boolean = false

    /**
     * A poster card: the poster from [imageUrl] (or [backdropUrl]), a focus border, the rating and
     * [badge] over the image, [progress] as a bar, then [title] and [subtitle]. [onFocusChanged]
     * hears every focus change; OK clicks, a long OK press or the menu key is [onLongClick], the
     * play key is [onPlayClick], and D-pad up goes to [onMoveUp] (true when it handled the key).
     * [upFocusRequester] (FocusRequester.Cancel on a grid's first row) / [rightFocusRequester] /
     * [leftFocusRequester] steer D-pad moves off the card; [dimmed] greys it out.
     */
    @JvmStatic
    @Composable
    fun mediaCard(
        style: CardStyle,
        title: String?,
        modifier: Modifier,
        imageUrl: String?,
        backdropUrl: String?,
        rating: String?,
        subtitle: String?,
        contentDescription: String?,
        focused: Boolean,
        focusRequester: FocusRequester?,
        onFocusChanged: (Boolean) -> Any?,
        onLongClick: () -> Unit,
        onClick: () -> Unit,
        progress: Float?,
        onMoveUp: (() -> Boolean)?,
        upFocusRequester: FocusRequester?,
        dimmed: Boolean,
        badge: String?,
        rightFocusRequester: FocusRequester?,
        wide: Boolean,
        leftFocusRequester: FocusRequester?,
        onPlayClick: () -> Unit,
    ) {
        val dimens = LocalDimens.current
        // Wide cards and every non-poster style use posterHeight as their width, and the picture
        // box below is always posterHeight tall. So those cards come out square, while posters are
        // posterWidth by posterHeight.
        val width = if (wide || style != CardStyle.Poster) dimens.posterHeight else dimens.posterWidth
        val shape = RoundedCornerShape(dimens.cardCorner)
        val colors = MaterialTheme.colorScheme
        var cardModifier = modifier.width(width)
        // The requester is added only when one is given; like the other focus modifiers, it
        // attaches to the focusable at the end of this chain.
        if (focusRequester != null) cardModifier = cardModifier.focusRequester(focusRequester)
        cardModifier = cardModifier
            .focusProperties {
                // Each direction is overridden only when a requester is passed; otherwise the
                // default D-pad search picks the next card.
                leftFocusRequester?.let { left = it }
                rightFocusRequester?.let { right = it }
                upFocusRequester?.let { up = it }
            }
            .onFocusChanged { state -> onFocusChanged(state.isFocused) }
            .onKeyEvent { event ->
                if (onMoveUp != null && event.type == KeyEventType.KeyDown && event.key == Key.DirectionUp) return@onKeyEvent onMoveUp()
                // Up is handled on key-down, so onMoveUp can consume it before focus moves. If
                // onMoveUp returns false, the normal move goes ahead, including the move to
                // upFocusRequester. Every other key acts only on key-up, so key-downs pass through
                // unconsumed.
                if (event.type != KeyEventType.KeyUp) return@onKeyEvent false
                when (event.key) {
                    Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
                        // On key-up, eventTime minus downTime is how long OK was held. With a 500
                        // ms long-press timeout, for example, a 650 ms hold calls onLongClick and
                        // a 200 ms tap calls onClick; the actual timeout comes from the system.
                        if (event.nativeKeyEvent.eventTime - event.nativeKeyEvent.downTime >= ViewConfiguration.getLongPressTimeout()) onLongClick() else onClick()
                        true
                    }
                    // Play and Play/Pause both go to onPlayClick and are consumed.
                    Key.MediaPlay, Key.MediaPlayPause -> {
                        onPlayClick()
                        true
                    }
                    // Menu reaches the same action as a long OK press.
                    Key.Menu -> {
                        onLongClick()
                        true
                    }
                    else -> false
                }
            }
            .focusable()
        // Half opacity dims the whole card, picture and text alike, without changing its focus or
        // key handling.
        if (dimmed) cardModifier = cardModifier.alpha(0.5f)
        Column(modifier = cardModifier) {
            // When the card is not focused, the border is 0 dp in the background colour, so
            // nothing shows; when it is focused, the border is 3 dp of primary.
            Box(
                modifier = Modifier
                    .width(width)
                    .height(dimens.posterHeight)
                    .clip(shape)
                    .background(colors.surfaceVariant)
                    .border(if (focused) 3.dp else 0.dp, if (focused) colors.primary else colors.surfaceVariant, shape),
            ) {
                // The backdrop is used only when imageUrl is null; an empty imageUrl is passed on
                // as it is.
                AsyncImage(
                    model = imageUrl ?: backdropUrl,
                    contentDescription = contentDescription,
                    modifier = Modifier.fillMaxWidth().height(dimens.posterHeight),
                    contentScale = ContentScale.Crop,
                )
                // The rating sits at the top end and the badge at the top start, so both fit on
                // one picture.
                if (rating != null) {
                    Text(
                        text = rating,
                        style = MaterialTheme.typography.labelSmall,
                        color = colors.onPrimary,
                        modifier = Modifier.align(Alignment.TopEnd).padding(4.dp)
                            .background(colors.primary, RoundedCornerShape(dimens.badgeCorner)).padding(horizontal = 4.dp),
                    )
                }
                if (badge != null) {
                    Text(
                        text = badge,
                        style = MaterialTheme.typography.labelSmall,
                        color = colors.onSecondary,
                        modifier = Modifier.align(Alignment.TopStart).padding(4.dp)
                            .background(colors.secondary, RoundedCornerShape(dimens.badgeCorner)).padding(horizontal = 4.dp),
                    )
                }
                // Progress is clamped to 0..1 before it sets the bar width: 0.25 fills a quarter,
                // 1.4 draws a full bar and -0.2 draws none. The bar is drawn last in the box, so
                // it lies over the bottom edge of the picture.
                if (progress != null) {
                    Box(
                        modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth(progress.coerceIn(0f, 1f))
                            .height(4.dp).background(colors.primary),
                    )
                }
            }
            // A null title becomes empty text, which keeps the height of the title line.
            Text(
                text = title.orEmpty(),
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = dimens.spacingXs),
            )
            // The subtitle line is added only when a subtitle is present, so cards with and
            // without one differ in height.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = colors.onSurfaceVariant,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }

    /**
     * One programme of [row]'s guide line: its title and its start-end times in [formatter]'s
     * pattern (device time zone), the programme now on air highlighted.
     */
    @JvmStatic
    @Composable
    fun programCell(row: GuideChannelRow, program: ChannelProgram, formatter: DateTimeFormatter, modifier: Modifier) {
        val dimens = LocalDimens.current
        val colors = MaterialTheme.colorScheme
        // Start and end are formatted in the device's current zone, which is read on each
        // composition.
        val zone = ZoneId.systemDefault()
        val start = formatter.format(Instant.ofEpochMilli(program.startTime).atZone(zone))
        val end = formatter.format(Instant.ofEpochMilli(program.endTime).atZone(zone))
        // The clock is read only during composition, so the highlight moves to the next programme
        // only when this cell recomposes.
        val now = System.currentTimeMillis()
        // The span is half-open: at exactly endTime a programme is no longer on air, so two
        // back-to-back programmes are never highlighted together.
        val onAir = now >= program.startTime && now < program.endTime
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(dimens.cardCorner))
                .background(if (onAir) colors.primaryContainer else colors.surfaceVariant)
                .padding(horizontal = dimens.spacingS, vertical = dimens.spacingXs),
        ) {
            Text(
                text = program.title,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = "$start - $end",
                style = MaterialTheme.typography.bodySmall,
                color = colors.onSurfaceVariant,
                maxLines = 1,
            )
        }
    }

    /**
     * A detail line: the [iconRes] icon when given, [title] with its [value] and [hint], and
     * [actionLabel]; OK on the row runs [onClick]. Restarted by ComposeCallAdapter variant 1.
     */
    @JvmStatic
    @Composable
    fun detailRow(title: String, iconRes: Int?, value: String, hint: String, actionLabel: String, onClick: () -> Unit) {
        val dimens = LocalDimens.current
        // The whole row is clickable, and the padding applied after clickable lies inside the
        // click and focus area.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = dimens.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingS),
        ) {
            // Without iconRes the icon is left out entirely. It has no description because the
            // title beside it names the row.
            if (iconRes != null) Icon(painter = painterResource(iconRes), contentDescription = null)
            // This column is weighted to take the leftover width, which keeps actionLabel at the
            // end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.bodyMedium)
                Text(text = value, style = MaterialTheme.typography.bodySmall)
                Text(text = hint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // The action label is plain text; the click belongs to the whole row.
            Text(text = actionLabel, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
        }
    }

    /** [timeMs] floored to its whole minute, the slot a timeshift URL addresses. */
    @JvmStatic
    fun toDayIndex(timeMs: Long): Long = timeMs - Math.floorMod(timeMs, 60_000L)
}
