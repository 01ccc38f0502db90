/*
 * A concrete ResourceBase that adds only a shared DEFAULT instance.
 */
package app.ui3;

import app.R;

public final class ResourceLabel extends ResourceBase {
    /**
     * Mask 9 nulls label and description, and both resource ids are R.string.close.
     */
    public static final ResourceLabel DEFAULT = new ResourceLabel(R.string.close, R.string.close, 9, null, null);

    public ResourceLabel(int iconRes, int titleRes, int mask, String label, String description) {
        super(iconRes, titleRes, mask, label, description);
    }
}
