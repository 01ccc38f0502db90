/*
 * Stores a label, an icon resource id, a title resource id and a description, where bits of mask
 * clear some of the constructor arguments: bit 1 nulls label, bit 2 sets iconRes to 0 and bit 8
 * nulls description. titleRes is always stored as given.
 */
package app.ui3;

public abstract class ResourceBase {
    public final String label;
    public final int iconRes;
    public final int titleRes;
    public final String description;

    public ResourceBase(int iconRes, int titleRes, int mask, String label, String description) {
        String desc = null;
        if ((mask & 1) != 0) {
            label = null;
        }
        if ((mask & 2) != 0) {
            iconRes = 0;
        }
        // For example, mask 9 sets bits 1 and 8, so label and description become null while
        // iconRes is kept.
        if ((mask & 8) == 0) {
            desc = description;
        }
        this.label = label;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.description = desc;
    }
}
