package app.xtream.models;

import F9.c0_2;
import F9.e0_2;
import F9.q0_2;

/**
 * Reads and writes XtreamEpisode. All nine elements are registered as optional, so any of them may
 * be missing from the input.
 */
public final class XtreamEpisodeSerializer implements F9.D_2 {
   public static final XtreamEpisodeSerializer INSTANCE;
   private static final D9.g_2 descriptor;

   static {
      XtreamEpisodeSerializer serializer = new XtreamEpisodeSerializer();
      INSTANCE = serializer;
      // The serial name is a literal, so moving or renaming this class does not change it. The
      // count 9 must match the number of elements added below.
      e0_2 elements = new e0_2("com.dradevex.data.network.models.XtreamEpisode", serializer, 9);
      // The order of these calls fixes each element's index. b(), c(), e() and the bit mask all
      // depend on that order.
      elements.b("id", true);
      elements.b("episode_num", true);
      elements.b("title", true);
      elements.b("container_extension", true);
      elements.b("info", true);
      elements.b("custom_sid", true);
      elements.b("added", true);
      elements.b("season", true);
      elements.b("direct_source", true);
      descriptor = elements;
   }

   @Override
   public final D9.g_2 a() {
      return descriptor;
   }

   @Override
   public final B9.a_2[] b() {
      q0_2 stringSerializer = q0_2.a;
      B9.a_2 titleSerializer = m2.a_2.w(stringSerializer);
      B9.a_2 infoSerializer = m2.a_2.w(XtreamEpisodeInfoSerializer.INSTANCE);
      B9.a_2 customSidSerializer = m2.a_2.w(stringSerializer);
      B9.a_2 addedSerializer = m2.a_2.w(NullableStringFromAny.INSTANCE);
      B9.a_2 directSourceSerializer = m2.a_2.w(stringSerializer);
      B9.a_2[] serializers = new B9.a_2[9];
      serializers[0] = stringSerializer;
      IntFromAny intSerializer = IntFromAny.INSTANCE;
      serializers[1] = intSerializer;
      serializers[2] = titleSerializer;
      serializers[3] = stringSerializer;
      serializers[4] = infoSerializer;
      serializers[5] = customSidSerializer;
      serializers[6] = addedSerializer;
      serializers[7] = intSerializer;
      serializers[8] = directSourceSerializer;
      return serializers;
   }

   @Override
   public final Object c(E9.c_2 decoder) {
      D9.g_2 serialDescriptor = descriptor;
      E9.a_2 input = decoder.c(serialDescriptor);
      boolean reading = true;
      // bit mask of the elements found in the input
      int seenFields = 0;
      String id = null;
      int episodeNum = 0;
      String title = null;
      String containerExtension = null;
      XtreamEpisodeInfo info = null;
      String customSid = null;
      String added = null;
      int season = 0;
      String directSource = null;

      while(reading) {
         int index = input.k(serialDescriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = input.f(serialDescriptor, 0);
            seenFields |= 1;
            break;
         case 1:
            episodeNum = ((Number)input.w(serialDescriptor, 1, IntFromAny.INSTANCE, episodeNum)).intValue();
            seenFields |= 2;
            break;
         case 2:
            title = (String)input.q(serialDescriptor, 2, q0_2.a, title);
            seenFields |= 4;
            break;
         case 3:
            containerExtension = input.f(serialDescriptor, 3);
            seenFields |= 8;
            break;
         case 4:
            info = (XtreamEpisodeInfo)input.q(serialDescriptor, 4, XtreamEpisodeInfoSerializer.INSTANCE, info);
            seenFields |= 16;
            break;
         case 5:
            customSid = (String)input.q(serialDescriptor, 5, q0_2.a, customSid);
            seenFields |= 32;
            break;
         case 6:
            added = (String)input.q(serialDescriptor, 6, NullableStringFromAny.INSTANCE, added);
            seenFields |= 64;
            break;
         case 7:
            season = ((Number)input.w(serialDescriptor, 7, IntFromAny.INSTANCE, season)).intValue();
            seenFields |= 128;
            break;
         case 8:
            directSource = (String)input.q(serialDescriptor, 8, q0_2.a, directSource);
            seenFields |= 256;
            break;
         default:
            throw new B9.m_2(index);
         }
      }

      input.a(serialDescriptor);
      // Bit i of seenFields marks element i. For example, id plus season gives 1 | 128 = 129, so
      // the other fields take their constructor defaults.
      return new XtreamEpisode(seenFields, id, episodeNum, title, containerExtension, info, customSid, added, season, directSource);
   }

   @Override
   public final B9.a_2[] d() {
      return c0_2.b;
   }

   @Override
   public final void e(E9.d_2 encoder, Object value) {
      XtreamEpisode episode = (XtreamEpisode)value;
      D9.g_2 serialDescriptor = descriptor;
      E9.b_2 output = encoder.c(serialDescriptor);
      if(output.v(serialDescriptor, 0) || !O7.k_2.a(episode.id, "")) {
         output.E(serialDescriptor, 0, episode.id);
      }

      if(output.v(serialDescriptor, 1) || episode.episodeNum != 0) {
         output.k(serialDescriptor, 1, IntFromAny.INSTANCE, Integer.valueOf(episode.episodeNum));
      }

      if(output.v(serialDescriptor, 2) || episode.title != null) {
         output.g(serialDescriptor, 2, q0_2.a, episode.title);
      }

      // Compared with "mp4" because that, not null, is the constructor's default for
      // container_extension.
      if(output.v(serialDescriptor, 3) || !O7.k_2.a(episode.containerExtension, "mp4")) {
         output.E(serialDescriptor, 3, episode.containerExtension);
      }

      if(output.v(serialDescriptor, 4) || episode.info != null) {
         output.g(serialDescriptor, 4, XtreamEpisodeInfoSerializer.INSTANCE, episode.info);
      }

      if(output.v(serialDescriptor, 5) || episode.customSid != null) {
         output.g(serialDescriptor, 5, q0_2.a, episode.customSid);
      }

      if(output.v(serialDescriptor, 6) || episode.added != null) {
         output.g(serialDescriptor, 6, NullableStringFromAny.INSTANCE, episode.added);
      }

      if(output.v(serialDescriptor, 7) || episode.season != 0) {
         output.k(serialDescriptor, 7, IntFromAny.INSTANCE, Integer.valueOf(episode.season));
      }

      if(output.v(serialDescriptor, 8) || episode.directSource != null) {
         output.g(serialDescriptor, 8, q0_2.a, episode.directSource);
      }

      output.a(serialDescriptor);
   }
}
