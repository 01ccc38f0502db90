/*
 * Reads and writes WatchHistoryIdRow through kotlinx.serialization with a one-element descriptor
 * holding the optional nullable id. deserialize reads id if present and passes it with bit 1 to
 * the row constructor. serialize writes id unless it is null and the encoder does not ask for
 * defaults.
 */
package app.sync3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WatchHistoryIdRowSerializer implements GeneratedSerializer {
    public static final WatchHistoryIdRowSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WatchHistoryIdRowSerializer watchHistoryIdRowSerializer = new WatchHistoryIdRowSerializer();
        INSTANCE = watchHistoryIdRowSerializer;
        // The single element is optional, so an input object with no id is accepted and gives a
        // null id.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.remote.WatchHistoryIdRow", watchHistoryIdRowSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginRead = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were read
        int i = 0;
        String str2 = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop. Any index other than 0 throws UnknownFieldException with that index.
            int decodeElementIndex = beginRead.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // Passing the current str2 lets a repeated id replace the earlier one. A JSON
                    // null stores null but still sets bit 1.
                    str2 = (String) beginRead.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str2);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        beginRead.endStructure(serialDescriptor);
        // The arguments go value first, then mask, matching WatchHistoryIdRow's constructor.
        return new WatchHistoryIdRow(str2, i);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WatchHistoryIdRow watchHistoryIdRow = (WatchHistoryIdRow) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watchHistoryIdRow, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginWrite = encoder.beginStructure(serialDescriptor);
        // With a null id and defaults off, nothing is written between beginStructure and
        // endStructure, so the output is an empty structure.
        if (beginWrite.shouldEncodeElementDefault(serialDescriptor, 0) || watchHistoryIdRow.id != null) {
            beginWrite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, watchHistoryIdRow.id);
        }
        beginWrite.endStructure(serialDescriptor);
    }
}
