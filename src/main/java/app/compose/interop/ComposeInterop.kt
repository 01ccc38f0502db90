@file:JvmName("ComposeInterop")

// Java-callable wrappers for Compose members whose JVM names Java can't write (members taking or
// returning inline value classes such as Dp and Color, and hidden members). The decompiled Java
// composables call these in place of the mangled members; each wrapper calls the real member.
package app.compose.interop

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background as backgroundModifier
import androidx.compose.runtime.collectAsState as collectFlowAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.composable

// ---- part ui

// Key.equals-impl0: the two keys are the same key.
fun keyEquals(first: Long, second: Long): Boolean = Key(first) == Key(second)

// Key.Companion constants, as the raw key code value.
fun keyBack(): Long = Key.Back.keyCode
fun keyDirectionUp(): Long = Key.DirectionUp.keyCode
fun keyDirectionDown(): Long = Key.DirectionDown.keyCode
fun keyDirectionLeft(): Long = Key.DirectionLeft.keyCode
fun keyDirectionRight(): Long = Key.DirectionRight.keyCode
fun keyDirectionCenter(): Long = Key.DirectionCenter.keyCode
fun keyEnter(): Long = Key.Enter.keyCode
fun keyEscape(): Long = Key.Escape.keyCode
fun keyMenu(): Long = Key.Menu.keyCode
fun keyInfo(): Long = Key.Info.keyCode

// KeyEvent.nativeKeyEvent of a boxed KeyEvent (the argument onKeyEvent lambdas receive).
fun nativeKeyEvent(event: Any): android.view.KeyEvent = (event as KeyEvent).nativeKeyEvent

// KeyEvent.type (getType-ZmokQxo): 1 = KeyUp, 2 = KeyDown, 0 = Unknown.
fun keyEventType(nativeKeyEvent: android.view.KeyEvent): Int = when (KeyEvent(nativeKeyEvent).type) {
    KeyEventType.KeyUp -> 1
    KeyEventType.KeyDown -> 2
    else -> 0
}

// FocusRequester.requestFocus() (hidden to Java): true when focus moved.
fun requestFocus(focusRequester: FocusRequester): Boolean = focusRequester.requestFocus()

// ColorScheme colour getters (get<Name>-0d7_KjU), as the raw colour value.
fun primary(colorScheme: ColorScheme): Long = colorScheme.primary.value.toLong()
fun onPrimary(colorScheme: ColorScheme): Long = colorScheme.onPrimary.value.toLong()
fun primaryContainer(colorScheme: ColorScheme): Long = colorScheme.primaryContainer.value.toLong()
fun onPrimaryContainer(colorScheme: ColorScheme): Long = colorScheme.onPrimaryContainer.value.toLong()
fun inversePrimary(colorScheme: ColorScheme): Long = colorScheme.inversePrimary.value.toLong()
fun secondary(colorScheme: ColorScheme): Long = colorScheme.secondary.value.toLong()
fun onSecondary(colorScheme: ColorScheme): Long = colorScheme.onSecondary.value.toLong()
fun secondaryContainer(colorScheme: ColorScheme): Long = colorScheme.secondaryContainer.value.toLong()
fun onSecondaryContainer(colorScheme: ColorScheme): Long = colorScheme.onSecondaryContainer.value.toLong()
fun tertiary(colorScheme: ColorScheme): Long = colorScheme.tertiary.value.toLong()
fun onTertiary(colorScheme: ColorScheme): Long = colorScheme.onTertiary.value.toLong()
fun tertiaryContainer(colorScheme: ColorScheme): Long = colorScheme.tertiaryContainer.value.toLong()
fun onTertiaryContainer(colorScheme: ColorScheme): Long = colorScheme.onTertiaryContainer.value.toLong()
fun background(colorScheme: ColorScheme): Long = colorScheme.background.value.toLong()
fun onBackground(colorScheme: ColorScheme): Long = colorScheme.onBackground.value.toLong()
fun surface(colorScheme: ColorScheme): Long = colorScheme.surface.value.toLong()
fun onSurface(colorScheme: ColorScheme): Long = colorScheme.onSurface.value.toLong()
fun surfaceVariant(colorScheme: ColorScheme): Long = colorScheme.surfaceVariant.value.toLong()
fun onSurfaceVariant(colorScheme: ColorScheme): Long = colorScheme.onSurfaceVariant.value.toLong()
fun surfaceTint(colorScheme: ColorScheme): Long = colorScheme.surfaceTint.value.toLong()
fun inverseSurface(colorScheme: ColorScheme): Long = colorScheme.inverseSurface.value.toLong()
fun inverseOnSurface(colorScheme: ColorScheme): Long = colorScheme.inverseOnSurface.value.toLong()
fun error(colorScheme: ColorScheme): Long = colorScheme.error.value.toLong()
fun onError(colorScheme: ColorScheme): Long = colorScheme.onError.value.toLong()
fun errorContainer(colorScheme: ColorScheme): Long = colorScheme.errorContainer.value.toLong()
fun onErrorContainer(colorScheme: ColorScheme): Long = colorScheme.onErrorContainer.value.toLong()
fun outline(colorScheme: ColorScheme): Long = colorScheme.outline.value.toLong()
fun outlineVariant(colorScheme: ColorScheme): Long = colorScheme.outlineVariant.value.toLong()
fun scrim(colorScheme: ColorScheme): Long = colorScheme.scrim.value.toLong()

// Invokes a composable body with the caller's composer (the Java composables hold the composer).
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}

private fun isDefault(defaults: Int, index: Int): Boolean = defaults and (1 shl index) != 0

