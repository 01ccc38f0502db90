package app.xtream.models;

public final class XtreamEpisodeVideoInfoCompanion {
   /**
    * Returns the one shared serializer instance rather than creating a new one.
    */
   public final B9.a_2 serializer() {
      return XtreamEpisodeVideoInfoSerializer.INSTANCE;
   }
}
