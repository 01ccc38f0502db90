/*
 * Holds one category preference row: four required strings for user, credential, xtreamId and
 * category type, plus five nullable settings (custom name, visibility, sort order, content sort
 * mode and update time). CategoryPrefSerializer builds instances through the bit-mask constructor,
 * while other code uses the plain constructor or withXtreamId. All fields are final, so a change
 * means building a new object, as withXtreamId does. equals, hashCode and toString cover all nine
 * fields.
 */
package app.sync3;

@kotlinx.serialization.Serializable
public final class CategoryPref {
    public static final CategoryPrefCompanion Companion = new CategoryPrefCompanion();
    public final String userId;
    public final String credentialId;
    public final String xtreamId;
    public final String categoryType;
    public final String customName;
    public final Integer visible;
    public final Integer sortOrder;
    public final String contentSortMode;
    public final String updatedAt;

    /**
     * Constructor used by deserialization, where each bit of the mask says one element was
     * present. Bits 1, 2, 4 and 8 are the four required fields and must all be set; 16, 32, 64,
     * 128 and 256 map to customName, visible, sortOrder, contentSortMode and updatedAt. For mask
     * 271 (15 + 256), the four required strings and updatedAt are stored, and the other four
     * optional fields become null.
     */
    public CategoryPref(int i, String str, String str2, String str3, String str4, String str5, Integer num, Integer num2, String str6, String str7) {
        // Masking with 15 keeps only the four required bits. Mask 23 (16 + 7) gives 7, so
        // categoryType is missing and throwMissingFieldException receives the mask, the required
        // mask 15 and the descriptor.
        if (15 != (i & 15)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 15, CategoryPrefSerializer.INSTANCE.getDescriptor());
            // This line runs only if throwMissingFieldException returns, and then raises NullPointerException, so no object
            // with a missing required field is ever built.
            throw null;
        }
        this.userId = str;
        this.credentialId = str2;
        this.xtreamId = str3;
        this.categoryType = str4;
        // A clear bit means the element was absent, so null is stored whatever the matching
        // argument holds; the same rule repeats for the other four optional fields.
        if ((i & 16) == 0) {
            this.customName = null;
        } else {
            this.customName = str5;
        }
        if ((i & 32) == 0) {
            this.visible = null;
        } else {
            this.visible = num;
        }
        if ((i & 64) == 0) {
            this.sortOrder = null;
        } else {
            this.sortOrder = num2;
        }
        if ((i & 128) == 0) {
            this.contentSortMode = null;
        } else {
            this.contentSortMode = str6;
        }
        if ((i & 256) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = str7;
        }
    }

    // Returns a copy of the preference with another xtreamId.
    public static CategoryPref withXtreamId(CategoryPref categoryPref, String str) {
        // The three carried-over required fields and the new xtreamId each pass
        // checkNotNullParameter before the copy is built, so a null xtreamId throws instead of
        // producing a row. The five optional fields pass through as they are, updatedAt included.
        String str2 = categoryPref.userId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "userId");
        String str3 = categoryPref.credentialId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "credentialId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "xtreamId");
        String str4 = categoryPref.categoryType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "categoryType");
        return new CategoryPref(str2, str3, str, str4, categoryPref.customName, categoryPref.visible, categoryPref.sortOrder, categoryPref.contentSortMode, categoryPref.updatedAt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryPref)) {
            return false;
        }
        CategoryPref categoryPref = (CategoryPref) obj;
        // All nine fields must match, updatedAt included, so two rows that differ only in update
        // time are unequal; areEqual counts two nulls as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userId, categoryPref.userId) && kotlin.jvm.internal.Intrinsics.areEqual(this.credentialId, categoryPref.credentialId) && kotlin.jvm.internal.Intrinsics.areEqual(this.xtreamId, categoryPref.xtreamId) && kotlin.jvm.internal.Intrinsics.areEqual(this.categoryType, categoryPref.categoryType) && kotlin.jvm.internal.Intrinsics.areEqual(this.customName, categoryPref.customName) && kotlin.jvm.internal.Intrinsics.areEqual(this.visible, categoryPref.visible) && kotlin.jvm.internal.Intrinsics.areEqual(this.sortOrder, categoryPref.sortOrder) && kotlin.jvm.internal.Intrinsics.areEqual(this.contentSortMode, categoryPref.contentSortMode) && kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, categoryPref.updatedAt);
    }

    @Override
    public final int hashCode() {
        // The required fields feed in the order userId, credentialId, xtreamId, categoryType.
        // userId is hashed directly, so it must be non-null here.
        int combineHash = M8.a_2.p(this.categoryType, M8.a_2.p(this.xtreamId, M8.a_2.p(this.credentialId, this.userId.hashCode() * 31, 31), 31), 31);
        String str = this.customName;
        // From here each nullable field adds its hash, or 0 when null, and the running value is
        // multiplied by 31 before the next field. updatedAt, the last, is added with no further
        // multiply.
        int hashCode = (combineHash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.visible;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.sortOrder;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.contentSortMode;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.updatedAt;
        return hashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryPref(userId=");
        sb.append(this.userId);
        sb.append(", credentialId=");
        sb.append(this.credentialId);
        sb.append(", xtreamId=");
        sb.append(this.xtreamId);
        sb.append(", categoryType=");
        sb.append(this.categoryType);
        sb.append(", customName=");
        sb.append(this.customName);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", contentSortMode=");
        sb.append(this.contentSortMode);
        sb.append(", updatedAt=");
        return h2.f_2.z(sb, this.updatedAt, ")");
    }

    /**
     * Direct constructor with no mask. The four required strings go through kotlin.jvm.internal.Intrinsics.e; the five
     * optional ones are stored as given, null allowed.
     */
    public CategoryPref(String str, String str2, String str3, String str4, String str5, Integer num, Integer num2, String str6, String str7) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "userId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "credentialId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "xtreamId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "categoryType");
        this.userId = str;
        this.credentialId = str2;
        this.xtreamId = str3;
        this.categoryType = str4;
        this.customName = str5;
        this.visible = num;
        this.sortOrder = num2;
        this.contentSortMode = str6;
        this.updatedAt = str7;
    }
}
