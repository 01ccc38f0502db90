/*
 * An immutable triple of kind, key code and label, with equality and hashing built from all three.
 */
package app.prefs;

import app.text.TextFormatter;

public final class MappableRemoteKey {

    /**
     * Compared with == in equals, so two instances are equal only if they hold the very same kind
     * object.
     */
    public final EntityUpserter kind;

    public final int keyCode;

    public final String label;

    public MappableRemoteKey(EntityUpserter kind, int keyCode, String label) {
        this.kind = kind;
        this.keyCode = keyCode;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MappableRemoteKey)) {
            return false;
        }
        MappableRemoteKey mappableRemoteKey = (MappableRemoteKey) obj;
        // label.equals throws NullPointerException if this instance's label is null.
        return this.kind == mappableRemoteKey.kind && this.keyCode == mappableRemoteKey.keyCode && this.label.equals(mappableRemoteKey.label);
    }

    public final int hashCode() {
        // Folds kind, then keyCode, each times 31, then adds the label hash; a null kind or label
        // throws here.
        return this.label.hashCode() + (((this.kind.hashCode() * 31) + this.keyCode) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MappableRemoteKey(kind=");
        sb.append(this.kind);
        sb.append(", keyCode=");
        sb.append(this.keyCode);
        sb.append(", label=");
        // TextFormatter.appendWithSuffix receives the label and ")" as the final piece of the
        // text.
        return TextFormatter.appendWithSuffix(sb, this.label, ")");
    }
}
