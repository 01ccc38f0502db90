package app.xtream.models;

import F9.c0_2;
import F9.e0_2;
import F9.q0_2;

/**
 * Category shape: category_id and category_name are required strings. parent_id is optional and
 * read leniently through IntFromAny.
 */
public final class XtreamCategorySerializer implements F9.D_2 {
    public static final XtreamCategorySerializer INSTANCE = new XtreamCategorySerializer();
    private static final D9.g_2 descriptor;

    static {
        // Element order fixes the indices 0 to 2 used by b(), c() and e(). The true flag marks
        // parent_id as the only optional element, which matches the seen check in XtreamCategory.
        e0_2 classDescriptor = new e0_2("com.dradevex.data.network.models.XtreamCategory", INSTANCE, 3);
        classDescriptor.b("category_id", false);
        classDescriptor.b("category_name", false);
        classDescriptor.b("parent_id", true);
        descriptor = classDescriptor;
    }

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    @Override
    public final B9.a_2[] b() {
        q0_2 stringSerializer = q0_2.a;
        // Must stay in element order: two strings, then IntFromAny for parent_id.
        return new B9.a_2[]{stringSerializer, stringSerializer, IntFromAny.INSTANCE};
    }

    @Override
    public final Object c(E9.c_2 decoder) {
        D9.g_2 serialDescriptor = descriptor;
        E9.a_2 compositeDecoder = decoder.c(serialDescriptor);
        String categoryId = null;
        String categoryName = null;
        boolean reading = true;
        int seen = 0;
        // Starts at 0, the same default the constructor uses when parent_id is absent. It is also
        // passed to w as the previous value.
        int parentId = 0;
        while (reading) {
            // -1 ends the object. Any index above 2 throws B9.m_2.
            int index = compositeDecoder.k(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                categoryId = compositeDecoder.f(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                categoryName = compositeDecoder.f(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                parentId = ((Number) compositeDecoder.w(serialDescriptor, 2, IntFromAny.INSTANCE, Integer.valueOf(parentId))).intValue();
                seen |= 4;
            } else {
                throw new B9.m_2(index);
            }
        }
        compositeDecoder.a(serialDescriptor);
        // Missing required fields are rejected by the constructor through seen, not here.
        return new XtreamCategory(seen, parentId, categoryId, categoryName);
    }

    @Override
    public final B9.a_2[] d() {
        return c0_2.b;
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        XtreamCategory xtreamCategory = (XtreamCategory) value;
        O7.k_2.e("value", xtreamCategory);
        D9.g_2 serialDescriptor = descriptor;
        E9.b_2 compositeEncoder = encoder.c(serialDescriptor);
        compositeEncoder.E(serialDescriptor, 0, xtreamCategory.categoryId);
        compositeEncoder.E(serialDescriptor, 1, xtreamCategory.categoryName);
        // parent_id is written only when it differs from its default or defaults are encoded.
        if (compositeEncoder.v(serialDescriptor, 2) || xtreamCategory.parentId != 0) {
            compositeEncoder.k(serialDescriptor, 2, IntFromAny.INSTANCE, Integer.valueOf(xtreamCategory.parentId));
        }
        compositeEncoder.a(serialDescriptor);
    }
}
