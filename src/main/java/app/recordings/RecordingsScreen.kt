/*
 * Renders the recordings screen: a filter header beside either an empty message or a storage
 * summary and a list of recording cards, with a delete confirmation and snackbar messages.
 * RecordingsScreen reads state from RecordingsViewModel, sends filter choices and card actions
 * back to it, and collects its messages and navigation routes. Focus moves between header and
 * content through FocusRequesters that are kept in state and handed over by callbacks.
 * RecordingsList keeps one requester per recording id so it can restore focus after a resume or a
 * deletion. Each card takes its text, chips and buttons from the recording's status.
 */
package app.recordings

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.components.ConfirmDialog
import app.components.FilterHeader
import app.cache.recording.Recording
import app.cache.recording.RecordingStatus
import app.settings.SettingsViewModel
import app.theme.LocalDimens
import app.theme.LocalHiddenParts as LocalStreamNameFilters
import app.theme.OnStatusColor
import app.theme.RecordingColor
import app.theme.WarningColor
import app.text.cleanTitle
import com.dradevex.DradeVexApp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passed to FilterHeader as the choices, and used by indexOf to find the selected position; "All"
 * is also the initial saved selection.
 */
val filterLabels = listOf("All", "Scheduled", "Recording", "Completed", "Failed")
/**
 * Formats a scheduled start as abbreviated month, day and 24-hour time. It is a top-level value,
 * so it uses the default locale in effect when it is first initialized.
 */
val dateFormatter = DateTimeFormatter.ofPattern("MMM d, HH:mm", Locale.getDefault())

/**
 * Builds the screen and owns the state shared by the header, the content area and the list. The
 * focus requesters it holds in state are filled in by child callbacks, so any of them may still be
 * null when read.
 */
