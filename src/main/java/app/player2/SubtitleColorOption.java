/*
 * Named colour choice that pairs a display name with an int ARGB value; equality and hashing use
 * both fields.
 */
package app.player2;

public final class SubtitleColorOption {
    public final int argb;
    public final String name;

    /**
     * name is not null-checked: equals tolerates a null name, but hashCode calls name.hashCode()
     * and would throw on it.
     */
    public SubtitleColorOption(String str, int i) {
        this.name = str;
        this.argb = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleColorOption)) {
            return false;
        }
        SubtitleColorOption subtitleColorOption = (SubtitleColorOption) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, subtitleColorOption.name) && this.argb == subtitleColorOption.argb;
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + this.argb;
    }

    @Override
    public final String toString() {
        return "SubtitleColorOption(name=" + this.name + ", argb=" + this.argb + ")";
    }
}
