package app.catalog;

/**
 * Reads and writes RawCatalogSyncState: server_now is required, and the five max timestamp fields
 * are optional strings that may be null.
 */
public final class RawCatalogSyncStateSerializer implements F9.D_2 {

    public static final RawCatalogSyncStateSerializer INSTANCE = new RawCatalogSyncStateSerializer();

    private static final D9.g_2 descriptor;

    static {
        F9.e0_2 pluginGeneratedSerialDescriptor = new F9.e0_2("com.dradevex.data.network.RawCatalogSyncState", RawCatalogSyncStateSerializer.INSTANCE, 6);
        pluginGeneratedSerialDescriptor.b("server_now", false);
        pluginGeneratedSerialDescriptor.b("live_max_updated_at", true);
        pluginGeneratedSerialDescriptor.b("vod_max_updated_at", true);
        pluginGeneratedSerialDescriptor.b("series_max_updated_at", true);
        pluginGeneratedSerialDescriptor.b("categories_max_updated_at", true);
        pluginGeneratedSerialDescriptor.b("deletions_max_deleted_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        // Serializers follow descriptor index order: index 0 is the non-null string, and indexes 1
        // to 5 are separate nullable wrappers around the same element serializer.
        F9.q0_2 stringSerializer = F9.q0_2.a;
        B9.a_2 nullableSerializer = m2.a_2.w(stringSerializer);
        B9.a_2 nullableSerializer2 = m2.a_2.w(stringSerializer);
        B9.a_2 nullableSerializer3 = m2.a_2.w(stringSerializer);
        B9.a_2 nullableSerializer4 = m2.a_2.w(stringSerializer);
        B9.a_2 nullableSerializer5 = m2.a_2.w(stringSerializer);
        return new B9.a_2[]{stringSerializer, nullableSerializer, nullableSerializer2, nullableSerializer3, nullableSerializer4, nullableSerializer5};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 compositeDecoder = decoder.c(serialDescriptor);
        // Bit n is set when index n is read (1, 2, 4, 8, 16, 32), so the constructor can tell an
        // absent field from one present with a null value.
        int mask = 0;
        String serverNow = null;
        String liveMaxUpdatedAt = null;
        String vodMaxUpdatedAt = null;
        String seriesMaxUpdatedAt = null;
        String categoriesMaxUpdatedAt = null;
        String deletionsMaxDeletedAt = null;
        boolean reading = true;
        while (reading) {
            int elementIndex = compositeDecoder.k(serialDescriptor);
            // Fields may arrive in any order; -1 ends the object, and any index above 5 throws
            // B9.m_2.
            switch (elementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    serverNow = compositeDecoder.f(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    // The current value is passed as the previous one, so a repeated key reaches q
                    // with the earlier value at hand.
                    liveMaxUpdatedAt = (String) compositeDecoder.q(serialDescriptor, 1, F9.q0_2.a, liveMaxUpdatedAt);
                    mask |= 2;
                    continue;
                case 2:
                    vodMaxUpdatedAt = (String) compositeDecoder.q(serialDescriptor, 2, F9.q0_2.a, vodMaxUpdatedAt);
                    mask |= 4;
                    continue;
                case 3:
                    seriesMaxUpdatedAt = (String) compositeDecoder.q(serialDescriptor, 3, F9.q0_2.a, seriesMaxUpdatedAt);
                    mask |= 8;
                    continue;
                case 4:
                    categoriesMaxUpdatedAt = (String) compositeDecoder.q(serialDescriptor, 4, F9.q0_2.a, categoriesMaxUpdatedAt);
                    mask |= 16;
                    continue;
                case 5:
                    deletionsMaxDeletedAt = (String) compositeDecoder.q(serialDescriptor, 5, F9.q0_2.a, deletionsMaxDeletedAt);
                    mask |= 32;
                    continue;
                default:
                    throw new B9.m_2(elementIndex);
            }
        }
        // The structure is closed before the object is built, so a missing required field is
        // reported only after the whole input is read.
        compositeDecoder.a(serialDescriptor);
        return new RawCatalogSyncState(mask, serverNow, liveMaxUpdatedAt, vodMaxUpdatedAt, seriesMaxUpdatedAt, categoriesMaxUpdatedAt, deletionsMaxDeletedAt);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        RawCatalogSyncState rawCatalogSyncState = (RawCatalogSyncState) obj;
        O7.k_2.e("value", rawCatalogSyncState);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 encoderBeginStructure = encoder.c(serialDescriptor);
        // server_now is always written. Each optional field below is written only when it is
        // non-null or when v returns true for its index.
        encoderBeginStructure.E(serialDescriptor, 0, rawCatalogSyncState.serverNow);
        if (encoderBeginStructure.v(serialDescriptor, 1) || rawCatalogSyncState.liveMaxUpdatedAt != null) {
            encoderBeginStructure.g(serialDescriptor, 1, F9.q0_2.a, rawCatalogSyncState.liveMaxUpdatedAt);
        }
        if (encoderBeginStructure.v(serialDescriptor, 2) || rawCatalogSyncState.vodMaxUpdatedAt != null) {
            encoderBeginStructure.g(serialDescriptor, 2, F9.q0_2.a, rawCatalogSyncState.vodMaxUpdatedAt);
        }
        if (encoderBeginStructure.v(serialDescriptor, 3) || rawCatalogSyncState.seriesMaxUpdatedAt != null) {
            encoderBeginStructure.g(serialDescriptor, 3, F9.q0_2.a, rawCatalogSyncState.seriesMaxUpdatedAt);
        }
        if (encoderBeginStructure.v(serialDescriptor, 4) || rawCatalogSyncState.categoriesMaxUpdatedAt != null) {
            encoderBeginStructure.g(serialDescriptor, 4, F9.q0_2.a, rawCatalogSyncState.categoriesMaxUpdatedAt);
        }
        if (encoderBeginStructure.v(serialDescriptor, 5) || rawCatalogSyncState.deletionsMaxDeletedAt != null) {
            encoderBeginStructure.g(serialDescriptor, 5, F9.q0_2.a, rawCatalogSyncState.deletionsMaxDeletedAt);
        }
        encoderBeginStructure.a(serialDescriptor);
    }
}
