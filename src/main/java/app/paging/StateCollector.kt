/*
 * Applies each value a flow emits to a target fixed at construction, with an integer kind choosing
 * the handler. Handlers forward values to channels, update view-model state, navigate, track
 * interactions, react to realtime auth changes, or call private or internal members of paging,
 * DataStore and Compose objects. Those library members are reached through the companion's
 * reflection helpers, which search the target's class chain by name. The kind and the target type
 * must match; a wrong pairing fails with ClassCastException at the first emit.
 */
package app.paging

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.navigation.NavHostController
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import app.cache.recording.Recording
import app.episodes.EpisodeNavigationEvent
import app.favorites2.FavoritesUiState
import app.favorites2.FavoritesViewModel
import app.home.ui.TrendingUiState
import app.home.ui.VersionPickerViewModel
import app.navigation.PlayerUrl
import app.cache.dao.CachedLiveStream
import app.recordings.RecordingsUiState
import app.recordings.RecordingsViewModel
import app.cache.search.ScoredItem
import app.search.SearchUiState
import app.search.SearchViewModel
import app.settings.SettingsViewModel
import app.settings.ui.CredentialsViewModel
import app.settings.ui.StreamManagerUiState
import app.trending.TrendingItem
import app.trending.TrendingSnapshot
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.logging.LogLevel
import io.github.jan.supabase.realtime.Realtime
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/** Collector whose [kind] selects how each emitted value is applied to [target]. */
class StateCollector(
    val kind: Int,
    val target: Any,
) : FlowCollector<Any?> {

    /**
     * Builds kind 1, which sends every value into the channel and suspends while the channel is
     * full.
     */
    constructor(channel: SendChannel<Any?>) : this(1, channel)

    override suspend fun emit(value: Any?) {
        // Kinds 0 to 18 each have their own branch. With any other kind, a false value resets the
        // settings content and every other value is ignored.
        when (kind) {
            0 -> loadAndApply(value as IndexedValue<Any?>)
            1 -> (target as SendChannel<Any?>).send(value)
            2 -> sendIgnoringClosed(value)
            // trySend does not suspend; if the channel cannot take the Unit, the signal is dropped
            // and the emitted value is never read.
            3 -> (target as Channel<Unit>).trySend(Unit)
            4 -> callHidden(target as LazyPagingItems<*>, "setLoadState", value as CombinedLoadStates)
            5 -> handleConnection(value)
            6 -> refreshIfNeeded(value)
            // Compose ui's window recomposer: the animation duration scale follows the system setting
            // (the target is its internal MotionDurationScaleImpl).
            7 -> callHidden(target, "setScaleFactor", (value as Number).toFloat())
            8 -> startStylus(target, value)
            9 -> updateSet(target as MutableCollection<Any?>, value)
            // tryEmit does not suspend, and its boolean result is ignored, so a state it cannot
            // buffer is lost.
            10 -> (target as FavoritesViewModel)._uiState.tryEmit(value as FavoritesUiState)
            11 -> updatePickerState(target, value)
            12 -> (target as VersionPickerViewModel).stateFlow.value = value as TrendingUiState
            // No class of the app has this refresh(Long); the receiver is reached by name.
            13 -> callHidden(target, "refresh", (value as Number).toLong())
            14 -> filterRecordings(target, value)
            15 -> updateSearch(target, value)
            16 -> navigateEpisode(target, value)
            17 -> updateStreams(target, value)
            18 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing from emit ends the upstream collect after the value is stored, so the
                // ref keeps the first value received. The exception's owner is this collector.
                throw Class.forName("kotlinx.coroutines.flow.internal.AbortFlowException").getConstructor(Any::class.java).newInstance(this) as Throwable
            }
            else -> if (value == false) resetContent(target)
        }
    }

    /**
     * The value is first emitted to the cache's shared flow and only then recorded by the page
     * controller; both calls may suspend.
     */
    suspend fun loadAndApply(value: IndexedValue<Any?>) {
        // The target is paging's CachedPageEventFlow, whose members are internal to paging.
        val cache = target
        @Suppress("UNCHECKED_CAST")
        (hidden(cache, "mutableSharedSrc") as MutableSharedFlow<Any?>).emit(value)
        callHiddenSuspend(hidden(cache, "pageController")!!, "record", value)
    }

    /**
     * Unlike kind 1, a send into a closed channel does not fail the flow here.
     */
    suspend fun sendIgnoringClosed(value: Any?) {
        try {
            (target as ChannelAccess).channel.send(value)
        } catch (e: ClosedSendChannelException) {
            // a closed channel drops the value
        }
    }

    private suspend fun handleConnection(value: Any?) {
        val hub = target as Realtime
        // In any status other than CONNECTED, the session change is ignored; otherwise an
        // authenticated session hands its access token to the hub.
        if (hub.status.value == Realtime.Status.CONNECTED) {
            when (value) {
                is SessionStatus.Authenticated -> hub.setAuth(value.session.accessToken)
                is SessionStatus.NotAuthenticated -> {
                    val logger = Realtime.logger
                    // The warning is logged only when WARNING is at or above the logger's level,
                    // or at or above the client default when the logger has no level set.
                    if (LogLevel.WARNING >= (logger.level ?: SupabaseClient.DEFAULT_LOG_LEVEL)) {
                        logger.log(LogLevel.WARNING, null, "No auth session found, disconnecting from realtime websocket")
                    }
                    hub.disconnect()
                }
                else -> {}
            }
        }
    }

    private suspend fun refreshIfNeeded(value: Any?) {
        // The target is DataStore's DataStoreImpl; its in-memory cache and read are private.
        val repo = target
        // The current state comes from the private in-memory cache and is compared by class name,
        // since that class is not visible here.
        val state = callHidden(hidden(repo, "inMemoryCache")!!, "getCurrentState")!!
        // A Final state is never refreshed.
        if (state.javaClass.name != "androidx.datastore.core.Final") {
            callHiddenSuspend(repo, "readDataAndUpdateCache", true)
        }
    }

    private fun startStylus(holder: Any?, value: Any?) {
        // startStylusHandwriting exists only from API 34, so on older devices this kind does
        // nothing.
        if (Build.VERSION.SDK_INT >= 34) {
            // The holder is Compose foundation's ComposeInputMethodManagerImpl (internal there).
            val h = holder!!
            (callHidden(h, "requireImm") as InputMethodManager).startStylusHandwriting(callHidden(h, "getView") as View)
        }
    }

    /**
     * Each end event removes the start event it carries, so the set holds only hovers, focuses and
     * presses still in progress. For example, Press p followed by Release(p) leaves the set empty.
     */
    private fun updateSet(set: MutableCollection<Any?>, value: Any?) = when (value) {
        is HoverInteraction.Enter -> set.add(value)
        is HoverInteraction.Exit -> set.remove(value.enter)
        is FocusInteraction.Focus -> set.add(value)
        is FocusInteraction.Unfocus -> set.remove(value.focus)
        is PressInteraction.Press -> set.add(value)
        is PressInteraction.Release -> set.remove(value.press)
        is PressInteraction.Cancel -> set.remove(value.press)
        else -> {}
    }

    private fun updatePickerState(holder: Any?, value: Any?) {
        val picker = holder as VersionPickerViewModel
        val list = value as TrendingSnapshot
        // If either list has items, the error is cleared and loading ends; otherwise both keep their
        // previous values.
        val hasData = list.movies.isNotEmpty() || list.series.isNotEmpty()
        // The previous state is read first, so when both lists are empty its loading and error
        // values carry over.
        val state = picker.stateFlow.value as TrendingUiState
        val showNumbers = if (hasData) false else state.loading
        val title = if (hasData) null else state.error
        @Suppress("UNCHECKED_CAST")
        picker.stateFlow.value = TrendingUiState(title, list.movies as List<TrendingItem>, list.series as List<TrendingItem>, showNumbers)
    }

    private fun filterRecordings(holder: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Recording>
        val flow = (holder as RecordingsViewModel).uiState
        val state = flow.value
        val filtered = RecordingsViewModel.filterByFolder(list, state.selectedFilter)
        // Negative sizes count as zero, so sizes 100, -1 and 50 give a total of 150.
        val total = list.sumOf { it.fileSize.coerceAtLeast(0) }
        // The copy keeps error, filter and free space (mask 152); loading ends.
        flow.value = RecordingsUiState.`copy$default`(state, list, filtered, null, null, total, list.size, null, 152)
    }

    private fun updateSearch(holder: Any?, value: Any?) {
        val list = value as List<ScoredItem>
        val vm = holder as SearchViewModel
        var current: SearchUiState
        // If another writer changes the state between the read and compareAndSet, the loop rereads
        // it and builds the copy again, so that update is not lost.
        do {
            current = vm._uiState.value
        } while (!vm._uiState.compareAndSet(current, SearchUiState.copy(current, null, list, false, false, false, null, null, null, false, null, 1021)))
    }

    private fun navigateEpisode(holder: Any?, value: Any?) {
        val event = value as EpisodeNavigationEvent
        val url = PlayerUrl.`buildPlayerUrl$default`(event.episodeId, "series", event.title, event.resumePositionMs, event.credentialId, null, 32)
        (holder as NavHostController).navigate(url)
    }

    private fun updateStreams(holder: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<CachedLiveStream>
        val vm = holder as CredentialsViewModel
        // The list is stored first, then the page number currently held in uiState is loaded
        // again.
        vm.pendingList.set(list)
        vm.loadPage((vm.uiState.value as StreamManagerUiState).currentPage)
    }

    private suspend fun resetContent(holder: Any?) {
        (holder as SettingsViewModel).resetContentState()
    }

    private companion object {
        /** Reads the field [name] of [target], a member its library keeps private or internal. */
        fun hidden(target: Any, name: String): Any? {
            // The search walks from the runtime class up through its superclasses, so a field
            // declared in a subclass hides one with the same name higher up.
            var type: Class<*>? = target.javaClass
            while (type != null) {
                try {
                    return type.getDeclaredField(name).apply { isAccessible = true }.get(target)
                } catch (e: NoSuchFieldException) {
                    type = type.superclass
                }
            }
            // This is reached only when no class up to Object declares the field.
            throw NoSuchFieldException(name)
        }

        private fun method(target: Any, name: String, arity: Int): java.lang.reflect.Method {
            var type: Class<*>? = target.javaClass
            while (type != null) {
                // Methods are matched only by name and parameter count, not by parameter types;
                // the first match in a class's declaredMethods is taken.
                type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == arity }?.let {
                    it.isAccessible = true
                    return it
                }
                type = type.superclass
            }
            throw NoSuchMethodException(name)
        }

        /** Calls [name] on [target], a library member that is private or internal there. */
        fun callHidden(target: Any, name: String, vararg args: Any?): Any? = try {
            method(target, name, args.size).invoke(target, *args)
        } catch (e: InvocationTargetException) {
            // Unwrapping the exception lets callers see the error the member itself threw, not the
            // reflection wrapper.
            throw e.targetException
        }

        /** Calls the suspending library member [name] on [target] with this coroutine's continuation. */
        suspend fun callHiddenSuspend(target: Any, name: String, vararg args: Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation ->
                try {
                    // On the JVM a suspend member takes one more trailing Continuation parameter.
                    // If it returns COROUTINE_SUSPENDED, this coroutine suspends until the member
                    // resumes it; otherwise its result is returned at once.
                    method(target, name, args.size + 1).invoke(target, *args, continuation)
                } catch (e: InvocationTargetException) {
                    throw e.targetException
                }
            }
    }
}
