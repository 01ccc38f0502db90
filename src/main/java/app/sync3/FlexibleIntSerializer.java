/*
 * Decodes a nullable JSON integer leniently and writes it back as a plain number or as JSON null.
 * It works only with the JSON format, because both directions cast to JsonDecoder or JsonEncoder.
 */
package app.sync3;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.jvm.internal.Intrinsics;

// Reads an integer that may also arrive as "true"/"false" or as a non-primitive value.
public final class FlexibleIntSerializer implements KSerializer
{
	public static final FlexibleIntSerializer INSTANCE = new FlexibleIntSerializer();
	public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("FlexibleInt", PrimitiveKind.INT.INSTANCE);

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final Object deserialize(Decoder decoder)
	{
		JsonElement response = ((JsonDecoder) decoder).decodeJsonElement();
		// JsonNull is itself a JsonPrimitive, so it needs its own test. Objects and arrays also
		// decode to null instead of failing.
		if (response instanceof JsonNull || !(response instanceof JsonPrimitive))
			return null;
		JsonPrimitive token = (JsonPrimitive) response;
		// getContent gives the text without quotes, so 7, "7", true and "true" are all accepted;
		// true maps to 1 and false to 0.
		String text = token.getContent();
		if (Intrinsics.areEqual(text, "true"))
			return (int) 1;
		if (Intrinsics.areEqual(text, "false"))
			return (int) 0;
		// Any other text goes to Integer.parseInt, so 1.5 or "abc" throws NumberFormatException.
		return Integer.parseInt(token.getContent());
	}

	@Override
	public final void serialize(Encoder encoder, Object obj)
	{
		Integer key = (Integer) obj;
		// A null value is written as an explicit JSON null rather than an omitted key.
		if (key != null)
			encoder.encodeInt(key);
		else
			((JsonEncoder) encoder).encodeJsonElement(JsonNull.INSTANCE);
	}
}
