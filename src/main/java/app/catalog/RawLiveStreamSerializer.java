/*
 * Encodes and decodes RawLiveStream objects with kotlinx.serialization, using snake_case element
 * names that differ from the Java field names. The static block creates the singleton and an
 * eleven-element descriptor. Positions in that descriptor drive the indices in childSerializers,
 * serialize and deserialize, and also the bits of the mask that the RawLiveStream constructor
 * checks. Decoding gathers values into locals in any arrival order, after which the constructor
 * enforces the three required elements and resets the absent optional ones. Encoding always writes
 * the required three, and writes each optional one only when it differs from its default or the
 * format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RawLiveStreamSerializer implements GeneratedSerializer {

    /**
     * Assigned in the static block before the descriptor is built, because the descriptor
     * constructor takes the serializer as an argument.
     */
    public static final RawLiveStreamSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RawLiveStreamSerializer rawLiveStreamSerializer = new RawLiveStreamSerializer();
        INSTANCE = rawLiveStreamSerializer;
        // The count 11 must equal the number of addElement calls below, since it sizes the
        // descriptor.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.dradevex.data.network.RawLiveStream", rawLiveStreamSerializer, 11);

        // Serial element names; the flag marks an optional element
        desc.addElement("stream_id", false);
        desc.addElement("num", false);
        desc.addElement("name", false);
        // category_id is index 3, so its presence bit is 8, which is the bit the constructor tests
        // with seen & 8.
        desc.addElement("category_id", true);
        desc.addElement("stream_icon_path", true);
        desc.addElement("epg_channel_id", true);
        desc.addElement("tv_archive", true);
        desc.addElement("tv_archive_duration", true);
        desc.addElement("added", true);
        desc.addElement("synced_at", true);
        desc.addElement("updated_at", true);

        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer<?>[]{
                IntSerializer.INSTANCE,                       // streamId
                IntSerializer.INSTANCE,                       // num
                stringSerializer,                      // name
                BuiltinSerializersKt.getNullable(stringSerializer), // categoryId?
                BuiltinSerializersKt.getNullable(stringSerializer), // streamIconPath?
                BuiltinSerializersKt.getNullable(stringSerializer), // epgChannelId?
                IntSerializer.INSTANCE,                       // tvArchive
                IntSerializer.INSTANCE,                       // tvArchiveDuration
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),  // added?
                BuiltinSerializersKt.getNullable(stringSerializer),  // syncedAt?
                BuiltinSerializersKt.getNullable(stringSerializer)   // updatedAt?
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);

        // seen collects 1 << index for each decoded element. For example, a payload with
        // stream_id, num, name and added yields 1 | 2 | 4 | 256 = 263.
        int seen = 0;
        boolean reading = true;
        // Fallback values for elements that never arrive. For optional elements the constructor
        // ignores these anyway, because their bits stay clear.
        int streamId = 0;
        int num = 0;
        int tvArchive = 0;
        int tvArchiveDuration = 0;
        // If the name element never arrives, name stays null here, but the constructor throws
        // before storing it because bit 4 is missing.
        String name = null;
        String categoryId = null;
        String streamIconPath = null;
        String epgChannelId = null;
        String syncedAt = null;
        String updatedAt = null;
        Long added = null;

        while (reading) {
            // A result of -1 ends the loop, and any index outside 0..10 throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    streamId = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    num = input.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The local is passed as the previous value. If category_id occurs twice, the
                    // second decode replaces the first.
                    categoryId = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, categoryId);
                    seen |= 8;
                    break;
                case 4:
                    streamIconPath = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, streamIconPath);
                    seen |= 16;
                    break;
                case 5:
                    epgChannelId = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, epgChannelId);
                    seen |= 32;
                    break;
                case 6:
                    tvArchive = input.decodeIntElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    tvArchiveDuration = input.decodeIntElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    // added is decoded through a nullable Long serializer. An explicit null in the
                    // input still sets bit 256 but leaves added null.
                    added = (Long) input.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, added);
                    seen |= 256;
                    break;
                case 9:
                    syncedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, syncedAt);
                    seen |= 512;
                    break;
                case 10:
                    updatedAt = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, updatedAt);
                    seen |= 1024;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before construction, so a missing required element is reported
        // by the constructor only after this call.
        input.endStructure(serialDescriptor);
        // The argument order follows the constructor, which matches the descriptor order apart
        // from the leading mask.
        return new RawLiveStream(seen, streamId, num, name, categoryId, streamIconPath, epgChannelId,
                tvArchive, tvArchiveDuration, added, syncedAt, updatedAt);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        // The class has no type parameters, so the library's shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RawLiveStream rawLiveStream = (RawLiveStream) obj;
        // Rejects a null value before any output is started.
        Intrinsics.checkNotNullParameter(rawLiveStream, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);

        // Required elements 0 to 2 are written every time, in index order.
        output.encodeIntElement(serialDescriptor, 0, rawLiveStream.streamId);
        output.encodeIntElement(serialDescriptor, 1, rawLiveStream.num);
        output.encodeStringElement(serialDescriptor, 2, rawLiveStream.name);

        // Optional elements are written only when forced or not at their default
        boolean encodeDefault = output.shouldEncodeElementDefault(serialDescriptor, 3);
        String categoryId = rawLiveStream.categoryId;
        // Example: with categoryId null and defaults not requested, nothing is written for index
        // 3. With categoryId "7", the element is written.
        if (encodeDefault || categoryId != null)
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, categoryId);

        boolean encodeDefault2 = output.shouldEncodeElementDefault(serialDescriptor, 4);
        String streamIconPath = rawLiveStream.streamIconPath;
        if (encodeDefault2 || streamIconPath != null)
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, streamIconPath);

        boolean encodeDefault3 = output.shouldEncodeElementDefault(serialDescriptor, 5);
        String epgChannelId = rawLiveStream.epgChannelId;
        if (encodeDefault3 || epgChannelId != null)
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, epgChannelId);

        boolean encodeDefault4 = output.shouldEncodeElementDefault(serialDescriptor, 6);
        int tvArchive = rawLiveStream.tvArchive;
        // The archive ints default to 0, so a tvArchive of 1 is written and a tvArchive of 0 is
        // dropped.
        if (encodeDefault4 || tvArchive != 0)
            output.encodeIntElement(serialDescriptor, 6, tvArchive);

        boolean encodeDefault5 = output.shouldEncodeElementDefault(serialDescriptor, 7);
        int tvArchiveDuration = rawLiveStream.tvArchiveDuration;
        if (encodeDefault5 || tvArchiveDuration != 0)
            output.encodeIntElement(serialDescriptor, 7, tvArchiveDuration);

        boolean encodeDefault6 = output.shouldEncodeElementDefault(serialDescriptor, 8);
        // added is boxed, so its default test is against null rather than 0.
        Long added = rawLiveStream.added;
        if (encodeDefault6 || added != null)
            output.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, added);

        boolean encodeDefault7 = output.shouldEncodeElementDefault(serialDescriptor, 9);
        String syncedAt = rawLiveStream.syncedAt;
        if (encodeDefault7 || syncedAt != null)
            output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, syncedAt);

        boolean encodeDefault8 = output.shouldEncodeElementDefault(serialDescriptor, 10);
        String updatedAt = rawLiveStream.updatedAt;
        if (encodeDefault8 || updatedAt != null)
            output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, updatedAt);

        // Closes the structure opened above; every element write must fall between the two calls.
        output.endStructure(serialDescriptor);
    }
}
