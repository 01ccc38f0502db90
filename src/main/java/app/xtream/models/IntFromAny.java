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

// Accepts numbers, numeric strings and booleans; anything else reads as 0.
public final class IntFromAny implements KSerializer {
    public static final IntFromAny INSTANCE = new IntFromAny();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("IntFromAny", PrimitiveKind.INT.INSTANCE);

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
        if (jsonDecoder == null) {
            // The non-JSON path reads an int directly.
            return Integer.valueOf(decoder.decodeInt());
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        // Never returns null: JsonNull and non-JsonPrimitive elements read as 0.
        if (element instanceof JsonNull) {
            return 0;
        }
        if (!(element instanceof JsonPrimitive)) {
            return 0;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        Integer intValue = JsonElementKt.getIntOrNull(primitive);
        if (intValue != null) {
            return intValue;
        }
        // Lowercasing uses Locale.ROOT so the "true"/"false" match does not depend on the device
        // locale. For example, "TRUE" reads as 1. This check runs only after JsonElementKt.getIntOrNull gives null.
        String lowerCase = StringsKt.trim(primitive.getContent()).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (lowerCase.equals("true")) {
            return 1;
        }
        if (lowerCase.equals("false")) {
            return 0;
        }
        // Text that StringsKt.toIntOrNull cannot turn into an Integer reads as 0.
        Integer parsed = StringsKt.toIntOrNull(StringsKt.trim(primitive.getContent()).toString());
        return Integer.valueOf(parsed != null ? parsed.intValue() : 0);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be a Number; a null value fails the intValue() call.
        encoder.encodeInt(((Number) value).intValue());
    }
}
