/*
 * Immutable record of one channel under one credential. credentialId, channelId and displayName
 * are required, while icon and language may be null. Value equality covers all five fields.
 * hashCode folds them in the same order, using HashUtils.combine for the required strings and
 * plain null checks for the optional ones.
 */
package app.epg;

import kotlin.jvm.internal.Intrinsics;
import app.text.TextFormatter;
import app.util.HashUtils;

public final class EpgChannel {
    public final String credentialId;
    public final String channelId;
    public final String displayName;
    public final String icon;
    public final String language;

    public EpgChannel(String str, String str2, String str3, String str4, String str5) {
        // These checks throw before any field is assigned, so no partly built instance is
        // returned. icon and language get no check.
        Intrinsics.checkNotNullParameter(str, "credentialId");
        Intrinsics.checkNotNullParameter(str2, "channelId");
        Intrinsics.checkNotNullParameter(str3, "displayName");
        this.credentialId = str;
        this.channelId = str2;
        this.displayName = str3;
        this.icon = str4;
        this.language = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgChannel)) {
            return false;
        }
        EpgChannel epgChannel = (EpgChannel) obj;
        return Intrinsics.areEqual(this.credentialId, epgChannel.credentialId) && Intrinsics.areEqual(this.channelId, epgChannel.channelId) && Intrinsics.areEqual(this.displayName, epgChannel.displayName) && Intrinsics.areEqual(this.icon, epgChannel.icon) && Intrinsics.areEqual(this.language, epgChannel.language);
    }

    public final int hashCode() {
        // HashUtils.combine is applied first to channelId, seeded with credentialId's hash times
        // 31, and then to displayName. Each call passes 31 as its last argument.
        int partial = HashUtils.combine(this.displayName, HashUtils.combine(this.channelId, this.credentialId.hashCode() * 31, 31), 31);
        String str = this.icon;
        int hashCode = (partial + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.language;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgChannel(credentialId=");
        sb.append(this.credentialId);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", language=");
        // TextFormatter.appendValue is given language and the closing parenthesis, and its return
        // value is the finished string.
        return TextFormatter.appendValue(sb, this.language, ")");
    }
}
