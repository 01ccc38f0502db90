/*
 * Lets the user manage the channels of one live category. A view model keyed by the category id
 * exposes a state flow holding the streams, a loading flag and an error. An effect watching the
 * list's scroll state asks for further pages. Each row is drawn by SettingsComposable and can put
 * its stream into the shared renameTarget state; while that state holds a stream, a dialog edits
 * its name and launches the rename in the view model's scope.
 */
package app.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import app.cache.dao.CachedLiveStream
import app.navigation.SettingsComposable
import app.settings.ui.CredentialsViewModel
import app.settings.ui.StreamManagerUiState
import app.settings.ui.renameStreamCoroutine
import app.settings.ui.scheduleSyncCoroutine
import com.dradevex.DradeVexApp
import com.dradevex.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Entry of the `streamManager/{categoryId}?categoryName=` route: the channels of one live
 * category, 50 a page, each of which can be renamed, have its name reset, or be hidden.
 */
@Composable
fun CategoryScreen(navController: NavHostController, categoryId: String, categoryName: String, modifier: Modifier?) {
    // The factory below takes the channel DAO and the repositories from the application object.
    val app = LocalContext.current.applicationContext as DradeVexApp
    // The key gives each category its own view model in the same owner, so opening another
    // category never shows the previous list. The factory runs only when no view model with that
    // key exists yet.
    val viewModel: CredentialsViewModel = viewModel(
        key = "streamManager/$categoryId",
        factory = viewModelFactory {
            initializer {
                CredentialsViewModel(categoryId, app.database.channelDao(), app.playlistCacheRepository, app.preferenceSyncRepository)
            }
        },
    )
    // collectAsState recomposes the screen on every new state the view model publishes.
    @Suppress("UNCHECKED_CAST")
    val stateHolder = (viewModel.uiState as StateFlow<StreamManagerUiState>).collectAsState()
    val state: StreamManagerUiState by stateHolder
    // Reaching the last row of the shown pages loads the next 50.
    val listState = rememberLazyListState()
    // Keyed on listState, so the paging effect starts once per composition of the screen and is
    // cancelled when the screen leaves.
    LaunchedEffect(listState) { scheduleSyncCoroutine(listState, viewModel, stateHolder as MutableState<StreamManagerUiState>) }
    // The row's rename button puts its stream here; the dialog below edits it.
    val renameTarget: MutableState<CachedLiveStream?> = remember { mutableStateOf(null) }

    // A null modifier falls back to a plain Modifier.
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(32.dp).testTag("screen_stream_manager"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(categoryName, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onBackground)
        state.error?.let { error ->
            Text(error, color = MaterialTheme.colorScheme.error)
            // Closing clears the error through the view model; the list stays as it is.
            TextButton(onClick = { viewModel.clearError() }) { Text(stringResource(R.string.action_close)) }
        }
        // The spinner shows only while nothing is listed yet, so loading later pages keeps the
        // rows in view. The empty message shows once loading is done and still no stream came
        // back.
        if (state.isLoading && state.streams.isEmpty()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else if (state.streams.isEmpty()) {
            Text(stringResource(R.string.epg_no_channels_message), color = MaterialTheme.colorScheme.onBackground)
        }
        val streams = state.streams
        // weight(1f) gives the list the height left under the title, error and status lines.
        LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f), state = listState, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Rows are keyed by credential and stream id, so a row keeps its state when pages are
            // added or streams are hidden. The same streamId under two credentials stays distinct.
            items(streams.size, key = { index -> (streams[index] as CachedLiveStream).let { "${it.credentialId}:${it.streamId}" } }) { index ->
                SettingsComposable(streams, viewModel, renameTarget, 1).invoke(this, index, currentComposer, 0)
            }
        }
    }

    // The dialog sits outside the column and is shown only while a stream is targeted.
    val target = renameTarget.value
    if (target != null) {
        // remember(target) reseeds the field whenever a different stream is targeted, starting
        // from its custom name, or its original name when it has none.
        var name by remember(target) { mutableStateOf(target.customName ?: target.name) }
        // Save clears the target first, which closes the dialog, then renames with the trimmed
        // text and the previous custom name, or "" when there was none. Launching in
        // viewModelScope keeps the rename running after the dialog leaves composition. Dismiss and
        // cancel only clear the target and write nothing.
        AlertDialog(
            onDismissRequest = { renameTarget.value = null },
            title = { Text(target.name) },
            text = { OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = {
                    renameTarget.value = null
                    val previous = target.customName ?: ""
                    viewModel.viewModelScope.launch {
                        renameStreamCoroutine(viewModel, target.credentialId, target.streamId, target, name.trim(), previous)
                    }
                }) { Text(stringResource(R.string.action_save)) }
            },
            dismissButton = { TextButton(onClick = { renameTarget.value = null }) { Text(stringResource(R.string.action_cancel)) } },
        )
    }
}
