package app.sync3;

public final class WatchHistoryIdRowSerializer implements F9.D_2 {
    public static final WatchHistoryIdRowSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        WatchHistoryIdRowSerializer watchHistoryIdRowSerializer = new WatchHistoryIdRowSerializer();
        INSTANCE = watchHistoryIdRowSerializer;
        // The single element id is passed true. The row constructor requires no mask bit, so an
        // empty object decodes to an id of null.
        F9.e0_2 pluginGeneratedSerialDescriptor = new F9.e0_2("com.dradevex.data.remote.WatchHistoryIdRow", watchHistoryIdRowSerializer, 1);
        pluginGeneratedSerialDescriptor.b("id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        return new B9.a_2[]{m2.a_2.w(F9.q0_2.a)};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 beginRead = decoder.c(serialDescriptor);
        // bit mask of the elements that were read
        int i = 0;
        String str2 = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop. Any index other than 0 throws B9.m_2 with that index.
            int decodeElementIndex = beginRead.k(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    str2 = (String) beginRead.q(serialDescriptor, 0, F9.q0_2.a, str2);
                    i |= 1;
                } else {
                    throw new B9.m_2(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        beginRead.a(serialDescriptor);
        // The value comes first and the mask second here, the reverse of the other row
        // constructors.
        return new WatchHistoryIdRow(str2, i);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        WatchHistoryIdRow watchHistoryIdRow = (WatchHistoryIdRow) obj;
        O7.k_2.e("value", watchHistoryIdRow);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 beginWrite = encoder.c(serialDescriptor);
        // id is written when non-null or when v returns true for element 0; otherwise it is left
        // out.
        if (beginWrite.v(serialDescriptor, 0) || watchHistoryIdRow.id != null) {
            beginWrite.g(serialDescriptor, 0, F9.q0_2.a, watchHistoryIdRow.id);
        }
        beginWrite.a(serialDescriptor);
    }
}
