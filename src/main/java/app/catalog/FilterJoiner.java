/*
 * Turns a Pair of a prefix and a list of filters into one comma-separated string. Seven shared
 * instances, FIRST to SEVENTH, hold variants 0 to 6. For each call, invoke creates a
 * FilterFormatter for the same pair and variant and lets joinToString apply it to each element of
 * the pair's second value.
 */
package app.catalog;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Joins the filters in the pair's second value with commas, each formatted by {@link FilterFormatter}. */
public final class FilterJoiner implements Function1 {
   public static final FilterJoiner FIFTH;
   public static final FilterJoiner FIRST;
   public static final FilterJoiner FOURTH;
   public static final FilterJoiner SECOND;
   public static final FilterJoiner SEVENTH;
   public static final FilterJoiner SIXTH;
   public static final FilterJoiner THIRD;
   /**
    * Values 1 to 6 select the matching cases; 0 and any other value fall to the default, which
    * uses formatter variant 0.
    */
   public final int variant;

   static {
      FIRST = new FilterJoiner(0);
      SECOND = new FilterJoiner(1);
      THIRD = new FilterJoiner(2);
      FOURTH = new FilterJoiner(3);
      FIFTH = new FilterJoiner(4);
      SIXTH = new FilterJoiner(5);
      SEVENTH = new FilterJoiner(6);
   }

   public FilterJoiner(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      // The cast runs before the null check, so a null argument reaches checkNotNullParameter and
      // throws there, while a non-Pair throws ClassCastException.
      Pair pair = (Pair)value;
      switch (variant) {
         case 1:
            Intrinsics.checkNotNullParameter(pair, "it");
            // joinToString with separator ",", an empty prefix and postfix, and limit -1 joins
            // every element, so the "..." truncation marker is never added. Two filters give the
            // first formatted filter, a comma and the second; an empty list gives an empty string.
            // The second value must be an Iterable of Strings.
            return CollectionsKt.joinToString((Iterable)pair.getSecond(), ",", "", "", -1, "...", new FilterFormatter(pair, 1));
         case 2:
            Intrinsics.checkNotNullParameter(pair, "it");
            return CollectionsKt.joinToString((Iterable)pair.getSecond(), ",", "", "", -1, "...", new FilterFormatter(pair, 2));
         case 3:
            Intrinsics.checkNotNullParameter(pair, "it");
            return CollectionsKt.joinToString((Iterable)pair.getSecond(), ",", "", "", -1, "...", new FilterFormatter(pair, 3));
         case 4:
            Intrinsics.checkNotNullParameter(pair, "it");
            return CollectionsKt.joinToString((Iterable)pair.getSecond(), ",", "", "", -1, "...", new FilterFormatter(pair, 4));
         case 5:
            Intrinsics.checkNotNullParameter(pair, "it");
            return CollectionsKt.joinToString((Iterable)pair.getSecond(), ",", "", "", -1, "...", new FilterFormatter(pair, 5));
         case 6:
            Intrinsics.checkNotNullParameter(pair, "it");
            return CollectionsKt.joinToString((Iterable)pair.getSecond(), ",", "", "", -1, "...", new FilterFormatter(pair, 6));
         default:
            Intrinsics.checkNotNullParameter(pair, "it");
            return CollectionsKt.joinToString((Iterable)pair.getSecond(), ",", "", "", -1, "...", new FilterFormatter(pair, 0));
      }
   }
}