// material3 Text (Text-Nvy7gAk): the arguments R8 kept, in its order; the changed and defaults
// masks index the real parameters (text, modifier, color, autoSize, fontSize, fontStyle, fontWeight,
// fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
// minLines, onTextLayout, style; FontStyle and TextAlign come boxed). A parameter whose default bit is set takes Text's default.
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?,
    fontWeight: FontWeight?, letterSpacing: Long, textAlign: Any?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = invokeComposable(composer) {
    Text(
        text = text,
        modifier = if (isDefault(defaults, 1)) Modifier else modifier!!,
        color = if (isDefault(defaults, 2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (isDefault(defaults, 4)) TextUnit.Unspecified else textUnit(fontSize),
        fontStyle = if (isDefault(defaults, 5)) null else fontStyle as FontStyle?,
        fontWeight = if (isDefault(defaults, 6)) null else fontWeight,
        letterSpacing = if (isDefault(defaults, 8)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (isDefault(defaults, 10)) null else textAlign as TextAlign?,
        lineHeight = if (isDefault(defaults, 11)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (isDefault(defaults, 12)) TextOverflow.Clip else textOverflow(overflow),
        softWrap = if (isDefault(defaults, 13)) true else softWrap,
        maxLines = if (isDefault(defaults, 14)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefault(defaults, 15)) 1 else minLines,
        style = if (isDefault(defaults, 17)) LocalTextStyle.current else style!!,
    )
}

// A TextUnit from its packed value (unit type in bits 32-39: 1 = sp, 2 = em; the value's float bits below).
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

// material3 Icon (Icon-ww6aTOc) for an ImageVector; defaults bit 2 = modifier, bit 3 = tint.
fun icon(
    imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
    composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = if (isDefault(defaults, 2)) Modifier else modifier!!,
        tint = if (isDefault(defaults, 3)) LocalContentColor.current else Color(tint.toULong()),
    )
}

// SizeKt.size-3ABfNKs / width-3ABfNKs / height-3ABfNKs, with the size in dp.
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

// PaddingKt.padding-3ABfNKs (all sides) and padding-VpY3zN4 (horizontal, vertical), in dp.
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

// PaddingKt.padding-qDBjuR0$default: a side whose bit is set in defaults (1 start, 2 top, 4 end,
// 8 bottom) takes 0 dp.
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
    modifier.padding(
        start = if (isDefault(defaults, 0)) 0.dp else start.dp,
        top = if (isDefault(defaults, 1)) 0.dp else top.dp,
        end = if (isDefault(defaults, 2)) 0.dp else end.dp,
        bottom = if (isDefault(defaults, 3)) 0.dp else bottom.dp,
    )

// Arrangement.spacedBy-0680j_4, in dp.
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

// Updater.set-impl / init-impl / reconcile-impl on the node the composer is building.
@Suppress("UNCHECKED_CAST")
fun updaterSet(composer: Composer, value: Any?, block: Function2<*, *, Unit>) =
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

@Suppress("UNCHECKED_CAST")
fun updaterInit(composer: Composer, value: Any?, block: Function2<*, *, Unit>) =
    Updater<Any?>(composer).init(value, block as Any?.(Any?) -> Unit)

@Suppress("UNCHECKED_CAST")
fun updaterReconcile(composer: Composer, block: Function1<*, Unit>) =
    Updater<Any?>(composer).reconcile(block as Any?.() -> Unit)

// SizeKt.heightIn-VpY3zN4$default: a bound whose bit is set in defaults (1 min, 2 max) is unspecified.
fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier = modifier.heightIn(
    min = if (isDefault(defaults, 0)) Dp.Unspecified else min.dp,
    max = if (isDefault(defaults, 1)) Dp.Unspecified else max.dp,
)

// material3 HorizontalDivider-9IZ8Weo; defaults bit 0 = modifier, 1 = thickness, 2 = color.
fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer) {
        HorizontalDivider(
            modifier = if (isDefault(defaults, 0)) Modifier else modifier!!,
            thickness = if (isDefault(defaults, 1)) DividerDefaults.Thickness else thickness.dp,
            color = if (isDefault(defaults, 2)) DividerDefaults.color else Color(color.toULong()),
        )
    }

// TextUnit.getValue-impl: the value of a packed TextUnit.
fun textUnitValue(packed: Long): Float = textUnit(packed).value

// TextUnit's TextUnitTypes table (Unspecified, Sp, Em), indexed by the packed unit field.
fun textUnitTypes(): Array<TextUnitType> = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

// SemanticsPropertiesKt.setRole-kuIjeqM, with the role's value (0 Button, 1 Checkbox, 2 Switch,
// 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker, 8 Carousel).
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = when (role) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        else -> Role.Carousel
    }
}

private fun offsetOf(packed: Long): Offset = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
private fun sizeOf(packed: Long): Size = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
private fun strokeCap(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}
private fun strokeJoin(value: Int): StrokeJoin = when (value) {
    1 -> StrokeJoin.Round
    2 -> StrokeJoin.Bevel
    else -> StrokeJoin.Miter
}

// Density.toPx-0680j_4: a dp value in pixels.
fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

// DrawScope.getSize-NH-jbRc, packed (width in the high 32 bits, height in the low).
fun size(drawScope: DrawScope): Long = drawScope.size.packedValue

