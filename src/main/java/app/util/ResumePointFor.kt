package app.util

import app.player2.AudioTrackResumeDecision
import app.player2.ResumePoint

/**
 * Where a re-prepared item starts: a live stream goes back to its default position (the live
 * edge), anything else resumes at [positionMs].
 */
fun resumePointFor(positionMs: Long, isLive: Boolean): ResumePoint =
    AudioTrackResumeDecision(positionMs, isLive)
