@file:JvmName("MediaSessionUtils")

package android.support.v4.media.session

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.epg.ChannelProgram
import app.epg2.EpgBoxContent
import app.epg2.EpgChannelGridContent
import app.epg2.NotifyLoadLambda
import app.epg2.refreshEpgDelay
import app.theme.LocalDimens
import app.epg2.EpgChannelHeaderContent
import app.epg2.EpgChannelRef
import app.epg2.EpgOverlayContent
import app.epg2.EpgProgramRowContent
import app.epg2.EpgViewModel
import app.epg2.ObserverStartCoroutine
import app.epg2.ProgramBlockKeyHandler
import app.epg2.ProgramNavigator
import app.epg2.ProgramTimeContent
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import app.epg2.AppUtils
import app.epg2.ChannelKeyPruner
import kotlinx.coroutines.CoroutineScope
import app.epg2.ProgramLayoutDescriptor
import app.epg2.ProgramLoader
import app.network2.DisplayNames
import app.theme.LocalHiddenParts
import app.xtream.models.XtreamLiveStream
import com.dradevex.R
import kotlinx.coroutines.delay

/** Width of one guide minute; a programme cell is its clipped duration times this. */
private const val DP_PER_MINUTE = 6f
private const val ROW_HEIGHT_DP = 56f
private const val HALF_HOUR_MS = 30 * 60_000L
/** A programme block's start time. */
private val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault())

/** Stable key of a guide row: the stream id, or the row's index for a stream without one. */
fun streamStableKey(channel: XtreamLiveStream, index: Int): String =
    channel.streamId?.toString() ?: "row_$index"

// Runs a composable body with the caller's composer inside a restart group, and has the group
// recompose through [restart] (the Java restart lambda of the piece).
@Suppress("UNCHECKED_CAST")
private fun restartable(composer: Composer, key: Int, restart: () -> Any, body: @Composable () -> Unit) {
    val c = composer.startRestartGroup(key)
    (body as (Composer, Int) -> Unit).invoke(c, 1)
    c.endRestartGroup()?.updateScope(restart() as (Composer, Int) -> Unit)
}

/**
 * The TV guide: the category's channels in a column, each beside its programme row, all rows
 * scrolled in time together; programmes come from [fetchPrograms]'s cache, loaded around the rows
 * on screen; the now-line runs across the rows.
 */
