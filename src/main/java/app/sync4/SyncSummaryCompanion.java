/*
 * Builds SyncSummary values from a SyncResult and exposes the generated serializer for them.
 */
package app.sync4;

import app.catalog.SwitchLambda;
import app.settings.SyncResult;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class SyncSummaryCompanion {

    public static SyncSummary fromResult(String credentialId, SyncResult syncResult, long completedAtMs) {
        String message;
        String failureMessage = null;
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(syncResult, "result");
        // A successful result never keeps a message, so its failureMessage is null even if
        // SyncResult.message is set.
        if (syncResult.success) {
            message = null;
        } else {
            message = syncResult.message;
        }
        // URLs in the failure message are rewritten before it is stored
        if (message != null) {
            // Each urlPattern match in the message is replaced by whatever the SwitchLambda
            // returns for that match. The text outside the matches stays as it was.
            failureMessage = SyncSummary.urlPattern.replace(message, (kotlin.jvm.functions.Function1) new SwitchLambda(28));
        }
        // The counts, duration and provider flag are copied straight from the result.
        // completedAtMs comes from the caller, not from the result.
        return new SyncSummary(credentialId, completedAtMs, syncResult.success, syncResult.inserted, syncResult.changed, syncResult.unchanged, syncResult.deleted, syncResult.checked, syncResult.categoriesChecked, syncResult.durationMs, failureMessage, syncResult.providerChanged);
    }

    public final KSerializer serializer() {
        return SyncSummarySerializer.INSTANCE;
    }
}
