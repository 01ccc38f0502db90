/*
 * Turns a JSON value of almost any shape into a nullable Double and writes one back. With a JSON
 * decoder the whole element is read first and then inspected: numeric text is tried before the
 * words true and false, and any other case ends in null. Any other decoder must already supply a
 * double. Writing mirrors this by emitting a JSON null for a missing value.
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
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;


import java.util.Locale;

/**
 * Reads a Double leniently. "true" gives 1.0 and "false" gives 0.0. JsonNull elements, non-JsonPrimitive elements
 * and unparsable text give null.
 */
public final class NullableDoubleFromAny implements KSerializer {
    public static final NullableDoubleFromAny INSTANCE = new NullableDoubleFromAny();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("NullableDoubleFromAny", PrimitiveKind.DOUBLE.INSTANCE);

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
        // Outside JSON there is no element to inspect, so this path never yields null and takes
        // whatever decodeDouble gives.
        if (jsonDecoder == null) {
            return Double.valueOf(decoder.decodeDouble());
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonNull) {
            return null;
        }
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        // getContent gives the text without quotes, so 7 and "7" both give 7.0, and trimming makes
        // " 4.5 " give 4.5.
        Double parsed = StringsKt.toDoubleOrNull(StringsKt.trim(primitive.getContent()).toString());
        if (parsed != null) {
            return parsed;
        }
        // Reached only when the text is not a number; for example "False" gives 0.0.
        String lowerCase = StringsKt.trim(primitive.getContent()).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (lowerCase.equals("true")) {
            return Double.valueOf(1.0d);
        }
        // Anything else, such as "abc", gives null.
        return lowerCase.equals("false") ? Double.valueOf(0.0d) : null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a Double throws ClassCastException here.
        Double d = (Double) value;
        // A null value is written with encoder.encodeNull() instead of encoder.l().
        if (d == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeDouble(d.doubleValue());
        }
    }
}