@Composable
fun RecordingsScreen(
    navController: NavController,
    onStreamSelected: (String, String) -> Unit,
    params: SettingsViewModel,
    focusRequesters: Map<String, FocusRequester>,
    onScreenActiveChanged: (Boolean) -> Unit,
    onFilterFocusChanged: (Boolean) -> Unit,
    onContentFocusChanged: (Boolean) -> Unit,
    // The navigation graph passes no modifier (null).
    modifier: Modifier?
) {
    // The safe cast yields null for any other application class, and the branch below then draws
    // only a centered message.
    val app = LocalContext.current.applicationContext as? DradeVexApp
    if (app == null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(text = stringResource(2131755236), color = MaterialTheme.colorScheme.onBackground)
        }
        // Returning early skips every remember and effect below, so none of them run without the
        // application object.
        return
    }
    // The AndroidViewModelFactory is built with the application, so the view model can be
    // constructed with it.
    val viewModel: RecordingsViewModel = viewModel(factory = ViewModelProvider.AndroidViewModelFactory(app))
    val uiState by viewModel.uiState.collectAsState()
    // The list holds every recording, ignoring the filter. The empty-state choice below uses it to
    // tell "no recordings at all" from "none match the filter".
    @Suppress("UNCHECKED_CAST") val recordings = uiState.recordings as List<Recording>
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) {
        // showSnackbar suspends until the snackbar is dismissed, so messages are shown one after
        // another in the order they arrive.
        viewModel.messages.collect { snackbarHostState.showSnackbar(it) }
    }
    LaunchedEffect(viewModel) {
        // Each emitted route is navigated to as it arrives; the collection restarts only if the
        // view model instance changes.
        viewModel.navigationEvents.collect { route -> navController.navigate(route) }
    }
    // Read once, on first composition, so the list reopens at the index saved in onPlay before
    // leaving the screen.
    val initialIndex = remember { app.navigationStateManager.getScrollIndex("Recordings") }
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    // Holds the key of an item to refocus; RecordingsList clears it through onPendingFocusConsumed
    // once it has tried.
    val pendingFocusKey = remember { mutableStateOf<String?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner) {
        // The block runs again on every return to RESUMED, so each time the screen comes back it
        // reloads the stored item key and the list retries focusing that recording.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            pendingFocusKey.value = app.navigationStateManager.getStringItem("Recordings")
        }
    }
    @Suppress("UNCHECKED_CAST") val filteredRecordings = uiState.filteredRecordings as List<Recording>
    val selectedFilter = rememberSaveable { mutableStateOf("All") }
    // Recomputed only when the label changes. For example, "Completed" gives 3, and a label not in
    // filterLabels gives null instead of -1.
    val selectedIndex = remember(selectedFilter.value) {
        filterLabels.indexOf(selectedFilter.value).takeIf { it >= 0 }
    }
    val filterFocusRequester = remember { mutableStateOf<FocusRequester?>(null) }
    val firstItemFocusRequester = remember { mutableStateOf<FocusRequester?>(null) }
    // Set by the header's callback; it stays true until the list has items to focus.
    val focusListRequested = remember { mutableStateOf(false) }
    val listFocusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    val contentFocusRequester = remember { mutableStateOf<FocusRequester?>(null) }
    // True only between a Back KeyDown and its KeyUp seen inside the content area.
    val backPending = remember { mutableStateOf(false) }
    DisposableEffect(Unit) {
        // Reports the screen active while it is in composition and inactive when it leaves, so the
        // flag follows the screen's lifetime.
        onScreenActiveChanged(true)
        onDispose { onScreenActiveChanged(false) }
    }
    // Focuses the first recording once the header asked for it and the list has items
    LaunchedEffect(focusListRequested.value, filteredRecordings.size) {
        // If the list is still empty, the flag stays set and this effect runs again when the size
        // changes. If no first-item requester has been reported yet, nothing is focused but the
        // flag is still cleared.
        if (focusListRequested.value && filteredRecordings.isNotEmpty()) {
            firstItemFocusRequester.value?.requestFocus()
            focusListRequested.value = false
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("screen_recordings")
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background, RectangleShape)
        ) {
            // The header gets the screen's registered requester for "Recordings", or a locally
            // remembered one when the map has none, plus the list requester as its content target.
            FilterHeader(
                stringResource(2131755459),
                filterLabels,
                { _, _ -> focusListRequested.value = true },
                focusRequesters["Recordings"] ?: remember { FocusRequester() },
                listFocusRequester,
                selectedFilter.value,
                { onContentFocusChanged(false) },
                { _, label ->
                    selectedFilter.value = label
                    // The label is stored in saveable state for the header and sent to the view
                    // model, which supplies the filtered list.
                    viewModel.setFilter(label)
                },
                selectedIndex,
                null,
                "Recordings",
                { onScreenActiveChanged(it) },
                { filterFocusRequester.value = it },
                { onFilterFocusChanged(it) },
                false,
                null,
                "recordings_filter_",
                Modifier.fillMaxHeight()
            )
            // The content area takes the list requester and reports whether focus is anywhere
            // inside it. canFocus = false keeps the container itself from holding focus, so only
            // its children can.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .focusRequester(listFocusRequester)
                    .onFocusChanged { onContentFocusChanged(it.hasFocus) }
                    // Back moves focus from the content to the filter header
                    .onPreviewKeyEvent { event ->
                        if (event.key != Key.Back) {
                            // Keys other than Back are not consumed and pass on to the focused
                            // children.
                            false
                        } else if (event.type == KeyEventType.KeyDown) {
                            // Consuming the KeyDown stops Back from reaching anything else.
                            // Remembering it means a KeyUp is acted on only when its press also
                            // began here.
                            backPending.value = true
                            true
                        } else if (event.type == KeyEventType.KeyUp && backPending.value) {
                            backPending.value = false
                            // Focus is first reported as leaving the content, then handed to the
                            // header's requester if it has reported one.
                            onContentFocusChanged(false)
                            filterFocusRequester.value?.requestFocus()
                            true
                        } else {
                            // A KeyUp with no matching KeyDown here, or any other event type, is
                            // left unconsumed.
                            false
                        }
                    }
                    .focusProperties { canFocus = false }
            ) {
                // Three cases: no recordings at all shows EmptyState; recordings that the filter
                // hides all shows a focusable message; otherwise the summary and list are shown.
                when {
                    filteredRecordings.isEmpty() && recordings.isEmpty() -> {
                        EmptyState(Modifier.fillMaxSize()) { contentFocusRequester.value = it }
                    }
                    filteredRecordings.isEmpty() -> {
                        val emptyFilterFocusRequester = remember { FocusRequester() }
                        LaunchedEffect(emptyFilterFocusRequester) {
                            // Clearing the first-item requester keeps a header request from
                            // targeting a card that is no longer shown. The focusable message
                            // becomes the target when navigating up.
                            firstItemFocusRequester.value = null
                            contentFocusRequester.value = emptyFilterFocusRequester
                        }
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .focusRequester(emptyFilterFocusRequester)
                                .focusable(),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = stringResource(2131755456),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    else -> {
                        Column(modifier = Modifier.fillMaxSize()) {
                            val dimens = LocalDimens.current
                            // The summary shows storage figures that cover all recordings, from
                            // uiState, and not only the filtered list.
                            StorageSummary(
                                recordingCount = uiState.recordingCount,
                                usedBytes = uiState.totalSizeBytes,
                                availableBytes = uiState.availableBytes,
                                modifier = Modifier.padding(
                                    start = dimens.spacingSm,
                                    top = dimens.spacingSm,
                                    end = dimens.spacingSm
                                )
                            )
                            RecordingsList(
                                recordings = filteredRecordings,
                                listState = listState,
                                viewModel = viewModel,
                                pendingFocusKey = pendingFocusKey.value,
                                onPendingFocusConsumed = { pendingFocusKey.value = null },
                                onPlay = { recording ->
                                    app.navigationStateManager.setScrollIndex("Recordings", listState.firstVisibleItemIndex)
                                    RecordingSaveCoroutine(app, navController, null).invoke(recording, null)
                                },
                                onStop = { viewModel.stopRecording(it) },
                                onCancel = { viewModel.cancelRecording(it) },
                                onItemFocused = { viewModel.onRecordingFocused(it) },
                                onDelete = { viewModel.deleteRecording(it) },
                                onFirstItemFocusRequester = { firstItemFocusRequester.value = it },
                                filterFocusRequester = filterFocusRequester.value,
                                onNavigateUp = {
                                    scope.launch {
                                        // The header's requester is preferred. If the header has
                                        // not reported one, the content requester (the empty box
                                        // or the EmptyState) is used.
                                        val target = filterFocusRequester.value ?: contentFocusRequester.value
                                        if (target == null) {
                                            // With no requester known, focus is only reported as
                                            // leaving the content.
                                            onContentFocusChanged(false)
                                        } else {
                                            target.requestFocus()
                                        }
                                    }
                                },
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                }
            }
        }
        // The optional screen modifier is applied only to the snackbar host, falling back to a
        // plain Modifier when it is null.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = (modifier ?: Modifier)
                .align(Alignment.BottomCenter)
                .padding(bottom = LocalDimens.current.spacingSm)
        )
    }
}

