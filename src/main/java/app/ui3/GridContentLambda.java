/*
 * Builds one argument set for EpgBoxKt.ItemGrid at construction, with twelve fields covering the
 * items, the label map, three millisecond values, the grid counts, three booleans and a modifier.
 * Each invoke supplies only the Composer, and the result is always Unit.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.epg.EpgBoxKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/**
 * Holds the arguments for one EpgBoxKt.ItemGrid call and passes them on unchanged each time it
 * is invoked.
 */
public final class GridContentLambda implements Function2 {
    public final int columns;
    public final boolean enabled;
    public final long endMillis;
    public final boolean expanded;
    public final long elapsedMillis;
    public final List items;
    public final Map labels;
    public final Modifier modifier;
    public final int rows;
    public final boolean selected;
    public final int spacing;
    public final long startMillis;

    /**
     * The constructor's parameter order matches the order of the ItemGrid call in invoke, so a new
     * argument has to go in the same position in both places.
     */
    public GridContentLambda(List items, Map labels, long startMillis, long endMillis, long elapsedMillis, int columns, int rows, int spacing, boolean expanded, boolean selected, boolean enabled, Modifier modifier, int flags) {
        this.items = items;
        this.labels = labels;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.elapsedMillis = elapsedMillis;
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
        this.expanded = expanded;
        this.selected = selected;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a Number, or the cast or the intValue call
        // throws.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed on are always updateChangedFlags(1), so every invoke sends ItemGrid the
        // same value whatever changedArg holds.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        List list = this.items;
        Map map = this.labels;
        boolean isEnabled = this.enabled;
        Modifier modifier = this.modifier;
        EpgBoxKt.ItemGrid(list, map, this.startMillis, this.endMillis, this.elapsedMillis, this.columns, this.rows, this.spacing, this.expanded, this.selected, isEnabled, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
