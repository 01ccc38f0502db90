package app.catalog;

public final class RawCredentialSerializer implements F9.D_2 {

    public static final RawCredentialSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        RawCredentialSerializer serializer;
        serializer = new RawCredentialSerializer();
        INSTANCE = serializer;
        F9.e0_2 desc;
        // id is index 0 and flagged true. provider_id is index 1 and flagged false, and it is the
        // element RawCredential's mask constructor requires.
        desc = new F9.e0_2(
                "com.dradevex.data.network.RawCredential",
                serializer, 2
        );
        desc.b("id", true);
        desc.b("provider_id", false);
        descriptor = desc;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        F9.q0_2 str = F9.q0_2.a;
        // provider_id's entry goes through m2.a_2.w like id's, matching a field that can hold
        // null.
        return new B9.a_2[]{m2.a_2.w(str), m2.a_2.w(str)};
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
        String credentialId;
        String providerId;
        mask = 0;
        credentialId = null;
        providerId = null;
        while (cont) {
            int op;
            op = dec.k(desc);
            if (op == -1) {
                cont = false;
            } else if (op == 0) {
                credentialId = (String) dec.q(
                        desc, 0, F9.q0_2.a, credentialId
                );
                mask |= 1;
            } else if (op == 1) {
                providerId = (String) dec.q(
                        desc, 1, F9.q0_2.a, providerId
                );
                mask |= 2;
            } else {
                throw new B9.m_2(op);
            }
        }
        dec.a(desc);
        // Unlike the other raw types, mask is the second argument here.
        return new RawCredential(credentialId, mask, providerId);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        RawCredential cred;
        cred = (RawCredential) value;
        O7.k_2.e("value", cred);
        D9.g_2 desc;
        desc = descriptor;
        E9.b_2 enc;
        enc = encoder.c(desc);
        boolean def;
        def = enc.v(desc, 0);
        String s;
        s = cred.credentialId;
        if (def || s != null) {
            enc.g(desc, 0, F9.q0_2.a, s);
        }
        // provider_id is written unconditionally, even when null, because decoding rejects input
        // without it.
        enc.g(desc, 1, F9.q0_2.a, cred.providerId);
        enc.a(desc);
    }
}
