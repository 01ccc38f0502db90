/*
 * Turns a kotlin.Pair whose second value is an Iterable into one comma-separated string. Each item
 * is formatted by a FilterFormatter built from the same pair and a variant number chosen by index.
 * The six shared instances INSTANCE_0 to INSTANCE_5 differ only in index, so a caller picks a
 * variant by picking an instance.
 */
package app.sync3;

import app.catalog.FilterFormatter;

public final class CsvJoiner implements kotlin.jvm.functions.Function1 {
    public static final CsvJoiner INSTANCE_0;
    public static final CsvJoiner INSTANCE_1;
    public static final CsvJoiner INSTANCE_2;
    public static final CsvJoiner INSTANCE_3;
    public static final CsvJoiner INSTANCE_4;
    public static final CsvJoiner INSTANCE_5;
    /**
     * Selects the variant: 0–4 map to FilterFormatter variants 7–11, and any other value maps to
     * 12.
     */
    public final int index;

    static {
        CsvJoiner csvJoiner = new CsvJoiner(0);
        INSTANCE_0 = csvJoiner;
        CsvJoiner csvJoiner2 = new CsvJoiner(1);
        INSTANCE_1 = csvJoiner2;
        CsvJoiner csvJoiner3 = new CsvJoiner(2);
        INSTANCE_2 = csvJoiner3;
        CsvJoiner csvJoiner4 = new CsvJoiner(3);
        INSTANCE_3 = csvJoiner4;
        CsvJoiner csvJoiner5 = new CsvJoiner(4);
        INSTANCE_4 = csvJoiner5;
        CsvJoiner csvJoiner6 = new CsvJoiner(5);
        INSTANCE_5 = csvJoiner6;
    }

    public CsvJoiner(int i) {
        this.index = i;
    }

    // Joins the pair's second value with commas, each item formatted by the variant for this index.
    @Override
    public final Object invoke(Object obj) {
        // The input must be a kotlin.Pair, or the cast throws ClassCastException. Any index outside 0–4
        // falls to default and uses variant 12. Items are joined with "," and no spaces.
        switch (this.index) {
            case 0:
                kotlin.Pair credentialPair = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialPair, "it");
                // joinToString gets separator ",", an empty prefix and postfix, and limit -1, so
                // no item is cut and "..." is never appended. A second value with three items
                // gives three formatted items joined by two commas. An empty Iterable gives an
                // empty string. A second value that is not an Iterable fails the cast with
                // ClassCastException.
                return kotlin.collections.CollectionsKt.joinToString((Iterable) credentialPair.getSecond(), ",", "", "", -1, "...", new FilterFormatter(credentialPair, 7));
            case 1:
                kotlin.Pair credentialPair2 = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialPair2, "it");
                return kotlin.collections.CollectionsKt.joinToString((Iterable) credentialPair2.getSecond(), ",", "", "", -1, "...", new FilterFormatter(credentialPair2, 8));
            case 2:
                kotlin.Pair credentialPair3 = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialPair3, "it");
                return kotlin.collections.CollectionsKt.joinToString((Iterable) credentialPair3.getSecond(), ",", "", "", -1, "...", new FilterFormatter(credentialPair3, 9));
            case 3:
                kotlin.Pair credentialPair4 = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialPair4, "it");
                return kotlin.collections.CollectionsKt.joinToString((Iterable) credentialPair4.getSecond(), ",", "", "", -1, "...", new FilterFormatter(credentialPair4, 10));
            case 4:
                kotlin.Pair credentialPair5 = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialPair5, "it");
                return kotlin.collections.CollectionsKt.joinToString((Iterable) credentialPair5.getSecond(), ",", "", "", -1, "...", new FilterFormatter(credentialPair5, 11));
            default:
                kotlin.Pair credentialPair6 = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(credentialPair6, "it");
                return kotlin.collections.CollectionsKt.joinToString((Iterable) credentialPair6.getSecond(), ",", "", "", -1, "...", new FilterFormatter(credentialPair6, 12));
        }
    }
}
