package app.catalog;

/**
 * Serializer for CatalogCategoryDto with 10 elements. Unlike the raw types, the required elements
 * are not a prefix: indexes 0, 1, 3 and 7 are required.
 */
public final class CatalogCategoryDtoSerializer implements F9.D_2 {
    public static final CatalogCategoryDtoSerializer INSTANCE = new CatalogCategoryDtoSerializer();
    private static final D9.g_2 descriptor;

    static {
        F9.e0_2 desc = new F9.e0_2("com.dradevex.data.network.CatalogCategoryDto", INSTANCE, 10);
        desc.b("categoryId", false);
        desc.b("categoryName", false);
        desc.b("parentId", true);
        desc.b("contentType", false);
        desc.b("customCategoryName", true);
        desc.b("isVisible", true);
        desc.b("sortOrder", true);
        desc.b("credentialId", false);
        desc.b("contentSortMode", true);
        desc.b("lastUpdated", true);
        descriptor = desc;
    }

    @Override
    public final B9.a_2[] b() {
        F9.q0_2 stringSerializer = F9.q0_2.a;
        // Only index 4 is nullable. parentId and sortOrder are plain ints, isVisible is a boolean,
        // lastUpdated is a long and contentSortMode is a non-null string.
        return new B9.a_2[]{stringSerializer, stringSerializer, F9.K_2.a, stringSerializer, m2.a_2.w(stringSerializer), F9.g_2.a, F9.K_2.a, stringSerializer, stringSerializer, F9.P_2.a};
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        CatalogCategoryDto catalogCategoryDto = (CatalogCategoryDto) obj;
        O7.k_2.e("value", catalogCategoryDto);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 output = encoder.c(serialDescriptor);
        output.E(serialDescriptor, 0, catalogCategoryDto.categoryId);
        output.E(serialDescriptor, 1, catalogCategoryDto.categoryName);
        boolean encodeDefault = output.v(serialDescriptor, 2);
        int parentId = catalogCategoryDto.parentId;
        if (encodeDefault || parentId != 0) {
            output.A(2, parentId, serialDescriptor);
        }
        output.E(serialDescriptor, 3, catalogCategoryDto.contentType);
        boolean encodeDefault2 = output.v(serialDescriptor, 4);
        String customCategoryName = catalogCategoryDto.customCategoryName;
        if (encodeDefault2 || customCategoryName != null) {
            output.g(serialDescriptor, 4, F9.q0_2.a, customCategoryName);
        }
        boolean encodeDefault3 = output.v(serialDescriptor, 5);
        boolean isVisible = catalogCategoryDto.isVisible;
        // isVisible is left out when true unless the flag is set, so true acts as its default and
        // false is always written.
        if (encodeDefault3 || !isVisible) {
            output.y(serialDescriptor, 5, isVisible);
        }
        boolean encodeDefault4 = output.v(serialDescriptor, 6);
        int sortOrder = catalogCategoryDto.sortOrder;
        if (encodeDefault4 || sortOrder != 0) {
            output.A(6, sortOrder, serialDescriptor);
        }
        output.E(serialDescriptor, 7, catalogCategoryDto.credentialId);
        boolean encodeDefault5 = output.v(serialDescriptor, 8);
        String contentSortMode = catalogCategoryDto.contentSortMode;
        // contentSortMode is left out only when it equals "default" and the flag is false.
        if (encodeDefault5 || !O7.k_2.a(contentSortMode, "default")) {
            output.E(serialDescriptor, 8, contentSortMode);
        }
        boolean encodeDefault6 = output.v(serialDescriptor, 9);
        long lastUpdated = catalogCategoryDto.lastUpdated;
        // A lastUpdated of 0 is left out unless the flag is set.
        if (encodeDefault6 || lastUpdated != 0) {
            output.s(serialDescriptor, 9, lastUpdated);
        }
        output.a(serialDescriptor);
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 input = decoder.c(serialDescriptor);
        // i collects seen bits; the required elements account for 1 + 2 + 8 + 128 = 139.
        int i = 0;
        String categoryId = null;
        String categoryName = null;
        String contentType = null;
        String customCategoryName = null;
        String credentialId = null;
        String contentSortMode = null;
        int parentId = 0;
        int sortOrder = 0;
        long lastUpdated = 0;
        // The local starts at false; bit 32 of i is what records whether isVisible was actually
        // read.
        boolean isVisible = false;
        boolean reading = true;
        while (reading) {
            int index = input.k(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    categoryId = input.f(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    categoryName = input.f(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    parentId = input.s(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    contentType = input.f(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    customCategoryName = (String) input.q(serialDescriptor, 4, F9.q0_2.a, customCategoryName);
                    i |= 16;
                    break;
                case 5:
                    isVisible = input.i(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    sortOrder = input.s(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    credentialId = input.f(serialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    contentSortMode = input.f(serialDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    lastUpdated = input.e(serialDescriptor, 9);
                    i |= 512;
                    break;
                default:
                    throw new B9.m_2(index);
            }
        }
        input.a(serialDescriptor);
        // After the mask, the arguments follow index order 0 to 9.
        return new CatalogCategoryDto(i, categoryId, categoryName, parentId, contentType, customCategoryName, isVisible, sortOrder, credentialId, contentSortMode, lastUpdated);
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }
}
