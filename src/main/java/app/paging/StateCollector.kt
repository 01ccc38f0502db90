package app.paging

import android.os.Build
import android.view.View
import app.home.ui.VersionPickerViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/** Collector whose [kind] selects how each emitted value is applied to [target]. */
class StateCollector(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {

    /**
     * A bare channel selects kind 1, which forwards each value with a suspending send.
     */
    constructor(channel: SendChannel<Any?>) : this(1, channel)

    /**
     * The target's type must match the kind; a mismatch fails with a ClassCastException on the
     * first emitted value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> loadAndApply(value as IndexedValue<Any?>)
            1 -> (target as SendChannel<Any?>).send(value)
            2 -> sendIgnoringClosed(value as PagingEvent)
            // trySend never suspends and its result is ignored, so the signal is dropped when the
            // channel cannot take it.
            3 -> (target as Channel<Unit>).trySend(Unit)
            4 -> (target as PagingController).placeholderState.value = value as LoadStateSnapshot
            5 -> handleConnection(value)
            6 -> refreshIfNeeded(value)
            7 -> (target as ProgressHolder).bar.set((value as Number).toFloat())
            8 -> startStylus(target, value)
            9 -> updateSet(target as MutableCollection<Any?>, value)
            10 -> (target as FavoritesViewModel).stateFlow.tryEmit(value as FavoritesUiState)
            11 -> updatePickerState(target, value)
            12 -> (target as CacheDatabase).stateFlow.value = value as CacheSnapshot
            13 -> (target as FlowState).refresh((value as Number).toLong())
            14 -> filterRecordings(target, value)
            15 -> updateSearch(target, value)
            16 -> navigateEpisode(target, value)
            17 -> updateStreams(target, value)
            // The value is stored before the throw, so it can be read from the Ref after
            // collection aborts.
            18 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing from emit stops the upstream flow after this single value; the
                // exception carries this collector.
                throw SuspendEmitted(this)
            }
            else -> if (value == false) resetContent(target)
        }
    }

    suspend fun loadAndApply(value: IndexedValue<Any?>) {
        val cache = target as PageEventCache
        cache.sharedEvents.emit(value)
        cache.controller.record(value)
    }

    /**
     * A closed channel drops the value instead of failing the collector.
     */
    suspend fun sendIgnoringClosed(value: PagingEvent) {
        try {
            (target as ChannelAccess).channel.send(value)
        } catch (e: ClosedSendChannelException) {
            // a closed channel drops the value
        }
    }

    private suspend fun handleConnection(value: Any?) {
        val hub = target as ConnectionHolder
        // Events arriving in any state other than CONNECTED are ignored.
        if (hub.statusHolder.state.value == ConnectionState.CONNECTED) {
            when (value) {
                is ConnectedEvent -> hub.reconnect(value.payload.token)
                is DisconnectedEvent -> {
                    val logger = RealtimeLog.logger
                    // The level check skips the logging call when warnings are below the
                    // configured minimum.
                    if (LogLevel.WARNING >= LogConfig.minLevel) {
                        logger.log(LogLevel.WARNING, null, "No auth session found, disconnecting from realtime websocket")
                    }
                    hub.disconnect()
                }
                else -> {}
            }
        }
    }

    private suspend fun refreshIfNeeded(value: Any?) {
        val repo = target as SyncRepository
        // A LocalSource is never refreshed.
        if (repo.source.current() !is LocalSource) {
            repo.refresh(true)
        }
    }

    private fun startStylus(holder: Any?, value: Any?) {
        // startStylusHandwriting needs API 34; older devices do nothing.
        if (Build.VERSION.SDK_INT >= 34) {
            val h = holder as StylusHolder
            h.manager().startStylusHandwriting(h.view as View)
        }
    }

    /**
     * The results of add and remove are discarded, and other value types leave the set unchanged.
     */
    private fun updateSet(set: MutableCollection<Any?>, value: Any?) = when (value) {
        is AddEvent -> set.add(value)
        is RemoveEvent -> set.remove(value.id)
        is UpdateEvent -> set.add(value)
        is DeleteEvent -> set.remove(value.id)
        is SyncEvent -> set.add(value)
        is CancelEvent -> set.remove(value.id)
        is ClearEvent -> set.remove(value.id)
        else -> {}
    }

    private fun updatePickerState(holder: Any?, value: Any?) {
        val picker = holder as VersionPickerViewModel
        val list = value as TrendingSnapshot
        // If either list has items, the title is cleared and channel numbers are hidden; otherwise
        // both keep their previous values.
        val hasData = list.movies.isNotEmpty() || list.series.isNotEmpty()
        val state = picker.stateFlow.value
        val showNumbers = if (hasData) false else state.showChannelNumbers
        val title = if (hasData) null else state.title
        picker.stateFlow.value = VersionPickerUiState(title, list.movies, list.series, showNumbers)
    }

    private fun filterRecordings(holder: Any?, value: Any?) {
        val list = value as List<RecordingEntity>
        val flow = (holder as RecordingsViewModel).uiState
        val state = flow.value
        val filtered = RecordingsViewModel.filterByFolder(list, state.selectedFilter)
        // Negative sizes count as zero, so sizes 100, -1 and 50 total 150.
        val total = list.sumOf { it.fileSize.coerceAtLeast(0) }
        flow.value = state.copy(recordings = list, filteredRecordings = filtered, totalSizeBytes = total, recordingCount = list.size)
    }

    private fun updateSearch(holder: Any?, value: Any?) {
        val list = value as List<SearchResult>
        val vm = holder as SearchViewModel
        var current: SearchUiState
        // The loop retries until no other update comes in between, so fields changed concurrently
        // are not overwritten.
        do {
            current = vm.state.value
        } while (!vm.state.compareAndSet(current, current.copy(results = list)))
    }

    private fun navigateEpisode(holder: Any?, value: Any?) {
        val event = value as EpisodeNavigationEvent
        val url = PlayerUrl.buildPlayerUrl(event.episodeId, "series", event.title, event.resumePositionMs, event.credentialId)
        Navigator.navigate(holder as Navigator, url)
    }

    private fun updateStreams(holder: Any?, value: Any?) {
        val list = value as List<LiveStream>
        val vm = holder as CredentialsViewModel
        vm.pendingList.set(list)
        // Reloads the page the UI is currently on instead of going back to the first page.
        vm.loadPage((vm.uiState.value as StreamManagerUiState).currentPage)
    }

    private suspend fun resetContent(holder: Any?) {
        (holder as VisibleSettingsViewModel).resetContentState()
    }
}
