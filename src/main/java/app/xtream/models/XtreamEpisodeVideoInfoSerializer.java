/*
 * Converts EpisodeVideoInfo to and from a three-element structure with codec, width and height,
 * all optional and nullable. The single serializer and its descriptor are built once in the static
 * block. Decoding reads indices until -1, reads codec as a string and width and height through
 * NullableIntFromAny, and records each element seen as bit 1, 2 or 4 before building the model
 * from that mask. Encoding writes each field only if it is non-null or the encoder asks for
 * defaults.
 */
package app.xtream.models;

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


public final class XtreamEpisodeVideoInfoSerializer implements GeneratedSerializer {
   public static final XtreamEpisodeVideoInfoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      XtreamEpisodeVideoInfoSerializer serializer = new XtreamEpisodeVideoInfoSerializer();
      INSTANCE = serializer;
      // The count 3 must match the addElement calls, whose order puts codec at 0, width at 1 and
      // height at 2.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.models.XtreamEpisodeVideoInfo", serializer, 3);
      elements.addElement("codec", true);
      elements.addElement("width", true);
      elements.addElement("height", true);
      descriptor = elements;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      KSerializer codecSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      NullableIntFromAny intSerializer = NullableIntFromAny.INSTANCE;
      // The two int entries share one NullableIntFromAny instance, each wrapped with getNullable.
      // Order must follow the descriptor indices.
      return new KSerializer<?>[]{codecSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seenFields = 0;
      Integer width = null;
      String codec = null;
      Integer height = null;

      while(reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         // The nested checks map index 0 to codec, 1 to width and 2 to height. Any other index
         // besides -1 throws UnknownFieldException.
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     throw new UnknownFieldException(index);
                  }

                  // The current value is passed in as the previous value, as with the other
                  // elements.
                  height = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 2, NullableIntFromAny.INSTANCE, height);
                  seenFields |= 4;
               } else {
                  width = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 1, NullableIntFromAny.INSTANCE, width);
                  seenFields |= 2;
               }
            } else {
               codec = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, codec);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(serialDescriptor);
      // Arguments are passed in the order width, height, codec, which differs from the element
      // order. For example, input with only width and height gives seenFields = 2 | 4 = 6.
      return new EpisodeVideoInfo(seenFields, width, height, codec);
   }

   @Override
   public final KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EpisodeVideoInfo videoInfo = (EpisodeVideoInfo)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Null fields are skipped unless defaults are requested, so a video block with only codec
      // set encodes just that one key.
      if(output.shouldEncodeElementDefault(serialDescriptor, 0) || videoInfo.codec != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, videoInfo.codec);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 1) || videoInfo.width != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, NullableIntFromAny.INSTANCE, videoInfo.width);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 2) || videoInfo.height != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, NullableIntFromAny.INSTANCE, videoInfo.height);
      }

      output.endStructure(serialDescriptor);
   }
}
