@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screens

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Constraints
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.client.AppHelpers
import app.compose.interop.text
import app.theme.TextPrimary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The media card's badge: its text on the badge surface (kind 0). */
class BadgeContent(private val badge: String, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Defaults: every text parameter but the text, modifier, colour, maxLines and style.
        text(badge, Modifier.padding(6.dp, 2.dp), TextPrimary.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
            TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold), composer, 0, 0, 0x2bd70)
    }
}

/** Recomposes [AppHelpers.fittedText] with the arguments of the last composition. */
class FittedTextRestart(
    private val text: String, private val modifier: Modifier?, private val color: Long, private val style: TextStyle,
    private val weight: FontWeight?, private val maxLines: Int, private val minSize: Long, private val step: Float,
    private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.fittedText(text, modifier, color, style, weight, maxLines, minSize, step, composer,
            updateChangedFlags(changed or 1), defaults)
    }
}

/** Recomposes [AppHelpers.connectionBanner] (kind 4). */
class StatusBannerRestart(
    private val status: status.ServerStatus?, private val connected: Boolean, private val onRetry: () -> Unit,
    private val modifier: Modifier?, private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.connectionBanner(status, connected, onRetry, modifier, composer, updateChangedFlags(changed or 1))
    }
}

/**
 * Shrinks text to fit: starting at the style's font size, the size goes down by [stepPx] while the
 * text laid out in the offered width overflows [maxLines], never below [minSize] (a packed
 * TextUnit; unspecified means no floor). The text is placed scaled by the size found.
 */
class FittedTextLayout(
    private val measurer: TextMeasurer, private val text: String, private val style: TextStyle,
    private val maxLines: Int, private val minSize: Long, private val stepPx: Float,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val fullPx = with(scope) { style.fontSize.takeIf { it != TextUnit.Unspecified }?.toPx() ?: 14.sp.toPx() }
        val floor = TextUnit(minSize)
        val minPx = with(scope) { if (floor == TextUnit.Unspecified) 0f else floor.toPx() }
        var sizePx = fullPx
        while (sizePx - stepPx >= minPx && stepPx > 0f) {
            val layout = measurer.measure(text, style.copy(fontSize = with(scope) { sizePx.toSp() }), maxLines = maxLines,
                constraints = Constraints(maxWidth = constraints.maxWidth))
            if (!layout.hasVisualOverflow) break
            sizePx -= stepPx
        }
        val scale = sizePx / fullPx
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(0, 0) {
                scaleX = scale
                scaleY = scale
                transformOrigin = androidx.compose.ui.graphics.TransformOrigin(0f, 0.5f)
            }
        }
    }
}

/**
 * Draws a border around the modifier while [focused] is true; defaults bit 3 = border width (2 dp).
 */
object FocusDecorations {
    @JvmStatic
    fun focusBorder(modifier: Modifier, focused: Boolean?, shape: Shape, width: Float, composer: Composer, changed: Int, defaults: Int): Modifier {
        val borderWidth = if (defaults and 8 != 0) 2.dp else Dp(width)
        return if (focused == true) modifier.border(borderWidth, Color.White, shape) else modifier
    }
}

/** Focus properties of a card: the previous and next cards a focus move goes to (kind 0). */
class FocusNeighbors(private val previous: FocusRequester?, private val next: FocusRequester?, private val kind: Int) : Function1<FocusProperties, Unit> {
    override fun invoke(properties: FocusProperties) {
        if (previous != null) properties.previous = previous
        if (next != null) properties.next = next
    }
}

/** A card click that does nothing while the card is dimmed (kind 0). */
class GuardedClick(private val dimmed: Boolean, private val onClick: (() -> Unit)?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (!dimmed) onClick?.invoke()
    }
}

/** Semantics of a clickable card: the title describes it (kind 0). */
class TitleSemantics(private val title: String, private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = title
    }
}

/**
 * Keeps the banner's last status: a new status is stored at once, so it stays on screen while the
 * banner animates out after the status clears.
 */
class StatusHoldEffect(
    private val status: BannerStatus?, private val lastStatus: MutableState<Any?>, private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (status != null) {
            lastStatus.value = status
        }
    }
}
