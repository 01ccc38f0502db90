/*
 * Builds the player route string from stream details. It first applies the default-argument mask,
 * then URL-encodes the id, title, credential and EPG id through
 * AppNavigationKt.encodeUrlComponent, while streamType and resumeMs go in as they are. Instances
 * carry no state, so every PlayerUrl equals every other and all share one fixed hash.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerUrl {

    // Bits 4, 8, 16 and 32 of the mask reset title, resume position, credential and EPG id to their defaults
    public static String buildPlayerUrl$default(String streamId, String streamType, String streamTitle, long resumeMs, String credentialId, String epgChannelId, int mask) {
        // Bits 1 and 2 are never tested, so streamId and streamType have no default and must be
        // non-null; for example, mask 12 resets the title and resumeMs and keeps the credential
        // and EPG id as passed.
        if ((mask & 4) != 0) {
            streamTitle = "";
        }
        if ((mask & 8) != 0) {
            resumeMs = 0L;
        }
        if ((mask & 16) != 0) {
            credentialId = "";
        }
        if ((mask & 32) != 0) {
            epgChannelId = "";
        }
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        Intrinsics.checkNotNullParameter(streamTitle, "streamTitle");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(epgChannelId, "epgChannelId");
        String encodedId = AppNavigationKt.encodeUrlComponent(streamId);
        String encodedTitle = AppNavigationKt.encodeUrlComponent(streamTitle);
        String encodedCredential = AppNavigationKt.encodeUrlComponent(credentialId);
        String encodedEpg = AppNavigationKt.encodeUrlComponent(epgChannelId);
        // Shape:
        // player/{id}/{type}?streamTitle={title}&resumeMs={ms}&credentialId={credential}&epgChannelId={epg},
        // with the id and the three query strings in encoded form.
        return "player/" + encodedId + "/" + streamType + "?streamTitle=" + encodedTitle + "&resumeMs=" + resumeMs
                + "&credentialId=" + encodedCredential + "&epgChannelId=" + encodedEpg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1167791740;
    }

    @Override
    public final String toString() {
        return "Player";
    }
}
