package groups

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged

/** Outline helpers for the composer's group bookkeeping. */
object GroupHelpers {
    /** Ends the current replace group, starts the next one under [key] and gives its remembered value. */
    @JvmStatic
    fun endAndRemember(composer: Composer, unused: Boolean, key: Int): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Ends the current replace group, adds the focus-change block to the modifier and starts the next group under [key]. */
    @JvmStatic
    fun endThenModify(composer: Composer, unused: Boolean, modifier: Modifier, onFocusChanged: (FocusState) -> Unit, key: Int): Modifier {
        composer.endReplaceGroup()
        val modified = modifier.onFocusChanged(onFocusChanged)
        composer.startReplaceGroup(key)
        return modified
    }
}
