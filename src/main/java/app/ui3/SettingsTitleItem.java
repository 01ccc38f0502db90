/*
 * A singleton whose two resource ids, the value 9 and two null Strings go unchanged to
 * ResourceBase's constructor.
 */
package app.ui3;

public final class SettingsTitleItem extends ResourceBase {
    public static final SettingsTitleItem INSTANCE = new SettingsTitleItem(2131755282, 2131755283, 9, null, null);

    public SettingsTitleItem(int i, int i2, int width, String str, String str2) {
        super(i, i2, width, str, str2);
    }
}
