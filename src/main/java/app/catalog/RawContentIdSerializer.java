/*
 * Converts RawContentId to and from kotlinx.serialization's element-indexed form, using a
 * two-element descriptor built once in the static block. deserialize reads stream_id and series_id
 * in any order, records bits 1 and 2 in a mask, and builds the record through the mask
 * constructor. serialize writes each id only when it is non-null, or when the encoder asks for
 * defaults. Neither element is required, so an empty input produces a record with both fields
 * null.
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

public final class RawContentIdSerializer implements GeneratedSerializer {

    /**
     * Assigned before the descriptor is built because the descriptor takes the serializer as an
     * argument.
     */
    public static final RawContentIdSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RawContentIdSerializer serializer;
        serializer = new RawContentIdSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc;
        desc = new PluginGeneratedSerialDescriptor(
                "com.dradevex.data.network.RawContentId",
                serializer, 2
        );
        // Both elements are marked optional. Their order fixes index 0 for stream_id and index 1
        // for series_id.
        desc.addElement("stream_id", true);
        desc.addElement("series_id", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        IntSerializer integer = IntSerializer.INSTANCE;
        // Both entries go through BuiltinSerializersKt.getNullable, matching two Integer fields that can hold null.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(integer), BuiltinSerializersKt.getNullable(integer)};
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
        Integer seriesId;
        Integer streamId;
        // These placeholders are discarded by the constructor whenever the matching mask bit is
        // clear.
        streamId = null;
        mask = 0;
        seriesId = null;
        while (cont) {
            int op;
            // A result of -1 ends the loop. A duplicated key overwrites the earlier value, which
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
            } else {
                // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(op);
            }
        }
        dec.endStructure(desc);
        return new RawContentId(mask, streamId, seriesId);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RawContentId cat;
        cat = (RawContentId) value;
        Intrinsics.checkNotNullParameter(cat, "value");
        SerialDescriptor desc;
        desc = descriptor;
        CompositeEncoder enc;
        enc = encoder.beginStructure(desc);
        boolean def;
        // A null id is treated as the default and written only when the encoder asks for defaults.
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
        enc.endStructure(desc);
    }
}
