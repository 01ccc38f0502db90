package app.sync2;

import A7.B_2;

import F9.q0_2;

import java.util.Map;
import java.util.Set;

/**
 * Fills a descriptor builder. Kind 0 adds the sealed "type" and "value" elements, and any other
 * kind adds one element per known subclass.
 */
public final class DescriptorBuilderAction implements N7.k_2 {
    public final SealedSerializerInfo serializerInfo;
    public final int kind;

    public DescriptorBuilderAction(SealedSerializerInfo serializerInfo, int kind) {
        this.kind = kind;
        this.serializerInfo = serializerInfo;
    }

    @Override
    public final Object e(Object obj) {
        D9.a_2 builder = (D9.a_2) obj;
        switch (this.kind) {
            case 0:
                O7.k_2.e("$this$buildSerialDescriptor", builder);
                builder.a("type", q0_2.b);
                SealedSerializerInfo info = this.serializerInfo;
                // "value" is a nested descriptor whose elements come from kind 1 of this action
                // for the same serializerInfo.
                builder.a("value",
                        R9.l_2.A("kotlinx.serialization.Sealed<" + info.baseClass.r() + ">", D9.i_2.f, new D9.g_2[0],
                        new DescriptorBuilderAction(info, 1)));
                builder.b = B_2.q;
                return z7.B_2.a;
            default:
                O7.k_2.e("$this$buildSerialDescriptor", builder);
                // Elements are added in the map's iteration order, each named by its serial name
                // and described by that serializer's descriptor.
                for (Map.Entry entry : (Set<Map.Entry>) this.serializerInfo.serializersByName.entrySet()) {
                    builder.a((String) entry.getKey(), ((Serializer) entry.getValue()).getDescriptor());
                }
                return z7.B_2.a;
        }
    }
}
