/*
 * Immutable value holder pairing one channel id with its current program, which may be null, and a
 * list of upcoming programs. equals, hashCode and toString are built from all three fields, so two
 * instances with equal fields compare equal and hash alike.
 */
package app.epg;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChannelEpgData {
    public final String channelId;
    public final ChannelProgram currentProgram;
    public final List upcomingPrograms;

    public ChannelEpgData(String str, ChannelProgram channelProgram, List list) {
        Intrinsics.checkNotNullParameter(str, "channelId");
        this.channelId = str;
        this.currentProgram = channelProgram;
        this.upcomingPrograms = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelEpgData)) {
            return false;
        }
        ChannelEpgData channelEpgData = (ChannelEpgData) obj;
        return Intrinsics.areEqual(this.channelId, channelEpgData.channelId) && Intrinsics.areEqual(this.currentProgram, channelEpgData.currentProgram) && Intrinsics.areEqual(this.upcomingPrograms, channelEpgData.upcomingPrograms);
    }

    public final int hashCode() {
        int hashCode = this.channelId.hashCode() * 31;
        ChannelProgram channelProgram = this.currentProgram;
        // Folds the fields with the usual 31 multiplier as ((channelId hash * 31 + current hash) *
        // 31) + upcoming hash, where a null currentProgram contributes 0.
        return this.upcomingPrograms.hashCode() + ((hashCode + (channelProgram == null ? 0 : channelProgram.hashCode())) * 31);
    }

    public final String toString() {
        return "ChannelEpgData(channelId=" + this.channelId + ", currentProgram=" + this.currentProgram + ", upcomingPrograms=" + this.upcomingPrograms + ")";
    }
}
