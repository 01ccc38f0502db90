/*
 * Item content for a lazy list of VideoQualityTrack entries. For each index it shows the entry's
 * label in a TextActionButton, marks it selected when the index equals $selectedIndex, and keeps
 * its click handler in the composer's remembered slot. The list must hold VideoQualityTrack
 * objects and the index must be in range, or the cast or the get call fails.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class SelectableItemLambda implements kotlin.jvm.functions.Function4 {
    public final List $items;
    public final int $selectedIndex;
    public final Function1 $onSelect;

    public SelectableItemLambda(List items, int selectedIndex, Function1 onSelect) {
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedValue = ((Number) changedArg).intValue();
        int changed = changedValue;
        // When the caller left the scope bits unknown, composer.changed decides them: 4 for
        // changed, 2 for unchanged; the index uses 32 and 16 in the same way. With changedArg 0,
        // an unchanged scope and a new index give 2 | 32 = 34.
        if ((changedValue & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changedValue & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // When composer.getCompositeKeyHashCode() returns false, the item is skipped through W().
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            app.player2.VideoQualityTrack item = (app.player2.VideoQualityTrack) this.$items.get(index);
            composer.startReplaceGroup(1255683999);
            String tag = item.label;
            boolean selected = this.$selectedIndex == index;
            composer.startReplaceGroup(733248987);
            Function1 onSelect = this.$onSelect;
            // Uses a non-short-circuit OR so both changed checks always run, keeping the
            // composer's slot reads in step across compositions.
            boolean inputsChanged = composer.changed(onSelect) | composer.changed(item);
            Object remembered = composer.rememberedValue();
            // A new ClickHandler is built only on first composition or when onSelect or the item
            // differs; otherwise the remembered one is reused.
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new app.ui6.ClickHandler(6, onSelect, item);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            app.ui.util.ComposeUiHelpersKt.TextActionButton(tag, false, selected, onClick, null, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
