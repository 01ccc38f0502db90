/*
 * Corruption-handler callbacks that ignore the corrupt data and return empty preferences, with the
 * same result for both index values. DataStores passes index 0 for account_owner and 1 for
 * recorded_media_residue.
 */
package app.settings;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnitResultFunction implements Function1 {
    public final int index;

    public UnitResultFunction(int i10) {
        this.index = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        CorruptionException error = (CorruptionException) obj;
        switch (this.index) {
            case 0:
                // The CorruptionException is only checked for null; a null argument throws instead
                // of giving empty preferences.
                Intrinsics.checkNotNullParameter(error, "it");
                return PreferencesFactory.createEmpty();
            default:
                Intrinsics.checkNotNullParameter(error, "it");
                return PreferencesFactory.createEmpty();
        }
    }
}
