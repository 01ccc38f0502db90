package app.xtream.models;

import F9.q0_2;
import G9.E_2;
import G9.l_2;
import G9.n_2;
import G9.x_2;

import java.util.ArrayList;
import java.util.List;

// Reads a string list from a JSON array or from a single string value.
public final class StringListFromAny implements B9.a_2 {
    public static final StringListFromAny INSTANCE = new StringListFromAny();
    public static final F9.d_2 listSerializer = m2.a_2.c(m2.a_2.w(q0_2.a));
    public static final D9.g_2 descriptor = (F9.c_2) listSerializer.c;

    @Override
    public final D9.g_2 a() {
        return descriptor;
    }

    /**
     * Returns null, never an empty list, for an x_2 element, for an E_2 whose j() is false, and
     * for any element that is neither E_2 nor G9.f_2.
     */
    @Override
    public final Object c(E9.c_2 decoder) {
        l_2 jsonDecoder = null;
        if (decoder instanceof l_2) {
            jsonDecoder = (l_2) decoder;
        }
        // Non-JSON decoders fall back to the plain list serializer with no shape checks.
        if (jsonDecoder == null) {
            return (List) listSerializer.c(decoder);
        }
        n_2 element = jsonDecoder.t();
        if (element instanceof x_2) {
            return null;
        }
        if (element instanceof E_2) {
            E_2 primitive = (E_2) element;
            if (primitive.j()) {
                String content = primitive.h();
                return a.a_2.Y(c9.n_2.I0(content) ? null : content);
            }
            return null;
        }
        if (element instanceof G9.f_2) {
            Iterable iterable = (Iterable) element;
            // One entry per array item, in order. Items that are not E_2, or are x_2, become null
            // entries rather than being dropped, so the list size always equals the array size.
            ArrayList arrayList = new ArrayList(A7.u_2.z0(iterable, 10));
            for (n_2 item : (Iterable<n_2>) iterable) {
                E_2 itemPrimitive = null;
                if (item instanceof E_2) {
                    itemPrimitive = (E_2) item;
                }
                String content = null;
                if (itemPrimitive != null) {
                    if (itemPrimitive instanceof x_2) {
                        itemPrimitive = null;
                    }
                    if (itemPrimitive != null) {
                        content = itemPrimitive.h();
                    }
                }
                arrayList.add(content);
            }
            return arrayList;
        }
        return null;
    }

    @Override
    public final void e(E9.d_2 encoder, Object value) {
        List list = (List) value;
        // A null list is written with encoder.h() instead of going through the list serializer.
        if (list == null) {
            encoder.h();
        } else {
            listSerializer.e(encoder, list);
        }
    }
}
