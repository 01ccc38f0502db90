package app.sync2;

import D9.g_2;
import E9.c_2;
import E9.d_2;

/**
 * Reads and writes values of one shape, which getDescriptor describes, through the E9 decoder and
 * encoder types.
 */
public interface Serializer {
  Object deserialize(c_2 decoder);
  g_2 getDescriptor();
  void serialize(d_2 encoder, Object obj);
}
