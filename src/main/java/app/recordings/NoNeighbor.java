package app.recordings;

/**
 * Focus target after a delete when no other recording is left to take focus (the other outcome
 * is a RecordingId); RecordingsActionLambda then runs its fallback.
 */
public final class NoNeighbor {
    public static final NoNeighbor INSTANCE = new NoNeighbor();

    private NoNeighbor() {
    }
}
