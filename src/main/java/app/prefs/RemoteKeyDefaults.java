/*
 * Lists the remote keys a user can pick from, each as a MappableRemoteKey of trigger kind, key
 * code and display name, in one fixed list built once at class load.
 */
package app.prefs;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Has no members besides the static list, so it serves only as a holder for ALL_KEYS.
 */
public abstract class RemoteKeyDefaults {
    /**
     * Order here is the order callers see. The five DPAD entries are the only HOLD kinds and the
     * other 21 are KEY. Every code appears once, so a code picks out at most one entry.
     */
    public static final List ALL_KEYS = CollectionsKt.listOf(new MappableRemoteKey[]{new MappableRemoteKey(EntityUpserter.KEY, 82, "MENU"), new MappableRemoteKey(EntityUpserter.KEY, 176, "SETTINGS"), new MappableRemoteKey(EntityUpserter.KEY, 165, "INFO"), new MappableRemoteKey(EntityUpserter.KEY, 172, "GUIDE"), new MappableRemoteKey(EntityUpserter.KEY, 170, "TV"), new MappableRemoteKey(EntityUpserter.KEY, 178, "TV_INPUT"), new MappableRemoteKey(EntityUpserter.KEY, 174, "BOOKMARK"), new MappableRemoteKey(EntityUpserter.KEY, 85, "MEDIA_PLAY_PAUSE"), new MappableRemoteKey(EntityUpserter.KEY, 126, "MEDIA_PLAY"), new MappableRemoteKey(EntityUpserter.KEY, 127, "MEDIA_PAUSE"), new MappableRemoteKey(EntityUpserter.KEY, 90, "MEDIA_FAST_FORWARD"), new MappableRemoteKey(EntityUpserter.KEY, 89, "MEDIA_REWIND"), new MappableRemoteKey(EntityUpserter.KEY, 87, "MEDIA_NEXT"), new MappableRemoteKey(EntityUpserter.KEY, 88, "MEDIA_PREVIOUS"), new MappableRemoteKey(EntityUpserter.KEY, 183, "PROG_RED"), new MappableRemoteKey(EntityUpserter.KEY, 184, "PROG_GREEN"), new MappableRemoteKey(EntityUpserter.KEY, 185, "PROG_YELLOW"), new MappableRemoteKey(EntityUpserter.KEY, 186, "PROG_BLUE"), new MappableRemoteKey(EntityUpserter.KEY, 166, "CHANNEL_UP"), new MappableRemoteKey(EntityUpserter.KEY, 167, "CHANNEL_DOWN"), new MappableRemoteKey(EntityUpserter.KEY, 229, "LAST_CHANNEL"), new MappableRemoteKey(EntityUpserter.HOLD, 23, "DPAD_CENTER"), new MappableRemoteKey(EntityUpserter.HOLD, 19, "DPAD_UP"), new MappableRemoteKey(EntityUpserter.HOLD, 20, "DPAD_DOWN"), new MappableRemoteKey(EntityUpserter.HOLD, 21, "DPAD_LEFT"), new MappableRemoteKey(EntityUpserter.HOLD, 22, "DPAD_RIGHT")});
}
