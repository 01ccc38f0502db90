/*
 * Maps byte positions to playback times and back by linear interpolation between the table's
 * percent entries. Without a table the map is not seekable, and every lookup falls back to time 0
 * at dataStart plus xingFrameCount.
 */
package media.xing;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

/**
 * Seek map that interpolates over a 100-entry table of contents whose entries are
 * positions in 1/256 of the data size.
 */
public final class XingSeekMap implements SeekMap {

    public final int xingFrameCount;
    public final int bitrate;

    public final long seekTable [];
    public final long durationUs;
    public final long dataSize;
    public final long dataStart;
    public final long endPosition;

  /**
   * A dataSize of -1 means the length is unknown, and endPosition is then -1 as well.
   */
  public XingSeekMap(long xingFrameFirstByte, int xingFrameLength, long durationUs, int bitrate, long inputLength, long[] seekTable) {
      this.dataStart = xingFrameFirstByte;
      this.xingFrameCount = xingFrameLength;
      this.durationUs = durationUs;
      this.bitrate = bitrate;
      this.dataSize = inputLength;
      this.seekTable = seekTable;
      this.endPosition = dataSize != -1 ? dataStart + dataSize : -1;
  }

         @Override
         public long getTimeUs(long position) {
               long offsetPos = position - dataStart;
               // Positions within the first xingFrameCount bytes after dataStart, and any position
               // in a map without a table, map to time 0.
               if (!isSeekable() || offsetPos <= xingFrameCount) {
                    return 0L;
               }
               // This is a position in the file, measured in 256ths of the file's dataSize.
               double shiftedSeekPoint = (offsetPos * 256.0) / dataSize;
               long[] table = this.seekTable;
               // Finds the last table entry not above the scaled position, kept inside the array,
               // so lowerIndex is the percent bucket.
               int lowerIndex = Util.binarySearchFloor(table, (long) shiftedSeekPoint,
                                                       /* inclusive= */ true, /* stayInBounds= */ true);

               long lowerTimeUs = (lowerIndex * durationUs) / 100;
               long lowerPositionFraction = table[lowerIndex];
               long upperTimeUs = ((lowerIndex + 1) * durationUs) / 100;
               // The last bucket interpolates up to 256, the end of the data.
               long upperPositionFraction = (lowerIndex == 99) ? 256 : table[lowerIndex + 1];

               // Equal neighbouring entries would divide by zero, so the fraction is taken as 0
               // and the lower time is used.
               double positionAsFraction = lowerPositionFraction == upperPositionFraction ? 0.0
                       : (shiftedSeekPoint - lowerPositionFraction) / (upperPositionFraction - lowerPositionFraction);
               double dTimeUs = (upperTimeUs - lowerTimeUs) * positionAsFraction;

               // Example: dataStart 1000, dataSize 25600 and position 13800 give 128; with
               // table[49]=120, table[50]=130 and a 100 s duration, the result is 49 s + 0.8 s =
               // 49.8 s.
               return lowerTimeUs + Math.round(dTimeUs);
         }

         @Override
         public SeekPoints getSeekPoints(long timeUs) {
             if (!isSeekable()) {
                 SeekPoint p0 = new SeekPoint(0L, dataStart + xingFrameCount);
                 return new SeekPoints(p0, p0);
             }
             // Times outside 0..durationUs are clamped first, and the clamped time is what the
             // returned point reports.
             long clampedTimeUs = Util.constrainValue(timeUs, 0L, durationUs);

             double timeScaledToInt = clampedTimeUs * 100.0 / durationUs;
             // position is in 1/256ths of the total file
             double position = 0.0;
             if (timeScaledToInt <= 0.0) {
                 position = 0.0;
             } else if (timeScaledToInt >= 100.0) {
                 position = 256.0;
             } else {
                 int lowerIndex = (int) timeScaledToInt;
                 double lowerPosition = seekTable[lowerIndex];
                 double upperPosition = (lowerIndex == 99) ? 256.0 : seekTable[lowerIndex + 1];
                 double fractionalTime = (timeScaledToInt - lowerIndex);
                 // Example: 49.8 s of 100 s gives 49.8, so entries 120 and 130 yield 128, which is
                 // half the data and byte offset 12800.
                 position = lowerPosition + fractionalTime * (upperPosition - lowerPosition);
             }

             // generates the fraction of the total file dataSize
             double positionFraction = position / 256.0;

             // The offset is held between xingFrameCount and dataSize - 1, so the point never
             // lands before that offset or past the last data byte.
             long offset = Util.constrainValue(Math.round(positionFraction * dataSize), xingFrameCount, dataSize - 1L);
             SeekPoint seekPoint = new SeekPoint(clampedTimeUs, dataStart + offset);
             return new SeekPoints(seekPoint, seekPoint);
          }

        @Override
        public long getEndPosition() {
            return endPosition;
        }

         @Override
         public boolean isSeekable() {
             return seekTable != null;
         }

         @Override
         public boolean isLive() {
             return false;
         }

         @Override
         public int getBitrate() {
           return bitrate;
         }

         @Override
         public long getDurationUs() {
           return durationUs;
         }
}
