package app.diagnostics

import android.os.SystemClock
import android.util.Log

/** Marks the start of the application's startup work, for timing it in the log. */
object StartupTrace {
    /** Elapsed realtime at which startup began; 0 until [enter] runs. */
    @Volatile
    var startedAtMs: Long = 0L
        private set

    fun enter() {
        startedAtMs = SystemClock.elapsedRealtime()
        Log.d("StartupTrace", "startup entered at ${startedAtMs}ms")
    }
}
