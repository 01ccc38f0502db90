package app.catalog;

public final class RawContentIdSerializer implements F9.D_2 {

    public static final RawContentIdSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        RawContentIdSerializer serializer;
        serializer = new RawContentIdSerializer();
        INSTANCE = serializer;
        F9.e0_2 desc;
        // stream_id is index 0 and series_id is index 1. Both are flagged true, and neither is
        // required.
        desc = new F9.e0_2(
                "com.dradevex.data.network.RawContentId",
                serializer, 2
        );
        desc.b("stream_id", true);
        desc.b("series_id", true);
        descriptor = desc;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        F9.K_2 integer = F9.K_2.a;
        // Both entries go through m2.a_2.w, matching two Integer fields that can hold null.
        return new B9.a_2[]{m2.a_2.w(integer), m2.a_2.w(integer)};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 desc;
        desc = descriptor;
        E9.a_2 dec;
        dec = decoder.c(desc);
        boolean cont;
        cont = true;
        int mask;
        Integer seriesId;
        Integer streamId;
        streamId = null;
        mask = 0;
        seriesId = null;
        // Bit n of mask records element n. An empty object gives mask 0, and any index other than
        // 0 or 1 is rejected.
        while (cont) {
            int op;
            op = dec.k(desc);
            if (op == -1) {
                cont = false;
            } else if (op == 0) {
                streamId = (Integer) dec.q(
                        desc, 0, F9.K_2.a, streamId
                );
                mask |= 1;
            } else if (op == 1) {
                seriesId = (Integer) dec.q(
                        desc, 1, F9.K_2.a, seriesId
                );
                mask |= 2;
            } else {
                throw new B9.m_2(op);
            }
        }
        dec.a(desc);
        return new RawContentId(mask, streamId, seriesId);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        RawContentId cat;
        cat = (RawContentId) value;
        O7.k_2.e("value", cat);
        D9.g_2 desc;
        desc = descriptor;
        E9.b_2 enc;
        enc = encoder.c(desc);
        boolean def;
        def = enc.v(desc, 0);
        Integer s;
        s = cat.streamId;
        // A null id is left out only when v reports false; decoding its absence gives null again.
        if (def || s != null) {
            enc.g(desc, 0, F9.K_2.a, s);
        }
        def = enc.v(desc, 1);
        Integer sr;
        sr = cat.seriesId;
        if (def || sr != null) {
            enc.g(desc, 1, F9.K_2.a, sr);
        }
        enc.a(desc);
    }
}
