/*
 * Supplies the builder lambdas that kotlinx.serialization's buildSerialDescriptor runs to fill in
 * a sealed-class descriptor. Kind 0 describes the outer shape. That shape is a string "type"
 * element followed by a "value" element, and the value's contextual descriptor is built by a new
 * instance with kind 1. Kind 1 adds one element per subclass, named by its key in
 * serializersByName and typed by that serializer's descriptor. Both levels read the same
 * SealedSerializerInfo, so they always describe the same base class and subclasses.
 */
package app.sync2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;



import java.util.Map;
import java.util.Set;

public final class DescriptorBuilderAction implements kotlin.jvm.functions.Function1 {
    public final SealedSerializerInfo serializerInfo;
    /**
     * Selects the branch of invoke: 0 builds the outer sealed descriptor, and any other value
     * lists the subclass elements.
     */
    public final int kind;

    public DescriptorBuilderAction(SealedSerializerInfo serializerInfo, int kind) {
        this.kind = kind;
        this.serializerInfo = serializerInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Element order matters here: "type" becomes index 0 and "value" index 1, and
                // neither is optional.
                builder.element("type", StringSerializer.INSTANCE.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                SealedSerializerInfo info = this.serializerInfo;
                builder.element("value",
                        kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Sealed<" + info.baseClass.getSimpleName() + ">", kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0],
                        new DescriptorBuilderAction(info, 1)), kotlin.collections.CollectionsKt.emptyList(), false);
                // Sets an empty annotation list, so the outer descriptor carries no class
                // annotations.
                builder.setAnnotations(kotlin.collections.CollectionsKt.emptyList());
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // The map's iteration order becomes the element order, and an empty map leaves the
                // contextual descriptor with no elements.
                for (Map.Entry entry : (Set<Map.Entry>) this.serializerInfo.serializersByName.entrySet()) {
                    builder.element((String) entry.getKey(), ((kotlinx.serialization.KSerializer) entry.getValue()).getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
