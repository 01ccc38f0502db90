package app.catalog;

public final class RawCategoryPrefSerializer implements F9.D_2 {

    public static final RawCategoryPrefSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        RawCategoryPrefSerializer serializer;
        serializer = new RawCategoryPrefSerializer();
        INSTANCE = serializer;
        F9.e0_2 desc;
        // Element names are registered in index order, xtream_id at 0 through content_sort_mode at
        // 4, the indices that c and e use. Only xtream_id is flagged false, and it is the one
        // element the mask constructor requires.
        desc = new F9.e0_2(
                "com.dradevex.data.network.RawCategoryPref",
                serializer, 5
        );
        desc.b("xtream_id", false);
        desc.b("custom_name", true);
        desc.b("visible", true);
        desc.b("sort_order", true);
        desc.b("content_sort_mode", true);
        descriptor = desc;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        // Entry n pairs with element n. The three entries passed through m2.a_2.w are the fields
        // that can hold null.
        F9.q0_2 str = F9.q0_2.a;
        B9.a_2 nullableStr = m2.a_2.w(str);
        F9.K_2 integer = F9.K_2.a;
        return new B9.a_2[]{
                str,
                nullableStr,
                integer,
                m2.a_2.w(integer),
                m2.a_2.w(str)
        };
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 desc;
        desc = descriptor;
        E9.a_2 dec;
        dec = decoder.c(desc);
        boolean cont;
        cont = true;
        Integer sortOrder;
        int mask;
        int visible;
        String customName;
        String xtreamId;
        String contentSortMode;
        sortOrder = null;
        contentSortMode = null;
        customName = null;
        mask = 0;
        visible = 0;
        xtreamId = null;
        // Reads element indices until -1, and each one sets bit n of mask. A repeated element
        // overwrites its value and leaves mask unchanged. Input with only xtream_id and visible
        // gives mask 1|4 = 5.
        while (cont) {
            int op;
            op = dec.k(desc);
            if (op == -1) {
                cont = false;
            } else if (op == 0) {
                xtreamId = dec.f(desc, 0);
                mask |= 1;
            } else if (op == 1) {
                customName = (String) dec.q(
                        desc, 1, F9.q0_2.a, customName
                );
                mask |= 2;
            } else if (op == 2) {
                visible = dec.s(desc, 2);
                mask |= 4;
            } else if (op == 3) {
                sortOrder = (Integer) dec.q(
                        desc, 3, F9.K_2.a, sortOrder
                );
                mask |= 8;
            } else if (op == 4) {
                contentSortMode = (String) dec.q(
                        desc, 4, F9.q0_2.a, contentSortMode
                );
                mask |= 16;
            } else {
                // Any index outside 0–4 is rejected here.
                throw new B9.m_2(op);
            }
        }
        dec.a(desc);
        return new RawCategoryPref(mask, xtreamId, customName, visible, sortOrder, contentSortMode);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        RawCategoryPref pref;
        pref = (RawCategoryPref) value;
        O7.k_2.e("value", pref);
        D9.g_2 desc;
        desc = descriptor;
        E9.b_2 enc;
        enc = encoder.c(desc);
        enc.E(desc, 0, pref.xtreamId);
        boolean def;
        def = enc.v(desc, 1);
        String s;
        s = pref.customName;
        // An element is left out only when v reports false and the value equals the mask
        // constructor's default (null, or 1 for visible). Omitted output therefore decodes back to
        // the same object.
        if (def || s != null) {
            enc.g(desc, 1, F9.q0_2.a, s);
        }
        def = enc.v(desc, 2);
        int vis;
        vis = pref.visible;
        if (def || vis != 1) {
            // A takes the index before the value and the descriptor last, unlike g.
            enc.A(2, vis, desc);
        }
        def = enc.v(desc, 3);
        Integer ord;
        ord = pref.sortOrder;
        if (def || ord != null) {
            enc.g(desc, 3, F9.K_2.a, ord);
        }
        def = enc.v(desc, 4);
        String mode;
        mode = pref.contentSortMode;
        if (def || mode != null) {
            enc.g(desc, 4, F9.q0_2.a, mode);
        }
        enc.a(desc);
    }
}
