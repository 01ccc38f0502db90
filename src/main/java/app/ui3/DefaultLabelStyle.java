/*
 * Shared default ResourceBase instance built from two fixed integer ids, the value 9 and two null
 * strings.
 */
package app.ui3;

public final class DefaultLabelStyle extends ResourceBase {
    public static final DefaultLabelStyle DEFAULT = new DefaultLabelStyle(2131755281, 2131755280, 9, null, null);

    public DefaultLabelStyle(int i, int i9, int i10, String str, String str2) {
        super(i, i9, i10, str, str2);
    }
}
