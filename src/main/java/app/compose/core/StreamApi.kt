package app.compose.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.player2.VideoQualityTrack

/**
 * One-argument lambdas over a list, the selected position and a selection callback; [kind] picks the
 * body. Kind 2 is the video-quality dialog's list content (SectionContent): one row a track, the row
 * at [index] marked selected, and a click hands that row's track to [onSelect].
 */
class StreamApi(
    private val items: List<*>,
    private val index: Int,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val scope = arg as LazyListScope
        scope.itemsIndexed(items) { position, track ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = position == index, onClick = { onSelect(track) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = position == index, onClick = null)
                Text(text = (track as VideoQualityTrack).label)
            }
        }
        return Unit
    }
}
