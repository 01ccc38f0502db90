/*
 * Builds a new CatalogResponseSerializer around the given item serializer on each call; a null
 * item serializer throws.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class CatalogResponseCompanion {
   public final <T> KSerializer serializer(KSerializer typeSerial0) {
      Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
      return new CatalogResponseSerializer(typeSerial0);
   }
}
