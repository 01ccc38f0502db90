/*
 * Converts a CatalogResponse to and from a kotlinx.serialization format for one item type. Each
 * instance holds its own descriptor and the item serializer, which is wrapped in an
 * ArrayListSerializer wherever the data element is read or written. Decoding gathers data and meta
 * with a seen mask and lets the CatalogResponse constructor reject missing elements. Encoding
 * writes data, then meta.
 */
package app.catalog;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CatalogResponseSerializer implements GeneratedSerializer {
   private final SerialDescriptor descriptor;
   public final KSerializer itemSerializer;

   /**
    * The descriptor is built per instance, with this as its serializer, because the item
    * serializer differs between instances.
    */
   public CatalogResponseSerializer(KSerializer itemSerializer) {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dradevex.data.network.CatalogResponse", this, 2);
      serialDescriptor.addElement("data", false);
      serialDescriptor.addElement("meta", false);
      this.descriptor = serialDescriptor;
      this.itemSerializer = itemSerializer;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer<?>[]{new ArrayListSerializer(this.itemSerializer), CatalogMetaSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      List items = null;
      boolean reading = true;
      int seenMask = 0;
      CatalogMeta meta = null;

      // An index of -1 ends the loop, index 0 decodes the list and sets bit 1, index 1 decodes
      // meta and sets bit 2, and any other index throws UnknownFieldException. If the input lacks
      // meta, meta stays null and the mask is 1, which the constructor rejects.
      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               meta = (CatalogMeta)composite.decodeSerializableElement(serialDescriptor, 1, CatalogMetaSerializer.INSTANCE, meta);
               seenMask |= 2;
            } else {
               items = (List)composite.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(this.itemSerializer), items);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      return new CatalogResponse<>(seenMask, items, meta);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // Exposes the item serializer as the single type argument of CatalogResponse.
      return new KSerializer<?>[]{this.itemSerializer};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CatalogResponse response = (CatalogResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      SerialDescriptor serialDescriptor = this.descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      CatalogResponseCompanion companion = CatalogResponse.Companion;
      // Both elements are always written, in index order, and items and meta are handed to their
      // serializers as they are.
      composite.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(this.itemSerializer), response.items);
      composite.encodeSerializableElement(serialDescriptor, 1, CatalogMetaSerializer.INSTANCE, response.meta);
      composite.endStructure(serialDescriptor);
   }
}
