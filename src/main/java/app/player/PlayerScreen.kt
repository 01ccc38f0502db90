package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.compose.core.ScreenLambda
import app.core.EncoderUtils
import app.credentials.ServerCredentials
import app.ffmpeg.render.RecordedPlayback
import app.navigation.LiveListsSnapshot
import app.navigation.SnapshotHolder
import app.ui3.GuideChannelRow
import app.epg.ItemGrid
import app.player2.ActionLambda
import app.player2.CaseLambda
import app.player2.ClearSubtitleJob
import app.player2.ChannelIdentityPusher
import app.player2.ClearListAction
import app.player2.CountdownTicker
import app.player2.LiveInfoPollDelay
import app.player2.OverlayType
import app.player2.PlayerActionTask
import app.player2.PlayerEffectHandler
import app.player2.PlaybackResumeAction
import app.player2.PlaybackState
import app.player2.PlayerInitCoroutine
import app.player2.PlayerSourceUpdate
import app.player2.PlayerStateSync
import app.player2.PlayerState
import app.player2.PlayerViewModel
import app.player2.RemoteKeyHandler
import app.player2.SeekActionTask
import app.player2.SubtitleSettingsAction
import app.player2.SubtitleStyleApplier
import app.player2.SurfaceReadyCoroutine
import app.player2.ViewModelAction
import app.player2.copy
import app.player2.epgChannelUpdater
import app.player2.selectIndexAfterDelay
import app.player2.streamIdUpdater
import app.prefs.ProviderKind
import app.prefs.RemoteButtonMap
import app.settings.SettingsViewModel
import app.sync2.DispatchFunction
import app.sync2.SerialTask
import app.ui.AppViewModelFactory
import app.ui.ViewModelAction as UiViewModelAction
import app.ui3.LiveChannelListItem
import com.dradevex.DradeVexApp
import com.dradevex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The player route (`player/{streamId}/{streamType}?streamTitle=&resumeMs=&credentialId=&epgChannelId=`).
 * [heldByGapCheck] is the route's tracker claim: true only for an entry the long-gap check
 * (InactivityGapRestorer) holds while it sends the user back Home; every other entry plays.
 */
