package app.player2;

import app.epg.ChannelProgram;
import java.util.Comparator;

/**
 * sortKey 0 orders ChannelProgram objects by end; any other value orders them by start. Both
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
                return i4.e_2.U(((ChannelProgram) obj).end, ((ChannelProgram) obj2).end);
            default:
                return i4.e_2.U(((ChannelProgram) obj).start, ((ChannelProgram) obj2).start);
        }
    }
}
