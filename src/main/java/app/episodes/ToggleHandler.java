package app.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableIntState;
import app.xtream.models.EpisodeModel;

/**
 * Focus change of one series grid card. true records $episodeId (the card's index) as selected
 * and reports the series id. false clears the selection only if this episode still holds it, so a late false from one
 * row never wipes another row's selection. Both class ids run the same code.
 */
public final class ToggleHandler implements Function1 {
    public final Function1 $onEpisodeSelected;
    public final MutableIntState $selectedEpisodeId$delegate;
    public final int $r8$classId;
    public final int $episodeId;
    public final EpisodeModel $episode$inlined;

    public ToggleHandler(int i, Function1 function1, EpisodeModel episodeModel, MutableIntState mutableIntState, int i2) {
        this.$r8$classId = i2;
        this.$episodeId = i;
        this.$onEpisodeSelected = function1;
        this.$episode$inlined = episodeModel;
        this.$selectedEpisodeId$delegate = mutableIntState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i = this.$episodeId;
                MutableIntState mutableIntState = this.$selectedEpisodeId$delegate;
                if (booleanValue) {
                    mutableIntState.setValue(i);
                    Integer num = this.$episode$inlined.episodeId;
                    // A series without an id throws here, after the selection has already been set.
                    Intrinsics.checkNotNull(num);
                    this.$onEpisodeSelected.invoke(num);
                } else if (mutableIntState.getValue() == i) {
                    // -1 means no episode is selected.
                    mutableIntState.setValue(-1);
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i2 = this.$episodeId;
                MutableIntState mutableIntState2 = this.$selectedEpisodeId$delegate;
                if (booleanValue2) {
                    mutableIntState2.setValue(i2);
                    Integer num2 = this.$episode$inlined.episodeId;
                    Intrinsics.checkNotNull(num2);
                    this.$onEpisodeSelected.invoke(num2);
                } else if (mutableIntState2.getValue() == i2) {
                    mutableIntState2.setValue(-1);
                }
                return Unit.INSTANCE;
        }
    }
}
