package app.catalog;

/**
 * Reads and writes RawCatalogDeletion as three fields in fixed index order: content_type and
 * item_id are required, and deleted_at is optional.
 */
public final class RawCatalogDeletionSerializer implements F9.D_2 {

    public static final RawCatalogDeletionSerializer INSTANCE = new RawCatalogDeletionSerializer();

    private static final D9.g_2 descriptor;

    static {
        F9.e0_2 pluginGeneratedSerialDescriptor = new F9.e0_2("com.dradevex.data.network.RawCatalogDeletion", RawCatalogDeletionSerializer.INSTANCE, 3);
        pluginGeneratedSerialDescriptor.b("content_type", false);
        pluginGeneratedSerialDescriptor.b("item_id", false);
        pluginGeneratedSerialDescriptor.b("deleted_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        // The array order must match descriptor indexes 0 to 2, and only deleted_at may be null.
        B9.a_2 nullableSerializer = m2.a_2.w(F9.q0_2.a);
        return new B9.a_2[]{F9.K_2.a, F9.P_2.a, nullableSerializer};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 compositeDecoder = decoder.c(serialDescriptor);
        int i = 0;
        int intElement = 0;
        String str = null;
        long longElement = 0;
        while (true) {
            // Each index read sets its bit in the mask (1, 2 or 4) so the constructor can reject
            // missing required fields; -1 ends the object.
            int elementIndex = compositeDecoder.k(serialDescriptor);
            if (elementIndex == -1) {
                break;
            } else if (elementIndex == 0) {
                intElement = compositeDecoder.s(serialDescriptor, 0);
                i |= 1;
            } else if (elementIndex == 1) {
                longElement = compositeDecoder.e(serialDescriptor, 1);
                i |= 2;
            } else {
                if (elementIndex != 2) {
                    // Any index outside 0 to 2 throws B9.m_2 instead of being skipped.
                    throw new B9.m_2(elementIndex);
                }
                str = (String) compositeDecoder.q(serialDescriptor, 2, F9.q0_2.a, str);
                i |= 4;
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new RawCatalogDeletion(i, intElement, longElement, str);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        RawCatalogDeletion rawCatalogDeletion = (RawCatalogDeletion) obj;
        O7.k_2.e("value", rawCatalogDeletion);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 encoderBeginStructure = encoder.c(serialDescriptor);
        encoderBeginStructure.A(0, rawCatalogDeletion.contentType, serialDescriptor);
        encoderBeginStructure.s(serialDescriptor, 1, rawCatalogDeletion.itemId);
        // deleted_at is written only when it is non-null or when v returns true for index 2.
        if (encoderBeginStructure.v(serialDescriptor, 2) || rawCatalogDeletion.deletedAt != null) {
            encoderBeginStructure.g(serialDescriptor, 2, F9.q0_2.a, rawCatalogDeletion.deletedAt);
        }
        encoderBeginStructure.a(serialDescriptor);
    }
}
