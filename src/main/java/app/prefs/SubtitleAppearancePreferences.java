/*
 * Immutable value type holding every subtitle style setting: two booleans, four floats and six
 * ints. It has value semantics over all twelve fields. equals compares each field, hashCode folds
 * them in declaration order, and toString lists them by name. The no-argument constructor supplies
 * a fixed default set.
 */
package app.prefs;

import android.support.v4.media.session.a_2;

import app.text.TextFormatter;

public final class SubtitleAppearancePreferences {
    public final boolean followSystem;
    public final boolean overrideEmbedded;
    public final float textSizeSp;
    public final float bottomPaddingFraction;
    public final int foregroundColor;
    public final float foregroundOpacity;
    public final int backgroundColor;
    public final float backgroundOpacity;
    public final int windowColor;
    public final int edgeColor;
    public final int edgeType;
    public final int font;

    /**
     * Defaults include followSystem true, overrideEmbedded false, text size 18, bottom padding
     * 0.08, foreground opacity 1.0, background opacity 0.5 and edgeType 1. The remaining ints come
     * from the literal arguments.
     */
    public SubtitleAppearancePreferences() {
        this(true, false, 18.0f, 0.08f, 16777215, 1.0f, 0, 0.5f, 0, -16777216, 1, 0);
    }

    /**
     * Floats are compared with Float.compare, not ==. So two NaN values count as equal, while 0.0f
     * and -0.0f count as different.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleAppearancePreferences)) {
            return false;
        }
        SubtitleAppearancePreferences then = (SubtitleAppearancePreferences) obj;
        if (this.followSystem != then.followSystem) {
            return false;
        }
        if (this.overrideEmbedded != then.overrideEmbedded) {
            return false;
        }
        if (Float.compare(this.textSizeSp, then.textSizeSp) != 0) {
            return false;
        }
        if (Float.compare(this.bottomPaddingFraction, then.bottomPaddingFraction) != 0) {
            return false;
        }
        if (this.foregroundColor != then.foregroundColor) {
            return false;
        }
        if (Float.compare(this.foregroundOpacity, then.foregroundOpacity) != 0) {
            return false;
        }
        if (this.backgroundColor != then.backgroundColor) {
            return false;
        }
        if (Float.compare(this.backgroundOpacity, then.backgroundOpacity) != 0) {
            return false;
        }
        if (this.windowColor != then.windowColor) {
            return false;
        }
        if (this.edgeColor != then.edgeColor) {
            return false;
        }
        if (this.edgeType != then.edgeType) {
            return false;
        }
        return this.font == then.font;
    }

    public final int hashCode() {
        // Booleans contribute 1231 for true and 1237 for false. Float fields are folded in through
        // TextFormatter.mixFloat with multiplier 31, and int fields are added after multiplying by
        // 31. Fields enter in declaration order, so reordering them changes every hash.
        return ((((((TextFormatter.mixFloat(this.backgroundOpacity, (TextFormatter.mixFloat(this.foregroundOpacity, (TextFormatter.mixFloat(this.bottomPaddingFraction, TextFormatter.mixFloat(this.textSizeSp, (((this.followSystem ? 1231 : 1237) * 31) + (this.overrideEmbedded ? 1231 : 1237)) * 31, 31), 31) + this.foregroundColor) * 31, 31) + this.backgroundColor) * 31, 31) + this.windowColor) * 31) + this.edgeColor) * 31) + this.edgeType) * 31) + this.font;
    }

    public final String toString() {
        // The output lists all twelve fields by name in declaration order. The final field and the
        // closing bracket are appended through a_2.m.
        StringBuilder sb = new StringBuilder("SubtitleAppearancePreferences(followSystem=");
        sb.append(this.followSystem);
        sb.append(", overrideEmbedded=");
        sb.append(this.overrideEmbedded);
        sb.append(", textSizeSp=");
        sb.append(this.textSizeSp);
        sb.append(", bottomPaddingFraction=");
        sb.append(this.bottomPaddingFraction);
        sb.append(", foregroundColor=");
        sb.append(this.foregroundColor);
        sb.append(", foregroundOpacity=");
        sb.append(this.foregroundOpacity);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", backgroundOpacity=");
        sb.append(this.backgroundOpacity);
        sb.append(", windowColor=");
        sb.append(this.windowColor);
        sb.append(", edgeColor=");
        sb.append(this.edgeColor);
        sb.append(", edgeType=");
        sb.append(this.edgeType);
        sb.append(", font=");
        return a_2.m(sb, this.font, ")");
    }

    /**
     * Arguments map to fields in declaration order: flags, text size, padding, foreground color
     * and opacity, background color and opacity, then window, edge color, edge type and font. No
     * value is range-checked.
     */
    public SubtitleAppearancePreferences(boolean z, boolean z2, float f, float f2, int i, float f3, int i2, float f4, int i3, int i4, int i5, int i6) {
        this.followSystem = z;
        this.overrideEmbedded = z2;
        this.textSizeSp = f;
        this.bottomPaddingFraction = f2;
        this.foregroundColor = i;
        this.foregroundOpacity = f3;
        this.backgroundColor = i2;
        this.backgroundOpacity = f4;
        this.windowColor = i3;
        this.edgeColor = i4;
        this.edgeType = i5;
        this.font = i6;
    }
}
