/*
 * Reads and writes XtreamCategory objects field by field using a three-element class descriptor.
 * Decoding loops over element indices, stores each value and records in a bit mask which fields
 * were seen. It then passes the mask to XtreamCategory's constructor, which enforces the required
 * fields and defaults parent_id. Encoding writes both strings and adds parent_id only when needed,
 * with IntFromAny handling parent_id in both directions.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


public final class XtreamCategorySerializer implements GeneratedSerializer {
    public static final XtreamCategorySerializer INSTANCE = new XtreamCategorySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the addElement calls below. Indices 0, 1 and 2 follow their order
        // and are the indices used in deserialize and serialize.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.models.XtreamCategory", INSTANCE, 3);
        classDescriptor.addElement("category_id", false);
        classDescriptor.addElement("category_name", false);
        // Only parent_id is optional; the other two are required, which the seen mask enforces
        // after decoding.
        classDescriptor.addElement("parent_id", true);
        descriptor = classDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices. parent_id uses IntFromAny, so 5, "5" and true all
        // read as numbers.
        return new KSerializer<?>[]{stringSerializer, stringSerializer, IntFromAny.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String categoryId = null;
        String categoryName = null;
        boolean reading = true;
        int seen = 0;
        int parentId = 0;
        while (reading) {
            // -1 ends the object. Any index above 2 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                categoryId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // The mask bits are 1 for category_id, 2 for category_name and 4 for parent_id. A
                // repeated key overwrites the value and sets the same bit again.
                seen |= 1;
            } else if (index == 1) {
                categoryName = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // IntFromAny does the conversion, so "12" gives 12 and an object or array gives 0.
                parentId = ((Number) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, IntFromAny.INSTANCE, Integer.valueOf(parentId))).intValue();
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Missing fields are only detected here, after the input is read. {"category_id":"1"}
        // leaves seen = 1 and the constructor throws, while also giving category_name makes seen =
        // 3 and parentId 0.
        return new XtreamCategory(seen, parentId, categoryId, categoryName);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        XtreamCategory xtreamCategory = (XtreamCategory) value;
        // A null value throws before any structure is opened.
        Intrinsics.checkNotNullParameter(xtreamCategory, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, xtreamCategory.categoryId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, xtreamCategory.categoryName);
        // parent_id is written only when it differs from its default or defaults are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || xtreamCategory.parentId != 0) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, IntFromAny.INSTANCE, Integer.valueOf(xtreamCategory.parentId));
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
