/*
 * Returns the shared serializer singleton for episode objects.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;

public final class XtreamEpisodeCompanion {
   public final KSerializer serializer() {
      return XtreamEpisodeSerializer.INSTANCE;
   }
}
