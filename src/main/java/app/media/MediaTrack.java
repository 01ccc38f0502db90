package app.media;

/**
 * A media entry's timestamps, the last tie-breakers of SortComparator (kind 14 by addedAt, the
 * default kind by updatedAt), both epoch milliseconds.
 */
public final class MediaTrack {
    public final long addedAt;
    public final long updatedAt;

    public MediaTrack(long addedAt, long updatedAt) {
        this.addedAt = addedAt;
        this.updatedAt = updatedAt;
    }
}
