package app.search

import androidx.compose.ui.focus.FocusProperties

/**
 * R8 lambda group of focusProperties blocks that capture nothing; [kind] picks the body:
 * 12 the read-only value row a locked settings page shows (no focus stop),
 * 13 the settings toggle beneath it (it takes focus), as in the other settings pages.
 */
class FocusModifierLambda(private val kind: Int) : Function1<FocusProperties, Unit> {
    override fun invoke(properties: FocusProperties) {
        properties.canFocus = kind != 12
    }
}
