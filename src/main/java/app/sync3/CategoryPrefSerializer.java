package app.sync3;

/**
 * Maps CategoryPref to nine named elements. The element order set here must match
 * childSerializers, the decode switch and the constructor's mask bits.
 */
public final class CategoryPrefSerializer implements F9.D_2 {
    public static final CategoryPrefSerializer INSTANCE;
    private static final D9.g_2 descriptor;

    static {
        CategoryPrefSerializer categoryPrefSerializer = new CategoryPrefSerializer();
        INSTANCE = categoryPrefSerializer;
        // The element count 9 must equal the number of b calls below. Indexes follow call order,
        // from user_id at 0 to updated_at at 8.
        F9.e0_2 pluginGeneratedSerialDescriptor = new F9.e0_2("com.dradevex.data.remote.SupabasePreferencesSync.CategoryPref", categoryPrefSerializer, 9);
        // The first four names are passed false, and the constructor requires mask bits 1|2|4|8 =
        // 15, so these four must be present.
        pluginGeneratedSerialDescriptor.b("user_id", false);
        pluginGeneratedSerialDescriptor.b("credential_id", false);
        pluginGeneratedSerialDescriptor.b("xtream_id", false);
        pluginGeneratedSerialDescriptor.b("category_type", false);
        pluginGeneratedSerialDescriptor.b("custom_name", true);
        pluginGeneratedSerialDescriptor.b("visible", true);
        pluginGeneratedSerialDescriptor.b("sort_order", true);
        pluginGeneratedSerialDescriptor.b("content_sort_mode", true);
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
        B9.a_2 nullable = m2.a_2.w(stringSerializer);
        F9.K_2 intSerializer = F9.K_2.a;
        // Array order matches the element indexes: four plain strings, then nullable customName,
        // visible, sortOrder, contentSortMode and updatedAt.
        return new B9.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullable, m2.a_2.w(intSerializer), m2.a_2.w(intSerializer), m2.a_2.w(stringSerializer), m2.a_2.w(stringSerializer)};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 beginRead = decoder.c(serialDescriptor);
        // bit mask of the elements that were read
        int i = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Integer num = null;
        Integer num2 = null;
        String str7 = null;
        String str8 = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop. Any index outside 0–8 throws B9.m_2 with that index.
            int decodeElementIndex = beginRead.k(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str2 = beginRead.f(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str3 = beginRead.f(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str4 = beginRead.f(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str5 = beginRead.f(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // Optional elements pass their current value back into q; required elements
                    // are read with f instead.
                    str6 = (String) beginRead.q(serialDescriptor, 4, F9.q0_2.a, str6);
                    i |= 16;
                    break;
                case 5:
                    num = (Integer) beginRead.q(serialDescriptor, 5, F9.K_2.a, num);
                    i |= 32;
                    break;
                case 6:
                    num2 = (Integer) beginRead.q(serialDescriptor, 6, F9.K_2.a, num2);
                    i |= 64;
                    break;
                case 7:
                    str7 = (String) beginRead.q(serialDescriptor, 7, F9.q0_2.a, str7);
                    i |= 128;
                    break;
                case 8:
                    str8 = (String) beginRead.q(serialDescriptor, 8, F9.q0_2.a, str8);
                    i |= 256;
                    break;
                default:
                    throw new B9.m_2(decodeElementIndex);
            }
        }
        beginRead.a(serialDescriptor);
        // Example: a row with only the four required keys gives mask 15 and leaves all optional
        // fields null; a full row gives 511.
        return new CategoryPref(i, str2, str3, str4, str5, str6, num, num2, str7, str8);
    }

    @Override
    public final B9.a_2[] d() {
        return F9.c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object obj) {
        CategoryPref categoryPref = (CategoryPref) obj;
        O7.k_2.e("value", categoryPref);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 beginWrite = encoder.c(serialDescriptor);
        // Required elements are always written, in index order 0–3.
        beginWrite.E(serialDescriptor, 0, categoryPref.userId);
        beginWrite.E(serialDescriptor, 1, categoryPref.credentialId);
        beginWrite.E(serialDescriptor, 2, categoryPref.xtreamId);
        beginWrite.E(serialDescriptor, 3, categoryPref.categoryType);
        // An optional element is written when its value is non-null or when v returns true for its
        // index; otherwise it is left out.
        if (beginWrite.v(serialDescriptor, 4) || categoryPref.customName != null) {
            beginWrite.g(serialDescriptor, 4, F9.q0_2.a, categoryPref.customName);
        }
        if (beginWrite.v(serialDescriptor, 5) || categoryPref.visible != null) {
            beginWrite.g(serialDescriptor, 5, F9.K_2.a, categoryPref.visible);
        }
        if (beginWrite.v(serialDescriptor, 6) || categoryPref.sortOrder != null) {
            beginWrite.g(serialDescriptor, 6, F9.K_2.a, categoryPref.sortOrder);
        }
        F9.q0_2 stringSerializer = F9.q0_2.a;
        beginWrite.g(serialDescriptor, 7, stringSerializer, categoryPref.contentSortMode);
        if (categoryPref.updatedAt != null) {
            beginWrite.g(serialDescriptor, 8, stringSerializer, categoryPref.updatedAt);
        }
        beginWrite.a(serialDescriptor);
    }
}
