/*
 * Converts XtreamEpisodeAudioInfo to and from a two-element structure named codec and channels,
 * both optional and nullable. The single instance and its descriptor are built once in the static
 * block and shared by every call. Decoding reads element indices until the decoder reports -1,
 * records each element it sees in a bit mask and passes that mask to the model constructor.
 * Encoding writes an element only when it is non-null or the encoder asks for defaults.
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


public final class XtreamEpisodeAudioInfoSerializer implements GeneratedSerializer {
   public static final XtreamEpisodeAudioInfoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      XtreamEpisodeAudioInfoSerializer serializer = new XtreamEpisodeAudioInfoSerializer();
      INSTANCE = serializer;
      // Passing true to addElement marks each element optional, so input missing either key still
      // decodes. The count 2 must equal the number of addElement calls.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.models.XtreamEpisodeAudioInfo", serializer, 2);
      elements.addElement("codec", true);
      elements.addElement("channels", true);
      descriptor = elements;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      KSerializer codecSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      // Entry order must match the descriptor indices: codec at 0, and channels at 1 through
      // NullableIntFromAny.
      return new KSerializer<?>[]{codecSerializer, BuiltinSerializersKt.getNullable(NullableIntFromAny.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seenFields = 0;
      Integer channels = null;
      String codec = null;

      while(reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  throw new UnknownFieldException(index);
               }

               // The current value is passed in as the previous value, as the decoder API expects
               // when the same key appears again.
               channels = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 1, NullableIntFromAny.INSTANCE, channels);
               seenFields |= 2;
            } else {
               codec = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, codec);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(serialDescriptor);
      // Arguments follow the constructor order, channels then codec, not the element order.
      return new XtreamEpisodeAudioInfo(seenFields, channels, codec);
   }

   @Override
   public final KSerializer<?>[] typeParametersSerializers() {
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      XtreamEpisodeAudioInfo audioInfo = (XtreamEpisodeAudioInfo)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // A null field is skipped unless the encoder asks for defaults, in which case an explicit
      // null is written.
      if(output.shouldEncodeElementDefault(serialDescriptor, 0) || audioInfo.codec != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, audioInfo.codec);
      }

      if(output.shouldEncodeElementDefault(serialDescriptor, 1) || audioInfo.channels != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, NullableIntFromAny.INSTANCE, audioInfo.channels);
      }

      output.endStructure(serialDescriptor);
   }
}
