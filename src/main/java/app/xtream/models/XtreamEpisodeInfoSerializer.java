package app.xtream.models;

import F9.c0_2;
import F9.e0_2;
import F9.q0_2;

/**
 * Reads and writes XtreamEpisodeInfo. All nine elements are optional, and every one defaults to
 * null.
 */
public final class XtreamEpisodeInfoSerializer implements F9.D_2 {
   public static final XtreamEpisodeInfoSerializer INSTANCE;
   private static final D9.g_2 descriptor;

   static {
      XtreamEpisodeInfoSerializer serializer = new XtreamEpisodeInfoSerializer();
      INSTANCE = serializer;
      e0_2 elements = new e0_2("com.dradevex.data.network.models.XtreamEpisodeInfo", serializer, 9);
      // The order of these calls fixes indices 0..8, which b(), c() and e() use, and the mask bits
      // 1 through 256.
      elements.b("plot", true);
      elements.b("rating", true);
      elements.b("duration_secs", true);
      elements.b("duration", true);
      elements.b("video", true);
      elements.b("audio", true);
      elements.b("bitrate", true);
      elements.b("releasedate", true);
      elements.b("movie_image", true);
      descriptor = elements;
   }

   @Override
   public final D9.g_2 a() {
      return descriptor;
   }

   @Override
   public final B9.a_2[] b() {
      q0_2 stringSerializer = q0_2.a;
      B9.a_2 plotSerializer = m2.a_2.w(stringSerializer);
      B9.a_2 ratingSerializer = m2.a_2.w(stringSerializer);
      NullableIntFromAny intSerializer = NullableIntFromAny.INSTANCE;
      B9.a_2 durationSecsSerializer = m2.a_2.w(intSerializer);
      B9.a_2 durationSerializer = m2.a_2.w(stringSerializer);
      B9.a_2 videoSerializer = m2.a_2.w(NullableEpisodeVideoInfoSerializer.INSTANCE);
      B9.a_2 audioSerializer = m2.a_2.w(NullableEpisodeAudioInfoSerializer.INSTANCE);
      B9.a_2 bitrateSerializer = m2.a_2.w(intSerializer);
      B9.a_2 releaseDateSerializer = m2.a_2.w(stringSerializer);
      // The last entry serves movie_image at index 8.
      return new B9.a_2[]{plotSerializer, ratingSerializer, durationSecsSerializer, durationSerializer, videoSerializer, audioSerializer, bitrateSerializer, releaseDateSerializer, m2.a_2.w(stringSerializer)};
   }

   @Override
   public final Object c(E9.c_2 decoder) {
      D9.g_2 serialDescriptor = descriptor;
      E9.a_2 input = decoder.c(serialDescriptor);
      boolean reading = true;
      int seenFields = 0;
      String plot = null;
      String rating = null;
      Integer durationSecs = null;
      String duration = null;
      EpisodeVideoInfo video = null;
      XtreamEpisodeAudioInfo audio = null;
      Integer bitrate = null;
      String releaseDate = null;
      String movieImage = null;

      while(reading) {
         // Elements may arrive in any order. -1 ends the loop, and an index outside 0..8 throws.
         int index = input.k(serialDescriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            plot = (String)input.q(serialDescriptor, 0, q0_2.a, plot);
            seenFields |= 1;
            break;
         case 1:
            rating = (String)input.q(serialDescriptor, 1, q0_2.a, rating);
            seenFields |= 2;
            break;
         case 2:
            durationSecs = (Integer)input.q(serialDescriptor, 2, NullableIntFromAny.INSTANCE, durationSecs);
            seenFields |= 4;
            break;
         case 3:
            duration = (String)input.q(serialDescriptor, 3, q0_2.a, duration);
            seenFields |= 8;
            break;
         case 4:
            // video and audio use the same serializers here as in b() and e(). All three places
            // must name the same one for each element.
            video = (EpisodeVideoInfo)input.q(serialDescriptor, 4, NullableEpisodeVideoInfoSerializer.INSTANCE, video);
            seenFields |= 16;
            break;
         case 5:
            audio = (XtreamEpisodeAudioInfo)input.q(serialDescriptor, 5, NullableEpisodeAudioInfoSerializer.INSTANCE, audio);
            seenFields |= 32;
            break;
         case 6:
            bitrate = (Integer)input.q(serialDescriptor, 6, NullableIntFromAny.INSTANCE, bitrate);
            seenFields |= 64;
            break;
         case 7:
            releaseDate = (String)input.q(serialDescriptor, 7, q0_2.a, releaseDate);
            seenFields |= 128;
            break;
         case 8:
            movieImage = (String)input.q(serialDescriptor, 8, q0_2.a, movieImage);
            seenFields |= 256;
            break;
         default:
            throw new B9.m_2(index);
         }
      }

      input.a(serialDescriptor);
      // For example, if only plot and bitrate are present the mask is 1 | 64 = 65, and every other
      // field stays null.
      return new XtreamEpisodeInfo(seenFields, plot, rating, durationSecs, duration, video, audio, bitrate, releaseDate, movieImage);
   }

   @Override
   public final B9.a_2[] d() {
      return c0_2.b;
   }

   @Override
   public final void e(E9.d_2 encoder, Object value) {
      XtreamEpisodeInfo episodeInfo = (XtreamEpisodeInfo)value;
      D9.g_2 serialDescriptor = descriptor;
      E9.b_2 output = encoder.c(serialDescriptor);
      if(output.v(serialDescriptor, 0) || episodeInfo.plot != null) {
         output.g(serialDescriptor, 0, q0_2.a, episodeInfo.plot);
      }

      if(output.v(serialDescriptor, 1) || episodeInfo.rating != null) {
         output.g(serialDescriptor, 1, q0_2.a, episodeInfo.rating);
      }

      if(output.v(serialDescriptor, 2) || episodeInfo.durationSecs != null) {
         output.g(serialDescriptor, 2, NullableIntFromAny.INSTANCE, episodeInfo.durationSecs);
      }

      if(output.v(serialDescriptor, 3) || episodeInfo.duration != null) {
         output.g(serialDescriptor, 3, q0_2.a, episodeInfo.duration);
      }

      if(output.v(serialDescriptor, 4) || episodeInfo.video != null) {
         output.g(serialDescriptor, 4, NullableEpisodeVideoInfoSerializer.INSTANCE, episodeInfo.video);
      }

      if(output.v(serialDescriptor, 5) || episodeInfo.audio != null) {
         output.g(serialDescriptor, 5, NullableEpisodeAudioInfoSerializer.INSTANCE, episodeInfo.audio);
      }

      if(output.v(serialDescriptor, 6) || episodeInfo.bitrate != null) {
         output.g(serialDescriptor, 6, NullableIntFromAny.INSTANCE, episodeInfo.bitrate);
      }

      if(output.v(serialDescriptor, 7) || episodeInfo.releaseDate != null) {
         output.g(serialDescriptor, 7, q0_2.a, episodeInfo.releaseDate);
      }

      if(output.v(serialDescriptor, 8) || episodeInfo.movieImage != null) {
         output.g(serialDescriptor, 8, q0_2.a, episodeInfo.movieImage);
      }

      output.a(serialDescriptor);
   }
}
