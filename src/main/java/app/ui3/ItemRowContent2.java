/*
 * Renders one row of a lazy list of tracks as a text action button, with kind choosing the track
 * type: kind 0 reads AudioTrack items and any other kind reads SubtitleTrack items. Each call
 * merges the caller's changed flags for scope and index and skips when Compose allows it.
 * Otherwise it opens a replace group, builds the row inside it and remembers a click handler, so
 * recomposition reuses the handler until the callback or track changes.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.player2.AudioTrack;
import app.player2.SubtitleTrack;
import app.ui.util.ComposeUiHelpersKt;
import app.ui6.ClickHandler;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRowContent2 implements Function4 {
    public final int kind;
    public final List items;
    /**
     * Compared to each row's track with Intrinsics.areEqual, so null matches no row; the result is
     * passed to TextActionButton as its second argument.
     */
    public final Object previous;
    /**
     * Matched against the row index directly for audio, but against index plus one for subtitles.
     */
    public final int selectedIndex;
    public final Function1 onClick;

    public ItemRowContent2(List items, Object previous, int selectedIndex, Function1 onClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.previous = previous;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scope;
                int intValue = ((Number) index).intValue();
                Composer composer = (Composer) composerArg;
                int alreadyUpdatedDirty = ((Number) changedArg).intValue();
                // The composer is asked about the scope only when the caller has not already set
                // bits for that slot: 4 means changed and 2 means unchanged. The index slot below
                // works the same way with 32 and 16.
                if ((alreadyUpdatedDirty & 6) == 0) {
                    alreadyUpdatedDirty = (composer.changed(itemScope) ? 4 : 2) | alreadyUpdatedDirty;
                }
                if ((alreadyUpdatedDirty & 48) == 0) {
                    alreadyUpdatedDirty |= composer.changed(intValue) ? 32 : 16;
                }
                // Skipping needs the masked flags to equal 146, which requires bit 128 from the
                // caller and both slots reported unchanged. A caller passing 0 for an unchanged
                // row gets 2 | 16 = 18, and 18 & 147 is 18, so the body runs.
                if (composer.shouldExecute((alreadyUpdatedDirty & 147) != 146, alreadyUpdatedDirty & 1)) {
                    AudioTrack audioTrack = (AudioTrack) this.items.get(intValue);
                    composer.startReplaceGroup(-796116190);
                    String label = audioTrack.label;
                    boolean areEqual = Intrinsics.areEqual((AudioTrack) this.previous, audioTrack);
                    boolean selected = this.selectedIndex == intValue;
                    composer.startReplaceGroup(528515234);
                    // The handler is rebuilt when onClick or this row's track changes, or when the
                    // slot is still empty on first composition; otherwise the remembered instance
                    // is reused.
                    boolean changed = composer.changed(this.onClick) | composer.changed(audioTrack);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickHandler(5, this.onClick, audioTrack);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    ComposeUiHelpersKt.TextActionButton(label, areEqual, selected, (Function0) rememberedValue, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) scope;
                int intValue2 = ((Number) index).intValue();
                Composer composer2 = (Composer) composerArg;
                int alreadyUpdatedDirty2 = ((Number) changedArg).intValue();
                if ((alreadyUpdatedDirty2 & 6) == 0) {
                    alreadyUpdatedDirty2 = (composer2.changed(itemScope2) ? 4 : 2) | alreadyUpdatedDirty2;
                }
                if ((alreadyUpdatedDirty2 & 48) == 0) {
                    alreadyUpdatedDirty2 |= composer2.changed(intValue2) ? 32 : 16;
                }
                if (composer2.shouldExecute((alreadyUpdatedDirty2 & 147) != 146, alreadyUpdatedDirty2 & 1)) {
                    SubtitleTrack subtitleTrack = (SubtitleTrack) this.items.get(intValue2);
                    composer2.startReplaceGroup(625475033);
                    String label2 = subtitleTrack.label;
                    boolean areEqual2 = Intrinsics.areEqual((SubtitleTrack) this.previous, subtitleTrack);
                    // Subtitle selection is offset by one: with selectedIndex 1 the row at index 0
                    // is selected, and selectedIndex 0 selects no subtitle row.
                    boolean selected2 = this.selectedIndex == intValue2 + 1;
                    composer2.startReplaceGroup(158731236);
                    boolean changed2 = composer2.changed(this.onClick) | composer2.changed(subtitleTrack);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Uses kind 7 here versus 5 for audio, with the same remembering rule
                        // keyed on onClick and the subtitle track.
                        rememberedValue2 = new ClickHandler(7, this.onClick, subtitleTrack);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.endReplaceGroup();
                    ComposeUiHelpersKt.TextActionButton(label2, areEqual2, selected2, (Function0) rememberedValue2, null, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
