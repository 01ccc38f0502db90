/*
 * Converts XtreamLiveStream to and from kotlinx.serialization formats through a descriptor of
 * seventeen optional elements. Decoding takes elements in whatever order the format reports them
 * and records each one read as a bit of a mask. It then passes the mask and the values to the
 * model's mask constructor, which fills in defaults for the rest. Encoding walks the elements in
 * index order and leaves out any value equal to that default unless the format asks for defaults,
 * so an omitted element decodes back to the same default. The element index links the descriptor,
 * childSerializers, the decode switch, the mask bits and the encode calls.
 */
package app.xtream.models;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class XtreamLiveStreamSerializer implements GeneratedSerializer {
    public static final XtreamLiveStreamSerializer INSTANCE;
    /**
     * Built once in the static block and passed to every begin, decode, encode and end call so
     * that element indices agree throughout.
     */
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor because the descriptor constructor takes the
        // serializer itself. The count 17 must equal the number of addElement calls and the cases
        // 0 to 16 in deserialize.
        XtreamLiveStreamSerializer xtreamLiveStreamSerializer = new XtreamLiveStreamSerializer();
        INSTANCE = xtreamLiveStreamSerializer;
        PluginGeneratedSerialDescriptor liveStream = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.models.XtreamLiveStream", xtreamLiveStreamSerializer, 17);
        // Each element is added with the optional flag set to true, so input may omit any key. The
        // order of these calls fixes each element's index, and so its mask bit.
        liveStream.addElement("num", true);
        liveStream.addElement("name", true);
        liveStream.addElement("stream_type", true);
        liveStream.addElement("stream_id", true);
        liveStream.addElement("stream_icon", true);
        liveStream.addElement("epg_channel_id", true);
        liveStream.addElement("added", true);
        liveStream.addElement("is_adult", true);
        liveStream.addElement("category_id", true);
        liveStream.addElement("category_ids", true);
        liveStream.addElement("custom_sid", true);
        liveStream.addElement("tv_archive", true);
        liveStream.addElement("direct_source", true);
        liveStream.addElement("tv_archive_duration", true);
        // These last three keys are camelCase, unlike the snake_case API keys above, and input
        // must spell them exactly this way to be matched.
        liveStream.addElement("perCategoryNum", true);
        liveStream.addElement("streamNum", true);
        liveStream.addElement("credentialId", true);
        descriptor = liveStream;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lists element serializers in index order. Element 0 uses IntFromAny, elements 1, 2 and
        // 16 plain strings and element 14 a plain int, all non-null; the rest are wrapped with
        // getNullable. Element 9 wraps the list serializer held in
        // XtreamLiveStream.childSerializers, so both the list and its entries may be null.
        KSerializer[] kSerializerArr = XtreamLiveStream.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer<?>[]{IntFromAny.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(NullableIntFromAny.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(NullableStringFromAny.INSTANCE), BuiltinSerializersKt.getNullable(NullableIntFromAny.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[9]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(NullableIntFromAny.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(NullableIntFromAny.INSTANCE), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = XtreamLiveStreamSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        final KSerializer[] childSerializers = XtreamLiveStream.childSerializers;
        // Locals start at null or 0 and reach the model only when their bit is set; otherwise they
        // serve only as the previous value passed to the decoder for that element.
        String categoryId = null;
        Integer streamNum = null;
        Integer tvArchiveDuration = null;
        String directSource = null;
        List categoryIds = null;
        String customSid = null;
        Integer tvArchive = null;
        String streamType = null;
        Integer streamId = null;
        String streamIcon = null;
        String epgChannelId = null;
        String added = null;
        Integer isAdult = null;
        String name = null;
        String credentialId = null;
        int seen = 0;
        boolean reading = true;
        int num = 0;
        int perCategoryNum = 0;
        // Keeps asking the decoder for the next element index until it returns -1
        // (CompositeDecoder.DECODE_DONE); keys may arrive in any order, and absent ones simply
        // never come up.
        while (reading) {
            final int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // decodeSerializableElement returns an Object, so the IntFromAny result is
                    // cast to Number and unboxed, with the current num passed in as the previous
                    // value.
                    num = ((Number) composite.decodeSerializableElement(serialDescriptor, 0, IntFromAny.INSTANCE, num)).intValue();
                    // Each case sets bit 1 << index. Input holding only name and stream_id ends
                    // with seen = 0x2 | 0x8 = 10. The model then gets empty strings for streamType
                    // and credentialId, 0 for num and perCategoryNum, and null for the other
                    // unread properties.
                    seen |= 0x1;
                    break;
                case 1:
                    name = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 0x2;
                    break;
                case 2:
                    streamType = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 0x4;
                    break;
                case 3:
                    streamId = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, NullableIntFromAny.INSTANCE, streamId);
                    seen |= 0x8;
                    break;
                case 4:
                    streamIcon = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, streamIcon);
                    seen |= 0x10;
                    break;
                case 5:
                    epgChannelId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, epgChannelId);
                    seen |= 0x20;
                    break;
                case 6:
                    // added goes through NullableStringFromAny rather than the plain string
                    // serializer used for the other nullable text elements.
                    added = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, NullableStringFromAny.INSTANCE, added);
                    seen |= 0x40;
                    break;
                case 7:
                    isAdult = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, NullableIntFromAny.INSTANCE, isAdult);
                    seen |= 0x80;
                    break;
                case 8:
                    categoryId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, categoryId);
                    seen |= 0x100;
                    break;
                case 9:
                    // category_ids uses the list serializer from
                    // XtreamLiveStream.childSerializers, the same one serialize writes it with.
                    categoryIds = (List) composite.decodeNullableSerializableElement(serialDescriptor, 9, childSerializers[9], categoryIds);
                    seen |= 0x200;
                    break;
                case 10:
                    customSid = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, customSid);
                    seen |= 0x400;
                    break;
                case 11:
                    tvArchive = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 11, NullableIntFromAny.INSTANCE, tvArchive);
                    seen |= 0x800;
                    break;
                case 12:
                    directSource = (String) composite.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, directSource);
                    seen |= 0x1000;
                    break;
                case 13:
                    tvArchiveDuration = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 13, NullableIntFromAny.INSTANCE, tvArchiveDuration);
                    seen |= 0x2000;
                    break;
                case 14:
                    perCategoryNum = composite.decodeIntElement(serialDescriptor, 14);
                    seen |= 0x4000;
                    break;
                case 15:
                    // stream_num uses the plain IntSerializer, unlike the other nullable numbers,
                    // which use NullableIntFromAny.
                    streamNum = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, streamNum);
                    seen |= 0x8000;
                    break;
                case 16:
                    credentialId = composite.decodeStringElement(serialDescriptor, 16);
                    seen |= 0x10000;
                    break;
                default:
                    // Any index other than -1 or 0 to 16 aborts decoding with
                    // UnknownFieldException before a model is built.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure, after the loop and before the model is
        // created.
        composite.endStructure(serialDescriptor);
        return new XtreamLiveStream(seen, num, name, streamType, streamId, streamIcon, epgChannelId, added, isAdult, categoryId, categoryIds, customSid, tvArchive, directSource, tvArchiveDuration, perCategoryNum, streamNum, credentialId);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // XtreamLiveStream has no type parameters, so there are no argument serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final XtreamLiveStream xtreamLiveStream = (XtreamLiveStream) value;
        final SerialDescriptor serialDescriptor = XtreamLiveStreamSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        final XtreamLiveStreamCompanion companion = XtreamLiveStream.Companion;
        // Each element is written only when the format wants defaults or the value differs from
        // the default the mask constructor would assign. With defaults off, num = 0 is left out;
        // decoding that output leaves bit 1 clear, which yields 0 again.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || xtreamLiveStream.num != 0) {
            composite.encodeSerializableElement(serialDescriptor, 0, IntFromAny.INSTANCE, xtreamLiveStream.num);
        }
        // name is read through getName and compared with the empty string, which is its
        // absent-element default.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(xtreamLiveStream.getName(), "")) {
            composite.encodeStringElement(serialDescriptor, 1, xtreamLiveStream.getName());
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(xtreamLiveStream.streamType, "")) {
            composite.encodeStringElement(serialDescriptor, 2, xtreamLiveStream.streamType);
        }
        // Nullable elements are skipped while null, so an entry built with the short constructor
        // writes no added, is_adult, category_ids, custom_sid or direct_source unless the format
        // asks for defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || xtreamLiveStream.streamId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, NullableIntFromAny.INSTANCE, xtreamLiveStream.streamId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || xtreamLiveStream.streamIcon != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, xtreamLiveStream.streamIcon);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || xtreamLiveStream.epgChannelId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, xtreamLiveStream.epgChannelId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || xtreamLiveStream.added != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, NullableStringFromAny.INSTANCE, xtreamLiveStream.added);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || xtreamLiveStream.isAdult != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, NullableIntFromAny.INSTANCE, xtreamLiveStream.isAdult);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || xtreamLiveStream.categoryId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, xtreamLiveStream.categoryId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || xtreamLiveStream.categoryIds != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, XtreamLiveStream.childSerializers[9], xtreamLiveStream.categoryIds);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || xtreamLiveStream.customSid != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, xtreamLiveStream.customSid);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || xtreamLiveStream.tvArchive != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, NullableIntFromAny.INSTANCE, xtreamLiveStream.tvArchive);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || xtreamLiveStream.directSource != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, xtreamLiveStream.directSource);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || xtreamLiveStream.tvArchiveDuration != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, NullableIntFromAny.INSTANCE, xtreamLiveStream.tvArchiveDuration);
        }
        // perCategoryNum is a plain int, so it is written with encodeIntElement and skipped when
        // it is 0.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 14) || xtreamLiveStream.perCategoryNum != 0) {
            composite.encodeIntElement(serialDescriptor, 14, xtreamLiveStream.perCategoryNum);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 15) || xtreamLiveStream.streamNum != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 15, IntSerializer.INSTANCE, xtreamLiveStream.streamNum);
        }
        // credentialId is left out when empty, matching the empty-string default of the mask
        // constructor.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 16) || !Intrinsics.areEqual(xtreamLiveStream.credentialId, "")) {
            composite.encodeStringElement(serialDescriptor, 16, xtreamLiveStream.credentialId);
        }
        // Closes the structure opened by beginStructure once all seventeen elements have been
        // considered.
        composite.endStructure(serialDescriptor);
    }
}
