/*
 * Returns the shared serializer singleton for episode video info objects.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;

public final class XtreamEpisodeVideoInfoCompanion {
   public final KSerializer serializer() {
      return XtreamEpisodeVideoInfoSerializer.INSTANCE;
   }
}
