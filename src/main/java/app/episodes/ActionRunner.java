/*
 * Wraps a click on an episode card as a no-argument Kotlin function: invoke reads the episodeId of
 * the captured EpisodeModel, hands it to the captured one-argument callback and returns Unit. The
 * constructor only stores its arguments, and the id is read anew on each invoke rather than
 * captured once.
 */
package app.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.xtream.models.EpisodeModel;

/**
 * Action of one series grid card that passes its series id to $onEpisodeClicked. Every
 * $r8$classId value runs identical code, so the id has no effect on behaviour.
 */
public final class ActionRunner implements Function0 {
    public final EpisodeModel $episode;
    public final Function1 $onEpisodeClicked;
    public final int $r8$classId;

    /**
     * Parameters arrive as callback, then episode, then the switch selector, which is not the
     * order in which the fields are declared.
     */
    public ActionRunner(Function1 function1, EpisodeModel episodeModel, int i) {
        this.$r8$classId = i;
        this.$onEpisodeClicked = function1;
        this.$episode = episodeModel;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                Integer num = this.$episode.episodeId;
                // A missing series id throws NullPointerException before the callback runs.
                Intrinsics.checkNotNull(num);
                // Whatever the callback returns is discarded; each branch returns Unit.INSTANCE,
                // so callers only observe the callback's side effect.
                this.$onEpisodeClicked.invoke(num);
                return Unit.INSTANCE;
            case 1:
                Integer num2 = this.$episode.episodeId;
                Intrinsics.checkNotNull(num2);
                this.$onEpisodeClicked.invoke(num2);
                return Unit.INSTANCE;
            case 2:
                Integer num3 = this.$episode.episodeId;
                Intrinsics.checkNotNull(num3);
                this.$onEpisodeClicked.invoke(num3);
                return Unit.INSTANCE;
            case 3:
                Integer num4 = this.$episode.episodeId;
                Intrinsics.checkNotNull(num4);
                this.$onEpisodeClicked.invoke(num4);
                return Unit.INSTANCE;
            case 4:
                Integer num5 = this.$episode.episodeId;
                Intrinsics.checkNotNull(num5);
                this.$onEpisodeClicked.invoke(num5);
                return Unit.INSTANCE;
            case 5:
                Integer num6 = this.$episode.episodeId;
                Intrinsics.checkNotNull(num6);
                this.$onEpisodeClicked.invoke(num6);
                return Unit.INSTANCE;
            case 6:
                Integer num7 = this.$episode.episodeId;
                Intrinsics.checkNotNull(num7);
                this.$onEpisodeClicked.invoke(num7);
                return Unit.INSTANCE;
            // Any selector outside 0 to 6, including negative values, lands here and behaves
            // exactly like the numbered cases.
            default:
                Integer num8 = this.$episode.episodeId;
                Intrinsics.checkNotNull(num8);
                this.$onEpisodeClicked.invoke(num8);
                return Unit.INSTANCE;
        }
    }
}
