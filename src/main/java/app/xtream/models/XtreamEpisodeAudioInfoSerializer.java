package app.xtream.models;

import F9.c0_2;
import F9.e0_2;
import F9.q0_2;

/**
 * Reads and writes XtreamEpisodeAudioInfo with two optional elements: codec at index 0 and
 * channels at index 1.
 */
public final class XtreamEpisodeAudioInfoSerializer implements F9.D_2 {
   public static final XtreamEpisodeAudioInfoSerializer INSTANCE;
   private static final D9.g_2 descriptor;

   static {
      XtreamEpisodeAudioInfoSerializer serializer = new XtreamEpisodeAudioInfoSerializer();
      INSTANCE = serializer;
      e0_2 elements = new e0_2("com.dradevex.data.network.models.XtreamEpisodeAudioInfo", serializer, 2);
      elements.b("codec", true);
      elements.b("channels", true);
      descriptor = elements;
   }

   @Override
   public final D9.g_2 a() {
      return descriptor;
   }

   @Override
   public final B9.a_2[] b() {
      B9.a_2 codecSerializer = m2.a_2.w(q0_2.a);
      return new B9.a_2[]{codecSerializer, m2.a_2.w(NullableIntFromAny.INSTANCE)};
   }

   @Override
   public final Object c(E9.c_2 decoder) {
      D9.g_2 serialDescriptor = descriptor;
      E9.a_2 input = decoder.c(serialDescriptor);
      boolean reading = true;
      int seenFields = 0;
      Integer channels = null;
      String codec = null;

      while(reading) {
         // Index -1 ends the loop. Any index other than 0 or 1 throws.
         int index = input.k(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  throw new B9.m_2(index);
               }

               channels = (Integer)input.q(serialDescriptor, 1, NullableIntFromAny.INSTANCE, channels);
               seenFields |= 2;
            } else {
               codec = (String)input.q(serialDescriptor, 0, q0_2.a, codec);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.a(serialDescriptor);
      // The arguments are passed as channels then codec, the reverse of element order. The mask
      // still uses bit 1 for codec and bit 2 for channels.
      return new XtreamEpisodeAudioInfo(seenFields, channels, codec);
   }

   @Override
   public final B9.a_2[] d() {
      return c0_2.b;
   }

   @Override
   public final void e(E9.d_2 encoder, Object value) {
      XtreamEpisodeAudioInfo audioInfo = (XtreamEpisodeAudioInfo)value;
      D9.g_2 serialDescriptor = descriptor;
      E9.b_2 output = encoder.c(serialDescriptor);
      if(output.v(serialDescriptor, 0) || audioInfo.codec != null) {
         output.g(serialDescriptor, 0, q0_2.a, audioInfo.codec);
      }

      if(output.v(serialDescriptor, 1) || audioInfo.channels != null) {
         output.g(serialDescriptor, 1, NullableIntFromAny.INSTANCE, audioInfo.channels);
      }

      output.a(serialDescriptor);
   }
}
