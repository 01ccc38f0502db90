/*
 * Holds an immutable snapshot of one watch session: the last known position, the start time, and
 * whether it was seeked or ended. Equality covers all four fields. copy$default builds an updated
 * snapshot and always carries startedAtMs over unchanged, because it takes no parameter for it.
 */
package app.ffmpeg.render;

public final class WatchSessionState {
   public final boolean ended;
   public final long lastKnownPositionMs;
   public final boolean seeked;
   public final long startedAtMs;

   public WatchSessionState(long lastKnownPositionMs, long startedAtMs, boolean seeked, boolean ended) {
      this.lastKnownPositionMs = lastKnownPositionMs;
      this.seeked = seeked;
      this.startedAtMs = startedAtMs;
      this.ended = ended;
   }

   // Mask bits 1 and 2 keep the current position and seeked flag; bit 8 keeps the ended flag, otherwise it becomes true.
   public static WatchSessionState copy$default(WatchSessionState state, long lastKnownPositionMs, boolean seeked, int mask) {
      long position = lastKnownPositionMs;
      if ((mask & 1) != 0) {
         position = state.lastKnownPositionMs;
      }

      boolean seekedValue = seeked;
      if ((mask & 2) != 0) {
         seekedValue = state.seeked;
      }

      // Without bit 8, the copy is marked ended whatever the state held. For example, mask 3 keeps
      // the position and the seeked flag but returns ended=true.
      boolean endedValue = true;
      if ((mask & 8) != 0) {
         endedValue = state.ended;
      }

      return new WatchSessionState(position, state.startedAtMs, seekedValue, endedValue);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WatchSessionState) {
            WatchSessionState state = (WatchSessionState)other;
            if (this.lastKnownPositionMs == state.lastKnownPositionMs && this.seeked == state.seeked && this.startedAtMs == state.startedAtMs && this.ended == state.ended) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      long position = this.lastKnownPositionMs;
      // Folds each long's upper and lower 32 bits together and maps each boolean to 1231 or 1237.
      // It combines them with 31 in the same field order that equals compares, so equal states
      // hash equally.
      int hash = ((int)(position ^ position >>> 32) * 31 + (this.seeked ? 1231 : 1237)) * 31;
      long started = this.startedAtMs;
      return (hash + (int)(started ^ started >>> 32)) * 31 + (this.ended ? 1231 : 1237);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("WatchSessionState(lastKnownPositionMs=");
      builder.append(this.lastKnownPositionMs);
      builder.append(", seeked=");
      builder.append(this.seeked);
      builder.append(", startedAtMs=");
      builder.append(this.startedAtMs);
      builder.append(", ended=");
      builder.append(this.ended);
      builder.append(')');
      return builder.toString();
   }
}