// Stroke(width, miter, cap, join, pathEffect) with its defaults mask (bit 0 width, 1 miter, 2 cap,
// 3 join, 4 pathEffect).
fun stroke(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke = Stroke(
    width = if (isDefault(defaults, 0)) Stroke.HairlineWidth else width,
    miter = if (isDefault(defaults, 1)) Stroke.DefaultMiter else miter,
    cap = if (isDefault(defaults, 2)) Stroke.DefaultCap else strokeCap(cap),
    join = if (isDefault(defaults, 3)) Stroke.DefaultJoin else strokeJoin(join),
)

// DrawScope.drawArc-yD3GUKo without a centre, at full alpha.
fun drawArc(drawScope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
    drawScope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, offsetOf(topLeft), sizeOf(size), style = style)

// DrawScope.drawLine-NGM6Ib0$default: cap takes its default when bit 4 of defaults is set.
fun drawLine(drawScope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) =
    drawScope.drawLine(
        Color(color.toULong()), offsetOf(start), offsetOf(end),
        strokeWidth = if (isDefault(defaults, 3)) Stroke.HairlineWidth else strokeWidth,
        cap = if (isDefault(defaults, 4)) Stroke.DefaultCap else strokeCap(cap),
    )

// DrawScope.drawRect-n-J9OG0$default with a solid colour; topLeft (bit 1) and size (bit 2) take
// their defaults (0,0 and the scope's size less topLeft) when set.
fun drawRect(drawScope: DrawScope, color: Long, topLeft: Long, size: Long, defaults: Int) {
    val origin = if (isDefault(defaults, 1)) Offset.Zero else offsetOf(topLeft)
    drawScope.drawRect(
        Color(color.toULong()), origin,
        if (isDefault(defaults, 2)) Size(drawScope.size.width - origin.x, drawScope.size.height - origin.y) else sizeOf(size),
    )
}

// DrawScope.drawPath-LG529CI in a solid colour, at full alpha.
fun drawPath(drawScope: DrawScope, path: Path, color: Long, style: DrawStyle) =
    drawScope.drawPath(path, Color(color.toULong()), style = style)

// Color.copy-wmQWz5c$default with only the alpha given.
fun copyAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

// A boxed TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), for
// the textAlign argument of text().
fun textAlign(value: Int): Any = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

// RippleConfiguration(): the LocalRippleConfiguration default (unspecified colour, default alpha).
fun rippleConfiguration(): Any = androidx.compose.material3.RippleConfiguration()

// NavHostControllerKt.createNavController (private in navigation-compose): the controller that
// rememberNavController builds, with the Compose graph, composable and dialog navigators.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun createNavController(context: android.content.Context): Any =
    androidx.navigation.NavHostController(context).apply {
        navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(androidx.navigation.compose.ComposeNavigator())
        navigatorProvider.addNavigator(androidx.navigation.compose.DialogNavigator())
    }

/** TextRange.getCollapsed-impl of a packed TextRange (start in the high, end in the low 32 bits). */
fun textRangeCollapsed(range: Long): Boolean = androidx.compose.ui.text.TextRange((range shr 32).toInt(), range.toInt()).collapsed

/** TextRange.getMin-impl of a packed TextRange. */
fun textRangeMin(range: Long): Int = androidx.compose.ui.text.TextRange((range shr 32).toInt(), range.toInt()).min

/** TextRange.getMax-impl of a packed TextRange. */
fun textRangeMax(range: Long): Int = androidx.compose.ui.text.TextRange((range shr 32).toInt(), range.toInt()).max

/** TextRange.getLength-impl of a packed TextRange. */
fun textRangeLength(range: Long): Int = androidx.compose.ui.text.TextRange((range shr 32).toInt(), range.toInt()).length

/** ImeAction.box-impl: the ImeAction of its raw value (the constructor is private; an ImeAction hashes to its value). */
fun boxImeAction(value: Int): Any = with(androidx.compose.ui.text.input.ImeAction) {
    listOf(Unspecified, None, Default, Go, Search, Send, Previous, Next, Done).first { it.hashCode() == value }
}

/** LegacyTextFieldState.getSelectionPreviewHighlightRange-d9O1mEE (a packed TextRange). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun selectionPreviewHighlightRange(state: Any): Long =
    (state as androidx.compose.foundation.text.LegacyTextFieldState).selectionPreviewHighlightRange.let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

/** LegacyTextFieldState.getDeletionPreviewHighlightRange-d9O1mEE (a packed TextRange). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun deletionPreviewHighlightRange(state: Any): Long =
    (state as androidx.compose.foundation.text.LegacyTextFieldState).deletionPreviewHighlightRange.let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

/** LegacyTextFieldState.getSelectionBackgroundColor-0d7_KjU. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun selectionBackgroundColor(state: Any): Long =
    (state as androidx.compose.foundation.text.LegacyTextFieldState).selectionBackgroundColor.value.toLong()

/** Paint.setColor-8_81llA. */
fun setColor(paint: androidx.compose.ui.graphics.Paint, color: Long) {
    paint.color = Color(color.toULong())
}

/** TextStyle.getColor-0d7_KjU. */
fun color(style: TextStyle): Long = style.color.value.toLong()

/** Color.box-impl. */
fun boxColor(color: Long): Any = Color(color.toULong())

/** FontStyle.box-impl. */
fun boxFontStyle(value: Int): Any = FontStyle(value)

/** Color.getAlpha-impl. */
fun alpha(color: Long): Float = Color(color.toULong()).alpha

/** TextLayoutInput.getOverflow-gIe3tQ8 (TextOverflow's raw value: 1 Clip, 2 Ellipsis, 3 Visible ...). */
fun overflow(input: androidx.compose.ui.text.TextLayoutInput): Int = input.overflow.hashCode()

/** TextLayoutResult.getSize-YbymL2g (IntSize packed: width in the high, height in the low 32 bits). */
fun size(result: androidx.compose.ui.text.TextLayoutResult): Long = result.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

/** RectKt.Rect-tz77jQw(offset, size), both packed. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun rect(offset: Long, size: Long): androidx.compose.ui.geometry.Rect = androidx.compose.ui.geometry.Rect(Offset(offset), Size(size))

/** Canvas.clipRect-mtrdD-E with the default ClipOp.Intersect. */
fun clipRect(canvas: androidx.compose.ui.graphics.Canvas, rect: androidx.compose.ui.geometry.Rect) = canvas.clipRect(rect)

/** MultiParagraph.paint-hn5TExg with the default blend mode. */
fun paint(
    paragraph: androidx.compose.ui.text.MultiParagraph, canvas: androidx.compose.ui.graphics.Canvas, brush: androidx.compose.ui.graphics.Brush,
    alpha: Float, shadow: androidx.compose.ui.graphics.Shadow?, decoration: androidx.compose.ui.text.style.TextDecoration?, drawStyle: DrawStyle?,
) = paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)

/** MultiParagraph.paint-LG529CI with the default blend mode. */
fun paint(
    paragraph: androidx.compose.ui.text.MultiParagraph, canvas: androidx.compose.ui.graphics.Canvas, color: Long,
    shadow: androidx.compose.ui.graphics.Shadow?, decoration: androidx.compose.ui.text.style.TextDecoration?, drawStyle: DrawStyle?,
) = paragraph.paint(canvas, Color(color.toULong()), shadow, decoration, drawStyle)

/** TextContextMenuItems.getStringId-9Hzcbyc (the string resource id). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun stringId(item: Any): Int = (item as androidx.compose.foundation.text.TextContextMenuItems).stringId.value

/** TextContextMenuItems.getDrawableId-3I4p1mQ (the drawable attribute id). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun drawableId(item: Any): Int = (item as androidx.compose.foundation.text.TextContextMenuItems).drawableId.value

/** PointerInputChange.getPosition-F1C5BW0 (a packed Offset). */
fun position(change: androidx.compose.ui.input.pointer.PointerInputChange): Long = change.position.packedValue

/** Size.unbox-impl (packed). */
fun unboxSize(size: Any?): Long = (size as Size).packedValue

