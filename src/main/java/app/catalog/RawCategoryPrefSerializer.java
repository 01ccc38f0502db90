/*
 * Converts RawCategoryPref to and from kotlinx.serialization's element-indexed form, using a
 * five-element descriptor that is built once in the static block. Decoding reads elements in
 * whatever order the decoder reports them, records each index it sees as a bit in a mask, and
 * passes the mask and the values to RawCategoryPref's mask constructor, which enforces xtream_id
 * and fills in defaults. Encoding always writes xtream_id and skips each optional element that
 * holds its default unless the encoder asks for defaults. Indices 0 to 4 must stay aligned across
 * the descriptor, childSerializers, deserialize, serialize and the constructor's mask bits.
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

public final class RawCategoryPrefSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is assigned before the descriptor is built because the descriptor constructor takes
     * the serializer as an argument.
     */
    public static final RawCategoryPrefSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RawCategoryPrefSerializer serializer;
        serializer = new RawCategoryPrefSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc;
        desc = new PluginGeneratedSerialDescriptor(
                "com.dradevex.data.network.RawCategoryPref",
                serializer, 5
        );
        // The second argument marks an element optional. Only xtream_id is false, so the
        // descriptor reports it as required. The order of these calls fixes indices 0 to 4 and
        // therefore mask bits 1, 2, 4, 8 and 16.
        desc.addElement("xtream_id", false);
        desc.addElement("custom_name", true);
        desc.addElement("visible", true);
        desc.addElement("sort_order", true);
        desc.addElement("content_sort_mode", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Entry n pairs with element n. The three entries passed through BuiltinSerializersKt.getNullable are the fields
        // that can hold null.
        StringSerializer str = StringSerializer.INSTANCE;
        // This nullable wrapper is used for entry 1; entries 3 and 4 each build their own wrapper.
        KSerializer nullableStr = BuiltinSerializersKt.getNullable(str);
        IntSerializer integer = IntSerializer.INSTANCE;
        return new KSerializer<?>[]{
                str,
                nullableStr,
                integer,
                BuiltinSerializersKt.getNullable(integer),
                BuiltinSerializersKt.getNullable(str)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc;
        desc = descriptor;
        CompositeDecoder dec;
        dec = decoder.beginStructure(desc);
        boolean cont;
        cont = true;
        Integer sortOrder;
        int mask;
        int visible;
        String customName;
        String xtreamId;
        String contentSortMode;
        // These starting values are only placeholders for elements that never appear in the input.
        // The constructor ignores a placeholder whenever its mask bit is clear.
        sortOrder = null;
        contentSortMode = null;
        customName = null;
        mask = 0;
        visible = 0;
        xtreamId = null;
        while (cont) {
            int op;
            // A result of -1 (CompositeDecoder.DECODE_DONE) ends the loop. If an index appears
            // twice, the later value overwrites the earlier one, and for nullable elements the
            // earlier value is passed in as the previous value.
            op = dec.decodeElementIndex(desc);
            if (op == -1) {
                cont = false;
            } else if (op == 0) {
                xtreamId = dec.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (op == 1) {
                customName = (String) dec.decodeNullableSerializableElement(
                        desc, 1, StringSerializer.INSTANCE, customName
                );
                mask |= 2;
            } else if (op == 2) {
                visible = dec.decodeIntElement(desc, 2);
                mask |= 4;
            } else if (op == 3) {
                sortOrder = (Integer) dec.decodeNullableSerializableElement(
                        desc, 3, IntSerializer.INSTANCE, sortOrder
                );
                mask |= 8;
            } else if (op == 4) {
                contentSortMode = (String) dec.decodeNullableSerializableElement(
                        desc, 4, StringSerializer.INSTANCE, contentSortMode
                );
                mask |= 16;
            } else {
                // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(op);
            }
        }
        // The structure is closed before the object is built, so a missing xtream_id is reported
        // only by the constructor afterwards.
        dec.endStructure(desc);
        return new RawCategoryPref(mask, xtreamId, customName, visible, sortOrder, contentSortMode);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RawCategoryPref pref;
        pref = (RawCategoryPref) value;
        Intrinsics.checkNotNullParameter(pref, "value");
        SerialDescriptor desc;
        desc = descriptor;
        CompositeEncoder enc;
        enc = encoder.beginStructure(desc);
        // Always written because the element is required and has no default to fall back on.
        enc.encodeStringElement(desc, 0, pref.xtreamId);
        boolean def;
        def = enc.shouldEncodeElementDefault(desc, 1);
        String s;
        s = pref.customName;
        // A null customName is left out unless the format asks for defaults, in which case an
        // explicit null is written.
        if (def || s != null) {
            enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, s);
        }
        def = enc.shouldEncodeElementDefault(desc, 2);
        int vis;
        vis = pref.visible;
        // Compared with 1, the default the mask constructor applies. A skipped 1 therefore decodes
        // back to 1, while 0 is always written.
        if (def || vis != 1) {
            enc.encodeIntElement(desc, 2, vis);
        }
        def = enc.shouldEncodeElementDefault(desc, 3);
        Integer ord;
        ord = pref.sortOrder;
        if (def || ord != null) {
            enc.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, ord);
        }
        def = enc.shouldEncodeElementDefault(desc, 4);
        String mode;
        mode = pref.contentSortMode;
        if (def || mode != null) {
            enc.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, mode);
        }
        enc.endStructure(desc);
    }
}
