/*
 * Two function objects that both draw AppHelpers.statusBanner. BannerContent renders it as the
 * content of an animated visibility block, and BannerRestart recomposes it with the arguments it
 * saved. The suppression lets this file call Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.client.AppHelpers
import screens.BannerStatus

/** The animated banner's content: the status banner for the status shown (kind 1). */
class BannerContent(private val kind: Int, private val shown: BannerStatus?, private val onRetry: () -> Unit) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        AppHelpers.statusBanner(shown, onRetry, composer, 0)
    }
}

/** Recomposes [AppHelpers.statusBanner] (kind 13). */
class BannerRestart(private val status: BannerStatus?, private val onAction: (() -> Unit)?, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of the saved flags before updateChangedFlags makes the restarted banner
        // recompose instead of skipping.
        AppHelpers.statusBanner(status, onAction, composer, updateChangedFlags(changed or 1))
    }
}
