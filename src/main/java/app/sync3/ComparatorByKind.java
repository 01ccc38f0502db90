/*
 * Sorts records by one of five keys, chosen by the kind field. Each key is compared through
 * compareValues, which puts null keys before non-null ones. The caller must pass elements of the
 * type that its kind expects, or the casts throw ClassCastException.
 */
package app.sync3;

import app.prefs.WatchPushQuarantineEntry;
import app.ui.util.ComposeUiHelpersKt;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// The kind picks the sort key; kind 3 sorts in descending order.
public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Kind 0 compares StreamPref start times and kind 1 compares CategoryPref end times, both
        // as parsed millisecond values.
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(ComposeUiHelpersKt.parseStartedAtMillis((StreamPref) first), ComposeUiHelpersKt.parseStartedAtMillis((StreamPref) second));
            case 1:
                return ComparisonsKt.compareValues(ComposeUiHelpersKt.parseEndedAtMillis((CategoryPref) first), ComposeUiHelpersKt.parseEndedAtMillis((CategoryPref) second));
            case 2:
                return ComparisonsKt.compareValues(((RemoteProvider) first).name, ((RemoteProvider) second).name);
            case 3:
                // The arguments are swapped here, so an entry with untilMs 500 sorts before one
                // with untilMs 200.
                return ComparisonsKt.compareValues(((WatchPushQuarantineEntry) second).untilMs, ((WatchPushQuarantineEntry) first).untilMs);
            // Any kind other than 0 to 3 falls through to credentialId order.
            default:
                return ComparisonsKt.compareValues(((WatchPushQuarantineEntry) first).credentialId, ((WatchPushQuarantineEntry) second).credentialId);
        }
    }
}
