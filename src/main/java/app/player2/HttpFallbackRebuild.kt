package app.player2

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import app.playback.PlayerController
import androidx.lifecycle.viewModelScope
import app.cleanup.PlaybackRecoveryManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HttpFallbackRebuild(private val coordinator: PlaybackRecoveryManager, private val streamUrl: String) {
    /**
     * Waits 1.5 s, then advances to the next HTTP config and sets up
     * playback again on the existing player.
     */
    suspend operator fun invoke() {
        // Does nothing if no player is active once the wait ends.
        delay(1500)
        val viewModel = (coordinator.controller as PlayerController).viewModel
        val player = viewModel.playerFlow.value
        if (player == null) {
            Log.w("PlayerViewModel", "⏭ rebuildPlayerWithHttpConfigFallback: no active player, skipping")
            return
        }

        // Reuse existing player — do NOT release or re-create it.
        val newIndex = (coordinator.fallbackIndex as AtomicInteger).incrementAndGet()
        val newConfig = PlayerViewModel.HTTP_CONFIGS[newIndex]
        viewModel.httpConfig = newConfig
        val userAgent = newConfig.userAgent ?: "<omitted>"
        val configDesc =
            "UA=\"$userAgent\" " +
                "extraHeaders=${newConfig.extraHeaders}"
        Log.w("PlayerViewModel", "⚠️ HTTP 406 — reusing player with config: $configDesc (attempt ${newIndex + 1}/${PlayerViewModel.HTTP_CONFIGS.size})")

        // Any pending fallback is cancelled before playback is set up again with the new config.
        viewModel.cancelFallback()

        // The setup job replaces whatever job guideJob held before.
        viewModel.guideJob = viewModel.viewModelScope.launch {
            viewModel.setupPlayerAndPlayback(player, newConfig, userAgent, streamUrl)
        }
    }
}
