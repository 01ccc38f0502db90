/*
 * Holds a tab's label resource, content type and category type as a value with field-based
 * equality, hashing and text form.
 */
package app.settings.ui;

import text.TextFormatter;
import util.HashUtils;

public final class CategoryTab {
    public final int labelRes;
    public final String contentType;
    public final String categoryType;

    public CategoryTab(String contentType, int labelRes, String categoryType) {
        this.labelRes = labelRes;
        this.contentType = contentType;
        this.categoryType = categoryType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CategoryTab) {
                CategoryTab other = (CategoryTab) object;
                // Equal only when all three fields match: labelRes is compared as an int, and the
                // two strings by equals.
                return this.labelRes == other.labelRes && this.contentType.equals(other.contentType) && this.categoryType.equals(other.categoryType);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes all three fields that equals compares, with labelRes multiplied by 31
        // before it goes to HashUtils.combineHash with contentType.
        int partial = HashUtils.combineHash(this.contentType, this.labelRes * 31, 31);
        return this.categoryType.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CategoryTab(labelRes=");
        stringBuilder.append(this.labelRes);
        stringBuilder.append(", contentType=");
        stringBuilder.append(this.contentType);
        stringBuilder.append(", categoryType=");
        // TextFormatter.appendAndBuild receives the builder, the category type and the closing
        // parenthesis.
        return TextFormatter.appendAndBuild(stringBuilder, this.categoryType, ")");
    }
}
