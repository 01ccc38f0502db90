/*
 * Converts XtreamEpisode to and from its nine-element wire form, keyed by snake_case names such as
 * episode_num, container_extension and direct_source. Decoding walks element indices until -1,
 * reads each one with the serializer listed at that index in childSerializers and ORs a bit into
 * seenFields. The mask and values then go to the XtreamEpisode constructor, which applies the
 * model defaults for missing bits. id and containerExtension are read as plain strings, episode
 * and season numbers through IntFromAny, added through NullableStringFromAny, and the info block
 * through XtreamEpisodeInfoSerializer. Encoding leaves out any field still equal to its model
 * default unless the encoder asks for defaults.
 */
package app.xtream.models;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


public final class XtreamEpisodeSerializer implements GeneratedSerializer {
   public static final XtreamEpisodeSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      XtreamEpisodeSerializer serializer = new XtreamEpisodeSerializer();
      INSTANCE = serializer;
      // The count 9 must match the addElement calls. Their order sets indices 0 to 8, which the
      // mask bits 1 to 256 in the model constructor follow.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.models.XtreamEpisode", serializer, 9);
      // Every element is registered as optional, so a payload missing any of these keys still
      // decodes.
      elements.addElement("id", true);
      elements.addElement("episode_num", true);
      elements.addElement("title", true);
      elements.addElement("container_extension", true);
      elements.addElement("info", true);
      elements.addElement("custom_sid", true);
      elements.addElement("added", true);
      elements.addElement("season", true);
      elements.addElement("direct_source", true);
      descriptor = elements;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      // Indices 0 and 3 use the bare StringSerializer, and indices 1 and 7 use the bare
      // IntFromAny, so those elements are not marked nullable. The rest are wrapped with
      // getNullable. Array order must stay aligned with the descriptor.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer infoSerializer = BuiltinSerializersKt.getNullable(XtreamEpisodeInfoSerializer.INSTANCE);
      KSerializer customSidSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer addedSerializer = BuiltinSerializersKt.getNullable(NullableStringFromAny.INSTANCE);
      KSerializer directSourceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer[] serializers = new KSerializer[9];
      serializers[0] = stringSerializer;
      IntFromAny intSerializer = IntFromAny.INSTANCE;
      serializers[1] = intSerializer;
      serializers[2] = titleSerializer;
      serializers[3] = stringSerializer;
      serializers[4] = infoSerializer;
      serializers[5] = customSidSerializer;
      serializers[6] = addedSerializer;
      serializers[7] = intSerializer;
      serializers[8] = directSourceSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      // bit mask of the elements found in the input
      int seenFields = 0;
      String id = null;
      // Primitive locals start at 0 so they hold a value even if the element never arrives. The
      // mask, not this 0, decides what the model keeps.
      int episodeNum = 0;
      String title = null;
      String containerExtension = null;
      XtreamEpisodeInfo info = null;
      String customSid = null;
      String added = null;
      int season = 0;
      String directSource = null;

      while(reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // id is read with decodeStringElement, so it arrives as a plain string rather than
            // through a nullable serializer.
            id = input.decodeStringElement(serialDescriptor, 0);
            seenFields |= 1;
            break;
         case 1:
            // IntFromAny yields a Number, which is unboxed here. The current episodeNum is passed
            // in as the previous value.
            episodeNum = ((Number)input.decodeSerializableElement(serialDescriptor, 1, IntFromAny.INSTANCE, episodeNum)).intValue();
            seenFields |= 2;
            break;
         case 2:
            title = (String)input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, title);
            seenFields |= 4;
            break;
         case 3:
            containerExtension = input.decodeStringElement(serialDescriptor, 3);
            seenFields |= 8;
            break;
         case 4:
            info = (XtreamEpisodeInfo)input.decodeNullableSerializableElement(serialDescriptor, 4, XtreamEpisodeInfoSerializer.INSTANCE, info);
            seenFields |= 16;
            break;
         case 5:
            customSid = (String)input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, customSid);
            seenFields |= 32;
            break;
         case 6:
            // added uses NullableStringFromAny instead of StringSerializer, matching its
            // childSerializers entry.
            added = (String)input.decodeNullableSerializableElement(serialDescriptor, 6, NullableStringFromAny.INSTANCE, added);
            seenFields |= 64;
            break;
         case 7:
            season = ((Number)input.decodeSerializableElement(serialDescriptor, 7, IntFromAny.INSTANCE, season)).intValue();
            seenFields |= 128;
            break;
         case 8:
            directSource = (String)input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, directSource);
            seenFields |= 256;
            break;
         default:
            // An index beyond 8 stops decoding with UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDescriptor);
      // For example, input with only id and season sets seenFields to 1 | 128 = 129. The model
      // keeps those two values and takes 0, "mp4" and null for the rest.
      return new XtreamEpisode(seenFields, id, episodeNum, title, containerExtension, info, customSid, added, season, directSource);
   }

   @Override
   public final KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      XtreamEpisode episode = (XtreamEpisode)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // id is written only when it differs from the model's empty default or defaults are
      // requested. The same pattern compares containerExtension with "mp4" and the int fields with
      // 0 below.
      if(output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(episode.id, "")) {
         output.encodeStringElement(serialDescriptor, 0, episode.id);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 1) || episode.episodeNum != 0) {
         // The int is boxed so it can pass through IntFromAny, the same serializer used to read
         // it.
         output.encodeSerializableElement(serialDescriptor, 1, IntFromAny.INSTANCE, Integer.valueOf(episode.episodeNum));
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 2) || episode.title != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, episode.title);
      }

      // For example, "mkv" is always written, while "mp4" is left out unless defaults are
      // requested. Reading it back then restores "mp4" because the bit is missing.
      if(output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(episode.containerExtension, "mp4")) {
         output.encodeStringElement(serialDescriptor, 3, episode.containerExtension);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 4) || episode.info != null) {
         // The info block is written with XtreamEpisodeInfoSerializer, which applies its own
         // skip-if-null rule to each nested field.
         output.encodeNullableSerializableElement(serialDescriptor, 4, XtreamEpisodeInfoSerializer.INSTANCE, episode.info);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 5) || episode.customSid != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, episode.customSid);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 6) || episode.added != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 6, NullableStringFromAny.INSTANCE, episode.added);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 7) || episode.season != 0) {
         output.encodeSerializableElement(serialDescriptor, 7, IntFromAny.INSTANCE, Integer.valueOf(episode.season));
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 8) || episode.directSource != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, episode.directSource);
      }

      output.endStructure(serialDescriptor);
   }
}
