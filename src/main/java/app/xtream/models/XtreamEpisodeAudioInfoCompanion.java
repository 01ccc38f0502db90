/*
 * Returns the shared serializer singleton for audio info objects.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;

public final class XtreamEpisodeAudioInfoCompanion {
   public final KSerializer serializer() {
      return XtreamEpisodeAudioInfoSerializer.INSTANCE;
   }
}
