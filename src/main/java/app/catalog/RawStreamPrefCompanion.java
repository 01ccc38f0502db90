package app.catalog;

/**
 * Returns the single shared RawStreamPrefSerializer instance for RawStreamPref.
 */
public final class RawStreamPrefCompanion {
   public final B9.a_2 serializer() {
      return RawStreamPrefSerializer.INSTANCE;
   }
}
