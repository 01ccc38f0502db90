/*
 * Returns the single shared RawStreamPrefSerializer instance used to encode and decode
 * RawStreamPref.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class RawStreamPrefCompanion {
   public final KSerializer serializer() {
      return RawStreamPrefSerializer.INSTANCE;
   }
}
