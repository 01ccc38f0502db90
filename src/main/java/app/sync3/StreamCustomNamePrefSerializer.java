package app.sync3;

/**
 * Maps StreamCustomNamePref to five elements. The order set here must match childSerializers, the
 * decode branches and the constructor mask.
 */
public final class StreamCustomNamePrefSerializer implements F9.D_2 {
    public static final StreamCustomNamePrefSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        StreamCustomNamePrefSerializer streamCustomNamePrefSerializer = new StreamCustomNamePrefSerializer();
        INSTANCE = streamCustomNamePrefSerializer;
        F9.e0_2 pluginGeneratedSerialDescriptor = new F9.e0_2("com.dradevex.data.remote.SupabasePreferencesSync.StreamCustomNamePref", streamCustomNamePrefSerializer, 5);
        // The four names passed false match the constructor mask 15 = 1|2|4|8; only custom_name,
        // at index 4, may be absent.
        pluginGeneratedSerialDescriptor.b("user_id", false);
        pluginGeneratedSerialDescriptor.b("credential_id", false);
        pluginGeneratedSerialDescriptor.b("stream_id", false);
        pluginGeneratedSerialDescriptor.b("stream_type", false);
        pluginGeneratedSerialDescriptor.b("custom_name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        F9.q0_2 stringSerializer = F9.q0_2.a;
        return new B9.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, m2.a_2.w(stringSerializer)};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 beginRead = decoder.c(serialDescriptor);
        // bit mask of the elements that were read
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop, and any index outside 0–4 throws B9.m_2 with that index. The
            // nested checks act as a switch over 0–4.
            int decodeElementIndex = beginRead.k(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex == 4) {
                                    str5 = (String) beginRead.q(serialDescriptor, 4, F9.q0_2.a, str5);
                                    i |= 16;
                                } else {
                                    throw new B9.m_2(decodeElementIndex);
                                }
                            } else {
                                str4 = beginRead.f(serialDescriptor, 3);
                                i |= 8;
                            }
                        } else {
                            str3 = beginRead.f(serialDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        str2 = beginRead.f(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    str = beginRead.f(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginRead.a(serialDescriptor);
        // Example: all five keys give mask 31, while a missing stream_type gives 7, which the
        // constructor rejects.
        return new StreamCustomNamePref(i, str, str2, str3, str4, str5);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        StreamCustomNamePref streamCustomNamePref = (StreamCustomNamePref) obj;
        O7.k_2.e("value", streamCustomNamePref);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 beginWrite = encoder.c(serialDescriptor);
        beginWrite.E(serialDescriptor, 0, streamCustomNamePref.userId);
        beginWrite.E(serialDescriptor, 1, streamCustomNamePref.credentialId);
        beginWrite.E(serialDescriptor, 2, streamCustomNamePref.streamId);
        beginWrite.E(serialDescriptor, 3, streamCustomNamePref.streamType);
        // customName is written when non-null or when v returns true for index 4; otherwise it is
        // left out.
        if (beginWrite.v(serialDescriptor, 4) || streamCustomNamePref.customName != null) {
            beginWrite.g(serialDescriptor, 4, F9.q0_2.a, streamCustomNamePref.customName);
        }
        beginWrite.a(serialDescriptor);
    }
}