/** PaddingValues.calculateLeftPadding-u2uoSUM (Dp as its float). */
fun calculateLeftPadding(padding: androidx.compose.foundation.layout.PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
    padding.calculateLeftPadding(layoutDirection).value

/** PaddingValues.calculateRightPadding-u2uoSUM (Dp as its float). */
fun calculateRightPadding(padding: androidx.compose.foundation.layout.PaddingValues, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float =
    padding.calculateRightPadding(layoutDirection).value

/** DrawContext.setSize-uvyYCjk (packed). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun setSize(drawContext: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
    drawContext.size = Size(size)
}

/** DrawTransform.clipRect-N_I0leg (clipOp 0 = Difference, 1 = Intersect). */
fun clipRect(transform: androidx.compose.ui.graphics.drawscope.DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    transform.clipRect(left, top, right, bottom, if (clipOp == 0) androidx.compose.ui.graphics.ClipOp.Difference else androidx.compose.ui.graphics.ClipOp.Intersect)

/** ScrollingLogic.toOffset-tuRUvjQ (packed Offset). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun toOffset(logic: Any, value: Float): Long = (logic as androidx.compose.foundation.gestures.ScrollingLogic).run { value.toOffset() }.packedValue

/** ScrollingLogic.reverseIfNeeded-MK-Hz9U (packed Offset). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun reverseIfNeeded(logic: Any, offset: Long): Long = (logic as androidx.compose.foundation.gestures.ScrollingLogic).run { Offset(offset).reverseIfNeeded() }.packedValue

/** ScrollingLogic.toFloat-k-4lQ0M (the packed Offset along the orientation). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun toFloat(logic: Any, offset: Long): Float = (logic as androidx.compose.foundation.gestures.ScrollingLogic).run { Offset(offset).toFloat() }

/** NestedScrollScope.scrollBy-OzD1aCk (packed Offset; source 1 = UserInput, 2 = SideEffect). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun scrollBy(scope: Any, offset: Long, source: Int): Long = (scope as androidx.compose.foundation.gestures.NestedScrollScope).scrollBy(
    Offset(offset),
    if (source == 1) androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput else androidx.compose.ui.input.nestedscroll.NestedScrollSource.SideEffect,
).packedValue

/** OutlinedTextFieldDefaults.Container-4EFweAY (a text field's outlined container), with the default border thicknesses. */
fun outlinedTextFieldContainer(
    enabled: Boolean, isError: Boolean, interactionSource: androidx.compose.foundation.interaction.InteractionSource,
    colors: androidx.compose.material3.TextFieldColors, shape: Shape, composer: Composer, changed: Int,
) = invokeComposable(composer) {
    androidx.compose.material3.OutlinedTextFieldDefaults.Container(enabled, isError, interactionSource, colors = colors, shape = shape)
}

/** Density.roundToPx-0680j_4, with the size in dp. */
fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

/** ButtonDefaults.buttonColors-ro_MJ88 with the container and content colours (the disabled ones default). */
@Composable
fun buttonColors(containerColor: Long, contentColor: Long): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))

/** material3 ripple-H2RKhps with its defaults (bounded, unspecified radius and colour). */
fun ripple(): androidx.compose.foundation.IndicationNodeFactory = androidx.compose.material3.ripple()

/** TextSelectionColors(handleColor, backgroundColor), colours as packed longs. */
fun textSelectionColors(handleColor: Long, backgroundColor: Long): androidx.compose.foundation.text.selection.TextSelectionColors =
    androidx.compose.foundation.text.selection.TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))

/** BoxWithConstraintsScope.getConstraints-msEJaDk, as the packed Constraints value. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun constraints(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Long = scope.constraints.value

/** Constraints.getHasBoundedWidth-impl. */
fun hasBoundedWidth(constraints: Long): Boolean = androidx.compose.ui.unit.Constraints(constraints).hasBoundedWidth

/** Constraints.getMaxWidth-impl. */
fun maxWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth

