/*
 * Holds a string value and passes it twice to ResourceBase along with fixed numeric arguments; a
 * null argument throws.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsValueItem extends ResourceBase {
    public final String value;

    public SettingsValueItem(String str) {
        super(0, 2131755286, 2, str, str);
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }
}
