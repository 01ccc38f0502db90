/*
 * Renders one row of a channel's programme guide: the time span on the left and the title beside
 * it, with the programme on air emphasised.
 */
package app.ui.epg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.core.EncoderUtils
import app.epg.ChannelProgram
import app.theme.LocalDimens
import app.xtream.models.XtreamLiveStream
import java.time.format.DateTimeFormatter

/**
 * ProgramRow is marked static, so Java callers reach it without going through the object instance.
 */
object ComposeHelpers {
    /**
     * One guide line of a channel: the programme's start and end time (in [formatter], the device's
     * time zone) and its title; [isCurrent] marks the programme on air in bold and primary colour.
     */
    @JvmStatic
    @Composable
    fun ProgramRow(stream: XtreamLiveStream, program: ChannelProgram, formatter: DateTimeFormatter, isCurrent: Boolean) {
        // Both ends go through EncoderUtils.formatTimeMillis with the same formatter and are
        // joined by an en dash with a space on each side.
        val time = EncoderUtils.formatTimeMillis(program.startTime, formatter) + " \u2013 " +
            EncoderUtils.formatTimeMillis(program.endTime, formatter)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The time text has no line limit, so it keeps its full width and the title gets
            // whatever space is left.
            Text(
                text = time,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            // Only the title reacts to isCurrent, through its colour and weight; it stays on one
            // line and ends in an ellipsis when it is too long.
            Text(
                text = program.title,
                color = if (isCurrent) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
