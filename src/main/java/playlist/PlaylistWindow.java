package playlist;

/**
 * The part of the channel list handed to the player: rows start (inclusive) to end (exclusive), and
 * index, the chosen channel's place inside that window.
 */
public final class PlaylistWindow {
    public final int start;
    public final int end;
    public final int index;

    public PlaylistWindow(int start, int end, int index) {
        this.start = start;
        this.end = end;
        this.index = index;
    }
}
