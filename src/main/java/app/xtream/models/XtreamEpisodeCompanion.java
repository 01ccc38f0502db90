package app.xtream.models;

public final class XtreamEpisodeCompanion {
   /**
    * Returns the one shared serializer instance rather than a new one each call.
    */
   public final B9.a_2 serializer() {
      return XtreamEpisodeSerializer.INSTANCE;
   }
}
