/*
 * Reads and writes RemoteProvider in any kotlinx.serialization format through a seven-element
 * descriptor. deserialize collects elements in the order the input presents them, marks each one
 * seen in a bit mask and passes that mask to the mask constructor of RemoteProvider. That
 * constructor enforces the five required strings and fills in defaults. serialize always writes
 * those strings, but writes sortOrder only when it is non-zero and epg_url only when it is
 * non-null, unless the format asks for defaults.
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

public final class RemoteProviderSerializer implements GeneratedSerializer
{
	/**
	 * Declared ahead of the static block, so the descriptor is built with a non-null INSTANCE.
	 */
	public static final RemoteProviderSerializer INSTANCE = new RemoteProviderSerializer();
	private static final SerialDescriptor descriptor;

	static
	{
		// Indices 0 to 6 follow the addElement order. sortOrder and epg_url are optional, and
		// epgUrl is read and written under the key epg_url.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.remote.RemoteProvider", INSTANCE, 7);
		serialDescriptor.addElement("id", false);
		serialDescriptor.addElement("name", false);
		serialDescriptor.addElement("dns", false);
		serialDescriptor.addElement("username", false);
		serialDescriptor.addElement("password", false);
		serialDescriptor.addElement("sortOrder", true);
		serialDescriptor.addElement("epg_url", true);
		descriptor = serialDescriptor;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] childSerializers()
	{
		StringSerializer string = StringSerializer.INSTANCE;
		KSerializer nullableString = BuiltinSerializersKt.getNullable(string);
		// Positions match the element indices; sortOrder uses the plain IntSerializer, while
		// epg_url is nullable.
		return new KSerializer[]{string, string, string, string, string, IntSerializer.INSTANCE, nullableString};
	}

	@Override
	public final Object deserialize(Decoder decoder)
	{
		SerialDescriptor descriptor = RemoteProviderSerializer.descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
		int seenMask = 0;
		int sortOrder = 0;
		String id = null;
		String name = null;
		String dns = null;
		String username = null;
		String password = null;
		String epgUrl = null;
		boolean reading = true;
		while (reading)
		{
			// -1 signals the end of the structure and stops the loop.
			int index = compositeDecoder.decodeElementIndex(descriptor);
			switch (index)
			{
				case -1:
					reading = false;
					continue;
				case 0:
					id = compositeDecoder.decodeStringElement(descriptor, 0);
					seenMask |= 1;
					continue;
				case 1:
					name = compositeDecoder.decodeStringElement(descriptor, 1);
					seenMask |= 2;
					continue;
				case 2:
					dns = compositeDecoder.decodeStringElement(descriptor, 2);
					seenMask |= 4;
					continue;
				case 3:
					username = compositeDecoder.decodeStringElement(descriptor, 3);
					seenMask |= 8;
					continue;
				case 4:
					password = compositeDecoder.decodeStringElement(descriptor, 4);
					seenMask |= 16;
					continue;
				case 5:
					// sortOrder is read as a primitive int, so the local starts at 0 and stays 0
					// when the key never appears.
					sortOrder = compositeDecoder.decodeIntElement(descriptor, 5);
					seenMask |= 32;
					continue;
				case 6:
					epgUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, epgUrl);
					// An explicit null still sets bit 64, which leaves epgUrl null just as an
					// absent key would.
					seenMask |= 64;
					continue;
				default:
					// Any index outside 0 to 6 ends decoding with UnknownFieldException.
					throw new UnknownFieldException(index);
			}
		}
		compositeDecoder.endStructure(descriptor);
		// Example: all seven keys present give mask 127. Only the five required strings give 31,
		// so sortOrder becomes 0 and epgUrl becomes null.
		return new RemoteProvider(seenMask, sortOrder, id, name, dns, username, password, epgUrl);
	}

	@Override
	public final KSerializer[] typeParametersSerializers()
	{
		return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final void serialize(Encoder encoder, Object value)
	{
		RemoteProvider provider = (RemoteProvider) value;
		Intrinsics.checkNotNullParameter(provider, "value");
		SerialDescriptor descriptor = RemoteProviderSerializer.descriptor;
		CompositeEncoder composite = encoder.beginStructure(descriptor);
		composite.encodeStringElement(descriptor, 0, provider.id);
		composite.encodeStringElement(descriptor, 1, provider.name);
		composite.encodeStringElement(descriptor, 2, provider.dns);
		composite.encodeStringElement(descriptor, 3, provider.username);
		composite.encodeStringElement(descriptor, 4, provider.password);
		boolean encodeSortOrder = composite.shouldEncodeElementDefault(descriptor, 5);
		int sortOrder = provider.sortOrder;
		// A sortOrder of 0 is omitted unless defaults are forced. Reading the output back still
		// yields 0 through the mask constructor, so a round trip keeps the value.
		if (encodeSortOrder || sortOrder != 0)
			composite.encodeIntElement(descriptor, 5, sortOrder);
		boolean encodeEpgUrl = composite.shouldEncodeElementDefault(descriptor, 6);
		String epgUrl = provider.epgUrl;
		if (encodeEpgUrl || epgUrl != null)
			composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, epgUrl);
		composite.endStructure(descriptor);
	}
}
