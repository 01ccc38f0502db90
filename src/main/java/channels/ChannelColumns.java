package channels;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The TV screen's live channel list as parallel columns, in the order LiveListsSnapshot keeps them,
 * with each stream id's row in positions. CaptureDelegateLambda kind 11 (a channel chosen on the TV
 * screen) cuts the window the player zaps through out of it.
 */
public final class ChannelColumns {
    public final HashMap positions;
    public final ArrayList streamIds;
    public final ArrayList streamTitles;
    public final ArrayList epgChannelIds;
    public final ArrayList streamNums;
    public final ArrayList tvArchiveFlags;
    public final ArrayList tvArchiveDurations;
    public final ArrayList credentialIds;
    public final ArrayList streamIcons;

    public ChannelColumns(HashMap positions, ArrayList streamIds, ArrayList streamTitles, ArrayList epgChannelIds,
            ArrayList streamNums, ArrayList tvArchiveFlags, ArrayList tvArchiveDurations, ArrayList credentialIds,
            ArrayList streamIcons) {
        this.positions = positions;
        this.streamIds = streamIds;
        this.streamTitles = streamTitles;
        this.epgChannelIds = epgChannelIds;
        this.streamNums = streamNums;
        this.tvArchiveFlags = tvArchiveFlags;
        this.tvArchiveDurations = tvArchiveDurations;
        this.credentialIds = credentialIds;
        this.streamIcons = streamIcons;
    }
}
