/*
 * Reacts to the exact-alarm permission broadcast by initializing the app and rescheduling stored
 * recordings on the application scope, holding the broadcast open until that work ends.
 */
package com.dradevex.recording

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.dradevex.DradeVexApp
import kotlinx.coroutines.launch
import app.navigation.entry.RecordingScheduler

/**
 * Listens for the system broadcast issued when the exact-alarm permission state changes
 * and reschedules pending recordings.
 */
class ExactAlarmPermissionReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Any other action returns before goAsync, so no pending result is left to finish.
        if (intent.action != AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED) return

        // Every path must call finish on this, including when the context is not a DradeVexApp.
        val pending = goAsync()
        Log.i(TAG, "Exact alarm permission state changed — rescheduling pending recordings")

        (context.applicationContext as? DradeVexApp)?.let { app ->
            app.applicationScope.launch {
                try {
                    // Awaited first so the repository is read only after app initialization.
                    app.initializeAsync()
                    RecordingScheduler(context.applicationContext, 3).rescheduleScheduledRecordings(app.recordingsRepository)
                } finally {
                    // In finally so the broadcast is released even if rescheduling throws.
                    pending.finish()
                }
            }
        } ?: pending.finish()
    }

    companion object {
        private const val TAG = "ExactAlarmPermissionReceiver"
    }
}
