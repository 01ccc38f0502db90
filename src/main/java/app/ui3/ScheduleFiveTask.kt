package app.ui3

import androidx.compose.runtime.withFrameNanos

/**
 * Suspends until the next frame and returns, changing no state.
 */
suspend fun ScheduleFiveTask() {
  // Wait for the next frame
  withFrameNanos { }
}
