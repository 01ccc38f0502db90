/*
 * Holds one per-stream custom name: four required strings for user, credential, stream id and
 * stream type, plus a nullable customName. StreamCustomNamePrefSerializer creates instances
 * through the mask constructor; other code uses the plain constructor. equals, hashCode and
 * toString cover all five fields.
 */
package app.sync3;

@kotlinx.serialization.Serializable
public final class StreamCustomNamePref {
    public static final StreamCustomNamePrefCompanion Companion = new StreamCustomNamePrefCompanion();
    public final String userId;
    public final String credentialId;
    public final String streamId;
    public final String streamType;
    public final String customName;

    /**
     * Mask bits 1, 2, 4 and 8 are the four required fields and must all be set; bit 16 marks
     * customName. Mask 15 stores the four strings and leaves customName null, and 31 keeps the
     * given customName. Mask 13 lacks bit 2 (credentialId), so the constructor throws.
     */
    public StreamCustomNamePref(int i, String str, String str2, String str3, String str4, String str5) {
        if (15 != (i & 15)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 15, StreamCustomNamePrefSerializer.INSTANCE.getDescriptor());
            // This line runs only if throwMissingFieldException returns, then throws NullPointerException, so no instance
            // with a missing required field exists.
            throw null;
        }
        this.userId = str;
        this.credentialId = str2;
        this.streamId = str3;
        this.streamType = str4;
        // A clear bit means custom_name was absent, so null is stored whatever str5 holds.
        if ((i & 16) == 0) {
            this.customName = null;
        } else {
            this.customName = str5;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamCustomNamePref)) {
            return false;
        }
        StreamCustomNamePref streamCustomNamePref = (StreamCustomNamePref) obj;
        // All five fields must match; a null customName equals only another null one.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userId, streamCustomNamePref.userId) && kotlin.jvm.internal.Intrinsics.areEqual(this.credentialId, streamCustomNamePref.credentialId) && kotlin.jvm.internal.Intrinsics.areEqual(this.streamId, streamCustomNamePref.streamId) && kotlin.jvm.internal.Intrinsics.areEqual(this.streamType, streamCustomNamePref.streamType) && kotlin.jvm.internal.Intrinsics.areEqual(this.customName, streamCustomNamePref.customName);
    }

    @Override
    public final int hashCode() {
        // customName is added last with no further multiply and counts 0 when null. userId is
        // hashed directly, so it must be non-null.
        int combineHash = M8.a_2.p(this.streamType, M8.a_2.p(this.streamId, M8.a_2.p(this.credentialId, this.userId.hashCode() * 31, 31), 31), 31);
        String str = this.customName;
        return combineHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StreamCustomNamePref(userId=");
        sb.append(this.userId);
        sb.append(", credentialId=");
        sb.append(this.credentialId);
        sb.append(", streamId=");
        sb.append(this.streamId);
        sb.append(", streamType=");
        sb.append(this.streamType);
        sb.append(", customName=");
        return h2.f_2.z(sb, this.customName, ")");
    }

    /**
     * Direct constructor with no mask. The four required strings go through kotlin.jvm.internal.Intrinsics.e, and
     * customName may be null.
     */
    public StreamCustomNamePref(String str, String str2, String str3, String str4, String str5) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "credentialId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "streamId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "streamType");
        this.userId = str;
        this.credentialId = str2;
        this.streamId = str3;
        this.streamType = str4;
        this.customName = str5;
    }
}