/**
 * Shows the cards, keeps one FocusRequester per recording id, and runs the delete confirmation.
 * Focus is restored from three places: a pending key from resume, the first item for the header,
 * and a target index after a deletion.
 */
@Composable
fun RecordingsList(
    recordings: List<Recording>,
    listState: LazyListState,
    viewModel: RecordingsViewModel,
    pendingFocusKey: String?,
    onPendingFocusConsumed: () -> Unit,
    onPlay: (Recording) -> Unit,
    onStop: (Recording) -> Unit,
    onCancel: (Recording) -> Unit,
    onItemFocused: (Recording) -> Unit,
    onDelete: (Recording) -> Unit,
    onFirstItemFocusRequester: (FocusRequester?) -> Unit,
    filterFocusRequester: FocusRequester?,
    onNavigateUp: () -> Unit,
    modifier: Modifier
) {
    // This is a plain map, not state, so adding requesters during item composition does not cause
    // recomposition. It survives recompositions because it is remembered.
    val focusRequesters = remember { LinkedHashMap<Long, FocusRequester>() }
    // Forgets the focus requesters of recordings that are no longer listed
    LaunchedEffect(recordings) {
        val ids = recordings.map { it.id }.toSet()
        // retainAll on the key view drops entries from the map itself, so requesters for
        // recordings that are gone do not pile up.
        focusRequesters.keys.retainAll(ids)
    }
    // The effect below is not keyed on the callback, so this keeps the latest lambda for when it
    // finishes.
    val currentOnPendingFocusConsumed = rememberUpdatedState(onPendingFocusConsumed)
    // Keyed on the first recording, so this reports whenever another one heads the list (a filter
    // change too), not on every list update. Empty reports null. getOrPut creates the same
    // requester the first card later reuses.
    LaunchedEffect(recordings.firstOrNull()?.id) {
        onFirstItemFocusRequester(
            recordings.firstOrNull()?.let { focusRequesters.getOrPut(it.id) { FocusRequester() } }
        )
    }
    // Moves focus to the recording named by the pending key once the list has items
    LaunchedEffect(pendingFocusKey, recordings.isNotEmpty()) {
        // Returning before the callback keeps the key pending until the list has items.
        if (pendingFocusKey == null || recordings.isEmpty()) return@LaunchedEffect
        // Ids are compared as strings because the stored key is a String. For example, a recording
        // with id 42 matches the key "42".
        val index = recordings.indexOfFirst { it.id.toString() == pendingFocusKey }
        if (index >= 0) {
            listState.scrollToItem(index)
            // The ?. skips the focus request when no card has put a requester in the map for that
            // id.
            focusRequesters[recordings[index].id]?.requestFocus()
        }
        // The key is consumed even when no recording matched, so a stale key does not retry on
        // later list changes.
        currentOnPendingFocusConsumed.value()
    }
    // Holds the id of the recording whose deletion is being confirmed; a non-null value shows the
    // dialog.
    val pendingDelete = remember { mutableStateOf<RecordingId?>(null) }
    val focusTarget = remember { mutableStateOf<FocusTarget?>(null) }
    // Set while the dialog is open; card focus events are not reported to the view model during
    // that time.
    val isDeleteDialogOpen = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Lets the effect below read the list from the latest composition without restarting whenever
    // the list changes.
    val currentRecordings = rememberUpdatedState(recordings)
    // Restores focus near a removed recording once the list has updated
    LaunchedEffect(focusTarget.value) {
        val target = focusTarget.value ?: return@LaunchedEffect
        val items = currentRecordings.value
        // If deleting emptied the list, focus goes up through onNavigateUp instead.
        if (items.isEmpty()) {
            onNavigateUp()
        } else {
            // Keeps the old position but stays in range. For example, deleting the last of five
            // cards (index 4) leaves indexes 0..3, so focus goes to index 3.
            val index = target.index.coerceIn(0, items.lastIndex)
            listState.scrollToItem(index)
            focusRequesters[items[index].id]?.requestFocus()
        }
        // Clearing the target means the next deletion sets a new value, which starts the effect
        // again.
        focusTarget.value = null
    }
    val deleteRequest = pendingDelete.value
    // The request is matched by id in the current list, so if the recording has already left the
    // list this gives null.
    val recordingToDelete = deleteRequest?.let { request -> recordings.firstOrNull { it.id == request.recordingId } }
    val nameFilters = LocalStreamNameFilters.current
    if (deleteRequest != null && recordingToDelete != null) {
        ConfirmDialog(
            stringResource(2131755445),
            stringResource(2131755444, cleanTitle(recordingToDelete.streamName, nameFilters)),
            stringResource(2131755081),
            stringResource(2131755074),
            {
                // The index is taken before onDelete, so it names the position the deleted card
                // held.
                val index = recordings.indexOf(recordingToDelete)
                onDelete(recordingToDelete)
                isDeleteDialogOpen.value = false
                // Setting the target starts the focus-restoring effect above.
                focusTarget.value = FocusTarget(index)
                pendingDelete.value = null
            },
            {
                // Cancelling clears the open flag and the request in a coroutine, which closes the
                // dialog without changing focus or the list.
                scope.launch {
                    isDeleteDialogOpen.value = false
                    pendingDelete.value = null
                }
            },
            true
        )
    } else if (deleteRequest != null) {
        // The recording to delete is gone, so the request is dropped
        LaunchedEffect(deleteRequest.recordingId) { pendingDelete.value = null }
    }
    val dimens = LocalDimens.current
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(dimens.spacingLg),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(dimens.spacingMd)
    ) {
        // Keying items by id keeps each card's remembered state, such as focus and clock, with its
        // recording when the list order changes.
        items(recordings, key = { it.id }) { recording ->
            RecordingCard(
                recording = recording,
                viewModel = viewModel,
                focusRequester = focusRequesters.getOrPut(recording.id) { FocusRequester() },
                onFocused = { if (!isDeleteDialogOpen.value) onItemFocused(recording) },
                onPlay = { onPlay(recording) },
                onStop = { onStop(recording) },
                onCancel = { onCancel(recording) },
                onDelete = {
                    isDeleteDialogOpen.value = true
                    pendingDelete.value = RecordingId(recording.id)
                },
                filterFocusRequester = filterFocusRequester
            )
        }
    }
}

