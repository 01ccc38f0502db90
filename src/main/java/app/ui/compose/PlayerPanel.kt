/*
 * Hosts a Media3 PlayerView inside Compose, showing the player the view model currently publishes
 * and applying the chosen resize mode. The view is created once with its built-in controls turned
 * off. Each recomposition runs update again, which reassigns the player only when it is a
 * different instance and then sets the mode.
 */
package app.ui.compose

import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.cache.dao.CacheDatabase
import app.player2.PlayerViewModel
import app.prefs.ProviderKind

/**
 * The video surface of [viewModel]'s player, scaled by [aspectMode] (ui ContentLambda kind 8).
 * [database] is the cache the caller hands on with the view model.
 */
@OptIn(UnstableApi::class)
@Composable
fun PlayerPanel(
    modifier: Modifier,
    viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") database: CacheDatabase,
    aspectMode: ProviderKind,
) {
    // The player is collected as state, so a new player on the flow recomposes this view and runs
    // update again.
    val player by viewModel.playerFlow.collectAsState()
    AndroidView(
        factory = { context -> PlayerView(context).apply { useController = false } },
        modifier = modifier,
        update = { view ->
            if (view.player !== player) view.player = player
            view.resizeMode = when (aspectMode) {
                // The when covers every ProviderKind value, so a new kind needs a resize mode here
                // before this compiles.
                ProviderKind.FIT -> AspectRatioFrameLayout.RESIZE_MODE_FIT
                ProviderKind.FILL -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                ProviderKind.ZOOM -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        },
    )
}
