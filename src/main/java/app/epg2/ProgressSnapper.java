/*
 * Returns the scroll position snapped down to a multiple of stepSize, boxed as a Float.
 */
package app.epg2;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.ScrollState;

public final class ProgressSnapper implements Function0 {
    public final ScrollState density;
    public final float stepSize;

    public ProgressSnapper(final ScrollState density, final float stepSize) {
        this.density = density;
        this.stepSize = stepSize;
    }

    @Override
    public final Object invoke() {
        final float value = this.density.getValue();
        final float stepSize = this.stepSize;
        // Round down to a whole number of steps
        final float n = (int)(value / stepSize) * stepSize;
        return n;
    }
}
