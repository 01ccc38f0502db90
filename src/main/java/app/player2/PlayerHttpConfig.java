/*
 * Value holder for the player's HTTP user agent and extra header map, with equality and hashing
 * over both fields.
 */
package app.player2;

import java.util.Map;

public final class PlayerHttpConfig {
    public final String userAgent;
    public final Map extraHeaders;

    public PlayerHttpConfig() {
        // Defaults to a fixed user agent and kotlin.collections.MapsKt.emptyMap() as the headers.
        this("DradeVex/1.0", kotlin.collections.MapsKt.emptyMap());
    }

    /**
     * userAgent may be null, and equals and hashCode handle that, but extraHeaders must be
     * non-null because hashCode calls its hashCode directly.
     */
    public PlayerHttpConfig(String str, Map map) {
        this.userAgent = str;
        this.extraHeaders = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerHttpConfig)) {
            return false;
        }
        PlayerHttpConfig playerHttpConfig = (PlayerHttpConfig) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userAgent, playerHttpConfig.userAgent) || !kotlin.jvm.internal.Intrinsics.areEqual(this.extraHeaders, playerHttpConfig.extraHeaders)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String userAgent = this.userAgent;
        // Example: a user agent with hash h and an empty map give 31*h + 0; a null agent counts as
        // 0.
        return this.extraHeaders.hashCode() + ((userAgent == null ? 0 : userAgent.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "PlayerHttpConfig(userAgent=" + this.userAgent + ", extraHeaders=" + this.extraHeaders + ")";
    }
}
