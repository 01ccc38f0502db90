/*
 * Bundles one of three deferred jobs into a Runnable, selected by kind and fed from three untyped
 * argument slots that each constructor fills in a fixed order. Kind 0 runs a call and posts its
 * outcome to a Handler. Kind 1 enables or disables the four WorkManager constraint proxy receivers
 * from intent flags, then finishes the broadcast. Kind 2 asks a Processor to start work.
 */
package app.work.proxy;

import app.common.ClientIdRecord;
import app.player.Logger2;
import app.work.impl.Processor;
import app.work.impl.WorkSpec;
import app.work.util.ComponentToggler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import app.subtitles.model.SubtitleTrack;

public final class ProxyUpdateTask implements Runnable {
    // Selects the task run(): 0 = call and post the result, 1 = toggle proxies, else = start work.
    public final int kind;

    /**
     * The slot types depend on kind. Kind 0 reads an EntitlementState, a SeriesEntity and a
     * Handler; kind 1 holds an Intent, a Context and a PendingResult; kind 2 holds a Processor, a
     * WorkSpec and a SubtitleTrack.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    @Override
    public void run() {
        int kind = this.kind;
        switch(kind) {
        case 0:
            Object result = null;
            // Any exception from call() is swallowed, so the handler still gets a record, with a
            // null result.
            try {
                result = ((EntitlementState) this.firstArg).call();
            } catch (Exception e) {
            }
            ((Handler) this.thirdArg).post(new ClientIdRecord(2, (SeriesEntity) this.secondArg, result));
            break;
        case 1:
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.thirdArg;
            Context context = (Context) this.secondArg;
            Intent intent = (Intent) this.firstArg;
            try {
                // Missing extras default to false, so a flag absent from the intent disables that
                // proxy.
                boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                Logger2.getInstance().getClass();
                int receiverTag = ConstraintProxyUpdateReceiver.a;
                ComponentToggler.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, booleanExtra);
                ComponentToggler.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy.class, booleanExtra2);
                ComponentToggler.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy.class, booleanExtra3);
                ComponentToggler.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy.class, booleanExtra4);
            } finally {
                // Finishing in finally releases the broadcast even when a toggle throws.
                pendingResult.finish();
            }
            break;
        default:
            ((Processor) this.firstArg).startWork((WorkSpec) this.secondArg, (SubtitleTrack) this.thirdArg);
            break;
        }
    }

    /**
     * All three slots stay null here, yet kind 0 casts and dereferences them in run(), so they
     * must be assigned before the task runs.
     */
    public ProxyUpdateTask() {
        this.kind = 0;
    }

    public ProxyUpdateTask(Intent intent, Context context, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 1;
        this.firstArg = intent;
        this.secondArg = context;
        this.thirdArg = pendingResult;
    }

    public ProxyUpdateTask(Processor processor, WorkSpec workSpec, SubtitleTrack subtitleTrack) {
        this.kind = 2;
        this.firstArg = processor;
        this.secondArg = workSpec;
        this.thirdArg = subtitleTrack;
    }
}
