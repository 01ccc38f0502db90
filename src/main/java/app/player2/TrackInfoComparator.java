package app.player2;

import app.epg.ChannelProgram;
import java.util.Comparator;

/**
 * sortKey 0 orders ChannelProgram objects by endTime; any other value orders them by startTime. Both
 * arguments must be ChannelProgram, or the cast fails.
 */
public final class TrackInfoComparator implements Comparator {
    public final int sortKey;

    public TrackInfoComparator(int i) {
        this.sortKey = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.sortKey;
        switch (i) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((ChannelProgram) obj).endTime, ((ChannelProgram) obj2).endTime);
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((ChannelProgram) obj).startTime, ((ChannelProgram) obj2).startTime);
        }
    }
}
