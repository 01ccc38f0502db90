/*
 * Reads and writes CategoryPref through kotlinx.serialization using a fixed nine-element
 * descriptor. Its indexes 0–8 line up with the constructor arguments and with mask bits 1 through
 * 256. deserialize loops over element indexes, keeping each value read and its bit, then hands the
 * mask to CategoryPref's mask constructor, which rejects input that lacks any required element.
 * serialize writes the four required strings unconditionally and decides field by field whether to
 * write each optional one. childSerializers must list its serializers in the same index order as
 * the descriptor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CategoryPrefSerializer implements GeneratedSerializer {
    public static final CategoryPrefSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CategoryPrefSerializer categoryPrefSerializer = new CategoryPrefSerializer();
        INSTANCE = categoryPrefSerializer;
        // The element count 9 must equal the number of addElement calls below. Indexes follow call order,
        // from user_id at 0 to updated_at at 8.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.remote.SupabasePreferencesSync.CategoryPref", categoryPrefSerializer, 9);
        // The second argument is the optional flag. false marks the four required elements, which
        // are exactly the four that mask 15 checks in CategoryPref; true marks the five optional
        // ones.
        pluginGeneratedSerialDescriptor.addElement("user_id", false);
        pluginGeneratedSerialDescriptor.addElement("credential_id", false);
        pluginGeneratedSerialDescriptor.addElement("xtream_id", false);
        pluginGeneratedSerialDescriptor.addElement("category_type", false);
        pluginGeneratedSerialDescriptor.addElement("custom_name", true);
        pluginGeneratedSerialDescriptor.addElement("visible", true);
        pluginGeneratedSerialDescriptor.addElement("sort_order", true);
        pluginGeneratedSerialDescriptor.addElement("content_sort_mode", true);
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
        KSerializer nullable = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Index order must match the descriptor: plain strings for the four required elements,
        // then a nullable string, two nullable ints and two nullable strings for the optional
        // ones.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, nullable, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginRead = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were read
        int i = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Integer num = null;
        Integer num2 = null;
        String str7 = null;
        String str8 = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop. Any index outside 0–8 throws UnknownFieldException with that index.
            int decodeElementIndex = beginRead.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // A repeated element overwrites the earlier value and sets the same bit again.
                    str2 = beginRead.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str3 = beginRead.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str4 = beginRead.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str5 = beginRead.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // Optional elements pass their current value back into decodeNullableSerializableElement; required
                    // elements are read with decodeStringElement instead.
                    str6 = (String) beginRead.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str6);
                    // A JSON null stores null but still sets bit 16, so CategoryPref ends up with
                    // the same null as when the element is absent.
                    i |= 16;
                    break;
                case 5:
                    num = (Integer) beginRead.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num);
                    i |= 32;
                    break;
                case 6:
                    num2 = (Integer) beginRead.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num2);
                    i |= 64;
                    break;
                case 7:
                    str7 = (String) beginRead.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str7);
                    i |= 128;
                    break;
                case 8:
                    str8 = (String) beginRead.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str8);
                    i |= 256;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure closes the beginStructure above and must run before the object is built.
        beginRead.endStructure(serialDescriptor);
        // Example: input with the four required elements plus visible gives mask 15 | 32 = 47, so
        // customName, sortOrder, contentSortMode and updatedAt end up null. Input without
        // xtream_id leaves bit 4 clear, and the constructor throws.
        return new CategoryPref(i, str2, str3, str4, str5, str6, num, num2, str7, str8);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CategoryPref categoryPref = (CategoryPref) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryPref, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginWrite = encoder.beginStructure(serialDescriptor);
        beginWrite.encodeStringElement(serialDescriptor, 0, categoryPref.userId);
        beginWrite.encodeStringElement(serialDescriptor, 1, categoryPref.credentialId);
        beginWrite.encodeStringElement(serialDescriptor, 2, categoryPref.xtreamId);
        beginWrite.encodeStringElement(serialDescriptor, 3, categoryPref.categoryType);
        // An optional field is written when it is non-null, or when the encoder asks for defaults
        // through shouldEncodeElementDefault; otherwise its key is left out. The same test guards
        // visible and sortOrder.
        if (beginWrite.shouldEncodeElementDefault(serialDescriptor, 4) || categoryPref.customName != null) {
            beginWrite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, categoryPref.customName);
        }
        if (beginWrite.shouldEncodeElementDefault(serialDescriptor, 5) || categoryPref.visible != null) {
            beginWrite.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, categoryPref.visible);
        }
        if (beginWrite.shouldEncodeElementDefault(serialDescriptor, 6) || categoryPref.sortOrder != null) {
            beginWrite.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, categoryPref.sortOrder);
        }
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // contentSortMode skips that test and is written on every call, as an explicit null when
        // it has no value.
        beginWrite.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, categoryPref.contentSortMode);
        // updatedAt is written only when non-null. shouldEncodeElementDefault is not consulted, so
        // a null update time is left out even when the encoder requests defaults.
        if (categoryPref.updatedAt != null) {
            beginWrite.encodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, categoryPref.updatedAt);
        }
        beginWrite.endStructure(serialDescriptor);
    }
}
