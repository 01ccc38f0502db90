package app.settings.ui;

import kotlin.jvm.functions.Function0;

import java.util.Map;

/**
 * Both kinds do the same lookup. A key missing from the map gives null.
 */
public final class MapLookupAction implements Function0 {
    public final int kind;
    public final String key;
    public final Map map;

    public MapLookupAction(Map map, String str, int i) {
        this.kind = i;
        this.map = map;
        this.key = str;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return (v0.x_2) this.map.get(this.key);
            default:
                return (v0.x_2) this.map.get(this.key);
        }
    }
}
