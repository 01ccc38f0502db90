/*
 * Reads and writes SupabaseFavorite as a seven-element kotlinx.serialization structure with
 * snake_case element names. deserialize loops over whatever element indices the decoder reports,
 * stores each value and sets its bit in a mask. It then passes the values and the mask to
 * SupabaseFavorite's mask constructor, which rejects missing required fields and fills in
 * defaults. serialize writes credential_id, content_id and content_type every time, and each
 * optional element only when it differs from its default or the encoder asks for defaults.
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

public final class SupabaseFavoriteSerializer implements GeneratedSerializer {
    /**
     * The single shared instance is created before the descriptor, because the descriptor
     * constructor takes the serializer as an argument.
     */
    public static final SupabaseFavoriteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SupabaseFavoriteSerializer supabaseFavoriteSerializer = new SupabaseFavoriteSerializer();
        INSTANCE = supabaseFavoriteSerializer;
        // Element order fixes indices 0 to 6, which childSerializers, deserialize, serialize and
        // the bit positions in SupabaseFavorite's mask constructor all use. These lines and those
        // indices must change together. An argument of true marks an element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.remote.SupabaseFavorite", supabaseFavoriteSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("user_id", true);
        pluginGeneratedSerialDescriptor.addElement("credential_id", false);
        pluginGeneratedSerialDescriptor.addElement("content_id", false);
        pluginGeneratedSerialDescriptor.addElement("content_type", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("thumbnail_url", true);
        pluginGeneratedSerialDescriptor.addElement("updated_at", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Holds one serializer per element index, in descriptor order; only indices 5 and 6 are
        // nullable, matching the two fields that may hold null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Values start null. Any value never read stays null, and the constructor then either
        // swaps in a default or, for a required element, throws based on seen.
        String userId = null;
        String credentialId = null;
        String contentId = null;
        String contentType = null;
        String title = null;
        String thumbnailUrl = null;
        String updatedAt = null;
        boolean decoding = true;
        // Bit n is set once element n has been read.
        int seen = 0;
        // Elements may arrive in any order; a repeated element overwrites the earlier value and
        // sets the same bit again.
        while (decoding) {
            // Index -1 ends the structure. Any index outside 0 to 6 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    credentialId = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    contentId = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    contentType = beginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    title = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The current local is passed in as the previous value; it is null unless
                    // thumbnail_url has already appeared.
                    thumbnailUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, thumbnailUrl);
                    seen |= 32;
                    break;
                case 6:
                    updatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, updatedAt);
                    seen |= 64;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before construction, so a missing required field is reported
        // only after the loop has reached index -1.
        beginStructure.endStructure(serialDescriptor);
        // Example: input holding only content_id, content_type and credential_id gives seen 14,
        // which passes the check. The result has an empty userId and title, and null thumbnailUrl
        // and updatedAt.
        return new SupabaseFavorite(seen, userId, credentialId, contentId, contentType, title, thumbnailUrl, updatedAt);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SupabaseFavorite has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SupabaseFavorite supabaseFavorite = (SupabaseFavorite) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(supabaseFavorite, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // user_id is skipped when empty unless the encoder asks for defaults; decoding a missing
        // user_id restores the empty string, so nothing is lost.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(supabaseFavorite.userId, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 0, supabaseFavorite.userId);
        }
        // The three required elements are always written, because the decoding constructor throws
        // without them.
        beginStructure.encodeStringElement(serialDescriptor, 1, supabaseFavorite.credentialId);
        beginStructure.encodeStringElement(serialDescriptor, 2, supabaseFavorite.contentId);
        beginStructure.encodeStringElement(serialDescriptor, 3, supabaseFavorite.contentType);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(supabaseFavorite.title, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 4, supabaseFavorite.title);
        }
        // Null values are skipped unless defaults are requested; when they are requested, the
        // nullable encoding can write an explicit null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || supabaseFavorite.thumbnailUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, supabaseFavorite.thumbnailUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || supabaseFavorite.updatedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, supabaseFavorite.updatedAt);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
