package app.catalog;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class CatalogCursorParser {
   /**
    * Parses a cursor of two or three {@code |}-separated parts; a null or blank cursor gives
    * {@code null}.
    */
   public static PageCursor parse(String text) {
      if (text != null && !StringsKt.isBlank(text)) {
         // Example: "t|a" gives lastType null, and "t|a|b" gives "b". One part or four parts
         // throw.
         List parts = StringsKt.split(text, new String[]{"|"}, false, 0);
         if (parts.size() == 2 || parts.size() == 3) {
            String updatedAt = (String)parts.get(0);
            // A blank first or second part is rejected. The third part may be blank.
            if (!StringsKt.isBlank(updatedAt) && !StringsKt.isBlank((CharSequence)parts.get(1))) {
               return new PageCursor(updatedAt, (String)parts.get(1), (String)CollectionsKt.getOrNull(parts, 2));
            } else {
               throw new IllegalArgumentException("Malformed catalog page cursor");
            }
         } else {
            throw new IllegalArgumentException("Malformed catalog page cursor");
         }
      } else {
         return null;
      }
   }
}
