/*
 * Converts CatalogMeta to and from any kotlinx.serialization format. One shared instance owns a
 * four-element descriptor whose element indices 0 to 3 match the child serializers and the bit
 * positions used while decoding. Decoding collects values and a seen mask, then leaves the check
 * for required elements to the CatalogMeta constructor. Encoding writes the fields in index order
 * and omits a null lastId unless the format asks for defaults.
 */
package app.catalog;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CatalogMetaSerializer implements GeneratedSerializer {
   public static final CatalogMetaSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is assigned before the descriptor is built because the descriptor is given this
      // instance as its serializer.
      CatalogMetaSerializer instance = new CatalogMetaSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.CatalogMeta", instance, 4);
      serialDescriptor.addElement("pageSize", false);
      serialDescriptor.addElement("hasMore", false);
      serialDescriptor.addElement("syncedAt", false);
      // The true flag marks lastId as optional, so input may omit it; the other three elements are
      // required.
      serialDescriptor.addElement("lastId", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the element indices: pageSize, hasMore, syncedAt, then a nullable
      // string for lastId.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
      return new KSerializer<?>[]{IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, nullableString};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      int pageSize = 0;
      boolean reading = true;
      boolean hasMore = false;
      int seenMask = 0;
      String lastId = null;
      String syncedAt = null;

      // Reads element indices until the decoder reports -1, which ends the structure. Each branch
      // stores its value and sets the bit for its index (1 << index), so an element given twice
      // overwrites the earlier value and leaves the mask unchanged.
      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index outside 0 to 3 fails the whole decode.
                        throw new UnknownFieldException(index);
                     }

                     lastId = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lastId);
                     seenMask |= 8;
                  } else {
                     syncedAt = composite.decodeStringElement(serialDescriptor, 2);
                     seenMask |= 4;
                  }
               } else {
                  hasMore = composite.decodeBooleanElement(serialDescriptor, 1);
                  seenMask |= 2;
               }
            } else {
               pageSize = composite.decodeIntElement(serialDescriptor, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // The structure is closed before the object is built, so a missing required element only
      // surfaces afterwards, as a missing-field error from the constructor.
      composite.endStructure(serialDescriptor);
      return new CatalogMeta(seenMask, pageSize, hasMore, syncedAt, lastId);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // CatalogMeta has no type parameters, so there are no serializers to return here.
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CatalogMeta meta = (CatalogMeta)value;
      // Throws when value is null, before anything is written.
      Intrinsics.checkNotNullParameter(meta, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeIntElement(serialDescriptor, 0, meta.pageSize);
      composite.encodeBooleanElement(serialDescriptor, 1, meta.hasMore);
      composite.encodeStringElement(serialDescriptor, 2, meta.syncedAt);
      boolean encodeDefault = composite.shouldEncodeElementDefault(serialDescriptor, 3);
      String lastId = meta.lastId;
      // A null lastId is left out unless the format requests defaults; decoding such output leaves
      // bit 8 unset, which restores null. A non-null lastId is always written.
      if (encodeDefault || lastId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lastId);
      }

      composite.endStructure(serialDescriptor);
   }
}
