package app.player2

/** Where a re-prepared item starts: the same value the audio-track recovery reads. */
typealias ResumePoint = AudioTrackResumeDecision
