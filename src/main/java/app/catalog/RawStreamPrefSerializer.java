package app.catalog;

public final class RawStreamPrefSerializer implements F9.D_2 {
   public static final RawStreamPrefSerializer INSTANCE = new RawStreamPrefSerializer();
   private static final D9.g_2 descriptor;

   static {
      // The element order sets indices 0 to 4, which the decode switch, the encoder and the array
      // in b() all depend on. stream_id is the only element marked false, and it matches the
      // single required bit in RawStreamPref.
      F9.e0_2 generatedDescriptor = new F9.e0_2("com.dradevex.data.network.RawStreamPref", INSTANCE, 5);
      generatedDescriptor.b("stream_id", false);
      generatedDescriptor.b("custom_name", true);
      generatedDescriptor.b("custom_icon", true);
      generatedDescriptor.b("visible", true);
      generatedDescriptor.b("cover_url", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final D9.g_2 a() {
      return descriptor;
   }

   @Override
   public final B9.a_2[] b() {
      F9.q0_2 stringSerializer = F9.q0_2.a;
      // Entries follow the element indices. Position 3 is visible, the only one not built from the
      // string serializer.
      return new B9.a_2[]{stringSerializer, m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), F9.K_2.a, m2.a_2.w(stringSerializer)};
   }

   @Override
   public final Object c(E9.c_2 decoder) {
      D9.g_2 descriptor = RawStreamPrefSerializer.descriptor;
      E9.a_2 compositeDecoder = decoder.c(descriptor);
      int seen = 0;
      int visible = 0;
      String streamId = null;
      String customName = null;
      String customIcon = null;
      String coverUrl = null;
      boolean decoding = true;

      // Reads elements in whatever order they arrive until index -1. Each index sets its own bit
      // in seen, and any index outside 0 to 4 throws B9.m_2.
      while(decoding) {
         int index = compositeDecoder.k(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               streamId = compositeDecoder.f(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               customName = (String)compositeDecoder.q(descriptor, 1, F9.q0_2.a, customName);
               seen |= 2;
               break;
            case 2:
               customIcon = (String)compositeDecoder.q(descriptor, 2, F9.q0_2.a, customIcon);
               seen |= 4;
               break;
            case 3:
               // visible starts at 0 here, but if index 3 never arrives the constructor replaces
               // it with 1. For example, input holding only stream_id gives seen = 1 and visible =
               // 1.
               visible = compositeDecoder.s(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               coverUrl = (String)compositeDecoder.q(descriptor, 4, F9.q0_2.a, coverUrl);
               seen |= 16;
               break;
            default:
               throw new B9.m_2(index);
         }
      }

      compositeDecoder.a(descriptor);
      return new RawStreamPref(seen, visible, streamId, customName, customIcon, coverUrl);
   }

   @Override
   public final B9.a_2[] d() {
      return F9.c0_2.b;
   }

   @Override
   public final void e(E9.d_2 encoder, Object o) {
      RawStreamPref value = (RawStreamPref)o;
      O7.k_2.e("value", value);
      D9.g_2 descriptor = RawStreamPrefSerializer.descriptor;
      E9.b_2 compositeEncoder = encoder.c(descriptor);
      compositeEncoder.E(descriptor, 0, value.streamId);
      // Optional fields are written only when they differ from their defaults or the format asks for them.
      if (compositeEncoder.v(descriptor, 1) || value.customName != null) {
         compositeEncoder.g(descriptor, 1, F9.q0_2.a, value.customName);
      }

      if (compositeEncoder.v(descriptor, 2) || value.customIcon != null) {
         compositeEncoder.g(descriptor, 2, F9.q0_2.a, value.customIcon);
      }

      // The default 1 tested here must stay equal to the default the seen-based constructor fills
      // in, or an omitted value would read back differently.
      if (compositeEncoder.v(descriptor, 3) || value.visible != 1) {
         compositeEncoder.A(3, value.visible, descriptor);
      }

      if (compositeEncoder.v(descriptor, 4) || value.coverUrl != null) {
         compositeEncoder.g(descriptor, 4, F9.q0_2.a, value.coverUrl);
      }

      compositeEncoder.a(descriptor);
   }
}
