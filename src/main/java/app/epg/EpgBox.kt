@file:JvmName("EpgBoxKt")

package app.epg

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.guide.ProgramRowLayout
import app.theme.LocalDimens
import app.theme.LocalHiddenParts
import app.network2.DisplayNames
import app.ui3.DateRowContent
import app.ui3.EpgBoxContent
import app.ui3.GridContentLambda
import app.ui3.GuideChannelRow
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * One row of the live guide: the channel (number and name) on the left, its programmes from
 * [windowStart] to [windowEnd] laid out in [layout] across the rest of the width. The programme at
 * [selectedProgramIndex] of the selected row is highlighted; with [highlightCurrentProgram] the one
 * on air at [nowMs] is marked too, and the now-line is drawn on it. [compact] rows are lower and
 * leave out the programmes' times, written with [timeFormatter]. ChannelProgramRow draws one per
 * channel; DateRowContent restarts it.
 */
fun LiveChannelProgramRow(
    row: GuideChannelRow,
    layout: ProgramRowLayout,
    isSelected: Boolean,
    selectedProgramIndex: Int,
    isCurrent: Boolean,
    highlightCurrentProgram: Boolean,
    compact: Boolean,
    nowMs: Long,
    windowStart: Long,
    windowEnd: Long,
    timeFormatter: DateTimeFormatter,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = restartable(composer, 0x4c435052, {
    DateRowContent(row, layout, isSelected, selectedProgramIndex, isCurrent, highlightCurrentProgram, compact, nowMs,
        windowStart, windowEnd, timeFormatter, modifier, changed)
}) {
    ProgramRow(row, layout, isSelected, selectedProgramIndex, isCurrent, highlightCurrentProgram, compact, nowMs,
        windowStart, windowEnd, timeFormatter, modifier)
}

// Runs a composable body with the caller's composer inside a restart group, and has the group
// recompose through [restart] (the Java restart lambda of the piece).
@Suppress("UNCHECKED_CAST")
private fun restartable(composer: Composer, key: Int, restart: () -> Any, body: @Composable () -> Unit) {
    val c = composer.startRestartGroup(key)
    (body as (Composer, Int) -> Unit).invoke(c, 1)
    c.endRestartGroup()?.updateScope(restart() as (Composer, Int) -> Unit)
}

@Composable
private fun ProgramRow(
    row: GuideChannelRow,
    layout: ProgramRowLayout,
    isSelected: Boolean,
    selectedProgramIndex: Int,
    isCurrent: Boolean,
    highlightCurrentProgram: Boolean,
    compact: Boolean,
    nowMs: Long,
    windowStart: Long,
    windowEnd: Long,
    timeFormatter: DateTimeFormatter,
    modifier: Modifier,
) {
    val colors = MaterialTheme.colorScheme
    Row(modifier = modifier.height(if (compact) 48.dp else 64.dp)) {
        Column(
            modifier = Modifier
                .width(LocalDimens.current.channelColumnWidth)
                .fillMaxHeight()
                .background(if (isSelected || isCurrent) colors.primaryContainer else colors.surfaceVariant)
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            row.channelNum?.let {
                Text(it.toString(), style = MaterialTheme.typography.labelSmall, color = colors.onSurfaceVariant)
            }
            Text(DisplayNames.removeHiddenParts(row.title, LocalHiddenParts.current), maxLines = 1, overflow = TextOverflow.Ellipsis, color = colors.onSurface)
        }
        val windowMinutes = (windowEnd - windowStart) / 60000f
        BoxWithConstraints(modifier = Modifier.weight(1f).fillMaxHeight()) {
            if (windowMinutes <= 0f) return@BoxWithConstraints
            val perMinute = maxWidth / windowMinutes
            layout.cells.forEachIndexed { index, cell ->
                val selected = index == selectedProgramIndex
                val onAir = highlightCurrentProgram && cell.isNowPlaying
                Column(
                    modifier = Modifier
                        .offset(x = perMinute * cell.offsetMinutes)
                        .width(perMinute * cell.widthMinutes)
                        .fillMaxHeight()
                        .padding(1.dp)
                        .background(
                            when {
                                selected -> colors.primaryContainer
                                onAir -> colors.secondaryContainer
                                else -> colors.surface
                            },
                        )
                        .border(1.dp, colors.outlineVariant)
                        .padding(horizontal = 6.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(cell.program.title, maxLines = 1, overflow = TextOverflow.Ellipsis, color = colors.onSurface)
                    if (!compact) {
                        val zone = ZoneId.systemDefault()
                        val start = timeFormatter.format(Instant.ofEpochMilli(cell.program.startTime).atZone(zone))
                        val end = timeFormatter.format(Instant.ofEpochMilli(cell.program.endTime).atZone(zone))
                        Text(
                            "$start - $end",
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                            color = colors.onSurfaceVariant,
                        )
                    }
                }
            }
            if (highlightCurrentProgram && layout.nowInWindow) {
                Box(
                    modifier = Modifier
                        .offset(x = perMinute * layout.nowOffsetMinutes)
                        .width(2.dp)
                        .fillMaxHeight()
                        .background(Color.Red)
                        .align(Alignment.TopStart),
                )
            }
        }
    }
}

/**
 * The live guide's now-line over the programme columns: a bar at [nowMs] on a timeline [width] dp
 * wide that runs from [windowStart] to [windowEnd], right of the channel column. Nothing is drawn
 * while now lies outside the window.
 */
@Composable
fun LiveEpgTimelineOverlay(nowMs: Long, windowStart: Long, windowEnd: Long, width: Float, modifier: Modifier?) {
    if (windowEnd <= windowStart || nowMs < windowStart || nowMs >= windowEnd) return
    val fraction = (nowMs - windowStart).toFloat() / (windowEnd - windowStart)
    Box(modifier = (modifier ?: Modifier).fillMaxHeight().fillMaxWidth()) {
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .width(width.dp)
                .fillMaxHeight(),
        ) {
            Box(
                modifier = Modifier
                    .offset(x = (width * fraction).dp)
                    .width(2.dp)
                    .fillMaxHeight()
                    .background(Color.Red),
            )
        }
    }
}

/**
 * The player's channel guide: the channel rows of [items] with their programmes from
 * [programsByChannel] between [windowStart] and [windowEnd] in one list, the loading label while
 * [loading] (unless [hideGuide]) and the now-line at [nowMs] (EpgBoxContent, in the box's
 * constraints). Programme times are written as hours and minutes. GridContentLambda restarts it.
 */
fun ItemGrid(
    items: List<Any?>,
    programsByChannel: Map<Any?, Any?>,
    windowStart: Long,
    windowEnd: Long,
    nowMs: Long,
    selectedIndex: Int,
    selectedProgramIndex: Int,
    currentChannelIndex: Int,
    showAll: Boolean,
    loading: Boolean,
    hideGuide: Boolean,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = restartable(composer, 0x45504747, {
    GridContentLambda(items, programsByChannel, windowStart, windowEnd, nowMs, selectedIndex, selectedProgramIndex,
        currentChannelIndex, showAll, loading, hideGuide, modifier, changed)
}) {
    val listState = rememberLazyListState()
    val timeFormatter = remember { DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()) }
    BoxWithConstraints(modifier = modifier) {
        EpgBoxContent(listState, items, programsByChannel, windowStart, windowEnd, nowMs, selectedIndex,
            selectedProgramIndex, currentChannelIndex, showAll, loading, timeFormatter, hideGuide)
            .invoke(this, currentComposer, 0)
    }
}
