/*
 * Converts SupabaseWatchHistory records to and from kotlinx.serialization's structured form under
 * 18 snake_case field names. One descriptor, built once in the static block, fixes the element
 * order, and childSerializers, deserialize and serialize all index elements by the same positions
 * 0 to 17. Decoding reads elements in whatever order the decoder reports them, records which
 * arrived in a bit mask, and hands the mask and values to the SupabaseWatchHistory constructor.
 * Encoding always writes stream_id, stream_type, position_ms, duration_ms and deleted_at. It omits
 * the others when they hold null, an empty string or false, unless the encoder asks for defaults.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state; INSTANCE is the one instance the static block creates and registers as
 * the descriptor's serializer.
 */
public final class WatchHistorySerializer implements GeneratedSerializer {
    public static final WatchHistorySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        WatchHistorySerializer serializer = new WatchHistorySerializer();
        INSTANCE = serializer;
        // The descriptor is created for 18 elements and gets exactly 18 addElement calls. Adding
        // or removing a field means changing the count, childSerializers, both the decode and
        // encode branches, and the constructor call together.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.remote.SupabaseWatchHistory", serializer, 18);
        // The second argument marks an element optional: id, user_id and elements 6 to 17 may be
        // absent from input, while stream_id, stream_type, position_ms and duration_ms are
        // required.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("user_id", true);
        serialDescriptor.addElement("stream_id", false);
        serialDescriptor.addElement("stream_type", false);
        serialDescriptor.addElement("position_ms", false);
        serialDescriptor.addElement("duration_ms", false);
        serialDescriptor.addElement("is_completed", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("thumbnail_url", true);
        serialDescriptor.addElement("tmdb_id", true);
        serialDescriptor.addElement("series_id", true);
        serialDescriptor.addElement("season_num", true);
        serialDescriptor.addElement("episode_num", true);
        serialDescriptor.addElement("credential_id", true);
        serialDescriptor.addElement("next_episode_stream_id", true);
        serialDescriptor.addElement("updated_at", true);
        serialDescriptor.addElement("synced_at", true);
        serialDescriptor.addElement("deleted_at", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WatchHistorySerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = WatchHistorySerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Locals start at the values the constructor receives for elements never read: null for
        // references, 0L for the longs and false for the boolean.
        String updatedAt = null;
        String streamId = null;
        String streamType = null;
        String deletedAt = null;
        Integer seasonNum = null;
        Integer episodeNum = null;
        String credentialId = null;
        String thumbnailUrl = null;
        String nextEpisodeStreamId = null;
        long positionMs = 0L;
        long durationMs = 0L;
        // Bit i of the mask records that element i was present in the input.
        int seenMask = 0;
        boolean isCompleted = false;
        boolean decoding = true;
        String title = null;
        Integer tmdbId = null;
        String userId = null;
        String seriesId = null;
        String syncedAt = null;
        String id = null;
        while(decoding) {
            // decodeElementIndex returns -1 once the structure is exhausted; otherwise it returns
            // the index of the next element read, so fields may arrive in any order.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    // Nullable elements pass the current local as the previous value, which is
                    // null on a first read.
                    id = (String)composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    // Non-null string elements go through decodeStringElement, matching the plain
                    // serializers listed in childSerializers.
                    userId = composite.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    streamId = composite.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    streamType = composite.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    positionMs = composite.decodeLongElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                }
                case 5: {
                    durationMs = composite.decodeLongElement(serialDescriptor, 5);
                    seenMask |= 0x20;
                    break;
                }
                case 6: {
                    isCompleted = composite.decodeBooleanElement(serialDescriptor, 6);
                    seenMask |= 0x40;
                    break;
                }
                case 7: {
                    title = composite.decodeStringElement(serialDescriptor, 7);
                    seenMask |= 0x80;
                    break;
                }
                case 8: {
                    thumbnailUrl = (String)composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, thumbnailUrl);
                    seenMask |= 0x100;
                    break;
                }
                case 9: {
                    tmdbId = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, tmdbId);
                    seenMask |= 0x200;
                    break;
                }
                case 10: {
                    seriesId = (String)composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, seriesId);
                    seenMask |= 0x400;
                    break;
                }
                case 11: {
                    seasonNum = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, seasonNum);
                    seenMask |= 0x800;
                    break;
                }
                case 12: {
                    episodeNum = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, episodeNum);
                    seenMask |= 0x1000;
                    break;
                }
                case 13: {
                    credentialId = (String)composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, credentialId);
                    seenMask |= 0x2000;
                    break;
                }
                case 14: {
                    nextEpisodeStreamId = (String)composite.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, nextEpisodeStreamId);
                    seenMask |= 0x4000;
                    break;
                }
                case 15: {
                    updatedAt = (String)composite.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, updatedAt);
                    seenMask |= 0x8000;
                    break;
                }
                case 16: {
                    syncedAt = (String)composite.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, syncedAt);
                    seenMask |= 0x10000;
                    break;
                }
                case 17: {
                    deletedAt = (String)composite.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, deletedAt);
                    seenMask |= 0x20000;
                    break;
                }
                // An index outside 0 to 17 aborts decoding with UnknownFieldException rather than
                // being skipped.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure runs only after the loop reaches -1, so it is skipped when a branch throws.
        composite.endStructure(serialDescriptor);
        // Example: input carrying only stream_id, stream_type, position_ms and duration_ms gives
        // seenMask 4|8|16|32 = 60, and every other local stays at its initial null, 0 or false.
        // The mask goes first so the constructor can see which of the 18 elements were absent.
        return new SupabaseWatchHistory(seenMask, id, userId, streamId, streamType, positionMs, durationMs, isCompleted, title, thumbnailUrl, tmdbId, seriesId, seasonNum, episodeNum, credentialId, nextEpisodeStreamId, updatedAt, syncedAt, deletedAt);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no generic parameters, so there are no parameter serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SupabaseWatchHistory history = (SupabaseWatchHistory)value;
        SerialDescriptor serialDescriptor = WatchHistorySerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // shouldEncodeElementDefault is true when the encoder is set to write defaults; otherwise
        // id is written only when it is non-null.
        if(composite.shouldEncodeElementDefault(serialDescriptor, 0) || history.id != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, history.id);
        }
        // user_id is compared against the empty string, so an empty userId is omitted unless
        // defaults are requested; title at element 7 follows the same rule.
        if(composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(history.userId, "")) {
            composite.encodeStringElement(serialDescriptor, 1, history.userId);
        }
        // The four required elements have no default check and are written on every call.
        composite.encodeStringElement(serialDescriptor, 2, history.streamId);
        composite.encodeStringElement(serialDescriptor, 3, history.streamType);
        composite.encodeLongElement(serialDescriptor, 4, history.positionMs);
        composite.encodeLongElement(serialDescriptor, 5, history.durationMs);
        // is_completed is omitted when false unless defaults are requested.
        if(composite.shouldEncodeElementDefault(serialDescriptor, 6) || history.isCompleted) {
            composite.encodeBooleanElement(serialDescriptor, 6, history.isCompleted);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(history.title, "")) {
            composite.encodeStringElement(serialDescriptor, 7, history.title);
        }
        // Elements 8 to 15 follow the same pattern as id: each is written when non-null or when
        // defaults are requested.
        if(composite.shouldEncodeElementDefault(serialDescriptor, 8) || history.thumbnailUrl != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, history.thumbnailUrl);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor, 9) || history.tmdbId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, IntSerializer.INSTANCE, history.tmdbId);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor, 10) || history.seriesId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, history.seriesId);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor, 11) || history.seasonNum != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, history.seasonNum);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor, 12) || history.episodeNum != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 12, IntSerializer.INSTANCE, history.episodeNum);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor, 13) || history.credentialId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, history.credentialId);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor, 14) || history.nextEpisodeStreamId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, history.nextEpisodeStreamId);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor, 15) || history.updatedAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, history.updatedAt);
        }
        // synced_at is written only when set; deleted_at is always written.
        if(history.syncedAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, history.syncedAt);
        }
        composite.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, history.deletedAt);
        composite.endStructure(serialDescriptor);
    }
}
