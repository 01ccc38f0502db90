/*
 * Works out whether this foreground follows a long background gap. Three sources can decide it: a
 * one-shot flag in SharedPreferences, the caller's forceLongGap on the first resume, or a changed
 * background timestamp judged by activityStateStale. The three MutableState values live outside
 * this object, so what one pass records is what the next pass compares against. On a long gap it
 * drops any player claim that does not match the current entry. It then waits up to two seconds
 * for a watch-progress pull and sends a player screen back to Home. The finally block always
 * resets the waiting flag and the slot.
 */
package app.navigation

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.cleanup.ActivityStatePrefs
import com.dradevex.DradeVexApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One pass of the inactivity-gap check. It runs on each `RESUMED` and decides whether this
 * foreground follows a background gap long enough to warrant a reset. If it does, a restored
 * player entry is sent back to Home.
 */
class InactivityGapRestorer(
    private val preferences: ActivityStatePrefs,
    private val forceLongGap: Boolean,
    private val navigator: NavController,
    private val playerSlot: FlowHolder,
    private val app: DradeVexApp,
    private val resumedFlag: MutableState<Boolean>,
    private val lastBackgroundMs: MutableState<Long>,
    private val waitingFlag: MutableState<Boolean>,
) {
    /**
     * Suspends on the back-stack flow and on the pull job. If the coroutine is cancelled there,
     * the finally block still runs.
     */
    suspend fun restore() {
        val sharedPreferences = preferences.prefs
        // A missing timestamp reads as 0L and is compared like any other value.
        val backgroundMs = sharedPreferences.getLong(
            "last_background_wall_ms",
            0L,
        )
        val processForceLongGap = sharedPreferences.getBoolean(
            "force_long_gap_for_next_foreground",
            false,
        )
        val isLongGap = when {
            processForceLongGap -> {
                // commit() writes synchronously, so the flag is consumed by this foreground only
                // and is gone before any navigation.
                sharedPreferences.edit()
                    .remove("force_long_gap_for_next_foreground")
                    .commit()
                // Marking the state as resumed keeps the first-resume branch from firing on a
                // later pass.
                resumedFlag.value = true
                true
            }

            // On the first pass for this state, forceLongGap alone decides and the stored
            // timestamp is only recorded.
            !resumedFlag.value -> {
                resumedFlag.value = true
                forceLongGap
            }

            // A timestamp differing from the remembered one means a new background period.
            // Example: remembered 0, stored 5000 gives a call to activityStateStale, while 5000
            // against 5000 falls to false.
            backgroundMs != lastBackgroundMs.value -> {
                activityStateStale(preferences)
            }

            else -> false
        }
        // Recorded on every path, so the same background period is never judged twice.
        lastBackgroundMs.value = backgroundMs
        waitingFlag.value = isLongGap
        if (!isLongGap) return

        var navigatedHome = false
        try {
            val currentEntry = navigator.currentBackStackEntryFlow
                .first()
            val currentRoute = currentEntry.destination.route
            val isCurrentPlayer = currentRoute?.startsWith("player/") == true
            val currentEntryId = currentEntry.id
            playerSlot.enabled = isCurrentPlayer
            val claimedId = playerSlot.stateFlow.value
            // The claim survives only on a player route whose claimed id is null or equals this
            // entry's id. For example, current id "a" with claim "b" clears it.
            if (!isCurrentPlayer || claimedId != null && claimedId != currentEntryId) {
                playerSlot.stateFlow.value = null
            }
            // Launched in the application scope, so cancelling this pass does not stop the pull.
            // After 2000 ms the wait gives up, and the job keeps running.
            val watchJob = app.applicationScope.launch {
                WatchProgressPullJob(app)()
            }
            withTimeoutOrNull(2000L) {
                watchJob.join()
            }
            if (isCurrentPlayer) {
                Log.i(
                    "AppNavigation",
                    "Long inactivity gap: discarding restored player entry for Home",
                )
                // Popping splash inclusively leaves Home as the bottom entry, and single-top
                // avoids a second Home.
                navigator.navigate("home") {
                    popUpTo("splash") { inclusive = true }
                    launchSingleTop = true
                }
                navigatedHome = true
            }
        } finally {
            // Read before the claim is cleared below, so a claim made during an interrupted wait
            // still leads to Home.
            val claimAfterCancel = playerSlot.readOnlyFlow.value != null
            if (!navigatedHome && claimAfterCancel) {
                Log.i(
                    "AppNavigation",
                    "Long inactivity gap: discarding claimed player entry after cancelled wait",
                )
                navigator.navigate("home") {
                    popUpTo("splash") { inclusive = true }
                    launchSingleTop = true
                }
            }
            waitingFlag.value = false
            playerSlot.stateFlow.value = null
            playerSlot.enabled = true
        }
    }
}
