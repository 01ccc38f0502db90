/*
 * Coroutine effect that turns a target index into a title and, when possible, a player selection.
 * The title comes from the details state's categoryCredentialIds map, keyed by the current
 * $subtitleState value, with ActionHelpers.pickTitle as the fallback when that entry is missing or
 * blank. A null target does nothing, and the body never suspends.
 */
package app.episodes;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.ui4.ActionHelpers;
import app.xtream.models.EpisodeModel;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * Effect that, for a non-null target episode number (the episode's index in $episodes), picks a
 * title, stores it in $titleState, and asks the player to load streams for that episode.
 */
public final class EpisodeProgressSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<PlayerUiState> $detailsState;
    public final List<EpisodeModel> $episodes;
    public final MutableState<String> $subtitleState;
    public final Integer $targetEpisodeNumber;
    public final MutableState<String> $titleState;
    public final PlayerViewModel $playerViewModel;

    public EpisodeProgressSaver(Integer num, List list, PlayerViewModel playerViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$targetEpisodeNumber = num;
        this.$episodes = list;
        this.$playerViewModel = playerViewModel;
        this.$detailsState = mutableState;
        this.$subtitleState = mutableState2;
        this.$titleState = mutableState3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        EpisodeProgressSaver episodeProgressSaver = (EpisodeProgressSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        episodeProgressSaver.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState<String> mutableState = this.$titleState;
        return new EpisodeProgressSaver(this.$targetEpisodeNumber, this.$episodes, this.$playerViewModel, this.$detailsState, this.$subtitleState, mutableState, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Integer value = this.$targetEpisodeNumber;
        if (value != null) {
            // getOrNull gives null for an index below 0 or past the end instead of throwing.
            // Example: with three episodes, target 3 gives null, so a title is still written but
            // no episode is selected.
            EpisodeModel episodeModel = (EpisodeModel) CollectionsKt.getOrNull(this.$episodes, value.intValue());
            MutableState<PlayerUiState> mutableState = this.$detailsState;
            MutableState<String> mutableState2 = this.$subtitleState;
            String str = (String) mutableState.getValue().categoryCredentialIds.get(mutableState2.getValue());
            // Blank entries count as missing. Example: "  " falls through to pickTitle, while "Ep
            // 2" is used as is.
            String pickTitle = str != null ? StringsKt.isBlank(str) ^ true ? str : null : null;
            if (pickTitle == null) {
                // The fallback reads the details state again and receives the episode even when it
                // is null.
                pickTitle = ActionHelpers.pickTitle(episodeModel, this.$detailsState.getValue().categoryCredentialIds);
            }
            MutableState<String> mutableState3 = this.$titleState;
            // The title is stored before selectEpisode runs, and also when the index has no
            // episode.
            mutableState3.setValue(pickTitle);
            if (episodeModel != null) {
                int intValue = value.intValue();
                // The same index used for the lookup is passed along with the model, so the
                // position handed to the player matches $episodes.
                this.$playerViewModel.selectEpisode(intValue, episodeModel);
            }
        }
        return Unit.INSTANCE;
    }
}
