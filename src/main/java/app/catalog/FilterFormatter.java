/*
 * Formats one filter string for the comma-joined list built by FilterJoiner. The Pair is captured
 * at construction, and only its first value, cast to String, is used as the prefix. The variant
 * selects a switch branch, but every branch, including the default, runs the same steps: reject a
 * null filter, decide whether it is grouped, and hand the prefix, separator and filter to
 * TextFormatter.joinParts.
 */
package app.catalog;

import kotlin.text.StringsKt;

import h2.TextFormatter;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Prefixes a filter with the pair's first value, separated by a dot unless the filter is
 * wrapped in parentheses.
 */
public final class FilterFormatter implements Function1 {
   /**
    * Chooses the switch branch in invoke; FilterJoiner passes 1 to 6 from its matching cases and 0
    * from its default.
    */
   public final int variant;
   /**
    * Only getFirst is read here; the second value, the list that FilterJoiner iterates, is not
    * used.
    */
   public final Pair source;

   public FilterFormatter(Pair source, int variant) {
      this.variant = variant;
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      Pair pair = this.source;
      String filter;
      switch (variant) {
         // Reached from FilterJoiner variant 1.
         case 1: {
            // The cast runs before the null check, so a null value passes the cast and then fails
            // checkNotNullParameter; a non-String value throws ClassCastException instead.
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            // A filter is grouped only when it both starts with ( and ends with ), compared
            // case-sensitively. For example, "(a,b)" and "()" are grouped, while "a(b)", "(a)b"
            // and a lone "(" are not and get a dot.
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            // A fresh builder on each call means the formatter keeps no state between filters, so
            // one instance serves every element of the list.
            StringBuilder builder = new StringBuilder();
            // Casting the pair's first value throws ClassCastException if it is not a String, and
            // the same holds in every branch.
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            // The builder already holds the prefix when joinParts receives the separator and the
            // filter.
            return TextFormatter.joinParts(builder, separator, filter);
         }
         // Reached from FilterJoiner variant 2; the steps are the same as in case 1.
         case 2: {
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            StringBuilder builder = new StringBuilder();
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            return TextFormatter.joinParts(builder, separator, filter);
         }
         // Reached from FilterJoiner variant 3; the steps are the same as in case 1.
         case 3: {
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            StringBuilder builder = new StringBuilder();
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            return TextFormatter.joinParts(builder, separator, filter);
         }
         // Reached from FilterJoiner variant 4; the steps are the same as in case 1.
         case 4: {
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            StringBuilder builder = new StringBuilder();
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            return TextFormatter.joinParts(builder, separator, filter);
         }
         // Reached from FilterJoiner variant 5; the steps are the same as in case 1.
         case 5: {
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            StringBuilder builder = new StringBuilder();
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            return TextFormatter.joinParts(builder, separator, filter);
         }
         // Reached from FilterJoiner variant 6; the steps are the same as in case 1.
         case 6: {
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            StringBuilder builder = new StringBuilder();
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            return TextFormatter.joinParts(builder, separator, filter);
         }
         // Variants 7 to 11 follow the same formatting as case 1.
         case 7: {
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            StringBuilder builder = new StringBuilder();
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            return TextFormatter.joinParts(builder, separator, filter);
         }
         case 8: {
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            StringBuilder builder = new StringBuilder();
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            return TextFormatter.joinParts(builder, separator, filter);
         }
         case 9: {
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            StringBuilder builder = new StringBuilder();
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            return TextFormatter.joinParts(builder, separator, filter);
         }
         case 10: {
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            StringBuilder builder = new StringBuilder();
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            return TextFormatter.joinParts(builder, separator, filter);
         }
         case 11: {
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            StringBuilder builder = new StringBuilder();
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            return TextFormatter.joinParts(builder, separator, filter);
         }
         // Handles variant 0, which FilterJoiner's default branch passes because there is no case
         // 0, and any other value outside 1 to 11.
         default: {
            filter = (String)value;
            Intrinsics.checkNotNullParameter(filter, "filter");
            boolean grouped;
            if (StringsKt.startsWith(filter, "(", false) && StringsKt.endsWith(filter, ")", false)) {
               grouped = true;
            } else {
               grouped = false;
            }

            StringBuilder builder = new StringBuilder();
            builder.append((String)pair.getFirst());
            String separator;
            if (grouped) {
               separator = "";
            } else {
               separator = ".";
            }

            return TextFormatter.joinParts(builder, separator, filter);
         }
      }
   }
}
