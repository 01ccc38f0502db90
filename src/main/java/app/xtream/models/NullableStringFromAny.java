package app.xtream.models;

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


// Blank strings read as null.
public final class NullableStringFromAny implements KSerializer {
    public static final NullableStringFromAny INSTANCE = new NullableStringFromAny();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("NullableStringFromAny", PrimitiveKind.STRING.INSTANCE);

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
        // The StringsKt.isBlank rule also applies to non-JSON decoders, so both paths map the same text to
        // null.
        if (jsonDecoder == null) {
            String text = decoder.decodeString();
            if (!StringsKt.isBlank(text)) {
                return text;
            }
            return null;
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonNull) {
            return null;
        }
        // Elements that are not JsonPrimitive give null rather than an error.
        if (element instanceof JsonPrimitive) {
            String content = ((JsonPrimitive) element).getContent();
            if (!StringsKt.isBlank(content)) {
                return content;
            }
        }
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        String str = (String) value;
        // A null value is written with encoder.encodeNull() instead of encoder.D().
        if (str == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeString(str);
        }
    }
}
