/*
 * Models one live stream entry of seventeen properties as an immutable value that
 * XtreamLiveStreamSerializer, exposed through the Companion, reads and writes. Decoding calls the
 * mask constructor, where each bit says whether the matching element was read. Code that creates
 * entries itself uses the shorter constructor, which leaves added, isAdult, categoryIds, customSid
 * and directSource null. Absent elements get 0 for num and perCategoryNum, an empty string for
 * name, streamType and credentialId, and null elsewhere; these are the same values the serializer
 * skips when writing, so the two must change together. equals and hashCode cover every property.
 */
package app.xtream.models;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.IntSerializer;
import text.TextFormatter;
import util.HashUtils;

import java.util.List;

@Serializable
public final class XtreamLiveStream {
    public static final XtreamLiveStreamCompanion Companion = new XtreamLiveStreamCompanion();
    /**
     * Per-element serializers indexed by descriptor position; only slot 9 is filled, with a list
     * serializer whose entries may be null, and the serializer reads category_ids through this
     * slot both when decoding and when encoding.
     */
    public static final KSerializer[] childSerializers = { null, null, null, null, null, null, null, null, null, new ArrayListSerializer(BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)), null, null, null, null, null, null, null };

    public final String added;

    public final String categoryId;

    /**
     * Decoded from category_ids through childSerializers[9]; the list itself may be null, and so
     * may any of its entries.
     */
    public final List<Integer> categoryIds;

    /**
     * Written on the wire under the key credentialId; it must be non-null, because hashCode calls
     * credentialId.hashCode() without a check.
     */
    public final String credentialId;

    public final String customSid;

    public final String directSource;

    public final String epgChannelId;

    /**
     * Read from is_adult through NullableIntFromAny, as stream_id, tv_archive and
     * tv_archive_duration are.
     */
    public final Integer isAdult;
    /**
     * Decoded from num through IntFromAny; 0 when the element is absent.
     */
    public final int num;

    public final String name;

    public final String streamType;

    /**
     * Wire name stream_id; null when the element is absent or decodes to null.
     */
    public final Integer streamId;
    public final String streamIcon;

    public final Integer tvArchive;

    public final Integer tvArchiveDuration;

    /**
     * Decoded with the plain int decoder under the camelCase key perCategoryNum, unlike the
     * snake_case keys of the API fields.
     */
    public final int perCategoryNum;

    /**
     * Uses the plain IntSerializer under the key streamNum rather than NullableIntFromAny.
     */
    public final Integer streamNum;

    // Bits of seen0 mark which properties were present in the decoded input.
    public XtreamLiveStream(int seen0, int num, String name, String streamType, Integer streamId, String streamIcon, String epgChannelId, String added, Integer isAdult, String categoryId, List categoryIds, String customSid, Integer tvArchive, String directSource, Integer tvArchiveDuration, int perCategoryNum, Integer streamNum, String credentialId) {
        // Bit k of seen0 corresponds to descriptor element k, running from 1 for num up to 65536
        // for credentialId. For example, seen0 = 65539 (1 + 2 + 65536) keeps num, name and
        // credentialId. It sets streamType to an empty string and every nullable property to null,
        // whatever the other arguments hold.
        if ((seen0 & 1) == 0) {
            this.num = 0;
        } else {
            this.num = num;
        }
        if ((seen0 & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen0 & 4) == 0) {
            this.streamType = "";
        } else {
            this.streamType = streamType;
        }
        if ((seen0 & 8) == 0) {
            this.streamId = null;
        } else {
            this.streamId = streamId;
        }
        if ((seen0 & 16) == 0) {
            this.streamIcon = null;
        } else {
            this.streamIcon = streamIcon;
        }
        if ((seen0 & 32) == 0) {
            this.epgChannelId = null;
        } else {
            this.epgChannelId = epgChannelId;
        }
        if ((seen0 & 64) == 0) {
            this.added = null;
        } else {
            this.added = added;
        }
        if ((seen0 & 128) == 0) {
            this.isAdult = null;
        } else {
            this.isAdult = isAdult;
        }
        if ((seen0 & 256) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seen0 & 512) == 0) {
            this.categoryIds = null;
        } else {
            this.categoryIds = categoryIds;
        }
        if ((seen0 & 1024) == 0) {
            this.customSid = null;
        } else {
            this.customSid = customSid;
        }
        if ((seen0 & 2048) == 0) {
            this.tvArchive = null;
        } else {
            this.tvArchive = tvArchive;
        }
        if ((seen0 & 4096) == 0) {
            this.directSource = null;
        } else {
            this.directSource = directSource;
        }
        if ((seen0 & 8192) == 0) {
            this.tvArchiveDuration = null;
        } else {
            this.tvArchiveDuration = tvArchiveDuration;
        }
        if ((seen0 & 16384) == 0) {
            this.perCategoryNum = 0;
        } else {
            this.perCategoryNum = perCategoryNum;
        }
        if ((seen0 & 32768) == 0) {
            this.streamNum = null;
        } else {
            this.streamNum = streamNum;
        }
        if ((seen0 & 65536) == 0) {
            this.credentialId = "";
        } else {
            this.credentialId = credentialId;
        }
    }

    /**
     * Builds an entry directly with no presence mask, storing each argument as given. A null name
     * or streamType therefore stays null instead of becoming the empty default. added, isAdult,
     * categoryIds, customSid and directSource are always null here.
     */
    public XtreamLiveStream(final int num, String name, String streamType, final Integer streamId, final String streamIcon, final String epgChannelId, final String categoryId, final Integer tvArchive, final Integer tvArchiveDuration, final int perCategoryNum, final Integer streamNum, String credentialId) {
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.epgChannelId = epgChannelId;
        this.added = null;
        this.isAdult = null;
        this.categoryId = categoryId;
        this.categoryIds = null;
        this.customSid = null;
        this.tvArchive = tvArchive;
        this.directSource = null;
        this.tvArchiveDuration = tvArchiveDuration;
        this.perCategoryNum = perCategoryNum;
        this.streamNum = streamNum;
        this.credentialId = credentialId;
    }

    /**
     * The serializer reads name through this getter when writing the name element.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Compares all seventeen properties in descriptor order, primitives with != and the rest with
     * the null-tolerant Intrinsics.areEqual.
     */
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof XtreamLiveStream)) {
            return false;
        }
        final XtreamLiveStream xtreamLiveStream = (XtreamLiveStream) object;
        if (this.num != xtreamLiveStream.num) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, xtreamLiveStream.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamType, xtreamLiveStream.streamType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamId, xtreamLiveStream.streamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamIcon, xtreamLiveStream.streamIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epgChannelId, xtreamLiveStream.epgChannelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.added, xtreamLiveStream.added)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isAdult, xtreamLiveStream.isAdult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, xtreamLiveStream.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryIds, xtreamLiveStream.categoryIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customSid, xtreamLiveStream.customSid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvArchive, xtreamLiveStream.tvArchive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directSource, xtreamLiveStream.directSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tvArchiveDuration, xtreamLiveStream.tvArchiveDuration)) {
            return false;
        }
        if (this.perCategoryNum != xtreamLiveStream.perCategoryNum) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamNum, xtreamLiveStream.streamNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credentialId, xtreamLiveStream.credentialId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the properties in the same order equals checks them. Each step adds a field's hash
        // (0 for null) to the running total and multiplies by 31; name and streamType are mixed in
        // through HashUtils.combine.
        final int n = this.num * 31;
        final int n2 = HashUtils.combine(this.streamType, HashUtils.combine(this.name, n, 31), 31);
        final Integer streamId = this.streamId;
        final int n3 = (n2 + (streamId == null ? 0 : streamId.hashCode())) * 31;
        final String streamIcon = this.streamIcon;
        final int n4 = (n3 + (streamIcon == null ? 0 : streamIcon.hashCode())) * 31;
        final String epgChannelId = this.epgChannelId;
        final int n5 = (n4 + (epgChannelId == null ? 0 : epgChannelId.hashCode())) * 31;
        final String added = this.added;
        final int n6 = (n5 + (added == null ? 0 : added.hashCode())) * 31;
        final Integer isAdult = this.isAdult;
        final int n7 = (n6 + (isAdult == null ? 0 : isAdult.hashCode())) * 31;
        final String categoryId = this.categoryId;
        final int n8 = (n7 + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        final List<Integer> categoryIds = this.categoryIds;
        final int n9 = (n8 + (categoryIds == null ? 0 : categoryIds.hashCode())) * 31;
        final String customSid = this.customSid;
        final int n10 = (n9 + (customSid == null ? 0 : customSid.hashCode())) * 31;
        final Integer tvArchive = this.tvArchive;
        final int n11 = (n10 + (tvArchive == null ? 0 : tvArchive.hashCode())) * 31;
        final String directSource = this.directSource;
        final int n12 = (n11 + (directSource == null ? 0 : directSource.hashCode())) * 31;
        final Integer tvArchiveDuration = this.tvArchiveDuration;
        // perCategoryNum is added as its raw int value, as num was at the start.
        final int n13 = ((n12 + (tvArchiveDuration == null ? 0 : tvArchiveDuration.hashCode())) * 31 + this.perCategoryNum) * 31;
        final Integer streamNum = this.streamNum;
        final int n14 = (n13 + (streamNum == null ? 0 : streamNum.hashCode())) * 31;
        // credentialId comes last and is added without a further multiplication; a null
        // credentialId makes this throw NullPointerException.
        return this.credentialId.hashCode() + n14;
    }

    @Override
    public final String toString() {
        // Lists every property as name=value in equals order, with nulls printed as null. The
        // builder, credentialId and the closing parenthesis are handed to
        // TextFormatter.appendFinal, whose result is returned.
        final StringBuilder sb = new StringBuilder("XtreamLiveStream(num=");
        sb.append(this.num);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", streamType=");
        sb.append(this.streamType);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", streamIcon=");
        sb.append(this.streamIcon);
        sb.append(", epgChannelId=");
        sb.append(this.epgChannelId);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", isAdult=");
        sb.append(this.isAdult);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryIds=");
        sb.append(this.categoryIds);
        sb.append(", customSid=");
        sb.append(this.customSid);
        sb.append(", tvArchive=");
        sb.append(this.tvArchive);
        sb.append(", directSource=");
        sb.append(this.directSource);
        sb.append(", tvArchiveDuration=");
        sb.append(this.tvArchiveDuration);
        sb.append(", perCategoryNum=");
        sb.append(this.perCategoryNum);
        sb.append(", streamNum=");
        sb.append(this.streamNum);
        sb.append(", credentialId=");
        return TextFormatter.appendFinal(sb, this.credentialId, ")");
    }
}
