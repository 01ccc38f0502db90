/*
 * Holds one stream's per-user display preferences as an immutable value that kotlinx.serialization
 * reads and writes through StreamPrefSerializer. The four identifying strings are always required;
 * the rest are optional overrides such as name, icon, visibility, order, category and cover. Code
 * can build an instance from only the ids and visibility, while the serializer builds one through
 * the mask-based constructor, which fills in defaults for absent fields. Equality and hashing
 * cover every field, including updatedAt.
 */
package app.sync3;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StreamPref {
    /**
     * Exposes serializer() for StreamPref through the shared serializer instance.
     */
    public static final StreamPrefCompanion Companion = new StreamPrefCompanion();
    public final String categoryId;
    public final String coverUrl;
    public final String credentialId;
    public final String customIcon;
    public final String customName;
    /**
     * The nullable Integer fields use null for "not set", unlike visible, which is a plain int.
     */
    public final Integer sortOrder;
    public final String streamId;
    public final Integer streamNum;
    public final String streamType;
    public final Integer syncName;
    public final String updatedAt;
    public final String userId;
    /**
     * Stored as an int rather than a boolean; the deserializing constructor sets it to 1 when it
     * is absent.
     */
    public final int visible;

    /**
     * Rejects null ids and leaves every optional field null, so an instance built here has no
     * updatedAt and is not equal to one that has it.
     */
    public StreamPref(int visible, String userId, String credentialId, String streamId, String streamType) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        Intrinsics.checkNotNullParameter(streamType, "streamType");
        this.userId = userId;
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.streamType = streamType;
        this.customName = null;
        this.customIcon = null;
        this.visible = visible;
        this.syncName = null;
        this.sortOrder = null;
        this.categoryId = null;
        this.coverUrl = null;
        this.streamNum = null;
        this.updatedAt = null;
    }

    // Deserialization constructor: seenMask has one bit per element read; the first four are required.
    public StreamPref(int seenMask, String userId, String credentialId, String streamId, String streamType, String customName, String customIcon, int visible, Integer syncName, Integer sortOrder, String categoryId, String coverUrl, Integer streamNum, String updatedAt) {
        // 15 covers bits 0 to 3, one bit per required id. A mask of 7, where stream_type is
        // missing, gives 7 & 15 = 7, not 15, so it fails here.
        if (15 != (seenMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 15, StreamPrefSerializer.INSTANCE.getDescriptor());
            // If the helper returned, throw null would raise a NullPointerException, so no field
            // is ever assigned for an incomplete record.
            throw null;
        }
        this.userId = userId;
        this.credentialId = credentialId;
        this.streamId = streamId;
        this.streamType = streamType;
        // For each optional field, a clear bit means the element was absent, and the passed value
        // is ignored in favour of the default.
        if ((seenMask & 16) == 0) {
            this.customName = null;
        } else {
            this.customName = customName;
        }
        if ((seenMask & 32) == 0) {
            this.customIcon = null;
        } else {
            this.customIcon = customIcon;
        }
        // visible is the only optional field whose default is 1 rather than null; bit 64 is
        // element index 6.
        if ((seenMask & 64) == 0) {
            this.visible = 1;
        } else {
            this.visible = visible;
        }
        if ((seenMask & 128) == 0) {
            this.syncName = null;
        } else {
            this.syncName = syncName;
        }
        if ((seenMask & 256) == 0) {
            this.sortOrder = null;
        } else {
            this.sortOrder = sortOrder;
        }
        if ((seenMask & 512) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seenMask & 1024) == 0) {
            this.coverUrl = null;
        } else {
            this.coverUrl = coverUrl;
        }
        if ((seenMask & 2048) == 0) {
            this.streamNum = null;
        } else {
            this.streamNum = streamNum;
        }
        if ((seenMask & 4096) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Compares all thirteen fields in declaration order and stops at the first difference, so two
     * prefs that differ only in updatedAt are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreamPref)) {
            return false;
        }
        StreamPref streamPref = (StreamPref) other;
        if (!Intrinsics.areEqual(this.userId, streamPref.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credentialId, streamPref.credentialId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamId, streamPref.streamId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamType, streamPref.streamType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customName, streamPref.customName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customIcon, streamPref.customIcon)) {
            return false;
        }
        if (this.visible != streamPref.visible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncName, streamPref.syncName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, streamPref.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, streamPref.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, streamPref.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamNum, streamPref.streamNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, streamPref.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step. The four
        // required strings are hashed directly, while each nullable field adds 0 when it is null.
        int result = ((((((this.userId.hashCode() * 31) + this.credentialId.hashCode()) * 31) + this.streamId.hashCode()) * 31) + this.streamType.hashCode()) * 31;
        result = (result + (this.customName == null ? 0 : this.customName.hashCode())) * 31;
        // visible enters the hash as its raw int value.
        result = (((result + (this.customIcon == null ? 0 : this.customIcon.hashCode())) * 31) + this.visible) * 31;
        result = (result + (this.syncName == null ? 0 : this.syncName.hashCode())) * 31;
        result = (result + (this.sortOrder == null ? 0 : this.sortOrder.hashCode())) * 31;
        result = (result + (this.categoryId == null ? 0 : this.categoryId.hashCode())) * 31;
        result = (result + (this.coverUrl == null ? 0 : this.coverUrl.hashCode())) * 31;
        result = (result + (this.streamNum == null ? 0 : this.streamNum.hashCode())) * 31;
        return result + (this.updatedAt != null ? this.updatedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field and shows null ones as "null".
        return "StreamPref(userId=" + this.userId + ", credentialId=" + this.credentialId + ", streamId=" + this.streamId + ", streamType=" + this.streamType + ", customName=" + this.customName + ", customIcon=" + this.customIcon + ", visible=" + this.visible + ", syncName=" + this.syncName + ", sortOrder=" + this.sortOrder + ", categoryId=" + this.categoryId + ", coverUrl=" + this.coverUrl + ", streamNum=" + this.streamNum + ", updatedAt=" + this.updatedAt + ")";
    }
}
