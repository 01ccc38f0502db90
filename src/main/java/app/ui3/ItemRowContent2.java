package app.ui3;

import app.player.ui.ItemScope;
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

/**
 * Renders one track button per call. Kind 0 handles audio tracks and every other kind handles
 * subtitle tracks. items and previous must hold the matching track type, or the casts throw.
 */
public final class ItemRowContent2 implements Function4 {
    public final int kind;
    public final List items;
    public final Object previous;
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
                ItemScope itemScope = (ItemScope) scope;
                int intValue = ((Number) index).intValue();
                c0.q_2 composer = (c0.q_2) composerArg;
                int alreadyUpdatedDirty = ((Number) changedArg).intValue();
                // Bits 2 and 4 are set from the scope only when the caller left both of them
                // clear.
                if ((alreadyUpdatedDirty & 6) == 0) {
                    alreadyUpdatedDirty = (composer.f(itemScope) ? 4 : 2) | alreadyUpdatedDirty;
                }
                if ((alreadyUpdatedDirty & 48) == 0) {
                    alreadyUpdatedDirty |= composer.d(intValue) ? 32 : 16;
                }
                // This is false only when bits 128, 16 and 2 are set and bit 1 is clear (147 = 128
                // + 16 + 2 + 1).
                if (composer.T(alreadyUpdatedDirty & 1, (alreadyUpdatedDirty & 147) != 146)) {
                    AudioTrack audioTrack = (AudioTrack) this.items.get(intValue);
                    composer.c0(-796116190);
                    String label = audioTrack.label;
                    // A null previous casts without error and simply never equals a track.
                    boolean areEqual = Intrinsics.areEqual((AudioTrack) this.previous, audioTrack);
                    // Audio rows are matched to the selection by their own index.
                    boolean selected = this.selectedIndex == intValue;
                    composer.c0(528515234);
                    boolean changed = composer.f(this.onClick) | composer.f(audioTrack);
                    Object rememberedValue = composer.Q();
                    // The click handler is rebuilt only when onClick or the track reported a
                    // change, or when nothing has been stored yet.
                    if (changed || rememberedValue == c0.l_2.a) {
                        rememberedValue = new ClickHandler(5, this.onClick, audioTrack);
                        composer.n0(rememberedValue);
                    }
                    composer.p(false);
                    ComposeUiHelpersKt.TextActionButton(label, areEqual, selected, (Function0) rememberedValue, null, composer, 0);
                    composer.p(false);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            default:
                ItemScope itemScope2 = (ItemScope) scope;
                int intValue2 = ((Number) index).intValue();
                c0.q_2 composer2 = (c0.q_2) composerArg;
                int alreadyUpdatedDirty2 = ((Number) changedArg).intValue();
                if ((alreadyUpdatedDirty2 & 6) == 0) {
                    alreadyUpdatedDirty2 = (composer2.f(itemScope2) ? 4 : 2) | alreadyUpdatedDirty2;
                }
                if ((alreadyUpdatedDirty2 & 48) == 0) {
                    alreadyUpdatedDirty2 |= composer2.d(intValue2) ? 32 : 16;
                }
                if (composer2.T(alreadyUpdatedDirty2 & 1, (alreadyUpdatedDirty2 & 147) != 146)) {
                    SubtitleTrack subtitleTrack = (SubtitleTrack) this.items.get(intValue2);
                    composer2.c0(625475033);
                    String label2 = subtitleTrack.label;
                    boolean areEqual2 = Intrinsics.areEqual((SubtitleTrack) this.previous, subtitleTrack);
                    // Subtitle rows are shifted by one: row 0 is selected when selectedIndex is 1,
                    // and selectedIndex 0 matches no subtitle row.
                    boolean selected2 = this.selectedIndex == intValue2 + 1;
                    composer2.c0(158731236);
                    boolean changed2 = composer2.f(this.onClick) | composer2.f(subtitleTrack);
                    Object rememberedValue2 = composer2.Q();
                    if (changed2 || rememberedValue2 == c0.l_2.a) {
                        rememberedValue2 = new ClickHandler(7, this.onClick, subtitleTrack);
                        composer2.n0(rememberedValue2);
                    }
                    composer2.p(false);
                    ComposeUiHelpersKt.TextActionButton(label2, areEqual2, selected2, (Function0) rememberedValue2, null, composer2, 0);
                    composer2.p(false);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
        }
    }
}
