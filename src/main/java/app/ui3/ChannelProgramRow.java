/*
 * Row content for a lazy guide list, called once per index with the item scope, index, composer
 * and change flags. It looks up the channel row at that index and computes a program layout over
 * the captured time window. That layout is remembered until the channel id, program map, window
 * bounds or current time change. The row, layout and selection state are then handed to the live
 * row composable, and the other captured values pass straight through.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function4;
import app.epg.EpgBoxKt;
import app.guide.ProgramLayoutKt;
import app.guide.ProgramRowLayout;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public final class ChannelProgramRow implements Function4 {
    public final boolean $compactRows;
    public final int $currentChannelIndex;
    public final boolean $highlightCurrentProgram;
    public final List $items;
    public final long $nowMs;
    public final Map $programsByChannel;
    public final int $selectedIndex;
    public final int $selectedProgramIndex;
    public final DateTimeFormatter $timeFormatter;
    public final long $windowEndMillis;
    public final long $windowStartMillis;

    public ChannelProgramRow(List items, Map programsByChannel, long windowStartMillis, long windowEndMillis, long nowMs, int selectedIndex, int selectedProgramIndex, int currentChannelIndex, boolean highlightCurrentProgram, boolean compactRows, DateTimeFormatter formatter) {
        this.$items = items;
        this.$programsByChannel = programsByChannel;
        this.$windowStartMillis = windowStartMillis;
        this.$windowEndMillis = windowEndMillis;
        this.$nowMs = nowMs;
        this.$selectedIndex = selectedIndex;
        this.$selectedProgramIndex = selectedProgramIndex;
        this.$currentChannelIndex = currentChannelIndex;
        this.$highlightCurrentProgram = highlightCurrentProgram;
        this.$compactRows = compactRows;
        this.$timeFormatter = formatter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int flags;
        // When the caller left the scope's two change bits unset, they are filled from
        // composer.changed: 4 for changed, 2 for unchanged. The index uses the same scheme one
        // field higher, with 32 and 16. For example, changedFlags 0 with both unchanged gives 2 |
        // 16 = 18.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(items) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when the masked flags equal 146. When composer.getCompositeKeyHashCode()
        // returns false, the row is not emitted.
        if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // index must be a valid position in $items.
        GuideChannelRow guideChannelRow = (GuideChannelRow) this.$items.get(index);
        composer.startReplaceGroup(44081340);
        String channelId = guideChannelRow.epgChannelId;
        composer.startReplaceGroup(417063823);
        boolean channelChanged = composer.changed(channelId);
        Map map = this.$programsByChannel;
        // nowMs is one of the keys, so every new clock value recomputes the layout, not only a
        // channel or window change.
        boolean changed = channelChanged | composer.changed(map) | composer.changed(this.$windowStartMillis) | composer.changed(this.$windowEndMillis) | composer.changed(this.$nowMs);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            long windowEnd = this.$windowEndMillis;
            long windowStart = this.$windowStartMillis;
            // Window length in minutes: a 3-hour window of 10,800,000 ms gives 180.0. A zero or
            // negative span, where end is not after start, yields an empty layout and skips the
            // layout function.
            float windowMinutes = (windowEnd - windowStart) / 60000.0f;
            List empty = EmptyList.INSTANCE;
            if (windowMinutes <= 0.0f) {
                remembered = new ProgramRowLayout(empty, 0.0f, false);
            } else {
                List programs = (List) map.get(guideChannelRow.epgChannelId);
                // A channel id with no entry in the map is laid out as an empty program list
                // rather than null.
                remembered = ProgramLayoutKt.layoutPrograms(programs != null ? programs : empty, windowStart, windowEnd, windowMinutes, this.$nowMs);
            }
            composer.updateRememberedValue(remembered);
        }
        ProgramRowLayout layout = (ProgramRowLayout) remembered;
        composer.endReplaceGroup();
        boolean isSelected = index == this.$selectedIndex;
        // Only the selected row receives the selected program index; every other row gets -1.
        int programIndex = index == this.$selectedIndex ? this.$selectedProgramIndex : -1;
        boolean isCurrent = index == this.$currentChannelIndex;
        Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        EpgBoxKt.LiveChannelProgramRow(guideChannelRow, layout, isSelected, programIndex, isCurrent, this.$highlightCurrentProgram, this.$compactRows, this.$nowMs, this.$windowStartMillis, this.$windowEndMillis, this.$timeFormatter, rowModifier, composer, 0);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
