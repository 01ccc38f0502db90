/*
 * Converts RawContentCategoryId to and from kotlinx.serialization's element-indexed form, using a
 * three-element descriptor built once in the static block. deserialize collects stream_id,
 * series_id and category_id in any order, sets mask bits 1, 2 and 4 for the elements it sees, and
 * passes the result to the mask constructor. serialize writes only the non-null fields unless the
 * encoder asks for defaults. Because no element is required, an empty input decodes to an instance
 * whose three fields are all null.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RawContentCategoryIdSerializer implements GeneratedSerializer {

    /**
     * Set before the descriptor is built because the descriptor takes the serializer as an
     * argument.
     */
    public static final RawContentCategoryIdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RawContentCategoryIdSerializer serializer;
        serializer = new RawContentCategoryIdSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc;
        desc = new PluginGeneratedSerialDescriptor(
                "com.dradevex.data.network.RawContentCategoryId",
                serializer, 3
        );
        // All three elements are marked optional, so there is no missing-field check and any
        // subset of keys is accepted. The call order fixes indices 0, 1 and 2.
        desc.addElement("stream_id", true);
        desc.addElement("series_id", true);
        desc.addElement("category_id", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // These serializers are reused in childSerializers below; each entry is wrapped as
        // nullable.
        IntSerializer integer = IntSerializer.INSTANCE;
        StringSerializer str = StringSerializer.INSTANCE;
        // Entry n pairs with element n. Each is passed through BuiltinSerializersKt.getNullable, matching three fields
        // that can hold null.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(integer), BuiltinSerializersKt.getNullable(integer), BuiltinSerializersKt.getNullable(str)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc;
        desc = descriptor;
        CompositeDecoder dec;
        dec = decoder.beginStructure(desc);
        boolean cont;
        cont = true;
        int mask;
        String categoryId;
        Integer seriesId;
        Integer streamId;
        // These placeholders only reach the constructor for elements that were never decoded, and
        // the constructor replaces them with null whenever their mask bit is clear.
        streamId = null;
        mask = 0;
        categoryId = null;
        seriesId = null;
        while (cont) {
            int op;
            // A result of -1 ends the loop. A repeated index overwrites the earlier value, which
            // is passed back in as the previous value.
            op = dec.decodeElementIndex(desc);
            if (op == -1) {
                cont = false;
            } else if (op == 0) {
                streamId = (Integer) dec.decodeNullableSerializableElement(
                        desc, 0, IntSerializer.INSTANCE, streamId
                );
                mask |= 1;
            } else if (op == 1) {
                seriesId = (Integer) dec.decodeNullableSerializableElement(
                        desc, 1, IntSerializer.INSTANCE, seriesId
                );
                mask |= 2;
            } else if (op == 2) {
                categoryId = (String) dec.decodeNullableSerializableElement(
                        desc, 2, StringSerializer.INSTANCE, categoryId
                );
                mask |= 4;
            } else {
                // An index other than 0, 1 or 2 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(op);
            }
        }
        // The structure is closed before the instance is created.
        dec.endStructure(desc);
        return new RawContentCategoryId(mask, streamId, seriesId, categoryId);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RawContentCategoryId cat;
        cat = (RawContentCategoryId) value;
        Intrinsics.checkNotNullParameter(cat, "value");
        SerialDescriptor desc;
        desc = descriptor;
        CompositeEncoder enc;
        enc = encoder.beginStructure(desc);
        boolean def;
        // For each element, null is treated as the default, so a null value is written only when
        // the encoder asks for defaults.
        def = enc.shouldEncodeElementDefault(desc, 0);
        Integer s;
        s = cat.streamId;
        if (def || s != null) {
            enc.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, s);
        }
        def = enc.shouldEncodeElementDefault(desc, 1);
        Integer sr;
        sr = cat.seriesId;
        if (def || sr != null) {
            enc.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, sr);
        }
        def = enc.shouldEncodeElementDefault(desc, 2);
        String c;
        c = cat.categoryId;
        // If all three fields are null and defaults are not forced, the structure is written with
        // no elements at all.
        if (def || c != null) {
            enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, c);
        }
        enc.endStructure(desc);
    }
}