/** Where focus goes once a deleted recording has left the list: the card now at [index]. */
private class FocusTarget(val index: Int)

/**
 * Shows the recording count and used space. When availableBytes is known, free space is added; for
 * example, 3 recordings using 1_500_000_000 bytes read with "1.5 GB".
 */
@Composable
fun StorageSummary(
    recordingCount: Int,
    usedBytes: Long,
    availableBytes: Long?,
    modifier: Modifier
) {
    val text = if (availableBytes == null) {
        stringResource(2131755472, recordingCount, formatBytes(usedBytes))
    } else {
        stringResource(2131755471, recordingCount, formatBytes(usedBytes), formatBytes(availableBytes))
    }
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Shows warning chips and an optional warning line under a card. It draws nothing at all when
 * there is nothing to report.
 */
@Composable
fun RecordingDetails(
    recording: Recording,
    modifier: Modifier = Modifier
) {
    // A warning message is shown only for COMPLETED or FAILED recordings; for every other status
    // it is ignored.
    val warningText = when (recording.status) {
        RecordingStatus.COMPLETED,
        RecordingStatus.FAILED -> recording.warningMessage
        else -> null
    }
    // Nothing to show: no flag is raised and there is no warning message
    if (!recording.hasDiscontinuity &&
        !recording.isEncrypted &&
        recording.scheduledWithExactAlarm &&
        warningText == null
    ) {
        return
    }
    val dimens = LocalDimens.current
    Column(modifier = modifier.padding(top = dimens.spacingXs)) {
        Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacingXs)) {
            if (recording.hasDiscontinuity) {
                MetaText(stringResource(2131755446), WarningColor)
            }
            if (recording.isEncrypted) {
                MetaText(stringResource(2131755448), MaterialTheme.colorScheme.error)
            }
            if (!recording.scheduledWithExactAlarm) {
                MetaText(stringResource(2131755443), MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        if (warningText != null) {
            Text(
                text = stringResource(2131755455, warningText),
                modifier = Modifier.padding(top = dimens.spacingXs),
                color = WarningColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Draws one focusable card. Its status picks the time line, the status chip and which action
 * buttons appear. onFocused fires each time the card itself gains focus.
 */
@Composable
fun RecordingCard(
    recording: Recording,
    viewModel: RecordingsViewModel,
    focusRequester: FocusRequester,
    onFocused: () -> Unit,
    onPlay: () -> Unit,
    onStop: () -> Unit,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
    filterFocusRequester: FocusRequester?,
    modifier: Modifier = Modifier
) {
    val isRecording = recording.status == RecordingStatus.RECORDING
    // This value is read during composition below, so each update recomposes the card and
    // refreshes the elapsed time.
    val currentTime = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Updates the clock once a second while the recording runs
    LaunchedEffect(isRecording) {
        // The effect restarts whenever isRecording changes. When it is false, the loop body never
        // runs, so the clock stops.
        while (isRecording) {
            currentTime.longValue = System.currentTimeMillis()
            delay(1_000)
        }
    }
    val isFocused = remember { mutableStateOf(false) }
    val dimens = LocalDimens.current
    // The unfocused border keeps its width but is transparent, and focus only widens and colors
    // it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.cardCornerRadius))
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .border(
                width = if (isFocused.value) dimens.focusedBorderWidth else dimens.borderWidth,
                color = if (isFocused.value) MaterialTheme.colorScheme.primary else Color.Transparent,
                shape = RoundedCornerShape(dimens.cardCornerRadius)
            )
            .padding(dimens.spacingMd)
            .focusRequester(focusRequester)
            .focusProperties { filterFocusRequester?.let { up = it } }
            .onFocusChanged {
                isFocused.value = it.isFocused
                if (it.isFocused) onFocused()
            }
            .focusable()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = cleanTitle(recording.streamName, LocalStreamNameFilters.current),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                val programTitle = recording.epgProgramTitle
                if (!programTitle.isNullOrEmpty()) {
                    Text(
                        text = programTitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // Reading the ticking clock here makes RECORDING cards recompose every second.
                val now = currentTime.longValue
                val timeText = when (recording.status) {
                    RecordingStatus.SCHEDULED ->
                        "Scheduled: ${dateFormatter.format(
                            Instant.ofEpochMilli(recording.startTime).atZone(ZoneId.systemDefault())
                        )}"
                    RecordingStatus.RECORDING -> {
                        // Elapsed time is capped at the planned duration, so the display stops
                        // counting past the scheduled length.
                        val elapsedMs = (now - recording.startTime).coerceAtMost(recording.durationMs)
                        val sizeText = if (recording.fileSize > 0L) {
                            " \u00b7 ${formatBytes(recording.fileSize)}"
                        } else {
                            ""
                        }
                        // For example, 3_725_000 ms gives 3725 s and 62 min, so hours is 1 and the
                        // text is "1h 2m". 125_000 ms gives "2m 5s".
                        val totalSeconds = elapsedMs / 1000
                        val totalMinutes = totalSeconds / 60
                        val hours = totalMinutes / 60
                        val elapsedText = if (hours > 0L) {
                            "${hours}h ${totalMinutes % 60}m"
                        } else {
                            "${totalMinutes}m ${totalSeconds % 60}s"
                        }
                        "Recording: $elapsedText$sizeText"
                    }
                    // A completed recording shows only its size, and statuses not listed here show
                    // an empty line.
                    RecordingStatus.COMPLETED -> formatBytes(recording.fileSize)
                    else -> ""
                }
                Text(
                    text = timeText,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
                // Shows the planned length in whole hours and minutes. For example, 5_400_000 ms
                // gives "1h 30min".
                Text(
                    text = "${recording.durationMs / 3_600_000}h ${recording.durationMs % 3_600_000 / 60_000}min",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            RecordingStatusChip(recording)
        }
        RecordingDetails(recording)
        Row(
            modifier = Modifier.padding(top = dimens.spacingSm),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingSm)
        ) {
            when (recording.status) {
                RecordingStatus.SCHEDULED -> {
                    ActionChip(stringResource(2131755075), onCancel)
                }
                RecordingStatus.RECORDING -> {
                    ActionChip(stringResource(2131755470), onStop)
                }
                RecordingStatus.COMPLETED -> {
                    ActionChip(stringResource(2131755112), onPlay)
                    ActionChip(stringResource(2131755081), onDelete)
                }
                RecordingStatus.FAILED,
                RecordingStatus.CANCELLED -> {
                    // Play is offered for a failed or cancelled recording only if some bytes were
                    // written.
                    if (recording.fileSize > 0L) {
                        ActionChip(stringResource(2131755112), onPlay)
                    }
                    ActionChip(stringResource(2131755081), onDelete)
                }
            }
        }
    }
}

/**
 * Draws a small label on a pale background made from the same color at 15% alpha.
 */
@Composable
@JvmName("MetaText")
fun MetaText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    val dimens = LocalDimens.current
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(dimens.spacingXs))
            .background(color.copy(alpha = 0.15f), RectangleShape)
            .padding(horizontal = dimens.spacingSm, vertical = dimens.spacingXs)
    ) {
        Text(text = text, color = color, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * A button whose colors are swapped to the primary pair while focused, with a border that also
 * widens and colors on focus.
 */
@Composable
fun ActionChip(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isFocused = remember { mutableStateOf(false) }
    val dimens = LocalDimens.current
    Button(
        onClick = onClick,
        modifier = modifier
            .onFocusChanged { isFocused.value = it.isFocused }
            .border(
                width = if (isFocused.value) dimens.focusedBorderWidth else dimens.borderWidth,
                color = if (isFocused.value) MaterialTheme.colorScheme.primary else Color.Transparent,
                shape = MaterialTheme.shapes.small
            ),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isFocused.value) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.surfaceVariant
            },
            contentColor = if (isFocused.value) {
                MaterialTheme.colorScheme.onPrimary
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
        )
    ) {
        Text(text = label)
    }
}

@Composable
fun RecordingStatusChip(
    recording: Recording,
    modifier: Modifier = Modifier
) {
    // Only a running recording pulses; every other status is drawn at full opacity.
    val isRecording = recording.status == RecordingStatus.RECORDING
    // The chip background pulses while the recording runs
    val alpha = if (isRecording) {
        // The alpha runs linearly from 1 to 0.3 over 800 ms, then back in reverse, and repeats for
        // as long as the chip stays composed.
        rememberInfiniteTransition(label = "pulse").animateFloat(
            initialValue = 1f,
            targetValue = 0.3f,
            animationSpec = infiniteRepeatable(tween(800, easing = LinearEasing), RepeatMode.Reverse),
            label = "recordingPulse"
        ).value
    } else {
        1f
    }
    // The when is an expression, so it must cover every RecordingStatus. A new state needs a branch
    // here.
    val (label, color) = when (recording.status) {
        // Each status maps to a fixed label and color, and the pulse alpha above is applied to
        // that color.
        RecordingStatus.SCHEDULED -> "SCHEDULED" to MaterialTheme.colorScheme.primary
        RecordingStatus.RECORDING -> "REC" to RecordingColor
        RecordingStatus.COMPLETED -> "DONE" to MaterialTheme.colorScheme.tertiary
        RecordingStatus.FAILED -> "FAILED" to MaterialTheme.colorScheme.errorContainer
        RecordingStatus.CANCELLED -> "CANCELLED" to MaterialTheme.colorScheme.surfaceVariant
    }
    val dimens = LocalDimens.current
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(dimens.spacingXs))
            .background(color.copy(alpha = alpha), RectangleShape)
            .padding(horizontal = dimens.spacingSm, vertical = dimens.spacingXs)
    ) {
        Text(
            text = label,
            color = OnStatusColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Full-screen placeholder shown when there are no recordings at all. It hands its requester to the
 * caller, which uses it as the fallback target when navigating up.
 */
@Composable
fun EmptyState(
    modifier: Modifier,
    onFocusRequesterReady: (FocusRequester) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on the remembered requester, so it reports the requester once each time the
    // placeholder enters composition.
    LaunchedEffect(focusRequester) { onFocusRequesterReady(focusRequester) }
    Box(
        modifier = modifier
            .fillMaxSize()
            .focusRequester(focusRequester)
            .focusable(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingMd),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(2131755459),
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineLarge
            )
            Text(
                text = stringResource(2131755457),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Uses decimal units with a 1_000_000_000 threshold. For example, 1_500_000_000 gives "1.5 GB" and
 * 250_000_000 gives "250 MB". String.format uses the default locale, so the decimal separator can
 * differ.
 */
fun formatBytes(bytes: Long): String {
    return if (bytes >= 1_000_000_000L) {
        "%.1f GB".format(bytes.toDouble() / 1_000_000_000L)
    } else {
        "%.0f MB".format(bytes.toDouble() / 1_000_000L)
    }
}

// Waits a frame before each focus attempt; true as soon as one attempt succeeds
suspend fun awaitAnyMatch(focusRequester: FocusRequester, count: Int): Boolean {
    // Each attempt waits for the next frame first, giving focus targets a chance to be laid out. A
    // count of zero returns false without waiting.
    repeat(count) {
        withFrameNanos { }
        if (focusRequester.requestFocus()) {
            return true
        }
    }
    return false
}
