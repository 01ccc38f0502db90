/*
 * Reports microsecond start and end times for the entry at the current index of a CategoryRecord
 * range. Kind 0 reads them from a SegmentIndex, and kind 1 reads them from an EpgDao.
 */
package app.media.timeline;

import app.media.chunk.CategoryRecord;
import app.media.index.SegmentIndex;
import app.media.search.EpgDao;

public final class SeekIndexRange extends CategoryRecord {
    // 0: backed by a SegmentIndex; 1: backed by an EpgDao.
    public final int kind;
    public final Object source;

    public SeekIndexRange(SegmentIndex chunkIndex, int firstIndex) {
        // The range runs from firstIndex to the last entry of chunkIndex; for example, length 5
        // and firstIndex 2 give indices 2 to 4.
        super(firstIndex, chunkIndex.length - 1);
        this.kind = 0;
        this.source = chunkIndex;
    }

    @Override
    public long getDurationUs() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // The result is an end time, the segment's start plus its duration; for example, a
                // start of 4,000,000 plus 2,000,000 gives 6,000,000. The bounds check happens
                // inside getStartTimeUs.
                return getStartTimeUs() + ((SegmentIndex) this.source).getDurationUs((int) this.currentIndex);
            default:
                checkInBounds();
                return ((EpgDao) this.source).getEndTimeUs(this.currentIndex);
        }
    }

    @Override
    public long getStartTimeUs() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                checkInBounds();
                return ((SegmentIndex) this.source).timesUs[(int) this.currentIndex];
            default:
                checkInBounds();
                long index = this.currentIndex;
                return ((EpgDao) this.source).getStartTimeUs(index);
        }
    }

    public SeekIndexRange(EpgDao timestampSearcher, long firstIndex, long lastIndex) {
        super(firstIndex, lastIndex);
        this.kind = 1;
        this.source = timestampSearcher;
    }
}
