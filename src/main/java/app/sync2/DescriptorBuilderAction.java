package app.sync2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.EmptyList;


import java.util.Map;
import java.util.Set;

/**
 * Fills a descriptor builder. Kind 0 adds the sealed "type" and "value" elements, and any other
 * kind adds one element per known subclass.
 */
public final class DescriptorBuilderAction implements kotlin.jvm.functions.Function1 {
    public final SealedSerializerInfo serializerInfo;
    public final int kind;

    public DescriptorBuilderAction(SealedSerializerInfo serializerInfo, int kind) {
        this.kind = kind;
        this.serializerInfo = serializerInfo;
    }

    @Override
    public final Object e(Object obj) {
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                builder.a("type", q0_2.b);
                SealedSerializerInfo info = this.serializerInfo;
                // "value" is a nested descriptor whose elements come from kind 1 of this action
                // for the same serializerInfo.
                builder.a("value",
                        R9.l_2.A("kotlinx.serialization.Sealed<" + info.baseClass.r() + ">", kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.f, new SerialDescriptor[0],
                        new DescriptorBuilderAction(info, 1)));
                builder.b = EmptyList.q;
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Elements are added in the map's iteration order, each named by its serial name
                // and described by that serializer's descriptor.
                for (Map.Entry entry : (Set<Map.Entry>) this.serializerInfo.serializersByName.entrySet()) {
                    builder.a((String) entry.getKey(), ((Serializer) entry.getValue()).getDescriptor());
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
