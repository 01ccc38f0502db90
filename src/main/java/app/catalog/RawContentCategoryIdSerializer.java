package app.catalog;

public final class RawContentCategoryIdSerializer implements F9.D_2 {

    public static final RawContentCategoryIdSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        RawContentCategoryIdSerializer serializer;
        serializer = new RawContentCategoryIdSerializer();
        INSTANCE = serializer;
        F9.e0_2 desc;
        // stream_id, series_id and category_id take indices 0, 1 and 2. All three are flagged
        // true, and the mask constructor requires none of them.
        desc = new F9.e0_2(
                "com.dradevex.data.network.RawContentCategoryId",
                serializer, 3
        );
        desc.b("stream_id", true);
        desc.b("series_id", true);
        desc.b("category_id", true);
        descriptor = desc;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        F9.K_2 integer = F9.K_2.a;
        F9.q0_2 str = F9.q0_2.a;
        // Entry n pairs with element n. Each is passed through m2.a_2.w, matching three fields
        // that can hold null.
        return new B9.a_2[]{m2.a_2.w(integer), m2.a_2.w(integer), m2.a_2.w(str)};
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
        String categoryId;
        Integer seriesId;
        Integer streamId;
        streamId = null;
        mask = 0;
        categoryId = null;
        seriesId = null;
        // Bit n of mask records element n. An empty object ends the loop at once with mask 0 and
        // all fields null. A repeated element keeps its last value.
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
            } else if (op == 2) {
                categoryId = (String) dec.q(
                        desc, 2, F9.q0_2.a, categoryId
                );
                mask |= 4;
            } else {
                throw new B9.m_2(op);
            }
        }
        dec.a(desc);
        return new RawContentCategoryId(mask, streamId, seriesId, categoryId);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        RawContentCategoryId cat;
        cat = (RawContentCategoryId) value;
        O7.k_2.e("value", cat);
        D9.g_2 desc;
        desc = descriptor;
        E9.b_2 enc;
        enc = encoder.c(desc);
        boolean def;
        def = enc.v(desc, 0);
        Integer s;
        s = cat.streamId;
        // Omitted only when v reports false and the value is null, which the mask constructor
        // restores for a missing element.
        if (def || s != null) {
            enc.g(desc, 0, F9.K_2.a, s);
        }
        def = enc.v(desc, 1);
        Integer sr;
        sr = cat.seriesId;
        if (def || sr != null) {
            enc.g(desc, 1, F9.K_2.a, sr);
        }
        def = enc.v(desc, 2);
        String c;
        c = cat.categoryId;
        if (def || c != null) {
            enc.g(desc, 2, F9.q0_2.a, c);
        }
        enc.a(desc);
    }
}
