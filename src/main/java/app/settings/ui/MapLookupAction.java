/*
 * Supplies a FocusRequester by looking up the stored key in the stored map on every invoke, so
 * later changes to that map are seen. A missing key yields null.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function0;

import java.util.Map;

public final class MapLookupAction implements Function0<androidx.compose.ui.focus.FocusRequester> {
    public final int kind;
    public final String key;
    public final Map map;

    public MapLookupAction(Map map, String str, int i) {
        this.kind = i;
        this.map = map;
        this.key = str;
    }

    @Override
    public final androidx.compose.ui.focus.FocusRequester invoke() {
        switch (this.kind) {
            case 0:
                return (androidx.compose.ui.focus.FocusRequester) this.map.get(this.key);
            default:
                return (androidx.compose.ui.focus.FocusRequester) this.map.get(this.key);
        }
    }
}