@Composable
fun PlayerScreen(
    streamId: String,
    streamType: String,
    streamTitle: String,
    resumeMs: Long,
    credentialId: String,
    epgChannelId: String,
    heldByGapCheck: Boolean,
    onBack: () -> Unit,
    settingsViewModel: SettingsViewModel,
    modifier: Modifier?,
) {
    val isCurrent = !heldByGapCheck
    val app = LocalContext.current.applicationContext as DradeVexApp
    val viewModel: PlayerViewModel = viewModel(factory = AppViewModelFactory(app, 2))
    val uiState by viewModel.uiStateFlow.collectAsState()
    val player by viewModel.playerFlow.collectAsState()

    // The channel lists the TV screen handed over (its category's channels and the row playing).
    val handedLists = { (app.navigationStateManager.third as SnapshotHolder).current.get() as LiveListsSnapshot }
    val playerState = remember { mutableStateOf<ExoPlayer?>(null) }
    val credentials = remember { mutableStateOf(ServerCredentials("", "", "")) }
    // NaN: no playback speed waiting to be applied.
    val pendingSpeed = remember { mutableStateOf(Float.NaN) }
    val currentStreamId = remember(streamId) { mutableStateOf<String?>(streamId) }
    val startedStreamId = remember { mutableStateOf<String?>(null) }
    // A route without a title (the tv route hands over its channel list instead) plays under the
    // handed channel's name.
    val title = remember(streamTitle) {
        val handed = handedLists()
        val row = handed.streamIds.indexOfFirst { it.toString() == streamId }
        mutableStateOf<String?>(streamTitle.ifEmpty { handed.streamTitles.getOrNull(row)?.toString() ?: "" })
    }

    // The player is built once per screen, or the playback service's player is taken over.
    LaunchedEffect(viewModel) {
        val bufferSeconds = viewModel.userPreferencesRepository.bufferSizeSeconds.first()
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(
            block = PlayerInitCoroutine(viewModel, bufferSeconds, null) as suspend CoroutineScope.() -> Unit
        )
    }

    // The provider login of this stream; the stream starts once it is known.
    LaunchedEffect(streamId, credentialId) {
        val credential = viewModel.resolveCredential(streamId.toIntOrNull() ?: 0, credentialId)
        if (credential != null) {
            credentials.value = ServerCredentials(credential.dns, credential.username, credential.password)
        }
    }

    LaunchedEffect(credentials.value, streamType, streamId) {
        PlayerSourceUpdate(viewModel, streamType, app, streamId, credentials, pendingSpeed, credentialId).invoke()
    }

    LaunchedEffect(player, currentStreamId.value, credentials.value) {
        playerState.value = player
        PlayerStateSync(
            app, viewModel, streamType, streamId, credentialId, playerState, startedStreamId, currentStreamId,
            credentials, title
        ).invoke()
        val current = player
        // A stream staged after the view took the player is loaded now, before any resume seek.
        if (current != null) SurfaceReadyCoroutine(current, isCurrent, viewModel, null).invoke(this, null)
        // A resume position from the route applies to the stream this screen was opened with.
        if (current != null && resumeMs > 0L && currentStreamId.value == streamId) {
            current.seekTo(resumeMs)
        }
    }

    // The playing channel's row in the channel list the TV screen handed over (a zap, or the
    // guide's row of a channel the view model tuned): the ui state's current live channel; the row
    // it leaves is the last channel (the LAST_CHANNEL key returns to it).
    val channelIndex = remember { mutableStateOf(handedLists().currentIndex) }
    val selectRow = { index: Int ->
        val channels = handedLists()
        (app.navigationStateManager.third as SnapshotHolder).current.set(LiveListsSnapshot(
            channels.streamIds, channels.streamTitles, channels.epgChannelIds, channels.streamNums, channels.tvArchiveFlags,
            channels.tvArchiveDurations, channels.credentialIds, channels.streamIcons, index
        ))
        channelIndex.value = index
    }
    LaunchedEffect(channelIndex.value) {
        viewModel.uiState.update { it.copy(lastLiveChannelIndex = it.currentLiveChannelIndex) }
        @Suppress("UNCHECKED_CAST")
        (ClearSubtitleJob(streamType == "live", viewModel, channelIndex, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    // A stream the view model hands over (the next episode, a live channel picked in the guide)
    // plays as the screen's current stream under its own title; a channel the view model tuned
    // itself (catch-up) becomes current, with its name, without a second start.
    // A title looked up for a stream handed over or tuned before the latest one is dropped.
    DisposableEffect(viewModel) {
        var latest: String? = null
        val onPlayStream: (Any?) -> Unit = { id ->
            latest = id as String
            viewModel.viewModelScope.launch {
                val name = viewModel.streamTitle(streamType, id)
                if (latest == id) { title.value = name; currentStreamId.value = id }
            }
        }
        val onChannelTuned = { id: String, row: Int ->
            selectRow(row)
            if (currentStreamId.value != id) {
                latest = id
                startedStreamId.value = id
                currentStreamId.value = id
                viewModel.viewModelScope.launch { viewModel.streamTitle(streamType, id).let { if (currentStreamId.value == id) title.value = it } }
            }
        }
        ScreenLambda(viewModel, onPlayStream, onChannelTuned, 16).invoke(this) as DisposableEffectResult
    }

    // The live info's channel and programmes: the live stream's guide id and catch-up flag, then
    // the programmes of that guide id, and the channel's name in the cache.
    val epg = viewModel.epgLoader
    val epgInfo by epg.catchupInfo.collectAsState()
    LaunchedEffect(currentStreamId.value) {
        @Suppress("UNCHECKED_CAST")
        streamIdUpdater(streamType == "live", app, viewModel, credentialId, currentStreamId as MutableState<String>)
        val channelId = currentStreamId.value?.toIntOrNull()
        if (streamType == "live" && channelId != null) {
            ChannelIdentityPusher(epg, epg.repository, channelId, credentialId, title.value ?: "")()
        }
    }
    LaunchedEffect(epgInfo) {
        epgInfo?.let { epgChannelUpdater(streamType == "live", app, viewModel, it, credentialId) }
    }
    val channelIdentity by epg.channelIdentity.collectAsState()
    val currentProgram by epg.currentProgram.collectAsState()
    val programs by epg.programs.collectAsState()
    // The channel's number: its number in the channel list the TV screen handed over.
    val handedChannels = handedLists()
    val channelNumber = handedChannels.streamNums.getOrNull(handedChannels.streamIds.indexOfFirst { it.toString() == currentStreamId.value }) as? Int
    // The live info closes by itself after 5 s.
    LaunchedEffect(uiState.activeOverlay) {
        LiveInfoPollDelay(uiState.activeOverlay) { viewModel.closeGuide() }()
    }

    LaunchedEffect(isCurrent) {
        if (isCurrent) viewModel.resume() else viewModel.pause()
    }

    // Leaving the screen (or its stream) stops the recovery retries and saves the position the
    // stream reached (a recording's through its playback).
    val recordedPlayback = remember { RecordedPlayback(app.recordingsRepository, app.applicationScope) }
    DisposableEffect(viewModel, currentStreamId.value, title.value) {
        PlaybackResumeAction(viewModel, streamType, currentStreamId.value ?: streamId, title.value ?: "", recordedPlayback)
    }

    // Watch progress is saved when the activity stops; the screen stays on while the player plays.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, viewModel) { CaseLambda(1, lifecycleOwner, viewModel).invoke(this) as DisposableEffectResult }
    val view = LocalView.current
    DisposableEffect(view, playerState.value) { CaseLambda(0, view, playerState).invoke(this) as DisposableEffectResult }

    BackHandler(enabled = isCurrent) { onBack() }

    // Channel up/down zap through the channel list the TV screen handed over with this route (the
    // window of its category's channels); the channel zapped to plays as the screen's stream.
    val remoteButtons by viewModel.userPreferencesRepository.remoteButtonMap.collectAsState(RemoteButtonMap.DEFAULT)
    val zap = { step: Int ->
        val channels = handedLists()
        val index = channels.currentIndex + step
        val channelId = channels.streamIds.getOrNull(index)?.toString()
        if (streamType == "live" && channelId != null) {
            selectRow(index)
            title.value = channels.streamTitles.getOrNull(index)?.toString()
            currentStreamId.value = channelId
        }
    }
    // The remote's keys go to RemoteKeyHandler, which reads the press state and callbacks of
    // keyState and the screen's current ui state and button map.
    val keyState = remember { PlayerState() }
    keyState.setOnChannelUp { zap(1) }
    keyState.setOnChannelDown { zap(-1) }
    // A channel number typed on the remote (the handler collects up to 4 digits in searchQuery)
    // tunes the channel of that number 1.5 s after the last digit.
    @Suppress("UNCHECKED_CAST")
    val typedNumber = keyState.searchQuery as MutableState<String>
    LaunchedEffect(typedNumber.value) {
        @Suppress("UNCHECKED_CAST")
        val numbers = app.navigationStateManager.getFourthList() as List<Number>
        selectIndexAfterDelay({ index -> zap(index - app.navigationStateManager.getListCount()) }, typedNumber, numbers)
    }
    // An overlay opening drops a channel number still being typed.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(uiState.activeOverlay) { (ClearListAction(uiState.activeOverlay, typedNumber, null) as suspend CoroutineScope.() -> Unit)(this) }
    val keyUiState = remember { mutableStateOf(uiState) }.apply { value = uiState }
    val keyButtons = remember { mutableStateOf(remoteButtons) }.apply { value = remoteButtons }
    // The seek keys move by the player settings' time skip (a fixed 10 s in catch-up), and exit
    // (after the handler stops playback) leaves the route.
    val timeSkip by viewModel.userPreferencesRepository.timeSkipSeconds.collectAsState(10)
    val seekInterval = remember { mutableStateOf(timeSkip) }.apply { value = timeSkip }
    keyState.setOnSeekForward(SeekActionTask(viewModel, keyUiState, seekInterval, 0))
    keyState.setOnSeekBack(SeekActionTask(viewModel, keyUiState, seekInterval, 1))
    keyState.setOnExit { onBack() }
    // The play/pause key pauses the player that plays, else plays it.
    keyState.setOnPlayPause(PlayerActionTask(viewModel, playerState, 0))
    // The overlay's close keys (back, OK, exit on the live info) close it.
    keyState.setOnCloseOverlay { viewModel.closeGuide() }
    // ---- in-player guide: the guide keys (long OK, INFO/GUIDE, right on the live player or the
    // live info, the OPEN_GUIDE button) open it over the channels the route was handed.
    keyState.setOnOpenEpgBlockRow { viewModel.openGuide() }
    // ---- channel list: left on the live player opens it on the playing channel; OK plays the
    // row picked, and the LAST_CHANNEL key plays the last channel the same way.
    keyState.setOnLeftKey(UiViewModelAction(viewModel, channelIndex, keyState.channelListIndex, keyState.controlsVisible, 4))
    keyState.setOnChannelSelected { index: Any? -> zap(index as Int - app.navigationStateManager.getListCount()) }
    keyState.setOnLastChannel(SerialTask(29, viewModel, keyState.onChannelSelected))
    val speedIndex = remember { mutableStateOf(PlayerViewModel.PLAYBACK_SPEEDS.indexOf(1.0f)) }
    val channelList = app.navigationStateManager.getFirstList()
    // In catch-up, the back-to-live key (a long press of left, or the button's hold) returns to
    // the channel's live stream.
    keyState.setOnBackToLive { _: Any? -> viewModel.returnToLive() }
    // A remote button held (its hold trigger in the button map) runs the button's player action
    // with the screen's callbacks, the controls' visibility and ui state as they are at the press.
    keyState.setOnRemoteButtonAction(SubtitleSettingsAction(
        streamType == "live", uiState.activeOverlay, keyState.onCloseOverlay, keyState.onPlayPause, keyState.onSeekForward,
        keyState.onSeekBack, keyState.onOpenEpgBlockRow, keyState.onChannelUp, keyState.onChannelDown, keyState.onInteraction,
        keyState.onLastChannel, keyState.controlsVisible, keyUiState, viewModel
    ))
    // ---- auto-play next: at an episode's end, with auto-play on, the next episode plays after the
    // player settings' countdown. keyState's errorState holds the countdown's deadline and
    // errorDismissed a countdown a key cancelled; OK plays the next episode at once (RemoteKeyHandler).
    keyState.setOnNextEpisode { viewModel.playNextEpisode() }
    val countdownSeconds = remember { mutableIntStateOf(0) }
    DisposableEffect(playerState.value, isCurrent, uiState.autoPlayNextEpisode, uiState.autoPlayNextCountdownSeconds) {
        PlayerEffectHandler(
            streamType == "series", isCurrent, playerState, keyUiState, keyState.errorDismissed, keyState.errorState, countdownSeconds
        ).invoke(this) as DisposableEffectResult
    }
    @Suppress("UNCHECKED_CAST")
    val countdownDeadline = keyState.errorState as MutableState<Long?>
    LaunchedEffect(countdownDeadline.value) { CountdownTicker({ keyState.onNextEpisode.invoke() }, countdownDeadline, countdownSeconds).run() }
    val keyHandler = RemoteKeyHandler(
        keyState, viewModel, streamType == "live", channelList, false, false, keyUiState, keyButtons, speedIndex
    )
    val keyFocus = remember { FocusRequester() }
    LaunchedEffect(keyFocus) { keyFocus.requestFocus() }

    // The subtitle appearance of the player settings styles the player view's subtitles (the cues the
    // player published); the appearance last applied is kept, so a frame restyles only on a change.
    val subtitleAppearance by settingsViewModel.subtitleAppearancePreferences.collectAsState()
    val subtitleStyle = remember { mutableStateOf<Any?>(null) }.apply { value = subtitleAppearance }
    val subtitleCues = remember { mutableStateOf<Any?>(null) }.apply { value = uiState.currentCues }
    val appliedSubtitleStyle = remember { mutableStateOf<Any?>(null) }

    Box((modifier ?: Modifier).fillMaxSize().background(Color.Black).focusRequester(keyFocus).focusable().onKeyEvent(keyHandler)) {
        AndroidView(
            factory = { context -> PlayerView(context).apply { useController = false } },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                // The aspect mode of the player settings scales the video.
                view.resizeMode = when (uiState.videoAspectMode) {
                    ProviderKind.FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
                    ProviderKind.FILL -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                    ProviderKind.ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
                view.subtitleView?.let { SubtitleStyleApplier(subtitleStyle, subtitleCues, appliedSubtitleStyle, 0).invoke(it) }
                val current = player
                if (view.player !== current) {
                    view.player = current
                    // A stream staged before the surface existed is loaded once the view shows it.
                    if (current != null) {
                        @Suppress("UNCHECKED_CAST")
                        viewModel.viewModelScope.launch(
                            block = SurfaceReadyCoroutine(current, isCurrent, viewModel, null)
                                as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            },
        )
        when (uiState.playbackState) {
            PlaybackState.LOADING, PlaybackState.RECOVERING ->
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            PlaybackState.ERROR -> Text(
                uiState.errorMessage ?: "",
                color = Color.White,
                modifier = Modifier.align(Alignment.Center).padding(24.dp),
            )
            PlaybackState.PLAYING -> Unit
        }
        if (uiState.activeOverlay == OverlayType.LIVE_INFO) {
            EncoderUtils.PlayerLiveInfo(
                channelIdentity?.name ?: title.value ?: "", channelNumber, currentProgram,
                EncoderUtils.findNextProgram(currentProgram, programs, System.currentTimeMillis()), uiState.isCatchupMode,
                Modifier.align(Alignment.BottomStart), uiState.catchupWindow, uiState.catchupPlaybackStartMs,
                { viewModel.playerFlow.value?.currentPosition ?: 0L }, currentComposer, 0
            )
        }
        if (countdownDeadline.value != null) {
            Text(
                stringResource(R.string.player_next_episode_in, countdownSeconds.intValue), color = Color.White,
                modifier = Modifier.align(Alignment.BottomEnd).padding(24.dp),
            )
        }
        if (uiState.activeOverlay == OverlayType.STREAM_SETTINGS) {
            StreamSettingsOverlay(uiState, Modifier.align(Alignment.Center))
        }
        // ---- in-player guide: while GUIDE, one row per handed channel (SessionHub's lists) with the
        // programmes of the view model's guide window, the focused row/programme and the playing row.
        if (uiState.activeOverlay == OverlayType.GUIDE) {
            val guide by viewModel.guideState.collectAsState()
            val hub = app.navigationStateManager
            val rows = hub.getFirstList().indices.map { i ->
                GuideChannelRow(
                    hub.getFirstList()[i].toString(), hub.getSecondList().getOrNull(i)?.toString() ?: "",
                    hub.getFourthList().getOrNull(i) as Int?, hub.getThirdList().getOrNull(i)?.toString() ?: "",
                    hub.getFifthList().getOrNull(i) == true, hub.getSeventhList().getOrNull(i)?.toString() ?: "",
                    hub.getSixthList().getOrNull(i) as Int? ?: 0, hub.getEighthList().getOrNull(i)?.toString(),
                )
            }
            @Suppress("UNCHECKED_CAST")
            ItemGrid(
                rows, guide.programs as Map<Any?, Any?>, guide.windowStartMs, guide.windowEndMs, System.currentTimeMillis(),
                uiState.guideRowIndex, uiState.guideProgramIndex, guide.currentRowIndex, true, guide.isLoading, false,
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.85f)), currentComposer, 0
            )
        }
        // ---- channel list: while CHANNEL_LIST, the number and name of each handed channel, the row
        // the up/down keys moved to highlighted and scrolled to.
        if (uiState.activeOverlay == OverlayType.CHANNEL_LIST) {
            val selected = keyState.channelListIndex.intValue
            val rows = handedChannels.streamIds.indices.map { i ->
                LiveChannelListItem(
                    handedChannels.streamIds[i].toString(), handedChannels.streamNums.getOrNull(i) as Int?,
                    handedChannels.streamTitles.getOrNull(i)?.toString() ?: ""
                )
            }
            val listState = rememberLazyListState()
            LaunchedEffect(selected) { listState.scrollToItem(selected) }
            LazyColumn(
                Modifier.align(Alignment.CenterStart).fillMaxHeight().width(320.dp).background(Color.Black.copy(alpha = 0.85f))
                    .testTag("player_channel_list"),
                listState,
            ) {
                @Suppress("UNCHECKED_CAST")
                itemsIndexed(rows, DispatchFunction(17, 0.toByte()) as (Int, LiveChannelListItem) -> Any) { i, channel ->
                    Text(
                        "${channel.channelNumber ?: ""}  ${channel.title}", color = Color.White,
                        modifier = Modifier.fillMaxWidth().background(if (i == selected) Color.DarkGray else Color.Transparent)
                            .padding(16.dp, 8.dp).testTag(if (i == selected) "player_channel_selected" else "player_channel_row"),
                    )
                }
            }
        }
    }

    // ---- in-player guide: the record prompt for the programme a long OK in the guide picked
    // (shown while epgPendingRecordProgram is set), under the name of the channel playing.
    uiState.epgPendingRecordProgram?.let { program ->
        @Suppress("UNCHECKED_CAST")
        RecordingDialog(
            program.title, title.value ?: "", program.startTime, program.endTime - program.startTime,
            ActionLambda(0, viewModel, program) as () -> Unit, ViewModelAction(viewModel, 21) as () -> Unit,
            ViewModelAction(viewModel, 14) as () -> Unit,
        )
    }
}
