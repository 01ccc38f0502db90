/*
 * Immutable pairing of a non-null EPG channel id with a flag saying whether a programme is
 * allowed, compared and hashed on both.
 */
package app.player2;

public final class LiveChannelEpgIdentity {
    public final String epgChannelId;
    public final boolean isProgrammeAllowed;

    public LiveChannelEpgIdentity(String epgChannelId, boolean isProgrammeAllowed) {
        // Throws before assignment if the id is null, so getEpgChannelId never returns null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(epgChannelId, "epgChannelId");
        this.epgChannelId = epgChannelId;
        this.isProgrammeAllowed = isProgrammeAllowed;
    }

    public final String getEpgChannelId() {
        return this.epgChannelId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveChannelEpgIdentity)) {
            return false;
        }
        LiveChannelEpgIdentity liveChannelEpgIdentity = (LiveChannelEpgIdentity) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.epgChannelId, liveChannelEpgIdentity.epgChannelId) && this.isProgrammeAllowed == liveChannelEpgIdentity.isProgrammeAllowed;
    }

    @Override
    public final int hashCode() {
        // The id's hash is scaled by 31 and the flag's Boolean hash (1231 for true, 1237 for
        // false) is added, so two identities for the same channel with different flags hash
        // differently.
        return Boolean.hashCode(this.isProgrammeAllowed) + (this.epgChannelId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LiveChannelEpgIdentity(epgChannelId=" + this.epgChannelId + ", isProgrammeAllowed=" + this.isProgrammeAllowed + ")";
    }
}
