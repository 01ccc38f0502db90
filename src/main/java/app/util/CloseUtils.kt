@file:JvmName("CloseUtils")

package app.util

import android.content.Context
import app.prefs.SafeAreaMode
import app.prefs.UiScale
import com.dradevex.R

/** The label the Display settings show for the UI size [scale] (its row and its dropdown options). */
fun formatNameParts(context: Context, scale: UiScale): String = context.getString(
    when (scale) {
        UiScale.SMALL -> R.string.ui_scale_small
        UiScale.STANDARD -> R.string.ui_scale_standard
        UiScale.LARGE -> R.string.ui_scale_large
    }
)

/** The label the Display settings show for the screen-margin setting [mode]. */
fun formatHiddenNames(context: Context, mode: SafeAreaMode): String = context.getString(
    when (mode) {
        SafeAreaMode.STANDARD -> R.string.safe_area_standard
        SafeAreaMode.OVERSCAN_SAFE -> R.string.safe_area_overscan_safe
    }
)
