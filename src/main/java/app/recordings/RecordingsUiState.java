/*
 * Immutable snapshot of the recordings screen. It holds the full and filtered lists, a loading
 * flag, an optional error, the selected status filter, the total size, the count and the optional
 * free space. copy$default builds a changed copy, using a bit mask to say which fields are taken
 * from the old state. equals, hashCode and toString cover all eight fields.
 */
package app.recordings;

import kotlin.jvm.internal.Intrinsics;

import app.cache.recording.RecordingStatus;

import java.util.List;


public final class RecordingsUiState {
   /**
    * availableBytes, error and selectedFilter may be null. equals treats two nulls as equal, and
    * hashCode counts a null as 0.
    */
   public final Long availableBytes;
   public final int recordingCount;
   public final List filteredRecordings;
   public final String error;
   public final RecordingStatus selectedFilter;
   public final boolean isLoading;
    public final List recordings;
   public final long totalSizeBytes;

   /**
    * Both lists are required, and a null for either throws before any field is set.
    */
   public RecordingsUiState(List recordings, List filteredRecordings, boolean isLoading, String error, RecordingStatus selectedFilter, long totalSizeBytes, int recordingCount, Long availableBytes) {
       Intrinsics.checkNotNullParameter(recordings, "recordings");
       Intrinsics.checkNotNullParameter(filteredRecordings, "filteredRecordings");
      this.recordings = recordings;
      this.filteredRecordings = filteredRecordings;
      this.isLoading = isLoading;
      this.error = error;
      this.selectedFilter = selectedFilter;
      this.totalSizeBytes = totalSizeBytes;
      this.recordingCount = recordingCount;
      this.availableBytes = availableBytes;
   }

   /**
    * Each set bit in mask keeps the old field, and each clear bit takes the argument: 1
    * recordings, 2 filteredRecordings, 4 isLoading, 8 error, 16 selectedFilter, 32 totalSizeBytes,
    * 64 recordingCount, 128 availableBytes. With mask 254, only recordings is replaced.
    */
   public static RecordingsUiState copy$default(RecordingsUiState state, List recordings, List filteredRecordings, String error, RecordingStatus selectedFilter, long totalSizeBytes, int recordingCount, Long availableBytes, int mask) {
       List newRecordings;
      if ((mask & 1) != 0) {
          newRecordings = state.recordings;
      } else {
          newRecordings = recordings;
      }

      List newFilteredRecordings;
      if ((mask & 2) != 0) {
          newFilteredRecordings = state.filteredRecordings;
      } else {
          newFilteredRecordings = filteredRecordings;
      }

      boolean isLoading;
      if ((mask & 4) != 0) {
          isLoading = state.isLoading;
      } else {
          // isLoading has no argument, so a clear bit 4 always gives false. Mask 251 keeps every
          // other field and sets loading to false.
          isLoading = false;
      }

      if ((mask & 8) != 0) {
         error = state.error;
      }

      if ((mask & 16) != 0) {
          selectedFilter = state.selectedFilter;
      }

      if ((mask & 32) != 0) {
          totalSizeBytes = state.totalSizeBytes;
      }

      if ((mask & 64) != 0) {
          recordingCount = state.recordingCount;
      }

      if ((mask & 128) != 0) {
          availableBytes = state.availableBytes;
      }

      state.getClass();
      // Checked again because a clear bit with a null list argument would otherwise build a state
      // with a null list.
      Intrinsics.checkNotNullParameter(newRecordings, "recordings");
      Intrinsics.checkNotNullParameter(newFilteredRecordings, "filteredRecordings");
       return new RecordingsUiState(newRecordings, newFilteredRecordings, isLoading, error, selectedFilter, totalSizeBytes, recordingCount, availableBytes);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof RecordingsUiState) {
             RecordingsUiState state = (RecordingsUiState)other;
            if (!Intrinsics.areEqual(this.recordings, state.recordings)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.filteredRecordings, state.filteredRecordings)) {
               return false;
            }

            if (this.isLoading != state.isLoading) {
               return false;
            }

            if (!Intrinsics.areEqual(this.error, state.error)) {
               return false;
            }

            // selectedFilter is compared by reference, not through equals.
            if (this.selectedFilter != state.selectedFilter) {
               return false;
            }

            if (this.totalSizeBytes != state.totalSizeBytes) {
               return false;
            }

            if (this.recordingCount != state.recordingCount) {
               return false;
            }

            if (!Intrinsics.areEqual(this.availableBytes, state.availableBytes)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   public final int hashCode() {
      // Multiplies by 31 between fields, in constructor order. isLoading adds 1231 when true and
      // 1237 when false, the same values Boolean.hashCode uses.
      int result = (B.f_2.g(this.recordings.hashCode() * 31, 31, this.filteredRecordings) + (this.isLoading ? 1231 : 1237)) * 31;
      String error = this.error;
      int errorHash;
      if (error == null) {
         errorHash = 0;
      } else {
         errorHash = error.hashCode();
      }

      result = (result + errorHash) * 31;
      RecordingStatus selectedFilter = this.selectedFilter;
      int filterHash;
      if (selectedFilter == null) {
         filterHash = 0;
      } else {
         filterHash = selectedFilter.hashCode();
      }

      result = (result + filterHash) * 31;
      long totalSizeBytes = this.totalSizeBytes;
      // totalSizeBytes is folded high xor low, as in Long.hashCode, and recordingCount is then
      // added as is.
      result = ((result + (int)(totalSizeBytes ^ totalSizeBytes >>> 32)) * 31 + this.recordingCount) * 31;
      Long availableBytes = this.availableBytes;
      int availableHash = 0;
      if (availableBytes != null) {
         availableHash = availableBytes.hashCode();
      }

      return result + availableHash;
   }

   public final String toString() {
      // Lists every field in constructor order, and null fields print as null.
      StringBuilder builder = new StringBuilder("RecordingsUiState(recordings=");
      builder.append(this.recordings);
      builder.append(", filteredRecordings=");
      builder.append(this.filteredRecordings);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", selectedFilter=");
      builder.append(this.selectedFilter);
      builder.append(", totalSizeBytes=");
      builder.append(this.totalSizeBytes);
      builder.append(", recordingCount=");
      builder.append(this.recordingCount);
      builder.append(", availableBytes=");
      builder.append(this.availableBytes);
      builder.append(")");
      return builder.toString();
   }
}
