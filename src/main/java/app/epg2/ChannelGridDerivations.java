/*
 * Holds the channel reference list together with a stream-id-to-index map, with value equality so
 * two derivations built from equal data compare equal.
 */
package app.epg2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ChannelGridDerivations {

    public final ArrayList channelRefs;
    public final LinkedHashMap streamIdToIndex;

    public ChannelGridDerivations(ArrayList channelRefs, LinkedHashMap streamIdToIndex) {
        this.channelRefs = channelRefs;
        this.streamIdToIndex = streamIdToIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ChannelGridDerivations)) {
            return false;
        }
        ChannelGridDerivations other = (ChannelGridDerivations) o;
        if(!this.channelRefs.equals(other.channelRefs)) {
            return false;
        }
        return this.streamIdToIndex.equals(other.streamIdToIndex);
    }

    @Override
    public final int hashCode() {
        // The hash follows equals over both fields: streamIdToIndex + 31 * channelRefs.
        return this.streamIdToIndex.hashCode() + this.channelRefs.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "ChannelGridDerivations(channelRefs=" + this.channelRefs + ", streamIdToIndex=" + this.streamIdToIndex + ')';
    }
}
