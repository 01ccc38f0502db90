package app.xtream.models;

import F9.c0_2;
import F9.e0_2;
import F9.q0_2;
import O7.k_2;

public final class XtreamVodStreamSerializer implements F9.D_2 {
    public static final XtreamVodStreamSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        XtreamVodStreamSerializer xtreamVodStreamSerializer = new XtreamVodStreamSerializer();
        INSTANCE = xtreamVodStreamSerializer;
        // There are thirteen elements, and index i maps to mask bit 2 to the power i. For example,
        // stream_id at index 3 is bit 8 and credentialId at index 12 is bit 4096. The order must
        // match b(), the decode switch, e() and the constructor call.
        e0_2 pluginGeneratedSerialDescriptor = new e0_2("com.dradevex.data.network.models.XtreamVodStream", xtreamVodStreamSerializer, 13);
        pluginGeneratedSerialDescriptor.b("num", true);
        pluginGeneratedSerialDescriptor.b("name", true);
        pluginGeneratedSerialDescriptor.b("stream_type", true);
        pluginGeneratedSerialDescriptor.b("stream_id", true);
        pluginGeneratedSerialDescriptor.b("stream_icon", true);
        pluginGeneratedSerialDescriptor.b("rating", true);
        pluginGeneratedSerialDescriptor.b("rating_5based", true);
        pluginGeneratedSerialDescriptor.b("added", true);
        pluginGeneratedSerialDescriptor.b("category_id", true);
        pluginGeneratedSerialDescriptor.b("container_extension", true);
        pluginGeneratedSerialDescriptor.b("custom_sid", true);
        pluginGeneratedSerialDescriptor.b("direct_source", true);
        pluginGeneratedSerialDescriptor.b("credentialId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        q0_2 stringSerializer = q0_2.a;
        // num uses IntFromAny. name, stream_type, container_extension and credentialId use q0_2.a
        // without m2.a_2.w and are read with f. The other eight are wrapped, and the decoder reads
        // them with q as possibly null values.
        return new B9.a_2[]{IntFromAny.INSTANCE, stringSerializer, stringSerializer, m2.a_2.w(NullableIntFromAny.INSTANCE), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(NullableDoubleFromAny.INSTANCE), m2.a_2.w(NullableStringFromAny.INSTANCE), m2.a_2.w(stringSerializer), stringSerializer, m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer), stringSerializer};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 descriptor2 = descriptor;
        E9.a_2 decoderC = decoder.c(descriptor2);
        boolean hasMore = true;
        int mask = 0;
        // num starts at 0 and stays 0, with bit 1 clear, when its key is absent.
        int num = 0;
        String name = null;
        String streamType = null;
        Integer streamId = null;
        String streamIcon = null;
        String rating = null;
        Double rating5Based = null;
        String added = null;
        String categoryId = null;
        String customSid = null;
        String directSource = null;
        String containerExtension = null;
        String credentialId = null;
        // Reads until k returns -1. Any index above 12 throws B9.m_2. Example: input holding only
        // num, name and stream_id leaves mask 1 + 2 + 8 = 11.
        while (hasMore) {
            int index = decoderC.k(descriptor2);
            switch (index) {
                case -1:
                    hasMore = false;
                    break;
                case 0:
                    // Unboxed to int, so num can never be null here.
                    num = ((Number) decoderC.w(descriptor2, 0, IntFromAny.INSTANCE, num)).intValue();
                    mask |= 1;
                    break;
                case 1:
                    name = decoderC.f(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    streamType = decoderC.f(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    streamId = (Integer) decoderC.q(descriptor2, 3, NullableIntFromAny.INSTANCE, streamId);
                    mask |= 8;
                    break;
                case 4:
                    streamIcon = (String) decoderC.q(descriptor2, 4, q0_2.a, streamIcon);
                    mask |= 16;
                    break;
                case 5:
                    rating = (String) decoderC.q(descriptor2, 5, q0_2.a, rating);
                    mask |= 32;
                    break;
                case 6:
                    rating5Based = (Double) decoderC.q(descriptor2, 6, NullableDoubleFromAny.INSTANCE, rating5Based);
                    mask |= 64;
                    break;
                case 7:
                    added = (String) decoderC.q(descriptor2, 7, NullableStringFromAny.INSTANCE, added);
                    mask |= 128;
                    break;
                case 8:
                    categoryId = (String) decoderC.q(descriptor2, 8, q0_2.a, categoryId);
                    mask |= 256;
                    break;
                case 9:
                    containerExtension = decoderC.f(descriptor2, 9);
                    mask |= 512;
                    break;
                case 10:
                    customSid = (String) decoderC.q(descriptor2, 10, q0_2.a, customSid);
                    mask |= 1024;
                    break;
                case 11:
                    directSource = (String) decoderC.q(descriptor2, 11, q0_2.a, directSource);
                    mask |= 2048;
                    break;
                case 12:
                    credentialId = decoderC.f(descriptor2, 12);
                    mask |= 4096;
                    break;
                default:
                    throw new B9.m_2(index);
            }
        }
        decoderC.a(descriptor2);
        // Arguments follow element index order, with containerExtension before customSid, not the
        // order the locals are declared in.
        return new XtreamVodStream(mask, num, name, streamType, streamId, streamIcon, rating, rating5Based, added, categoryId, containerExtension, customSid, directSource, credentialId);
    }

    @Override
    public final B9.a_2[] d() {
        return c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        XtreamVodStream stream = (XtreamVodStream) obj;
        k_2.e("value", stream);
        D9.g_2 descriptor2 = descriptor;
        E9.b_2 encoderC = encoder.c(descriptor2);
        // num is written when v reports true for index 0 or when num is non-zero. A zero num is
        // otherwise left out.
        boolean zC = encoderC.v(descriptor2, 0);
        int num = stream.num;
        if (zC || num != 0) {
            encoderC.k(descriptor2, 0, IntFromAny.INSTANCE, num);
        }
        boolean zC2 = encoderC.v(descriptor2, 1);
        String str = stream.name;
        // Like num, the four plain string fields are left out when equal to "" unless v reports
        // true for their index. The wrapped fields below are left out when null.
        if (zC2 || !k_2.a(str, "")) {
            encoderC.E(descriptor2, 1, str);
        }
        boolean zC3 = encoderC.v(descriptor2, 2);
        String str2 = stream.streamType;
        if (zC3 || !k_2.a(str2, "")) {
            encoderC.E(descriptor2, 2, str2);
        }
        if (encoderC.v(descriptor2, 3) || stream.streamId != null) {
            encoderC.g(descriptor2, 3, NullableIntFromAny.INSTANCE, stream.streamId);
        }
        if (encoderC.v(descriptor2, 4) || stream.streamIcon != null) {
            encoderC.g(descriptor2, 4, q0_2.a, stream.streamIcon);
        }
        if (encoderC.v(descriptor2, 5) || stream.rating != null) {
            encoderC.g(descriptor2, 5, q0_2.a, stream.rating);
        }
        if (encoderC.v(descriptor2, 6) || stream.rating5Based != null) {
            encoderC.g(descriptor2, 6, NullableDoubleFromAny.INSTANCE, stream.rating5Based);
        }
        if (encoderC.v(descriptor2, 7) || stream.added != null) {
            encoderC.g(descriptor2, 7, NullableStringFromAny.INSTANCE, stream.added);
        }
        if (encoderC.v(descriptor2, 8) || stream.categoryId != null) {
            encoderC.g(descriptor2, 8, q0_2.a, stream.categoryId);
        }
        boolean zC4 = encoderC.v(descriptor2, 9);
        String str3 = stream.containerExtension;
        if (zC4 || !k_2.a(str3, "")) {
            encoderC.E(descriptor2, 9, str3);
        }
        if (encoderC.v(descriptor2, 10) || stream.customSid != null) {
            encoderC.g(descriptor2, 10, q0_2.a, stream.customSid);
        }
        if (encoderC.v(descriptor2, 11) || stream.directSource != null) {
            encoderC.g(descriptor2, 11, q0_2.a, stream.directSource);
        }
        boolean zC5 = encoderC.v(descriptor2, 12);
        String str4 = stream.credentialId;
        if (zC5 || !k_2.a(str4, "")) {
            encoderC.E(descriptor2, 12, str4);
        }
        encoderC.a(descriptor2);
    }
}
