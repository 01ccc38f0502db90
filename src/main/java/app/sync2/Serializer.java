/*
 * Contract pairing a descriptor with the methods that write an object to an Encoder and read one
 * back from a Decoder.
 */
package app.sync2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


public interface Serializer {
  Object deserialize(Decoder decoder);
  SerialDescriptor getDescriptor();
  void serialize(Encoder encoder, Object obj);
}
