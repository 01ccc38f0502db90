@file:JvmName("TvScreenKt")

package app.tv.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import android.support.v4.media.session.EpgScreen
import androidx.compose.runtime.currentComposer
import app.epg.ChannelProgram
import app.epg2.EpgChannelRef
import app.epg2.EpgViewModel
import app.player2.ContentType
import app.player2.LiveStream
import app.player2.PlayerViewModel
import app.settings.SettingsViewModel
import app.ui.AppViewModelFactory
import app.ui.CaptureDelegateLambda
import app.ui3.ScreenFocusCallbacks
import app.ui3.TvTab
import app.cache.dao.CachedCategory
import channels.ChannelColumns
import app.xtream.models.XtreamLiveStream
import com.dradevex.DradeVexApp
import com.dradevex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.network2.DisplayNames
import app.player2.ViewModelAction
import app.player2.copy
import app.theme.LocalHiddenParts
import app.ui4.ActionHelpers

/**
 * Entry of the `tv` route: live categories on the left, the chosen category's channels beside them
 * with the programme now on air for the focused channel; a channel opens the player.
 */
@Composable
fun TvScreen(
    app: DradeVexApp,
    navController: NavHostController,
    settingsViewModel: SettingsViewModel,
    onBack: (Boolean) -> Unit,
    focusCallbacks: ScreenFocusCallbacks,
    modifier: Modifier?,
) {
    // AppViewModelFactory builds the PlayerViewModel for any mode other than 0 and 1.
    val viewModel: PlayerViewModel = viewModel(factory = AppViewModelFactory(app, 2))
    // Mode 1 builds the guide's EpgViewModel.
    val epgViewModel: EpgViewModel = viewModel(factory = AppViewModelFactory(app, 1))
    val state by viewModel.uiStateFlow.collectAsState()
    LaunchedEffect(viewModel) { viewModel.selectSource(ContentType.LIVE_TV) }

    // Categories hidden in the settings are not listed.
    val categories = state.categories.filterIsInstance<CachedCategory>().filter { it.isVisible }
    val channels = state.streams.filterIsInstance<LiveStream>().map { it.stream }
    val firstCategoryFocus = remember { FocusRequester() }
    LaunchedEffect(firstCategoryFocus) { focusCallbacks.setFirstCategoryFocusRequester.invoke(firstCategoryFocus) }
    // The first category is opened when none is chosen yet.
    LaunchedEffect(categories.firstOrNull()?.categoryId) {
        val first = categories.firstOrNull()
        if (state.selectedCategoryId == null && first != null) viewModel.selectCategory(first.categoryId)
    }

    var focusedChannel by remember { mutableStateOf<XtreamLiveStream?>(null) }
    // The channel whose actions a long press opened (the favorite toggle).
    var actionsChannel by remember { mutableStateOf<XtreamLiveStream?>(null) }
    var nowOnAir by remember { mutableStateOf<ChannelProgram?>(null) }
    LaunchedEffect(focusedChannel) {
        val channel = focusedChannel
        val epgId = channel?.epgChannelId
        nowOnAir = if (epgId.isNullOrBlank()) null else app.epgRepository.getCurrentProgram(epgId, channel.credentialId ?: "")
    }

    Row(modifier = (modifier ?: Modifier).fillMaxSize().testTag("screen_tv")) {
        LazyColumn(modifier = Modifier.fillMaxHeight().weight(0.3f).padding(16.dp)) {
            items(categories.size) { index ->
                val category = categories[index]
                TextButton(
                    onClick = { viewModel.selectCategory(category.categoryId) },
                    modifier = if (index == 0) Modifier.focusRequester(firstCategoryFocus) else Modifier,
                ) {
                    val selected = category.categoryId == state.selectedCategoryId
                    Text(
                        DisplayNames.removeHiddenParts(category.categoryName, LocalHiddenParts.current),
                        color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground,
                    )
                }
            }
        }
        Column(modifier = Modifier.fillMaxHeight().weight(0.7f).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The channels of the category in the guide grid; a channel or a programme opens the player,
            // which gets the category's channels to zap through (CaptureDelegateLambda 11 hands them on).
            val handOff = remember(channels) { CaptureDelegateLambda(channelColumns(channels), app, navController, 11) }
            val playChannel: (XtreamLiveStream) -> Unit = { channel -> handOff.invoke(channel.streamId.toString(), "live") }
            // A programme plays its channel; one not on air goes on to the player's guide select on
            // it (an ended one of an archived channel starts its catch-up, a coming one offers its
            // recording).
            val playProgram: (XtreamLiveStream, ChannelProgram) -> Unit = { channel, program ->
                playChannel(channel)
                val now = System.currentTimeMillis()
                val entry = navController.currentBackStackEntry
                if ((now < program.startTime || now >= program.endTime) && entry != null) {
                    val player = ViewModelProvider(entry, AppViewModelFactory(app, 2))[PlayerViewModel::class.java]
                    player.viewModelScope.launch { selectInPlayerGuide(player, channel.streamId ?: 0, program) }
                }
            }
            EpgScreen(
                channels, channels.map { EpgChannelRef(it.epgChannelId ?: "", it.credentialId ?: "") }, categories,
                state.selectedCategoryId, false, null, channels.size, playChannel, { focusedChannel = it },
                { actionsChannel = it }, playProgram, epgViewModel, null, false, false, null, {}, null,
                null, null, null, null, null, null, null, false, null, null, null, null,
                Modifier.fillMaxWidth().weight(1f), currentComposer, 0, 0,
            )
            nowOnAir?.let { program ->
                Text(
                    stringResource(R.string.player_live_info_description) + ": " + program.title,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onBackground,
                )
            }
        }
    }
    actionsChannel?.let { channel ->
        val streamId = channel.streamId.toString()
        val isFavorite by remember(streamId, channel.credentialId) {
            app.favoritesRepository.observeFavorite(streamId, channel.credentialId ?: "", "live")
        }.collectAsState(initial = false)
        ActionHelpers.showItemActions(
            itemName = DisplayNames.removeHiddenParts(channel.name, LocalHiddenParts.current),
            onDismiss = { actionsChannel = null },
            onFavorite = {
                viewModel.toggleFavorite(channel.credentialId ?: "", streamId, "live", channel.name, channel.streamIcon)
                actionsChannel = null
            },
            isFavorite = isFavorite,
        )
    }
}

