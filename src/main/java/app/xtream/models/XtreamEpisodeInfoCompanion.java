/*
 * Returns the shared serializer singleton for episode info objects.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;

public final class XtreamEpisodeInfoCompanion {
   public final KSerializer serializer() {
      return XtreamEpisodeInfoSerializer.INSTANCE;
   }
}