fun EpgScreen(
    channels: List<XtreamLiveStream>, programs: List<EpgChannelRef>, categories: List<*>, categoryTitle: String?,
    isSelected: Boolean, selectedRow: Int?, rowCount: Int, onChannelClick: (XtreamLiveStream) -> Unit,
    onChannelFocus: (XtreamLiveStream) -> Unit, onChannelLongClick: (XtreamLiveStream) -> Unit,
    onProgramClick: (XtreamLiveStream, ChannelProgram) -> Unit, fetchPrograms: EpgViewModel,
    onPageChange: Function2<*, *, *>?, hasMore: Boolean, isLoading: Boolean, onRetry: Function2<*, *, *>?,
    onProgramFocus: (ChannelProgram?) -> Unit, initialFocusRequester: FocusRequester?,
    onScrollLeft: Function1<*, *>?, onScrollRight: Function1<*, *>?, onScrollUp: Function1<*, *>?,
    onScrollDown: Function1<*, *>?, onBack: Function1<*, *>?, title: String?, onDismiss: Function0<*>?,
    showHeader: Boolean, subtitle: String?, onSubtitleChange: Function1<*, *>?, onSettled: Function0<*>?,
    onTimeChanged: Function1<*, *>?, modifier: Modifier?, composer: Composer, changed: Int, changed1: Int,
) = restartable(composer, 0x45707153, {
    EpgChannelGridContent(channels, programs, categories, categoryTitle, isSelected, selectedRow, rowCount,
        onChannelClick, onChannelFocus, onChannelLongClick, onProgramClick, fetchPrograms, onPageChange, hasMore,
        isLoading, onRetry, onProgramFocus, initialFocusRequester, onScrollLeft, onScrollRight, onScrollUp,
        onScrollDown, onBack, title, onDismiss, showHeader, subtitle, onSubtitleChange, onSettled, onTimeChanged,
        modifier, changed, changed1)
}) {
    // Read here, in composition, so a new cache or flag recomposes the screen and reaches the states below.
    val cache = fetchPrograms.cacheFlow.collectAsState().value
    val hasNoData = fetchPrograms.hasNoData.collectAsState().value
    val now = System.currentTimeMillis()
    // The window opens on the half hour before now and spans 12 hours.
    val windowStart = remember { now / HALF_HOUR_MS * HALF_HOUR_MS }
    val windowEnd = windowStart + 24 * HALF_HOUR_MS
    val timeScroll = rememberScrollState()
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = selectedRow ?: 0)
    val nowLineVisible = remember { mutableStateOf(true) }
    // The end of the time range loaded for the rows.
    val loadedUntil = remember { mutableStateOf(windowEnd) }
    // Each row's programme requesters under its stable key, and the programmes the rows show, for
    // ProgramNavigator's moves between rows.
    val rowRequesters = remember { mutableStateMapOf<String, SnapshotStateList<FocusRequester>>() }
    val programsState = remember { mutableStateOf<Map<EpgChannelRef, List<ChannelProgram>>>(emptyMap()) }
    // The states EpgBoxContent's rows read: no guide data, the rows drawn so far (NotifyLoadLambda
    // grows it with the list), the retry count, the focused row and time, the shown programme.
    val noData = remember { mutableStateOf(false) }
    val loadingState = remember { mutableStateOf(isLoading) }
    val errorState = remember { mutableStateOf(false) }
    val rowsDrawn = remember { mutableIntStateOf(0) }
    val retries = remember { mutableIntStateOf(0) }
    val selectedIndex = remember { mutableIntStateOf(selectedRow ?: 0) }
    val focusTime = remember { mutableStateOf(now) }
    val programShown = remember { mutableStateOf(false) }
    val shownProgram = remember { mutableStateOf<ChannelProgram?>(null) }
    val rowControllers = remember { mutableStateMapOf<String, FocusRequester>() }
    val focusedController = remember { mutableStateOf<FocusRequester?>(null) }
    val fallbackController = remember { mutableStateOf<FocusRequester?>(null) }
    val gridRequester = remember { FocusRequester() }
    SideEffect {
        programsState.value = cache
        noData.value = hasNoData
        loadingState.value = isLoading
    }
    val navigator = remember(channels) { ProgramNavigator(channels, rowRequesters, windowStart, windowEnd, programsState) }
    // Programmes are loaded around the rows on screen, again whenever the list scrolls or a retry asks.
    LaunchedEffect(programs, fetchPrograms, retries.intValue) {
        ObserverStartCoroutine(programs, loadedUntil, listState, fetchPrograms, windowStart)()
    }
    LaunchedEffect(programs, fetchPrograms) { refreshEpgDelay(fetchPrograms) }
    LaunchedEffect(programs) { NotifyLoadLambda(listState, programs, rowsDrawn)(this) }
    // The rows' requesters of channels no longer listed are dropped.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(channels) { (ChannelKeyPruner(channels, rowControllers, rowRequesters, null) as suspend CoroutineScope.() -> Unit)(this) }
    // A selected row the new channels no longer hold goes back to the first (ProgramLoader's clamp), and
    // the list opens on the selected row again, so the grid's focus finds it drawn.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(channels, loadingState.value) {
        (ProgramLoader(channels, loadingState, selectedIndex, programsState, focusTime, shownProgram, null) as suspend CoroutineScope.() -> Unit)(this)
        listState.scrollToItem(selectedIndex.intValue)
    }
    LaunchedEffect(shownProgram.value) { onProgramFocus(shownProgram.value) }
    LaunchedEffect(selectedIndex.intValue) { channels.getOrNull(selectedIndex.intValue)?.let(onChannelFocus) }
    // A row's long press (on its channel or a programme) shows the selected row's channel actions.
    LaunchedEffect(programShown.value) {
        if (programShown.value) {
            programShown.value = false
            channels.getOrNull(selectedIndex.intValue)?.let(onChannelLongClick)
        }
    }
    // A live fallback names the channel by its row key.
    val playByKey: (Any?, Any?) -> Unit = { key, _ ->
        channels.withIndex().firstOrNull { streamStableKey(it.value, it.index) == key }?.let { onChannelClick(it.value) }
    }
    Column(modifier = (modifier ?: Modifier).fillMaxSize().testTag("epg_screen")) {
        if (showHeader) {
            title?.let { Text(it, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onBackground) }
            subtitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onBackground) }
        }
        // The grid's own focus (right from the categories) goes on to the selected row's requester.
        Box(modifier = Modifier.fillMaxWidth().weight(1f).onFocusChanged {
            if (it.isFocused) channels.getOrNull(selectedIndex.intValue)?.let { c -> rowControllers[streamStableKey(c, selectedIndex.intValue)] }?.requestFocus()
        }) {
            val box = EpgBoxContent(
                channels, true, { _: Any? -> }, gridRequester, listState, programsState, noData, rowsDrawn, categoryTitle,
                windowEnd, focusTime, timeScroll, {}, { _: Any? -> }, onProgramClick, playByKey,
                onChannelClick, navigator, true, loadingState, errorState, retries, windowStart,
                rowControllers, focusedController, fallbackController, rowRequesters, selectedIndex, programShown, shownProgram,
            )
            BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                @Suppress("UNCHECKED_CAST")
                (box as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer0(), 0)
            }
            ProgressIndicator(
                windowStart, windowEnd, 1f, nowLineVisible, timeScroll,
                Modifier.padding(start = LocalDimens.current.channelColumnWidth).fillMaxHeight(), currentComposer0(), 0,
            )
        }
    }
}

