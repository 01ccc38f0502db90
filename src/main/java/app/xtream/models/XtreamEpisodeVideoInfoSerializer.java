package app.xtream.models;

import F9.c0_2;
import F9.e0_2;
import F9.q0_2;

/**
 * Reads and writes the three optional video elements codec, width and height, and builds
 * EpisodeVideoInfo from them.
 */
public final class XtreamEpisodeVideoInfoSerializer implements F9.D_2 {
   public static final XtreamEpisodeVideoInfoSerializer INSTANCE;
   private static final D9.g_2 descriptor;

   static {
      XtreamEpisodeVideoInfoSerializer serializer = new XtreamEpisodeVideoInfoSerializer();
      INSTANCE = serializer;
      e0_2 elements = new e0_2("com.dradevex.data.network.models.XtreamEpisodeVideoInfo", serializer, 3);
      elements.b("codec", true);
      elements.b("width", true);
      elements.b("height", true);
      descriptor = elements;
   }

   @Override
   public final D9.g_2 a() {
      return descriptor;
   }

   @Override
   public final B9.a_2[] b() {
      // width and height share one NullableIntFromAny instance. Array positions follow element
      // indices.
      B9.a_2 codecSerializer = m2.a_2.w(q0_2.a);
      NullableIntFromAny intSerializer = NullableIntFromAny.INSTANCE;
      return new B9.a_2[]{codecSerializer, m2.a_2.w(intSerializer), m2.a_2.w(intSerializer)};
   }

   @Override
   public final Object c(E9.c_2 decoder) {
      D9.g_2 serialDescriptor = descriptor;
      E9.a_2 input = decoder.c(serialDescriptor);
      boolean reading = true;
      int seenFields = 0;
      Integer width = null;
      String codec = null;
      Integer height = null;

      while(reading) {
         // -1 ends the loop. Any index other than 0, 1 or 2 throws.
         int index = input.k(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     throw new B9.m_2(index);
                  }

                  height = (Integer)input.q(serialDescriptor, 2, NullableIntFromAny.INSTANCE, height);
                  seenFields |= 4;
               } else {
                  width = (Integer)input.q(serialDescriptor, 1, NullableIntFromAny.INSTANCE, width);
                  seenFields |= 2;
               }
            } else {
               codec = (String)input.q(serialDescriptor, 0, q0_2.a, codec);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.a(serialDescriptor);
      // The arguments are passed as width, height, codec, unlike element order. The mask bits stay
      // 1 for codec, 2 for width and 4 for height.
      return new EpisodeVideoInfo(seenFields, width, height, codec);
   }

   @Override
   public final B9.a_2[] d() {
      return c0_2.b;
   }

   @Override
   public final void e(E9.d_2 encoder, Object value) {
      EpisodeVideoInfo videoInfo = (EpisodeVideoInfo)value;
      D9.g_2 serialDescriptor = descriptor;
      E9.b_2 output = encoder.c(serialDescriptor);
      if(output.v(serialDescriptor, 0) || videoInfo.codec != null) {
         output.g(serialDescriptor, 0, q0_2.a, videoInfo.codec);
      }

      if(output.v(serialDescriptor, 1) || videoInfo.width != null) {
         output.g(serialDescriptor, 1, NullableIntFromAny.INSTANCE, videoInfo.width);
      }

      if(output.v(serialDescriptor, 2) || videoInfo.height != null) {
         output.g(serialDescriptor, 2, NullableIntFromAny.INSTANCE, videoInfo.height);
      }

      output.a(serialDescriptor);
   }
}
