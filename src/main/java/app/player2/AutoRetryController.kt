package app.player2

import android.app.Application
import app.prefs.UserPrefsRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The automatic retry ladder of one tune: which recoveries (software decoder, another User-Agent,
 * lower quality, plain reload) were already tried for the last failing URL and why it failed.
 * The view model clears it for every new stream.
 */
class AutoRetryController(
    private val uiState: MutableStateFlow<PlayerUiState>,
    private val scope: CoroutineScope,
    private val preferences: UserPrefsRepo,
    private val app: Application,
    private val clock: () -> Long,
    private val currentUrl: () -> String?,
    private val switchStream: (String) -> Boolean,
) {
    @Volatile var lastFailureUrl: String? = null
    @Volatile var lastFailureReason: String? = null
    @Volatile var triedSoftwareDecoder = false
    @Volatile var triedAlternateAgent = false
    @Volatile var triedLowerQuality = false
    @Volatile var triedReload = false
}
