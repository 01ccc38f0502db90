/*
 * Immutable value holding a channel's stream id, optional channel number and title, with
 * value-based equality, hashing and a readable toString.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextFormatter;

public final class LiveChannelListItem {
    public final String streamId;
    public final Integer channelNumber;
    public final String title;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveChannelListItem(streamId=");
        sb.append(this.streamId);
        sb.append(", channelNumber=");
        sb.append(this.channelNumber);
        sb.append(", title=");
        return TextFormatter.appendAndBuild(sb, this.title, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveChannelListItem)) {
            return false;
        }
        LiveChannelListItem other = (LiveChannelListItem) obj;
        return Intrinsics.areEqual(this.streamId, other.streamId) && Intrinsics.areEqual(this.channelNumber, other.channelNumber) && Intrinsics.areEqual(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        // The hash combines the fields as (streamId * 31 + number) * 31 + title, with a null
        // channel number contributing 0. This agrees with equals, which treats two null numbers as
        // equal.
        int result = this.streamId.hashCode() * 31;
        Integer number = this.channelNumber;
        return this.title.hashCode() + ((result + (number == null ? 0 : number.hashCode())) * 31);
    }

    public LiveChannelListItem(String streamId, Integer channelNumber, String title) {
        // A null streamId or title throws here. Only channelNumber may be null, which lets
        // hashCode call hashCode on the other two directly.
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.streamId = streamId;
        this.channelNumber = channelNumber;
        this.title = title;
    }
}
