/*
 * Converts ProviderRequest to and from any kotlinx.serialization format using a six-element
 * descriptor. Decoding reads elements in whatever order the format reports them, records each one
 * seen in a bit mask and passes the mask to the mask constructor of ProviderRequest. That
 * constructor rejects a missing required string and defaults absent optional ones. Encoding always
 * writes the four strings, but writes sortOrder and epg_url only when they are non-null or the
 * format asks for defaults.
 */
package app.sync3;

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
import kotlin.jvm.internal.Intrinsics;

public final class ProviderRequestSerializer implements GeneratedSerializer
{
	/**
	 * INSTANCE is declared before the static block, so it is already set when the descriptor is
	 * built with it.
	 */
	public static final ProviderRequestSerializer INSTANCE = new ProviderRequestSerializer();
	private static final SerialDescriptor descriptor;

	static
	{
		// Element indices follow the addElement order, 0 to 5. The true flag marks sortOrder and
		// epg_url as optional, and epgUrl travels under the key epg_url.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.remote.ProviderRequest", INSTANCE, 6);
		serialDescriptor.addElement("name", false);
		serialDescriptor.addElement("dns", false);
		serialDescriptor.addElement("username", false);
		serialDescriptor.addElement("password", false);
		serialDescriptor.addElement("sortOrder", true);
		serialDescriptor.addElement("epg_url", true);
		descriptor = serialDescriptor;
	}

	@Override
	public final SerialDescriptor getDescriptor()
	{
		return descriptor;
	}

	@Override
	public final KSerializer[] childSerializers()
	{
		// The positions in the returned array must match the element indices.
		StringSerializer string = StringSerializer.INSTANCE;
		KSerializer nullableString = BuiltinSerializersKt.getNullable(string);
		return new KSerializer[]{string, string, string, string, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), nullableString};
	}

	@Override
	public final KSerializer[] typeParametersSerializers()
	{
		return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final Object deserialize(Decoder decoder)
	{
		SerialDescriptor descriptor = ProviderRequestSerializer.descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		int seenMask = 0;
		String name = null;
		String dns = null;
		String username = null;
		String password = null;
		Integer sortOrder = null;
		String epgUrl = null;
		boolean reading = true;
		while (reading)
		{
			// decodeElementIndex returns -1 when the structure ends, which stops the loop.
			int index = compositeDecoder.decodeElementIndex(descriptor);
			switch (index)
			{
				case -1:
					reading = false;
					continue;
				case 0:
					name = compositeDecoder.decodeStringElement(descriptor, 0);
					seenMask |= 1;
					continue;
				case 1:
					dns = compositeDecoder.decodeStringElement(descriptor, 1);
					seenMask |= 2;
					continue;
				case 2:
					username = compositeDecoder.decodeStringElement(descriptor, 2);
					seenMask |= 4;
					continue;
				case 3:
					password = compositeDecoder.decodeStringElement(descriptor, 3);
					seenMask |= 8;
					continue;
				case 4:
					// A JSON null still sets bit 16, so an explicit null and a missing key both
					// leave sortOrder null.
					sortOrder = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, sortOrder);
					seenMask |= 16;
					continue;
				case 5:
					epgUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, epgUrl);
					seenMask |= 32;
					continue;
				default:
					// Any other index ends decoding with UnknownFieldException.
					throw new UnknownFieldException(index);
			}
		}
		compositeDecoder.endStructure(descriptor);
		// Example: with name, dns, username, password and epg_url present, the mask is 1+2+4+8+32
		// = 47; bit 16 is clear, so sortOrder stays null. Without password the mask is 39, and the
		// constructor throws.
		return new ProviderRequest(seenMask, name, dns, username, password, sortOrder, epgUrl);
	}

	@Override
	public final void serialize(Encoder encoder, Object value)
	{
		ProviderRequest request = (ProviderRequest) value;
		Intrinsics.checkNotNullParameter(request, "value");
		SerialDescriptor descriptor = ProviderRequestSerializer.descriptor;
		CompositeEncoder composite = encoder.beginStructure(descriptor);
		composite.encodeStringElement(descriptor, 0, request.name);
		composite.encodeStringElement(descriptor, 1, request.dns);
		composite.encodeStringElement(descriptor, 2, request.username);
		composite.encodeStringElement(descriptor, 3, request.password);
		// shouldEncodeElementDefault lets the format force optional keys out. Otherwise a null
		// sortOrder is left out entirely, and it decodes back to null.
		boolean encodeSortOrder = composite.shouldEncodeElementDefault(descriptor, 4);
		Integer sortOrder = request.sortOrder;
		if (encodeSortOrder || sortOrder != null)
			composite.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, sortOrder);
		boolean encodeEpgUrl = composite.shouldEncodeElementDefault(descriptor, 5);
		String epgUrl = request.epgUrl;
		if (encodeEpgUrl || epgUrl != null)
			composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, epgUrl);
		composite.endStructure(descriptor);
	}
}
