package app.xtream.models;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;


import java.util.ArrayList;
import java.util.List;

// Reads a string list from a JSON array or from a single string value.
public final class StringListFromAny implements KSerializer {
    public static final StringListFromAny INSTANCE = new StringListFromAny();
    public static final KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
    public static final SerialDescriptor descriptor = (SerialDescriptor) listSerializer.getDescriptor();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns null, never an empty list, for an JsonNull element, for an JsonPrimitive whose j() is false, and
     * for any element that is neither JsonPrimitive nor JsonArray.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoder jsonDecoder = null;
        if (decoder instanceof JsonDecoder) {
            jsonDecoder = (JsonDecoder) decoder;
        }
        // Non-JSON decoders fall back to the plain list serializer with no shape checks.
        if (jsonDecoder == null) {
            return (List) listSerializer.deserialize(decoder);
        }
        JsonElement element = jsonDecoder.decodeJsonElement();
        if (element instanceof JsonNull) {
            return null;
        }
        if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            if (primitive.isString()) {
                String content = primitive.getContent();
                return CollectionsKt.listOf(StringsKt.isBlank(content) ? null : content);
            }
            return null;
        }
        if (element instanceof JsonArray) {
            Iterable iterable = (Iterable) element;
            // One entry per array item, in order. Items that are not JsonPrimitive, or are JsonNull, become null
            // entries rather than being dropped, so the list size always equals the array size.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (JsonElement item : (Iterable<JsonElement>) iterable) {
                JsonPrimitive itemPrimitive = null;
                if (item instanceof JsonPrimitive) {
                    itemPrimitive = (JsonPrimitive) item;
                }
                String content = null;
                if (itemPrimitive != null) {
                    if (itemPrimitive instanceof JsonNull) {
                        itemPrimitive = null;
                    }
                    if (itemPrimitive != null) {
                        content = itemPrimitive.getContent();
                    }
                }
                arrayList.add(content);
            }
            return arrayList;
        }
        return null;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        List list = (List) value;
        // A null list is written with encoder.encodeNull() instead of going through the list serializer.
        if (list == null) {
            encoder.encodeNull();
        } else {
            listSerializer.serialize(encoder, list);
        }
    }
}