// The composer of the composable the call stands in (the pieces take it as a parameter, like
// their Java callers pass it).
@Composable
private fun currentComposer0(): Composer = androidx.compose.runtime.currentComposer

/**
 * A channel's cell in the guide's channel column: number and name; focus, click, long click and
 * D-pad up/down go to the callbacks; D-pad left/right move to [leftRequester] / [requester].
 */
fun EpgChannelCell(
    channel: XtreamLiveStream, focusRequester: FocusRequester?, leftRequester: FocusRequester?, onFocus: Function0<*>?,
    isFocused: Boolean, onClick: Function0<*>?, onLongClick: Function0<*>?, onDpadUp: Function0<*>?,
    onDpadDown: Function0<*>?, index: Int, name: String?, requester: FocusRequester?, isHighlighted: Boolean,
    modifier: Modifier?, composer: Composer, changed: Int, changed1: Int,
) = restartable(composer, 0x45704363, {
    EpgChannelHeaderContent(channel, focusRequester, leftRequester, onFocus, isFocused, onClick, onLongClick,
        onDpadUp, onDpadDown, index, name, requester, isHighlighted, modifier, changed, changed1)
}) {
    var focused by remember { mutableStateOf(false) }
    val highlighted = focused || isFocused || isHighlighted
    Box(
        modifier = (modifier ?: Modifier)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .focusProperties {
                leftRequester?.let { left = it }
                requester?.let { right = it }
            }
            .onFocusChanged {
                focused = it.isFocused
                if (it.isFocused) onFocus?.invoke()
            }
            .onPreviewKeyEvent {
                if (it.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                when (it.key) {
                    Key.DirectionUp -> onDpadUp?.let { up -> up.invoke(); true } ?: false
                    Key.DirectionDown -> onDpadDown?.let { down -> down.invoke(); true } ?: false
                    else -> false
                }
            }
            .combinedClickable(onLongClick = { onLongClick?.invoke() }, onClick = { onClick?.invoke() })
            .background(if (highlighted) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
            .padding(horizontal = 8.dp)
            .testTag("epg_channel_$index"),
    ) {
        Text(
            "${channel.num}  ${name ?: channel.name}",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = if (highlighted) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * A channel's row of the guide: the channel's cell, then the programmes between [windowStart] and
 * [windowEnd] laid out by duration in a programme area [width] dp wide, scrolled in time by the
 * guide's shared [density] scroll state. A programme's click goes to [onNavigate] (null on a row
 * without programmes), its long click to [onLongPress]; a programme taking focus puts its start in
 * [focusTime] and selects the row ([onPress]). The channel
 * cell's click runs [onClose]; [isCurrent] marks the selected row. Each programme gets a requester
 * in [programRequesters] (where ProgramNavigator finds them) and its D-pad keys go through
 * ProgramBlockKeyHandler: left/right to the neighbouring programme (the first one's left to the
 * channel cell, whose left is [listRequester]), up/down to [verticalNavigator] with the
 * programme's start. [focusRequester] lands on the programme now on air.
 */
fun EpgRow(
    channel: XtreamLiveStream, programs: List<ChannelProgram>, programRequesters: SnapshotStateList<*>?, width: Float,
    windowStart: Long, windowEnd: Long, focusTime: MutableState<Long>?, density: ScrollState,
    focusRequester: FocusRequester?, onFocus: Function0<*>?, isCurrent: Boolean, isEnabled: Boolean,
    onPress: Function0<*>?, onLongPress: Function0<*>?, onNavigate: Function1<ChannelProgram?, *>?,
    onSelect: Function1<ChannelProgram, *>?, onClose: Function0<*>?, rowIndex: Int, itemLayout: SnapshotStateList<*>?,
    verticalNavigator: Function2<*, *, *>?, label: String?, listRequester: FocusRequester?,
    isVisible: Boolean, composer: Composer, changed: Int, changed1: Int,
) = restartable(composer, 0x45705277, {
    EpgProgramRowContent(channel, programs, programRequesters, width, windowStart, windowEnd, focusTime, density,
        focusRequester, onFocus, isCurrent, isEnabled, onPress, onLongPress, onNavigate, onSelect, onClose, rowIndex,
        itemLayout, verticalNavigator, label, listRequester, isVisible, changed, changed1)
}) {
    val windowMinutes = (windowEnd - windowStart) / 60000f
    // Laid out as ProgramNavigator lays the row out, so a programme's index is its requester's.
    @Suppress("UNCHECKED_CAST")
    val cells = AppUtils.layoutPrograms(programs, windowStart, windowEnd, windowMinutes, System.currentTimeMillis())
        .descriptors as List<ProgramLayoutDescriptor>
    // Each programme's left edge: the gaps and programmes before it.
    val offsets = cells.runningFold(0f) { start, cell -> start + cell.gapBeforeMinutes + cell.durationMinutes }
    val cellRequesters = remember(cells.size) { List(cells.size) { FocusRequester() } }
    val channelCellRequester = remember { FocusRequester() }
    @Suppress("UNCHECKED_CAST")
    val rowRequesters = programRequesters as SnapshotStateList<FocusRequester>?
    SideEffect {
        if (rowRequesters != null && rowRequesters.toList() != cellRequesters) {
            rowRequesters.clear()
            rowRequesters.addAll(cellRequesters)
        }
    }
    @Suppress("UNCHECKED_CAST")
    val navigator = verticalNavigator as Function2<Any?, Any?, Any?>?
    Row(modifier = Modifier.fillMaxWidth().height(ROW_HEIGHT_DP.dp)) {
        EpgChannelCell(
            channel, channelCellRequester, listRequester, onPress, false, onClose, onLongPress, null, null, rowIndex,
            DisplayNames.removeHiddenParts(channel.name, LocalHiddenParts.current),
            focusRequester, isCurrent, Modifier.width(LocalDimens.current.channelColumnWidth).fillMaxHeight(), currentComposer0(), 0, 0,
        )
        Box(
            modifier = Modifier.width(width.dp).fillMaxHeight().horizontalScroll(density)
                .testTag("epg_row_$rowIndex"),
        ) {
            Box(modifier = Modifier.width((windowMinutes * DP_PER_MINUTE).dp).fillMaxHeight()) {
                if (cells.isEmpty()) {
                    ProgramCell(
                        stringResource(R.string.epg_empty_title), 0f, windowMinutes, false,
                        focusRequester, channelCellRequester, { onPress?.invoke() }, { onNavigate?.invoke(null) }, {},
                        Modifier.testTag("epg_program_${rowIndex}_empty"),
                    )
                }
                cells.forEachIndexed { i, cell ->
                    // The row's requester lands on the programme now on air, else the first.
                    val rowEntry = cell.isCurrentlyAiring || (i == 0 && cells.none { it.isCurrentlyAiring })
                    ProgramBlock(
                        cell.program, TIME_FORMAT, cell.durationMinutes * DP_PER_MINUTE,
                        isCurrent && focusTime?.value == cell.program.startTime,
                        isVisible && cell.isCurrentlyAiring, i, { onNavigate?.invoke(cell.program) }, { onLongPress?.invoke() },
                        { isFocused: Boolean ->
                            if (isFocused) {
                                focusTime?.value = cell.program.startTime
                                onPress?.invoke()
                            }
                        },
                        cellRequesters[i], cellRequesters.getOrNull(i + 1), cellRequesters.getOrNull(i - 1), channelCellRequester,
                        rowIndex, navigator ?: { _, _ -> false },
                        Modifier.offset(x = ((offsets[i] + cell.gapBeforeMinutes) * DP_PER_MINUTE).dp)
                            .then(if (rowEntry && focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                            .testTag("epg_program_${rowIndex}_$i"),
                        currentComposer0(), 0, 0,
                    )
                }
            }
        }
    }
}

@Composable
private fun ProgramCell(
    title: String, offsetMinutes: Float, widthMinutes: Float, onAir: Boolean, requester: FocusRequester?,
    leftRequester: FocusRequester?, onFocused: () -> Unit, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier,
) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .offset(x = (offsetMinutes * DP_PER_MINUTE).dp)
            .width((widthMinutes * DP_PER_MINUTE).dp)
            .fillMaxHeight()
            .padding(1.dp)
            .then(if (requester != null) Modifier.focusRequester(requester) else Modifier)
            .focusProperties { leftRequester?.let { left = it } }
            .onFocusChanged {
                focused = it.isFocused
                if (it.isFocused) onFocused()
            }
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .background(
                when {
                    focused -> MaterialTheme.colorScheme.primaryContainer
                    onAir -> MaterialTheme.colorScheme.secondaryContainer
                    else -> MaterialTheme.colorScheme.surfaceVariant
                },
            )
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant)
            .padding(horizontal = 6.dp),
    ) {
        Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurface)
    }
}

/**
 * A programme's block in a guide row, [width] dp wide: its title and start time (by
 * [timeFormatter]); highlighted while focused or [isSelected], marked while [isLive]. Its D-pad
 * keys go through ProgramBlockKeyHandler: select runs [onClick], left/right go to
 * [previousRequester]/[nextRequester] (the first block's left to [channelCellRequester]), up/down to
 * [verticalNavigator] with [row] and the programme's start. Focus changes go to [onFocusChanged].
 */
fun ProgramBlock(
    program: ChannelProgram, timeFormatter: DateTimeFormatter, width: Float, isSelected: Boolean, isLive: Boolean,
    programIndex: Int, onClick: Function0<*>, onLongClick: Function0<*>, onFocusChanged: Function1<Boolean, *>?,
    focusRequester: FocusRequester?, nextRequester: FocusRequester?, previousRequester: FocusRequester?,
    channelCellRequester: FocusRequester?, row: Int, verticalNavigator: Function2<*, *, *>, modifier: Modifier?,
    composer: Composer, changed: Int, changed1: Int,
) = restartable(composer, 0x45705042, {
    ProgramTimeContent(program, timeFormatter, width, isSelected, isLive, programIndex, onClick, onLongClick, onFocusChanged,
        focusRequester, nextRequester, previousRequester, channelCellRequester, row, verticalNavigator, modifier, changed, changed1)
}) {
    var focused by remember { mutableStateOf(false) }
    // Set while the select key is down on the block.
    val pressed = remember { mutableStateOf(false) }
    val keyHandler = ProgramBlockKeyHandler(
        onClick, nextRequester, previousRequester, channelCellRequester, row, programIndex, program, verticalNavigator, pressed,
    )
    Box(
        modifier = (modifier ?: Modifier)
            .width(width.dp)
            .fillMaxHeight()
            .padding(1.dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged {
                focused = it.isFocused
                onFocusChanged?.invoke(it.isFocused)
            }
            .onPreviewKeyEvent { keyHandler.invoke(it) as Boolean }
            .combinedClickable(onLongClick = { onLongClick.invoke() }, onClick = { onClick.invoke() })
            .background(
                when {
                    focused || isSelected -> MaterialTheme.colorScheme.primaryContainer
                    isLive -> MaterialTheme.colorScheme.secondaryContainer
                    else -> MaterialTheme.colorScheme.surfaceVariant
                },
            )
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant)
            .padding(horizontal = 6.dp),
    ) {
        Column {
            Text(program.title, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurface)
            Text(
                timeFormatter.format(Instant.ofEpochMilli(program.startTime)),
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * The guide's now-line: a vertical bar at the current time between [startTime] and [endTime],
 * following the rows' time scroll [density]; drawn while [visibleState] holds true, with [alpha].
 */
fun ProgressIndicator(
    startTime: Long, endTime: Long, alpha: Float, visibleState: MutableState<Boolean>, density: ScrollState,
    modifier: Modifier?, composer: Composer, changed: Int,
) = restartable(composer, 0x45705049, {
    EpgOverlayContent(startTime, endTime, alpha, visibleState, density, modifier, changed)
}) {
    var now by remember { mutableStateOf(System.currentTimeMillis()) }
    LaunchedEffect(Unit) {
        while (true) {
            delay(60_000L)
            now = System.currentTimeMillis()
        }
    }
    if (!visibleState.value || now < startTime || now >= endTime) return@restartable
    val scrollDp = with(LocalDensity.current) { density.value.toDp() }
    val x = ((now - startTime) / 60000f * DP_PER_MINUTE).dp - scrollDp
    if (x.value < 0f) return@restartable
    Box(modifier = (modifier ?: Modifier).testTag("epg_now_line")) {
        Box(
            modifier = Modifier.offset(x = x).width(2.dp).fillMaxHeight()
                .background(Color.Red.copy(alpha = alpha)),
        )
    }
}
