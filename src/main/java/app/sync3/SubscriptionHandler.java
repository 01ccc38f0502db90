/*
 * Kotlin one-argument callback whose behavior is picked by variant. Variant 0 treats its argument
 * as the Throwable from a failed Realtime subscription start on a RealtimePreferencesSync target.
 * Every other variant treats its argument as an EpgChannelRef key into a Map target and yields the
 * end time of the program found at argument.
 */
package app.sync3;

import java.util.List;
import java.util.Map;

import app.catalog.SwitchLambda;
import app.epg.ChannelProgram;
import app.epg2.AppUtils;
import app.epg2.EpgChannelRef;
import app.logging.Log2;
import app.sync3.SecretRedactor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionHandler implements Function1 {
    public final int variant;
    public final Object target;
    public final long argument;

    public SubscriptionHandler(Object target, long argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                RealtimePreferencesSync realtimePreferencesSync = (RealtimePreferencesSync) this.target;
                // Resets activeRun to 0 only while it still holds argument; if another value has
                // been stored since, that value is left alone.
                realtimePreferencesSync.activeRun.compareAndSet(this.argument, 0L);
                realtimePreferencesSync.resyncPending.setValue(Boolean.FALSE);
                String message = th.getMessage();
                // A null message falls back to the exception's simple class name, so the redaction
                // and log steps never receive null.
                String redacted = app.network2.NetworkUrls.redactSecrets(message == null ? th.getClass().getSimpleName() : message);
                Log2.log("Failed to start Realtime subscription: ", SecretRedactor.redactionPattern.replace(redacted, (kotlin.jvm.functions.Function1) new SwitchLambda(18)), "RealtimePreferencesSync");
                return Unit.INSTANCE;
            default:
                Long endTime = null;
                // Yields null when the map has no list for this channel, or when no program in the
                // list matches argument.
                List list = (List) ((Map) this.target).get((EpgChannelRef) obj);
                if (list != null) {
                    ChannelProgram program = AppUtils.Companion.findProgramAt(this.argument, list);
                    if (program != null) {
                        endTime = program.endTime;
                    }
                }
                return endTime;
        }
    }
}
