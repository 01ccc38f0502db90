/*
 * A shared singleton built from two resource ids, the value 9 and two null Strings, all passed
 * straight to ResourceBase.
 */
package app.ui3;

public final class SettingsSummaryItem extends ResourceBase {
    public static final SettingsSummaryItem INSTANCE = new SettingsSummaryItem(2131755284, 2131755285, 9, null, null);

    public SettingsSummaryItem(int i, int i2, int width, String str, String str2) {
        super(i, i2, width, str, str2);
    }
}