/**
 * Once the player plays [streamId], its guide opens over the handed channels and selects [program]
 * on the channel's row (ViewModelAction 0, the guide's OK), when the guide's window holds it.
 */
private suspend fun selectInPlayerGuide(player: PlayerViewModel, streamId: Int, program: ChannelProgram) {
    while (player.currentLiveStreamId != streamId || player.playerFlow.value?.currentMediaItem == null) delay(100)
    player.openGuide()
    val window = player.guideWindowState.first { !it.isLoading }
    val cells = PlayerViewModel.visibleGuideCells(window, player.uiStateFlow.value.guideRowIndex, System.currentTimeMillis())
    val index = cells.indexOfFirst { it.program.startTime == program.startTime }
    if (index < 0) return player.closeGuide()
    player.uiState.update { it.copy(guideProgramIndex = index) }
    ViewModelAction(player, 0).invoke()
}

/** [channels] as the parallel columns the player zaps through, with each stream id's row. */
private fun channelColumns(channels: List<XtreamLiveStream>): ChannelColumns {
    val ids = channels.mapTo(ArrayList()) { it.streamId.toString() }
    return ChannelColumns(
        ids.withIndex().associateTo(HashMap()) { it.value to it.index }, ids, channels.mapTo(ArrayList()) { it.name },
        channels.mapTo(ArrayList()) { it.epgChannelId ?: "" }, channels.mapTo(ArrayList()) { it.num },
        channels.mapTo(ArrayList()) { (it.tvArchive ?: 0) != 0 }, channels.mapTo(ArrayList()) { it.tvArchiveDuration ?: 0 },
        channels.mapTo(ArrayList()) { it.credentialId ?: "" }, channels.mapTo(ArrayList()) { it.streamIcon ?: "" },
    )
}

/** Reads a flag state of the TV screen (the category handlers ignore input while it is set). */
@JvmName("access\$readFlag")
internal fun readFlag(flag: MutableState<Boolean>): Boolean = flag.value

/**
 * Switches the TV screen's channel list to [tab] (after a category was re-sorted: [TvTab.SORTED]).
 * The list is flagged [busy] while the switch runs in [scope] (the category handlers ignore input
 * meanwhile, see [readFlag]) and a past [failed] flag is cleared.
 */
fun selectTab(scope: CoroutineScope, selectedTab: MutableState<TvTab>, busy: MutableState<Boolean>, failed: MutableState<Boolean>, tab: TvTab) {
    scope.launch {
        busy.value = true
        failed.value = false
        selectedTab.value = tab
        busy.value = false
    }
}
