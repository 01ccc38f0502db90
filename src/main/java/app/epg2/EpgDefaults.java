/*
 * Holds one shared Defaults instance, created once when the class is initialized.
 */
package app.epg2;

import common.Defaults;

public abstract class EpgDefaults {

    public static final Defaults defaults;

    static {
        defaults = new Defaults();
    }
}
