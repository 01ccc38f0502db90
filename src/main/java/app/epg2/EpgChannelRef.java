/*
 * Value key pairing a channel id with a credential id. ProgramNavigator builds one to look up a
 * channel's program list, using an empty channel id when the stream has none.
 */
package app.epg2;

import kotlin.jvm.internal.Intrinsics;

public final class EpgChannelRef {

    public final String channelId;
    public final String credentialId;

    public EpgChannelRef(String channelId, String credentialId) {
        Intrinsics.checkNotNullParameter("channelId", channelId);
        Intrinsics.checkNotNullParameter("credentialId", credentialId);
        this.channelId = channelId;
        this.credentialId = credentialId;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof EpgChannelRef)) {
            return false;
        }
        EpgChannelRef other = (EpgChannelRef) o;
        if(!Intrinsics.areEqual(this.channelId, other.channelId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.credentialId, other.credentialId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows equals over both fields: credentialId + 31 * channelId.
        return this.credentialId.hashCode() + this.channelId.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "EpgChannelRef(channelId=" + this.channelId + ", credentialId=" + this.credentialId + ')';
    }
}
