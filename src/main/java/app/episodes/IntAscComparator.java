/*
 * Orders boxed numbers ascending by their int value; intValue truncates longer or fractional
 * values before they are compared.
 */
package app.episodes;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class IntAscComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        int firstValue = ((Number) first).intValue();
        int secondValue = ((Number) second).intValue();
        return ComparisonsKt.compareValues(firstValue, secondValue);
    }
}
