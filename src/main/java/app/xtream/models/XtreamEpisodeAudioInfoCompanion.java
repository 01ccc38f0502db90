package app.xtream.models;

public final class XtreamEpisodeAudioInfoCompanion {
   public final B9.a_2 serializer() {
      // Returns the one shared serializer instance rather than a new one each call.
      return XtreamEpisodeAudioInfoSerializer.INSTANCE;
   }
}
