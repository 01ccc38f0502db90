/*
 * Supplies one value from a ScrollState on each call, chosen by kind: 0 gives maxValue, 1 the
 * current value as a float, 2 whether it can still scroll forward, and any other kind whether it
 * has moved from the start.
 */
package app.epg2;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.ScrollState;

public final class LayoutValueSupplier implements Function0 {
    // selects which scroll value is supplied
    public final int kind;
    public final ScrollState owner;

    public LayoutValueSupplier(ScrollState scrollState, int i) {
        this.kind = i;
        this.owner = scrollState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.getMaxValue();
            case 1:
                return (float) this.owner.getValue();
            case 2:
                // Example: value 100 and max 300 give true; at value 300 this gives false.
                return Boolean.valueOf(this.owner.getValue() < this.owner.getMaxValue());
            default:
                return Boolean.valueOf(this.owner.getValue() > 0);
        }
    }
}