/** The density a BoxWithConstraints scope measures with (its private density field). */
fun density(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Density =
    scope.javaClass.getDeclaredField("density").apply { isAccessible = true }.get(scope) as Density

/** Density.toDp-u2uoSUM(Int), the size in dp. */
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

// ---- part settings

// material3 Surface-T9BRK9s (the non-clickable Surface), with the arguments R8 kept (border dropped);
// defaults bit 0 = modifier, 1 = shape, 2 = color, 3 = contentColor, 4 = tonalElevation,
// 5 = shadowElevation, 6 = border.
fun surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
    shadowElevation: Float, content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) {
    val surfaceColor = if (isDefault(defaults, 2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
    Surface(
        modifier = if (isDefault(defaults, 0)) Modifier else modifier!!,
        shape = if (isDefault(defaults, 1)) RectangleShape else shape!!,
        color = surfaceColor,
        contentColor = if (isDefault(defaults, 3)) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
        tonalElevation = if (isDefault(defaults, 4)) 0.dp else tonalElevation.dp,
        shadowElevation = if (isDefault(defaults, 5)) 0.dp else shadowElevation.dp,
        content = content,
    )
}

// material3 CircularProgressIndicator-4lLiAd8 (indeterminate, with track gap); defaults bit 0 =
// modifier, 1 = color, 2 = strokeWidth, 3 = trackColor, 4 = strokeCap, 5 = gapSize.
@OptIn(ExperimentalMaterial3Api::class)
fun circularProgressIndicator(
    modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
    composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) {
    CircularProgressIndicator(
        modifier = if (isDefault(defaults, 0)) Modifier else modifier!!,
        color = if (isDefault(defaults, 1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        strokeWidth = if (isDefault(defaults, 2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        trackColor = if (isDefault(defaults, 3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        strokeCap = if (isDefault(defaults, 4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCap(strokeCap),
        gapSize = if (isDefault(defaults, 5)) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
    )
}

// BorderKt.border-xT4_qwU: a border of width dp in color, drawn in shape.
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)

// ClickableKt.clickable-XHw0xAI$default with the arguments R8 kept (role dropped); defaults bit 0 =
// enabled, 1 = onClickLabel, 2 = role.
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
    modifier.clickable(
        enabled = if (isDefault(defaults, 0)) true else enabled,
        onClickLabel = if (isDefault(defaults, 1)) null else onClickLabel,
        onClick = onClick,
    )

// RoundedCornerShapeKt.RoundedCornerShape-0680j_4, with the corner size in dp.
fun roundedCornerShape(size: Float): androidx.compose.foundation.shape.RoundedCornerShape = RoundedCornerShape(size.dp)

// CornerSizeKt.CornerSize-0680j_4, in dp.
fun cornerSize(size: Float): androidx.compose.foundation.shape.CornerSize = CornerSize(size.dp)

// Color.Transparent.
fun transparent(): Long = Color.Transparent.value.toLong()

// OverscrollConfiguration's constructor with its default glow colour and draw padding (the
// LocalOverscrollConfiguration default).
@Suppress("DEPRECATION")
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun overscrollConfiguration(): androidx.compose.foundation.OverscrollConfiguration =
    androidx.compose.foundation.OverscrollConfiguration()

// KeyboardOptions' $default constructor as R8 kept it: only the keyboard type (KeyboardType value,
// e.g. 5 = Uri, 7 = Password); defaults bit 2 = keyboardType (then KeyboardType.Unspecified).
fun keyboardOptions(keyboardType: Int, defaults: Int): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = if (isDefault(defaults, 2)) androidx.compose.ui.text.input.KeyboardType.Unspecified
        else with(androidx.compose.ui.text.input.KeyboardType) {
            listOf(Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal).first { it.hashCode() == keyboardType }
        },
    )

// material3 OutlinedTextField (String value) with the arguments R8 kept (readOnly, placeholder,
// leadingIcon, prefix, suffix and colors dropped); the defaults mask indexes the real parameters
// (2 = modifier, 3 = enabled, 5 = textStyle, 6 = label, 9 = trailingIcon, 12 = supportingText,
// 13 = isError, 14 = visualTransformation, 15 = keyboardOptions, 16 = keyboardActions,
// 17 = singleLine, 18 = maxLines, 19 = minLines, 20 = interactionSource, 21 = shape).
@Suppress("UNCHECKED_CAST")
fun outlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
    label: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
    visualTransformation: androidx.compose.ui.text.input.VisualTransformation?,
    keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?,
    keyboardActions: androidx.compose.foundation.text.KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, shape: Shape?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = invokeComposable(composer) {
    val single = if (isDefault(defaults, 17)) false else singleLine
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = if (isDefault(defaults, 2)) Modifier else modifier!!,
        enabled = if (isDefault(defaults, 3)) true else enabled,
        textStyle = if (isDefault(defaults, 5)) LocalTextStyle.current else textStyle!!,
        label = if (isDefault(defaults, 6)) null else label as (@Composable () -> Unit)?,
        trailingIcon = if (isDefault(defaults, 9)) null else trailingIcon as (@Composable () -> Unit)?,
        supportingText = if (isDefault(defaults, 12)) null else supportingText as (@Composable () -> Unit)?,
        isError = if (isDefault(defaults, 13)) false else isError,
        visualTransformation = if (isDefault(defaults, 14)) androidx.compose.ui.text.input.VisualTransformation.None else visualTransformation!!,
        keyboardOptions = if (isDefault(defaults, 15)) androidx.compose.foundation.text.KeyboardOptions.Default else keyboardOptions!!,
        keyboardActions = if (isDefault(defaults, 16)) androidx.compose.foundation.text.KeyboardActions.Default else keyboardActions!!,
        singleLine = single,
        maxLines = if (isDefault(defaults, 18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
        minLines = if (isDefault(defaults, 19)) 1 else minLines,
        interactionSource = if (isDefault(defaults, 20)) null else interactionSource,
        shape = if (isDefault(defaults, 21)) androidx.compose.material3.OutlinedTextFieldDefaults.shape else shape!!,
    )
}

// ---- part player
/** Shape.createOutline (Size is an inline class: packed long here). */
fun createOutline(shape: Shape, size: Long, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: Density): androidx.compose.ui.graphics.Outline =
    shape.createOutline(sizeOf(size), layoutDirection, density)

/** kotlinx.coroutines SendChannel.trySend (trySend-JP2dKIU: it returns the inline ChannelResult). */
fun trySend(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?) {
    channel.trySend(element)
}

// ---- part browse
/**
 * navigation-compose's NavGraphBuilder.composable for [route] drawn by [content] (a composable
 * lambda of AnimatedContentScope and NavBackStackEntry). [defaults] is the call's Kotlin default
 * mask: bit 1 set leaves the argument list at its default.
 */
@Suppress("UNCHECKED_CAST")
fun composable(builder: androidx.navigation.NavGraphBuilder, route: String, arguments: List<androidx.navigation.NamedNavArgument>?, content: Any, defaults: Int) {
    // A Java-built ComposableLambdaImpl is every FunctionN at once, so Kotlin's function-type cast
    // (which counts it as arity 2) refuses it: it is called through its own invoke instead.
    val lambda = content as androidx.compose.runtime.internal.ComposableLambda
    val body: @Composable androidx.compose.animation.AnimatedContentScope.(androidx.navigation.NavBackStackEntry) -> Unit =
        { entry -> lambda.invoke(this, entry, currentComposer, 0) }
    builder.composable(route, if (defaults and 2 != 0) emptyList() else arguments.orEmpty(), content = body)
}

/** SolidColor's constructor (a Brush of one [color]). */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))

/** material3's lightColorScheme() with every colour at its default. */
fun lightColorScheme(): androidx.compose.material3.ColorScheme = androidx.compose.material3.lightColorScheme()

/**
 * PaddingValues-YgX7TsA$default: [horizontal] on start and end, [vertical] on top and bottom, in
 * dp; a side whose bit is set in [defaults] (1 horizontal, 2 vertical) takes 0 dp.
 */
fun paddingValues(horizontal: Float, vertical: Float, defaults: Int): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(
        horizontal = if (defaults and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (defaults and 2 != 0) 0.dp else vertical.dp,
    )

/**
 * FocusOwnerImpl.moveFocus(FocusDirection, wrapAroundFocus) on the owner behind [focusManager]
 * ([direction] is FocusDirection's int: 7 Enter); true when focus moved.
 */
fun moveFocus(focusManager: androidx.compose.ui.focus.FocusManager, direction: Int, wrapAround: Boolean): Boolean =
    HiddenMembers.callHidden(
        focusManager, Class.forName("androidx.compose.ui.focus.FocusOwnerImpl"), "moveFocus-aToIllA",
        arrayOf(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), direction, wrapAround,
    ) as Boolean

// ---- part catalog
/** Color.value of a boxed Color: the packed long a Saver reads. */
fun colorValue(color: Any): Long = (color as Color).value.toLong()

/** Color.toArgb for a packed color. */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/** The boxed value of value class [type] holding [value], through its public static box-impl. */
private fun boxValue(type: Class<*>, primitive: Class<*>, value: Any): Any =
    type.getMethod("box-impl", primitive).invoke(null, value)!!

/** ParagraphStyle.getTextAlign-e0LSkKk. */
fun textAlign(style: androidx.compose.ui.text.ParagraphStyle): Int =
    androidx.compose.ui.text.ParagraphStyle::class.java.getMethod("getTextAlign-e0LSkKk").invoke(style) as Int

/** ParagraphStyle.getTextDirection-s_7X-co. */
fun textDirection(style: androidx.compose.ui.text.ParagraphStyle): Int =
    androidx.compose.ui.text.ParagraphStyle::class.java.getMethod("getTextDirection-s_7X-co").invoke(style) as Int

/** ParagraphStyle.getLineHeight-XSAIIZE (packed). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun lineHeight(style: androidx.compose.ui.text.ParagraphStyle): Long = style.lineHeight.packedValue

/** ParagraphStyle.getLineBreak-rAG3T2k. */
fun lineBreak(style: androidx.compose.ui.text.ParagraphStyle): Int =
    androidx.compose.ui.text.ParagraphStyle::class.java.getMethod("getLineBreak-rAG3T2k").invoke(style) as Int

/** ParagraphStyle.getHyphens-vmbZdU8. */
fun hyphens(style: androidx.compose.ui.text.ParagraphStyle): Int =
    androidx.compose.ui.text.ParagraphStyle::class.java.getMethod("getHyphens-vmbZdU8").invoke(style) as Int

/** PlatformParagraphStyle.getEmojiSupportMatch-_3YsG6Y. */
fun emojiSupportMatch(style: androidx.compose.ui.text.PlatformParagraphStyle): Int =
    androidx.compose.ui.text.PlatformParagraphStyle::class.java.getMethod("getEmojiSupportMatch-_3YsG6Y").invoke(style) as Int

/** TextMotion.getLinearity-4e0Vf04$ui_text. */
fun textMotionLinearity(motion: androidx.compose.ui.text.style.TextMotion): Int =
    androidx.compose.ui.text.style.TextMotion::class.java.getMethod("getLinearity-4e0Vf04\$ui_text").invoke(motion) as Int

/** EmojiSupportMatch.unbox-impl. */
fun emojiSupportMatchValue(match: Any): Int = match.javaClass.getMethod("unbox-impl").invoke(match) as Int

/** LineBreak.unbox-impl (its mask). */
fun lineBreakMask(lineBreak: Any): Int = lineBreak.javaClass.getMethod("unbox-impl").invoke(lineBreak) as Int

/** TextMotion.Linearity.unbox-impl. */
fun textMotionLinearityValue(value: Any): Int = value.javaClass.getMethod("unbox-impl").invoke(value) as Int

/** TextDirection.box-impl. */
fun boxTextDirection(value: Int): Any =
    boxValue(androidx.compose.ui.text.style.TextDirection::class.java, Int::class.javaPrimitiveType!!, value)

/** TextUnit.box-impl. */
fun boxTextUnit(packed: Long): Any = boxValue(TextUnit::class.java, Long::class.javaPrimitiveType!!, packed)

/** LineBreak.box-impl. */
fun boxLineBreak(mask: Int): Any =
    boxValue(androidx.compose.ui.text.style.LineBreak::class.java, Int::class.javaPrimitiveType!!, mask)

/** Hyphens.box-impl. */
fun boxHyphens(value: Int): Any =
    boxValue(androidx.compose.ui.text.style.Hyphens::class.java, Int::class.javaPrimitiveType!!, value)

/** EmojiSupportMatch.box-impl. */
fun boxEmojiSupportMatch(value: Int): Any =
    boxValue(androidx.compose.ui.text.EmojiSupportMatch::class.java, Int::class.javaPrimitiveType!!, value)

/** TextMotion.Linearity.box-impl. */
fun boxTextMotionLinearity(value: Int): Any =
    boxValue(Class.forName("androidx.compose.ui.text.style.TextMotion\$Linearity"), Int::class.javaPrimitiveType!!, value)

// ---- part sync
/** kotlin.Result's box-impl: wraps the raw outcome of a suspend call returning Result. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
fun boxResult(value: Any?): Any = Result<Any?>(value)

/** Dp's box-impl: a Dp boxed for a generic (Any) slot. */
fun boxDp(value: Float): Any = Dp(value)

/** DpOffset's box-impl (packed long). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun boxDpOffset(packedValue: Long): Any = androidx.compose.ui.unit.DpOffset(packedValue)

/** Size's box-impl (packed long). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun boxSize(packedValue: Long): Any = Size(packedValue)

/** Offset's box-impl (packed long). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun boxOffset(packedValue: Long): Any = Offset(packedValue)

/** IntOffset's box-impl (packed long). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun boxIntOffset(packedValue: Long): Any = androidx.compose.ui.unit.IntOffset(packedValue)

/** IntSize's box-impl (packed long). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun boxIntSize(packedValue: Long): Any = androidx.compose.ui.unit.IntSize(packedValue)

// Invokes a composable body that gives a value, with the caller's composer.
@Suppress("UNCHECKED_CAST")
private fun <T> invokeComposableValue(composer: Composer, body: @Composable () -> T): T =
    (body as (Composer, Int) -> T).invoke(composer, 1)

/** coil AsyncImage for a poster (model, description, modifier); defaults bit 6 = contentScale (else Crop). */
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer) {
        coil.compose.AsyncImage(
            model = model, contentDescription = contentDescription, modifier = modifier,
            contentScale = if (isDefault(defaults, 6)) androidx.compose.ui.layout.ContentScale.Fit else androidx.compose.ui.layout.ContentScale.Crop,
        )
    }

/** BackgroundKt.background-bw27NRU: the colour as its packed long. */
fun background(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.backgroundModifier(Color(color.toULong()), shape)

/** BoxKt.Box(Modifier, Composer, int): an empty box. */
fun box(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer) { androidx.compose.foundation.layout.Box(modifier) }

/** SpacerKt.Spacer. */
fun spacer(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer) { androidx.compose.foundation.layout.Spacer(modifier) }

/** material3 Surface-T9BRK9s (modifier, shape, color, contentColor, tonalElevation, shadowElevation, content); defaults bit 3 = contentColor. */
@Suppress("UNCHECKED_CAST")
fun surface(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
            content: Any, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer) {
    androidx.compose.material3.Surface(
        modifier = modifier, shape = shape, color = Color(color.toULong()),
        contentColor = if (isDefault(defaults, 3)) androidx.compose.material3.contentColorFor(Color(color.toULong())) else Color(contentColor.toULong()),
        tonalElevation = Dp(tonalElevation), shadowElevation = Dp(shadowElevation),
        content = content as @Composable () -> Unit,
    )
}

/** ComposableLambdaKt.rememberComposableLambda (tracked). */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda =
    invokeComposableValue(composer) { androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }

/** StringResources_androidKt.stringResource(id). */
fun stringResource(id: Int, composer: Composer, changed: Int): String =
    invokeComposableValue(composer) { androidx.compose.ui.res.stringResource(id) }

/** SnapshotStateKt.collectAsState of a StateFlow. */
fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer): androidx.compose.runtime.State<T> =
    invokeComposableValue(composer) { flow.collectFlowAsState() }

/** SnapshotStateKt.collectAsState of a Flow with its initial value. */
fun <T> collectAsState(flow: kotlinx.coroutines.flow.Flow<T>, initial: T, composer: Composer, changed: Int): androidx.compose.runtime.State<T> =
    invokeComposableValue(composer) { flow.collectFlowAsState(initial) }

/** EffectsKt.LaunchedEffect(key, block). */
fun launchedEffect(key: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) { androidx.compose.runtime.LaunchedEffect(key, block) }

/** AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
@Suppress("UNCHECKED_CAST")
fun animatedVisibility(visible: Boolean, modifier: Modifier?, enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition,
                       label: String?, content: Any, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer) {
    androidx.compose.animation.AnimatedVisibility(
        visible = visible, modifier = modifier ?: Modifier, enter = enter, exit = exit, label = label ?: "AnimatedVisibility",
        content = { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0) },
    )
}

/** material3 TextButton with a text label; defaults bit 4 = colors. */
fun textButton(label: String, onClick: (() -> Unit)?, modifier: Modifier, colors: androidx.compose.material3.ButtonColors?, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer) {
        androidx.compose.material3.TextButton(
            onClick = onClick ?: {}, modifier = modifier,
            colors = if (isDefault(defaults, 4) || colors == null) androidx.compose.material3.ButtonDefaults.textButtonColors() else colors,
        ) { Text(label) }
    }

/** ColumnKt.columnMeasurePolicy. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
    invokeComposableValue(composer) { androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment) }

/** RowKt.rowMeasurePolicy. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
    invokeComposableValue(composer) { androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment) }

/** TextContextMenuDataProvider.position-tuRUvjQ (Offset as its packed long). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun position(provider: androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider, coordinates: androidx.compose.ui.layout.LayoutCoordinates): Long =
    provider.position(coordinates).packedValue

/** IntOffsetKt.round-k-4lQ0M: an Offset (packed) rounded to an IntOffset (packed). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun round(offset: Long): Long = Offset(offset).round().packedValue

/** GridItemSpan's box-impl (packed long). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun boxGridItemSpan(packedValue: Long): Any = androidx.compose.foundation.lazy.grid.GridItemSpan(packedValue)

/** TextFieldValue.selection-d9O1mEE (TextRange as its packed long: start in the high, end in the low 32 bits). */
fun selection(value: androidx.compose.ui.text.input.TextFieldValue): Long =
    value.selection.let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

/** TextFieldValue.composition-MzsxiRA (a boxed TextRange, or null). */
fun composition(value: androidx.compose.ui.text.input.TextFieldValue): androidx.compose.ui.text.TextRange? = value.composition

/** TextRange.equals-impl0: two packed TextRanges are equal when their packed values are. */
fun textRangeEquals(first: Long, second: Long): Boolean = first == second

// ---- part cache
/** CanvasDrawScope.DrawParams.size (Size as its packed long). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun drawParamsSize(params: Any): Long = (params as androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams).size.packedValue

/** CanvasDrawScope.DrawParams.size setter (Size as its packed long). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun setDrawParamsSize(params: Any, size: Long) {
    (params as androidx.compose.ui.graphics.drawscope.CanvasDrawScope.DrawParams).size = androidx.compose.ui.geometry.Size(size)
}

/** Offset's unbox-impl (packed long). */
fun unboxOffset(offset: Any): Long = (offset as Offset).packedValue

/** BaseTextPreparedSelection.selection-d9O1mEE (TextRange as its packed long: start in the high, end in the low 32 bits). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun selection(prepared: Any): Long =
    (prepared as androidx.compose.foundation.text.selection.TextFieldPreparedSelection).selection.let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

/** TextFieldValue.copy-3r_uNRQ with the text and the selection (a packed TextRange) given. */
fun copy(value: androidx.compose.ui.text.input.TextFieldValue, annotatedString: androidx.compose.ui.text.AnnotatedString, selection: Long): androidx.compose.ui.text.input.TextFieldValue =
    value.copy(annotatedString, androidx.compose.ui.text.TextRange((selection shr 32).toInt(), selection.toInt()))

/** KeyMapping.map-ZmokQxo, the key command of a key event (foundation keeps KeyMapping internal). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun map(mapping: Any, nativeKeyEvent: android.view.KeyEvent): Any? =
    (mapping as androidx.compose.foundation.text.KeyMapping).map(KeyEvent(nativeKeyEvent))

/** RoundRect-gG7oq9Y: a rounded rectangle whose four corners share one CornerRadius (packed x/y). */
fun roundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): androidx.compose.ui.geometry.RoundRect =
    androidx.compose.ui.geometry.RoundRect(left, top, right, bottom, androidx.compose.ui.geometry.CornerRadius(cornerRadius))

/** Canvas.clipPath-mtrdD-E with the default ClipOp (Intersect). */
fun clipPath(canvas: androidx.compose.ui.graphics.Canvas, path: androidx.compose.ui.graphics.Path) = canvas.clipPath(path)

// ---- part start

// ---- part uiB
/** IntSize.equals-impl0 (packed IntSize values). */
fun intSizeEquals(first: Long, second: Long): Boolean =
    androidx.compose.ui.unit.IntSize((first shr 32).toInt(), first.toInt()) == androidx.compose.ui.unit.IntSize((second shr 32).toInt(), second.toInt())

/** Rect.translate-k-4lQ0M (offset packed). */
fun translate(rect: androidx.compose.ui.geometry.Rect, offset: Long): androidx.compose.ui.geometry.Rect = rect.translate(Offset(offset))

// ---- part core
/** SizeKt.size-VpY3zN4 (width, height in dp). */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/**
 * material3 AlertDialog-Oix01E0 (onDismissRequest, confirmButton, modifier, dismissButton, title, text,
 * shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
 * properties); the defaults mask indexes the real parameters (icon is 4 and always its default).
 */
@Suppress("UNCHECKED_CAST")
fun alertDialog(
    onDismissRequest: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
    shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
    tonalElevation: Float, properties: androidx.compose.ui.window.DialogProperties?, composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton as @Composable () -> Unit,
        modifier = if (isDefault(defaults, 2)) Modifier else modifier!!,
        dismissButton = if (isDefault(defaults, 3)) null else dismissButton as (@Composable () -> Unit)?,
        icon = null,
        title = if (isDefault(defaults, 5)) null else title as (@Composable () -> Unit)?,
        text = if (isDefault(defaults, 6)) null else text as (@Composable () -> Unit)?,
        shape = if (isDefault(defaults, 7)) androidx.compose.material3.AlertDialogDefaults.shape else shape!!,
        containerColor = if (isDefault(defaults, 8)) androidx.compose.material3.AlertDialogDefaults.containerColor else Color(containerColor.toULong()),
        iconContentColor = if (isDefault(defaults, 9)) androidx.compose.material3.AlertDialogDefaults.iconContentColor else Color(iconContentColor.toULong()),
        titleContentColor = if (isDefault(defaults, 10)) androidx.compose.material3.AlertDialogDefaults.titleContentColor else Color(titleContentColor.toULong()),
        textContentColor = if (isDefault(defaults, 11)) androidx.compose.material3.AlertDialogDefaults.textContentColor else Color(textContentColor.toULong()),
        tonalElevation = if (isDefault(defaults, 12)) androidx.compose.material3.AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
        properties = if (isDefault(defaults, 13)) androidx.compose.ui.window.DialogProperties() else properties!!,
    )
}

/** TextUnit.Companion.getUnspecified-XSAIIZE (as its packed long). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textUnitUnspecified(): Long = TextUnit.Unspecified.packedValue

/** TextUnit.getRawType-impl: the unit-type bits of a packed TextUnit. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textUnitRawType(packed: Long): Long = TextUnit(packed).rawType

/** TextUnit.equals-impl0. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textUnitEquals(first: Long, second: Long): Boolean = TextUnit(first) == TextUnit(second)

/** TextUnitType.equals-impl0. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textUnitTypeEquals(first: Long, second: Long): Boolean = TextUnitType(first) == TextUnitType(second)

/** Color.Companion.getUnspecified-0d7_KjU (as its packed long). */
fun colorUnspecified(): Long = Color.Unspecified.value.toLong()

/** Color.equals-impl0. */
fun colorEquals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

/** TextForegroundStyle.getColor-0d7_KjU (the style is internal to ui-text, so it comes in as Any). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun textForegroundColor(style: Any): Long = (style as androidx.compose.ui.text.style.TextForegroundStyle).color.value.toLong()

/** SpanStyle.getFontSize-XSAIIZE (packed). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun fontSize(style: androidx.compose.ui.text.SpanStyle): Long = style.fontSize.packedValue

/** SpanStyle.getFontStyle-4Lr2A7w (the boxed FontStyle or null). */
fun fontStyle(style: androidx.compose.ui.text.SpanStyle): Any? = style.fontStyle

/** SpanStyle.getFontSynthesis-ZQGJjVo (the boxed FontSynthesis or null). */
fun fontSynthesis(style: androidx.compose.ui.text.SpanStyle): Any? = style.fontSynthesis

/** SpanStyle.getLetterSpacing-XSAIIZE (packed). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun letterSpacing(style: androidx.compose.ui.text.SpanStyle): Long = style.letterSpacing.packedValue

/** SpanStyle.getBaselineShift-5SSeXJ0 (the boxed BaselineShift or null). */
fun baselineShift(style: androidx.compose.ui.text.SpanStyle): Any? = style.baselineShift

/** SpanStyle.getBackground-0d7_KjU. */
fun background(style: androidx.compose.ui.text.SpanStyle): Long = style.background.value.toLong()

/** Shadow.getColor-0d7_KjU. */
fun color(shadow: androidx.compose.ui.graphics.Shadow): Long = shadow.color.value.toLong()

/** Shadow.getOffset-F1C5BW0 (packed Offset). */
fun offset(shadow: androidx.compose.ui.graphics.Shadow): Long = shadow.offset.packedValue

/** ImageBitmap-x__-hDU with the config as its int value (0 Argb8888, 1 Alpha8, ...). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun imageBitmap(width: Int, height: Int, config: Int): androidx.compose.ui.graphics.ImageBitmap =
    androidx.compose.ui.graphics.ImageBitmap(width, height, androidx.compose.ui.graphics.ImageBitmapConfig(config))

/** Color.Companion.getBlack-0d7_KjU (as its packed long). */
fun colorBlack(): Long = Color.Black.value.toLong()

/** DrawContext.getSize-NH-jbRc (Size as its packed long). */
fun size(drawContext: androidx.compose.ui.graphics.drawscope.DrawContext): Long = drawContext.size.packedValue

/**
 * DrawScope.drawRect-n-J9OG0$default in a solid colour with its blend mode (BlendMode's int value);
 * topLeft (bit 1), size (bit 2) and blendMode (bit 6) take their defaults when set.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun drawRect(drawScope: DrawScope, color: Long, topLeft: Long, size: Long, blendMode: Int, defaults: Int) {
    val origin = if (isDefault(defaults, 1)) Offset.Zero else offsetOf(topLeft)
    drawScope.drawRect(
        Color(color.toULong()), origin,
        if (isDefault(defaults, 2)) Size(drawScope.size.width - origin.x, drawScope.size.height - origin.y) else sizeOf(size),
        blendMode = if (isDefault(defaults, 6)) DrawScope.DefaultBlendMode else androidx.compose.ui.graphics.BlendMode(blendMode),
    )
}

/** DrawScope.drawCircle-VaOC9Bg$default in a solid colour; radius (bit 1) and center (bit 2) take their defaults when set. */
fun drawCircle(drawScope: DrawScope, color: Long, radius: Float, center: Long, defaults: Int) =
    drawScope.drawCircle(
        Color(color.toULong()),
        if (isDefault(defaults, 1)) drawScope.size.minDimension / 2.0f else radius,
        if (isDefault(defaults, 2)) drawScope.center else offsetOf(center),
    )
