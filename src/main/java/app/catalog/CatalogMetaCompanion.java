/*
 * Gives access to the single CatalogMetaSerializer instance for CatalogMeta.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogMetaCompanion {
   public final KSerializer serializer() {
      return CatalogMetaSerializer.INSTANCE;
   }
}
