package app.catalog;

/**
 * Reads and writes RawCategory: category_id, category_name and content_type are required, while
 * parent_id, synced_at and updated_at are optional.
 */
public final class RawCategorySerializer implements F9.D_2 {

    public static final RawCategorySerializer INSTANCE = new RawCategorySerializer();

    private static final D9.g_2 descriptor;

    static {
        RawCategorySerializer rawCategorySerializer = INSTANCE;
        F9.e0_2 pluginGeneratedSerialDescriptor = new F9.e0_2("com.dradevex.data.network.RawCategory", rawCategorySerializer, 6);
        pluginGeneratedSerialDescriptor.b("category_id", false);
        pluginGeneratedSerialDescriptor.b("category_name", false);
        pluginGeneratedSerialDescriptor.b("parent_id", true);
        pluginGeneratedSerialDescriptor.b("content_type", false);
        pluginGeneratedSerialDescriptor.b("synced_at", true);
        pluginGeneratedSerialDescriptor.b("updated_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        F9.q0_2 stringSerializer = F9.q0_2.a;
        B9.a_2 nullableSerializer = m2.a_2.w(stringSerializer);
        B9.a_2 nullableSerializer2 = m2.a_2.w(stringSerializer);
        // Serializers follow descriptor index order: two strings, two ints and two nullable
        // strings.
        return new B9.a_2[]{stringSerializer, stringSerializer, F9.K_2.a, F9.K_2.a, nullableSerializer, nullableSerializer2};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 compositeDecoder = decoder.c(serialDescriptor);
        // Bits 1, 2 and 8 mark the required fields, and bits 4, 16 and 32 mark the optional ones;
        // the ints start at 0 when absent.
        int mask = 0;
        int parentId = 0;
        int contentType = 0;
        String categoryId = null;
        String categoryName = null;
        String syncedAt = null;
        String updatedAt = null;
        boolean reading = true;
        while (reading) {
            int elementIndex = compositeDecoder.k(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    categoryId = compositeDecoder.f(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    categoryName = compositeDecoder.f(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    parentId = compositeDecoder.s(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    contentType = compositeDecoder.s(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    syncedAt = (String) compositeDecoder.q(serialDescriptor, 4, F9.q0_2.a, syncedAt);
                    mask |= 16;
                    continue;
                case 5:
                    updatedAt = (String) compositeDecoder.q(serialDescriptor, 5, F9.q0_2.a, updatedAt);
                    mask |= 32;
                    continue;
                default:
                    // Indexes above 5 throw B9.m_2 instead of being skipped.
                    throw new B9.m_2(elementIndex);
            }
        }
        compositeDecoder.a(serialDescriptor);
        return new RawCategory(mask, categoryId, categoryName, parentId, contentType, syncedAt, updatedAt);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        RawCategory rawCategory = (RawCategory) obj;
        O7.k_2.e("value", rawCategory);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 encoderBeginStructure = encoder.c(serialDescriptor);
        encoderBeginStructure.E(serialDescriptor, 0, rawCategory.categoryId);
        encoderBeginStructure.E(serialDescriptor, 1, rawCategory.categoryName);
        // parent_id is skipped when it is 0 unless v returns true for index 2, so 0 and a missing
        // key decode to the same value.
        if (encoderBeginStructure.v(serialDescriptor, 2) || rawCategory.parentId != 0) {
            encoderBeginStructure.A(2, rawCategory.parentId, serialDescriptor);
        }
        // content_type is required, so it is written even when 0.
        encoderBeginStructure.A(3, rawCategory.contentType, serialDescriptor);
        if (encoderBeginStructure.v(serialDescriptor, 4) || rawCategory.syncedAt != null) {
            encoderBeginStructure.g(serialDescriptor, 4, F9.q0_2.a, rawCategory.syncedAt);
        }
        if (encoderBeginStructure.v(serialDescriptor, 5) || rawCategory.updatedAt != null) {
            encoderBeginStructure.g(serialDescriptor, 5, F9.q0_2.a, rawCategory.updatedAt);
        }
        encoderBeginStructure.a(serialDescriptor);
    }
}
