/*
 * Converts RawStreamPref to and from kotlinx.serialization formats through one shared instance. A
 * static descriptor lists five elements whose indexes 0 to 4 line up with childSerializers, with
 * the bit positions tested by RawStreamPref's bitmask constructor and with the element numbers
 * used in deserialize and serialize, so all of these must change together. deserialize gathers
 * elements into locals plus a presence mask and hands both to that constructor, which enforces the
 * required stream_id. serialize always writes stream_id and writes each optional element only
 * under the default-omission rule.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RawStreamPrefSerializer implements GeneratedSerializer {
   public static final RawStreamPrefSerializer INSTANCE = new RawStreamPrefSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Element names are the snake_case keys that formats read and write, and the second argument
      // marks an element optional. Only stream_id is required, matching mask 1 in the constructor.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.RawStreamPref", INSTANCE, 5);
      generatedDescriptor.addElement("stream_id", false);
      generatedDescriptor.addElement("custom_name", true);
      generatedDescriptor.addElement("custom_icon", true);
      generatedDescriptor.addElement("visible", true);
      generatedDescriptor.addElement("cover_url", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer<?>[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Index 3 uses the plain IntSerializer because visible is a non-null int, while the three
      // optional strings are wrapped as nullable.
      return new KSerializer<?>[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RawStreamPrefSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      int seen = 0;
      // visible starts at 0, but the constructor substitutes 1 whenever bit 8 was never set, so
      // this starting value never reaches the result.
      int visible = 0;
      String streamId = null;
      String customName = null;
      String customIcon = null;
      String coverUrl = null;
      boolean decoding = true;

      // Reads elements in whatever order they arrive until index -1. Each index sets its own bit
      // in seen, and any index outside 0 to 4 throws UnknownFieldException.
      while(decoding) {
         // -1 is CompositeDecoder.DECODE_DONE, returned once the input structure has no more
         // elements.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               streamId = compositeDecoder.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // The current value is passed back to the decoder, so a repeated custom_name
               // element replaces the earlier one and its bit is simply set again.
               customName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, customName);
               seen |= 2;
               break;
            case 2:
               customIcon = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, customIcon);
               seen |= 4;
               break;
            case 3:
               visible = compositeDecoder.decodeIntElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               coverUrl = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, coverUrl);
               seen |= 16;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      // The structure is closed only after the loop ends. The constructor call that follows then
      // throws if stream_id never arrived.
      compositeDecoder.endStructure(descriptor);
      return new RawStreamPref(seen, visible, streamId, customName, customIcon, coverUrl);
   }

   @Override
   public final KSerializer<?>[] typeParametersSerializers() {
      // RawStreamPref has no type parameters, so there are no parameter serializers to supply.
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      RawStreamPref value = (RawStreamPref)o;
      // A null value is rejected here, before beginStructure, so nothing is written for it.
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = RawStreamPrefSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // stream_id is written unconditionally because it has no default.
      compositeEncoder.encodeStringElement(descriptor, 0, value.streamId);
      // Optional fields are written only when they differ from their defaults or the format asks for them.
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.customName != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.customName);
      }

      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.customIcon != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.customIcon);
      }

      // For example, a preference with visible = 1 and all strings null emits only stream_id,
      // unless the format requests defaults.
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.visible != 1) {
         compositeEncoder.encodeIntElement(descriptor, 3, value.visible);
      }

      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.coverUrl != null) {
         compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.coverUrl);
      }

      // Closes the structure opened at the start of this method, mirroring the endStructure call
      // in deserialize.
      compositeEncoder.endStructure(descriptor);
   }
}
