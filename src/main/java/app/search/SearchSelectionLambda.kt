package app.search

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * R8 lambda group of focusProperties blocks that capture nothing; kind 11 is the display page's
 * hidden-name-parts text field: D-pad Down stays in the field (down = Cancel).
 */
class SearchSelectionLambda(private val kind: Int) : Function1<FocusProperties, Unit> {
    override fun invoke(properties: FocusProperties) {
        when (kind) {
            else -> properties.down = FocusRequester.Cancel
        }
    }
}
