/*
 * Returns the shared serializer singleton for series entries.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class RawSeriesCompanion {
    public final KSerializer serializer() {
        return RawSeriesSerializer.INSTANCE;
    }
}
