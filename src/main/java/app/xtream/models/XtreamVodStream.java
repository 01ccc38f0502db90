/*
 * Holds one stream record with thirteen final fields, built by one of two constructors. The first
 * is driven by a defaults mask and null-checks the required strings. The second is driven by a
 * seen mask, is used when deserializing, and fills absent fields with empty strings or null
 * without checks. equals, hashCode and toString each cover all thirteen fields.
 */
package app.xtream.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class XtreamVodStream {
    /**
     * streamId, streamIcon, rating, rating5Based, added, categoryId, customSid and directSource
     * hold null when absent. name, streamType, containerExtension and credentialId fall back to
     * empty strings instead.
     */
    public final String added;
    public final String categoryId;
    public final String containerExtension;
    public final String credentialId;
    public final String customSid;
    public final String directSource;
    public final String name;
    /**
     * num defaults to 0 in both constructors.
     */
    public final int num;
    public final String rating;
    public final Double rating5Based;
    public final String streamIcon;
    public final Integer streamId;
    public final String streamType;

    public static final XtreamVodStreamCompanion Companion = new XtreamVodStreamCompanion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamVodStream)) {
            return false;
        }
        XtreamVodStream xtreamVodStream = (XtreamVodStream) obj;
        // num is compared first as a plain int. Every other field goes through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.num == xtreamVodStream.num && Intrinsics.areEqual(this.name, xtreamVodStream.name) && Intrinsics.areEqual(this.streamType, xtreamVodStream.streamType) && Intrinsics.areEqual(this.streamId, xtreamVodStream.streamId) && Intrinsics.areEqual(this.streamIcon, xtreamVodStream.streamIcon) && Intrinsics.areEqual(this.rating, xtreamVodStream.rating) && Intrinsics.areEqual(this.rating5Based, xtreamVodStream.rating5Based) && Intrinsics.areEqual(this.added, xtreamVodStream.added) && Intrinsics.areEqual(this.categoryId, xtreamVodStream.categoryId) && Intrinsics.areEqual(this.containerExtension, xtreamVodStream.containerExtension) && Intrinsics.areEqual(this.customSid, xtreamVodStream.customSid) && Intrinsics.areEqual(this.directSource, xtreamVodStream.directSource) && Intrinsics.areEqual(this.credentialId, xtreamVodStream.credentialId);
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from num * 31 with name and streamType folded in. The following lines
        // add each nullable field, using 0 for null, and multiply the running result by 31.
        int result = M8.a_2.p(this.streamType, M8.a_2.p(this.name, this.num * 31, 31), 31);
        Integer streamId = this.streamId;
        result = (result + (streamId == null ? 0 : streamId.hashCode())) * 31;
        String streamIcon = this.streamIcon;
        result = (result + (streamIcon == null ? 0 : streamIcon.hashCode())) * 31;
        String rating = this.rating;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        Double rating5Based = this.rating5Based;
        result = (result + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        String added = this.added;
        result = (result + (added == null ? 0 : added.hashCode())) * 31;
        String categoryId = this.categoryId;
        result = M8.a_2.p(this.containerExtension, (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31, 31);
        String customSid = this.customSid;
        result = (result + (customSid == null ? 0 : customSid.hashCode())) * 31;
        String directSource = this.directSource;
        // credentialId.hashCode() is called directly, so a null credentialId would throw here. It
        // is added last, without a final multiply.
        return this.credentialId.hashCode() + ((result + (directSource != null ? directSource.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order as equals, ending with credentialId.
        StringBuilder sb = new StringBuilder("XtreamVodStream(num=");
        sb.append(this.num);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", streamType=");
        sb.append(this.streamType);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", streamIcon=");
        sb.append(this.streamIcon);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", rating5Based=");
        sb.append(this.rating5Based);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", containerExtension=");
        sb.append(this.containerExtension);
        sb.append(", customSid=");
        sb.append(this.customSid);
        sb.append(", directSource=");
        sb.append(this.directSource);
        sb.append(", credentialId=");
        return h2.f_2.z(sb, this.credentialId, ")");
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public XtreamVodStream(int num, String name, String streamType, Integer streamId, String streamIcon, String rating, Double rating5Based, String added, String categoryId, String containerExtension, String credentialId, int defaults) {
        // Bits 1, 4, 32, 64, 128, 256 and 512 reset num, streamType, rating, rating5Based, added,
        // categoryId and containerExtension; name, streamId, streamIcon and credentialId have no
        // bit. For example, defaults = 5 gives num 0 and streamType "" whatever was passed.
        if ((defaults & 1) != 0) {
            num = 0;
        }
        if ((defaults & 4) != 0) {
            streamType = "";
        }
        if ((defaults & 32) != 0) {
            rating = null;
        }
        if ((defaults & 64) != 0) {
            rating5Based = null;
        }
        if ((defaults & 128) != 0) {
            added = null;
        }
        if ((defaults & 256) != 0) {
            categoryId = null;
        }
        if ((defaults & 512) != 0) {
            containerExtension = "";
        }
        // The checks run after the defaults are applied. A null streamType or containerExtension
        // therefore passes when its bit is set, while a null name or credentialId always throws.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        Intrinsics.checkNotNullParameter(containerExtension, "containerExtension");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.added = added;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        // This constructor takes no customSid or directSource, so both are always null.
        this.customSid = null;
        this.directSource = null;
        this.credentialId = credentialId;
    }

    // Used when deserializing: each set bit of seen marks a field present in the input.
    public XtreamVodStream(int seen, int num, String name, String streamType, Integer streamId, String streamIcon, String rating, Double rating5Based, String added, String categoryId, String containerExtension, String customSid, String directSource, String credentialId) {
        // The bits follow parameter order, from 1 for num up to 4096 for credentialId, and no
        // field is required. For example, seen = 4098 keeps name and credentialId and defaults the
        // rest: num becomes 0, streamType and containerExtension become "", and the others become
        // null.
        if ((seen & 1) == 0) {
            this.num = 0;
        } else {
            this.num = num;
        }
        // A missing name becomes an empty string rather than null.
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.streamType = "";
        } else {
            this.streamType = streamType;
        }
        if ((seen & 8) == 0) {
            this.streamId = null;
        } else {
            this.streamId = streamId;
        }
        if ((seen & 16) == 0) {
            this.streamIcon = null;
        } else {
            this.streamIcon = streamIcon;
        }
        if ((seen & 32) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seen & 64) == 0) {
            this.rating5Based = null;
        } else {
            this.rating5Based = rating5Based;
        }
        if ((seen & 128) == 0) {
            this.added = null;
        } else {
            this.added = added;
        }
        if ((seen & 256) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seen & 512) == 0) {
            this.containerExtension = "";
        } else {
            this.containerExtension = containerExtension;
        }
        if ((seen & 1024) == 0) {
            this.customSid = null;
        } else {
            this.customSid = customSid;
        }
        if ((seen & 2048) == 0) {
            this.directSource = null;
        } else {
            this.directSource = directSource;
        }
        // Unlike the other constructor, a set bit stores the argument as given, with no null
        // check.
        if ((seen & 4096) == 0) {
            this.credentialId = "";
        } else {
            this.credentialId = credentialId;
        }
    }
}
