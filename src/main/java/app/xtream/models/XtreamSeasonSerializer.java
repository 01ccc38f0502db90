/*
 * Converts XtreamSeason to and from kotlinx.serialization formats through a descriptor of seven
 * optional snake_case elements: season_number, name, cover, cover_big, episode_count, air_date and
 * overview. Decoding loops over the element indices the format reports and stores each value in a
 * local. It records each element read as a bit of a presence mask, then passes the mask and the
 * values to XtreamSeason's mask constructor. Encoding writes elements in index order, leaving out
 * season_number when 0 and the others when null unless the format asks for defaults. The element
 * index links the descriptor, childSerializers, the decode switch, the mask bits and the encode
 * calls.
 */
package app.xtream.models;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class XtreamSeasonSerializer implements GeneratedSerializer {
    public static final XtreamSeasonSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance exists before the descriptor, which takes it as its owner. The count 7 must
        // match the addElement calls below and the cases 0 to 6 in deserialize.
        XtreamSeasonSerializer xtreamSeasonSerializer = new XtreamSeasonSerializer();
        INSTANCE = xtreamSeasonSerializer;
        PluginGeneratedSerialDescriptor series = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.models.XtreamSeason", xtreamSeasonSerializer, 7);
        // Every element is optional, so input may leave out any key; the call order sets each
        // element's index and mask bit.
        series.addElement("season_number", true);
        series.addElement("name", true);
        series.addElement("cover", true);
        series.addElement("cover_big", true);
        series.addElement("episode_count", true);
        series.addElement("air_date", true);
        series.addElement("overview", true);
        descriptor = series;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in index order: season_number uses IntFromAny and is non-null, episode_count
        // uses NullableIntFromAny wrapped as nullable, and the five text elements are nullable
        // strings.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer<?>[]{IntFromAny.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(NullableIntFromAny.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = XtreamSeasonSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // seen collects one bit per element read. The other locals stay null or 0 unless their
        // element arrives, and they also serve as the previous value given to the decoder.
        int seen = 0;
        int seasonNumber = 0;
        String name = null;
        String cover = null;
        String coverBig = null;
        Integer episodeCount = null;
        String airDate = null;
        String overview = null;
        boolean reading = true;
        while (reading) {
            // -1 (CompositeDecoder.DECODE_DONE) ends the loop; keys can come in any order.
            final int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The IntFromAny result comes back as an Object and is unboxed through Number.
                    seasonNumber = ((Number) composite.decodeSerializableElement(serialDescriptor, 0, IntFromAny.INSTANCE, seasonNumber)).intValue();
                    seen |= 0x1;
                    break;
                case 1:
                    name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    seen |= 0x2;
                    break;
                case 2:
                    cover = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, cover);
                    seen |= 0x4;
                    break;
                case 3:
                    coverBig = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, coverBig);
                    seen |= 0x8;
                    break;
                case 4:
                    episodeCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, NullableIntFromAny.INSTANCE, episodeCount);
                    // Each element sets bit 1 << index; input with only season_number and
                    // episode_count gives seen = 0x1 | 0x10 = 17.
                    seen |= 0x10;
                    break;
                case 5:
                    airDate = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, airDate);
                    seen |= 0x20;
                    break;
                case 6:
                    overview = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, overview);
                    seen |= 0x40;
                    break;
                default:
                    // Any index other than -1 or 0 to 6 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Passes the mask along with every local, including any unread null or 0 ones, to
        // XtreamSeason's mask constructor.
        return new XtreamSeason(seen, seasonNumber, name, cover, coverBig, episodeCount, airDate, overview);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // XtreamSeason takes no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final XtreamSeason xtreamSeason = (XtreamSeason) value;
        final SerialDescriptor serialDescriptor = XtreamSeasonSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // season_number is omitted when 0 unless the format requests defaults; with defaults off,
        // a season numbered 0 produces no season_number key at all.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || xtreamSeason.seasonNumber != 0) {
            composite.encodeSerializableElement(serialDescriptor, 0, IntFromAny.INSTANCE, xtreamSeason.seasonNumber);
        }
        // Each text element and episode_count is written only when non-null or when defaults are
        // requested, using the same serializers deserialize reads them with.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || xtreamSeason.name != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, xtreamSeason.name);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || xtreamSeason.cover != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, xtreamSeason.cover);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || xtreamSeason.coverBig != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, xtreamSeason.coverBig);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || xtreamSeason.episodeCount != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, NullableIntFromAny.INSTANCE, xtreamSeason.episodeCount);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || xtreamSeason.airDate != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, xtreamSeason.airDate);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || xtreamSeason.overview != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, xtreamSeason.overview);
        }
        // Closes the structure after all seven elements, pairing with beginStructure above.
        composite.endStructure(serialDescriptor);
    }
}
