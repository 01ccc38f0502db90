/*
 * Reads a JSON value into a nullable Integer by trying three steps in order:
 * JsonElementKt.getIntOrNull, then the words true and false, and finally StringsKt.toIntOrNull on
 * the trimmed text. The whole element is consumed before it is inspected, so arrays and objects
 * are skipped and read as null. Non-JSON decoders must supply a plain int. Writing emits either an
 * int or a JSON null.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;


import java.util.Locale;

/**
 * Works like IntFromAny, except that JsonNull elements, non-JsonPrimitive elements and unparsable text give null
 * instead of 0. "true" and "false" still give 1 and 0.
 */
public final class NullableIntFromAny implements KSerializer {
    public static final NullableIntFromAny INSTANCE = new NullableIntFromAny();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("NullableIntFromAny", PrimitiveKind.INT.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = null;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        }
        // This path never returns null; it takes whatever decodeInt gives.
        if (jsonDecoder == null) {
            return Integer.valueOf(decoder.decodeInt());
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonNull) {
            return null;
        }
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        // Covers ordinary integers such as 42, bare or quoted, since it works from the primitive's
        // content.
        Integer intValue = JsonElementKt.getIntOrNull(primitive);
        if (intValue != null) {
            return intValue;
        }
        // Reached only when getIntOrNull gives null. For example, "TRUE" gives 1, while "abc"
        // fails both word checks and the last parse, so it ends as null.
        String lowerCase = StringsKt.trim(primitive.getContent()).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (lowerCase.equals("true")) {
            return 1;
        }
        // The StringsKt.toIntOrNull result is returned as is, so text it rejects becomes null.
        return lowerCase.equals("false") ? Integer.valueOf(0) : StringsKt.toIntOrNull(StringsKt.trim(primitive.getContent()).toString());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not an Integer throws ClassCastException here.
        Integer num = (Integer) value;
        // A null value is written with encoder.encodeNull() instead of encoder.encodeInt().
        if (num == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeInt(num.intValue());
        }
    }
}
