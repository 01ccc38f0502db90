/*
 * Runs one of fifteen unrelated callbacks behind a single Function1, picked by the int given at
 * construction: navigation entry handling, DAO preference updates, summing child sizes, starting a
 * text input session, reading a byte channel, drawer focus handling, focus state propagation,
 * subtitle listener registration, search result routing, starting a recording, per-frame animation
 * stepping and two scroll animation steps. Each branch of invoke casts the four captured Object
 * fields to the types it expects, so whoever builds an instance must pass them in that branch's
 * order, or invoke fails with ClassCastException. The fields are final, so any state that lasts
 * across calls lives in the Ref holders and MutableState objects passed in.
 */
package B3;

import H.e0_2;
import H.i0_2;

import K.C_2;
import K.X;

import O0.n0_2;

import V6.Z_2;

import android.os.Bundle;
import android.view.accessibility.CaptioningManager;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import androidx.media3.ui.SubtitleView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import categories.CategoryPreferenceUpdates;

import com.dradevex.DradeVexApp;

import app.cache.dao.CategoryPreferenceDao;
import app.cache.dao.StreamPreferenceDao;

import app.scroll.FlingController;

import focus.FocusController;

import g1.D_2;
import g1.s_2;
import g1.x_2;
import g1.y_2;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;

import app.network2.FocusLogger;

import app.navigation.NavigationViewModel;
import navigation.RouteArgs;

import app.ffmpeg.render.RecordedPlayback;

import player.PlaybackEffectResult;
import app.player2.SubtitleCaptioningListener;

import app.recordings.RecordingsViewModel;
import app.recordings.StartRecordingCoroutine;

import app.cache.search.EpgItem;
import app.cache.search.Episode;
import app.cache.search.LiveChannel;
import app.cache.search.Movie;
import app.cache.search.ScoredItem;
import app.cache.search.Series;

import app.search.SaveValue;
import app.search.SearchScreenKt;
import app.search.SearchUiState;
import app.search.SearchViewModel;

import app.settings.XtreamCredentials;


import app.ui.util.DateUtils;

import v.H_2;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.focus.FocusStateImpl;

import app.xtream.models.XtreamLiveStream;

import z.N0_2;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollScope;

import androidx.compose.animation.core.AnimationScope;

/**
 * One instance carries exactly one behaviour, fixed at construction; invoke is the only entry
 * point and may run many times against the same captured objects.
 */
public final class g_2 implements Function1 {
    /**
     * Values 0 through 13 select their own case; any other value falls to the default branch, the
     * scroll decay step.
     */
    public final int lambdaIndex;
    /**
     * These captures are untyped; their meaning depends on lambdaIndex. For example, index 10
     * reads first as SearchViewModel and fourth as NavHostController, while index 6 reads fourth
     * as a MutableState.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Nothing checks that the captures match the chosen index; a mismatch only surfaces when
     * invoke casts them.
     */
    public g_2(Object first, Object second, Object third, Object fourth, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaIndex) {
            case 0:
                // Sets the shared flag before forwarding the entry, the captured y3.r_2 and
                // Bundle, and an empty list to l_2.a, so the flag reads true even if that call
                // throws.
                y3.i_2 entry = (y3.i_2) obj;
                ((Ref.BooleanRef) this.first).element = true;
                ((l_2) this.second).a((y3.r_2) this.third, (Bundle) this.fourth, entry, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Continuation continuation = (Continuation) obj;
                // Passes the Continuation as the last argument and returns the call's result
                // unchanged to the caller.
                return CategoryPreferenceUpdates.update((CategoryPreferenceDao) this.first, (String) this.second, (String) this.third, (ArrayList) this.fourth, continuation);
            case 2:
                Continuation streamContinuation = (Continuation) obj;
                // Same pattern as index 1, with a stream DAO and a List instead of an ArrayList.
                return app.ui4.ActionHelpers.updateKeyMapping((StreamPreferenceDao) this.first, (String) this.second, (String) this.third, (List) this.fourth, streamContinuation);
            case 3:
                // Sums the children's sizes along the main axis
                i0_2 measured = (i0_2) obj;
                n0_2 layout = measured.e;
                // With no layout the count is 0, the loop is skipped, and a total of 0 is still
                // recorded.
                int count = layout != null ? layout.b() : 0;
                int total = 0;
                for (int index = 0; index < count; index++) {
                    long packedSize = 0;
                    if (((G.o_2) this.fourth).q == Orientation.Vertical) {
                        n0_2 verticalLayout = measured.e;
                        if (verticalLayout != null) {
                            packedSize = verticalLayout.c(index);
                        }
                        // A size packs width in the high 32 bits and height in the low 32. For
                        // (100L << 32) | 50, vertical adds 50 here and horizontal adds 100 below.
                        total += (int) (packedSize & 4294967295L);
                    } else {
                        n0_2 horizontalLayout = measured.e;
                        if (horizontalLayout != null) {
                            packedSize = horizontalLayout.c(index);
                        }
                        total += (int) (packedSize >> 32);
                    }
                }
                // A null list skips recording; the total is computed either way.
                List sizes = (ArrayList) this.first;
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                Ref.IntRef counter = (Ref.IntRef) this.second;
                // The counter stops advancing once it equals the size of the third list. Starting
                // from 0 with three items, it goes 1, 2, 3 and then stays at 3.
                if (counter.element != ((List) this.third).size()) {
                    counter.element++;
                }
                return Unit.INSTANCE;
            case 4:
                X textFieldState = (X) this.first;
                // Only when X.b() reports true is a session built; otherwise nothing is
                // registered, and a fresh C_2 is returned in both cases.
                if (textFieldState.b()) {
                    // The ref starts empty because the edit callback below must exist before the
                    // session does; it is filled once the session is created.
                    Ref.ObjectRef sessionRef = new Ref.ObjectRef();
                    w3.G_2 editProcessor = textFieldState.d;
                    K.p_2 valueChangeCallback = textFieldState.v;
                    K.t_2 editCallback = new K.t_2(editProcessor, valueChangeCallback, sessionRef, 1);
                    y_2 inputService = (y_2) this.second;
                    s_2 platformService = inputService.a;
                    // Hands the platform service the configuration, the callback and the state's w
                    // value before the session object is built.
                    platformService.c((x_2) this.third, (g1.j) this.fourth, editCallback, textFieldState.w);
                    D_2 session = new D_2(inputService, platformService);
                    // The same session is stored in three places: the input service's holder, the
                    // ref the callback reads, and the state's e field.
                    inputService.b.set(session);
                    sessionRef.element = session;
                    textFieldState.e = session;
                }
                return new C_2();
            case 5:
                ReadableByteChannel channel = (X9.j) this.second;
                CoroutineContext context = (CoroutineContext) this.fourth;
                ByteBuffer buffer = (ByteBuffer) obj;
                int read;
                try {
                    // On success, read holds the number of bytes transferred, or -1 at end of
                    // stream under the ReadableByteChannel contract.
                    read = channel.read(buffer);
                } catch (Throwable th) {
                    Throwable cause = th;
                    Object jobResult;
                    try {
                        // If this lookup itself throws, it becomes a Failure and the original read
                        // error is kept.
                        jobResult = g9.D_2.s(context).B();
                    } catch (Throwable th2) {
                        jobResult = ResultKt.createFailure(th2);
                    }
                    // The coroutine's cancellation cause, when readable, replaces the read error
                    CancellationException cancellation = (CancellationException) (jobResult instanceof Result.Failure ? null : jobResult);
                    if (cancellation != null) {
                        cause = cancellation;
                    }
                    // A SocketTimeoutException is wrapped through Z_2.a with the third capture.
                    // Anything else, including a substituted cancellation, is rethrown as is, and
                    // sneakyThrow lets checked exceptions leave invoke.
                    throw sneakyThrow(cause instanceof SocketTimeoutException ? Z_2.a((d7.d_2) this.third, cause) : cause);
                }
                ((Ref.IntRef) this.first).element = read;
                return Unit.INSTANCE;
            case 6:
                String focusedLabel = (String) obj;
                boolean loggingEnabled = FocusLogger.enabled;
                String screenName = (String) this.first;
                // Logging is skipped entirely unless the global switch is on; the drawer logic
                // below runs regardless.
                if (loggingEnabled) {
                    FocusLogger.log(h2.f_2.v("Screen=", screenName), "Screen=".concat(focusedLabel), "ScreenWithNavigationDrawer-onMenuFocused-FOCUS_ONLY", "LEFT");
                }
                NavigationViewModel navigationViewModel = (NavigationViewModel) this.second;
                FocusController focusController = (FocusController) this.third;
                State keepOpenState = (MutableState) this.fourth;
                // Collapses the menu only when neither the captured keep-open state nor the view
                // model's lock is true. With keep-open false and the lock true, the menu stays
                // expanded.
                if (!((Boolean) keepOpenState.getValue()).booleanValue() && !((Boolean) navigationViewModel.menuLocked.getValue()).booleanValue()) {
                    focusController.setExpanded(false);
                }
                return Unit.INSTANCE;
            case 7:
                FocusState focusState = (FocusState) obj;
                ((MutableState) this.second).setValue(Boolean.valueOf(((FocusStateImpl) focusState).isFocused()));
                // Losing focus also clears the third state and the flag in the fourth; gaining
                // focus leaves both untouched.
                if (!((FocusStateImpl) focusState).isFocused()) {
                    ((MutableState) this.third).setValue(Boolean.FALSE);
                    DateUtils.setFlag((MutableState) this.fourth, false);
                }
                ((Function1) this.first).invoke(Boolean.valueOf(((FocusStateImpl) focusState).isFocused()));
                return Unit.INSTANCE;
            case 8:
                DradeVexApp dradeVexApp = (DradeVexApp) this.second;
                // Only builds the result object from the captures; this branch has no side effects
                // of its own.
                return new PlaybackEffectResult((String) this.first, dradeVexApp, (RecordedPlayback) this.third, (String) this.fourth);
            case 9:
                // The view is read from its state once, here; the listener keeps this value, not
                // the state.
                SubtitleView subtitleView = (SubtitleView) ((MutableState) this.second).getValue();
                SubtitleCaptioningListener subtitleCaptioningListener = new SubtitleCaptioningListener((MutableState) this.third, subtitleView, (MutableState) this.fourth);
                CaptioningManager captioningManager = (CaptioningManager) this.first;
                // A null manager means no registration, but the manager and listener are still
                // returned together.
                if (captioningManager != null) {
                    captioningManager.addCaptioningChangeListener(subtitleCaptioningListener);
                }
                // Returns both objects together in an e0_2 tagged 9, so the caller receives the
                // manager and the listener that was added to it.
                return new e0_2(9, captioningManager, subtitleCaptioningListener);
            case 10:
                ScoredItem searchResult = (ScoredItem) obj;
                SearchViewModel searchViewModel = (SearchViewModel) this.first;
                String query = ((SearchUiState) searchViewModel.uiState.getValue()).query;
                // Blank or whitespace-only queries are not saved; non-blank ones are saved
                // asynchronously in the view model's scope, not awaited here.
                if (!StringsKt.isBlank(query)) {
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(searchViewModel), null, null, new SaveValue(searchViewModel, query, null), 3, null);
                }
                String resultKey = SearchScreenKt.resultKey(searchResult);
                ((FocusController) this.second).saveFocusKey("Search", resultKey);
                boolean isLiveChannel = searchResult instanceof LiveChannel;
                Function4 playChannel = (Function4) this.third;
                // Live channels pass this empty value as their fourth argument; EPG items use it
                // as the channel name when theirs is null.
                String fallbackName = "";
                if (isLiveChannel) {
                    LiveChannel liveChannel = (LiveChannel) searchResult;
                    // Live channels start playback directly, with the numeric stream id passed as
                    // text.
                    playChannel.invoke(String.valueOf(liveChannel.streamId), liveChannel.name, liveChannel.credentialId, fallbackName);
                } else if (searchResult instanceof Movie) {
                    Movie movie = (Movie) searchResult;
                    String movieId = String.valueOf(movie.streamId);
                    String movieCredentialId = movie.credentialId;
                    // For stream id 42 the route becomes "movieDetail/42?credentialId=" followed
                    // by the encoded credential id.
                    StringBuilder movieRoute = new StringBuilder();
                    movieRoute.append("movieDetail/");
                    movieRoute.append(movieId);
                    movieRoute.append("?credentialId=");
                    movieRoute.append(RouteArgs.encode(movieCredentialId));
                    ((NavHostController) this.fourth).navigate(movieRoute.toString());
                } else if (searchResult instanceof Series) {
                    Series series = (Series) searchResult;
                    String seriesId = String.valueOf(series.seriesId);
                    String seriesCredentialId = series.credentialId;
                    StringBuilder seriesRoute = new StringBuilder();
                    seriesRoute.append("seriesDetail/");
                    seriesRoute.append(seriesId);
                    seriesRoute.append("?credentialId=");
                    seriesRoute.append(RouteArgs.encode(seriesCredentialId));
                    ((NavHostController) this.fourth).navigate(seriesRoute.toString());
                } else if (searchResult instanceof Episode) {
                    Episode episode = (Episode) searchResult;
                    String episodeSeriesId = String.valueOf(episode.seriesId);
                    String episodeCredentialId = episode.credentialId;
                    StringBuilder episodeRoute = new StringBuilder();
                    episodeRoute.append("seriesDetail/");
                    episodeRoute.append(episodeSeriesId);
                    episodeRoute.append("?credentialId=");
                    episodeRoute.append(RouteArgs.encode(episodeCredentialId));
                    ((NavHostController) this.fourth).navigate(episodeRoute.toString());
                } else if (searchResult instanceof EpgItem) {
                    EpgItem epgItem = (EpgItem) searchResult;
                    String epgStreamId = epgItem.streamId;
                    String channelName = epgItem.channelName;
                    if (channelName != null) {
                        fallbackName = channelName;
                    }
                    String epgCredentialId = epgItem.credentialId;
                    String epgChannelId = epgItem.epgChannelId;
                    // EPG items play their channel, passing the EPG channel id as the fourth
                    // argument where live channels pass the empty value.
                    playChannel.invoke(epgStreamId, fallbackName, epgCredentialId, epgChannelId);
                } else {
                    // Every ScoredItem subtype needs its own branch here, otherwise selecting it
                    // throws.
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 11:
                long recordingTime = ((Long) obj).longValue();
                // A recording starts only when the current credentials have a non-empty host and
                // the stream has an id.
                if (((XtreamCredentials) ((MutableState) this.second).getValue()).host.length() > 0) {
                    XtreamLiveStream xtreamLiveStream = (XtreamLiveStream) this.first;
                    Number streamId = xtreamLiveStream.streamId;
                    if (streamId != null) {
                        int intValue = streamId.intValue();
                        RecordingsViewModel recordingsViewModel = (RecordingsViewModel) this.third;
                        String streamName = xtreamLiveStream.name;
                        // Launched in the view model's scope, so this branch returns before the
                        // recording starts.
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(recordingsViewModel), null, null, new StartRecordingCoroutine(recordingsViewModel, streamName, intValue, xtreamLiveStream.streamType, recordingTime, xtreamLiveStream.epgChannelId, xtreamLiveStream.streamIcon, null), 3, null);
                    }
                }
                ((MutableState) this.fourth).setValue(null);
                return Unit.INSTANCE;
            case 12:
                long frameTime = ((Long) obj).longValue();
                State playTimeState = (State) ((MutableState) this.first).getValue();
                // Uses the captured play-time state when present, otherwise the frame time itself.
                long playTime = playTimeState != null ? ((Number) playTimeState.getValue()).longValue() : frameTime;
                H_2 transition = (H_2) this.second;
                long startTime = transition.c;
                e0.e_2 animations = transition.a;
                Ref.FloatRef scaleRef = (Ref.FloatRef) this.third;
                g9.B_2 coroutineScope = (g9.B_2) this.fourth;
                // Restart all animations when the start time is unset or the duration scale changed
                if (startTime == Long.MIN_VALUE || scaleRef.element != v.d_2.k(coroutineScope.c())) {
                    // Rebases the transition on this frame, and marks every animation so the run
                    // loop below resets its own start offset.
                    transition.c = frameTime;
                    Object[] resetItems = animations.q;
                    int resetCount = animations.s;
                    for (int i = 0; i < resetCount; i++) {
                        ((v.E_2) resetItems[i]).v_3 = true;
                    }
                    scaleRef.element = v.d_2.k(coroutineScope.c());
                }
                // A scale of 0 snaps each animation to its target t.s, which also keeps the
                // division below from running with a zero divisor.
                if (scaleRef.element == 0.0f) {
                    Object[] snapItems = animations.q;
                    int snapCount = animations.s;
                    for (int i = 0; i < snapCount; i++) {
                        v.E_2 snapAnimation = (v.E_2) snapItems[i];
                        Object target = snapAnimation.t.s;
                        snapAnimation.s.setValue(target);
                        snapAnimation.v_3 = true;
                    }
                } else {
                    // Elapsed play time is divided by the scale. With playTime 1600, c 1000 and
                    // scale 2, each animation sees 300.
                    long scaledPlayTime = (long) ((playTime - transition.c) / scaleRef.element);
                    Object[] runItems = animations.q;
                    int runCount = animations.s;
                    boolean allFinished = true;
                    for (int i = 0; i < runCount; i++) {
                        v.E_2 runAnimation = (v.E_2) runItems[i];
                        // Animations whose u is already true are skipped but still count toward
                        // allFinished.
                        if (!runAnimation.u) {
                            Boolean running = Boolean.FALSE;
                            runAnimation.x.b.setValue(running);
                            if (runAnimation.v_3) {
                                runAnimation.v_3 = false;
                                // The first frame after a reset records the current scaled time in
                                // w, so elapsed starts at 0 for that animation.
                                runAnimation.w = scaledPlayTime;
                            }
                            long elapsed = scaledPlayTime - runAnimation.w;
                            Object animatedValue = runAnimation.t.c(elapsed);
                            runAnimation.s.setValue(animatedValue);
                            // u is recomputed from the animation's t and the elapsed time, and
                            // decides whether later frames skip this animation.
                            runAnimation.u = h2.f_2.a(runAnimation.t, elapsed);
                        }
                        allFinished = allFinished && runAnimation.u;
                    }
                    // Stays true while any animation is unfinished.
                    transition.d.setValue(Boolean.valueOf(!allFinished));
                }
                return Unit.INSTANCE;
            case 13:
                AnimationScope animationScope = (AnimationScope) obj;
                Ref.FloatRef lastValue = (Ref.FloatRef) this.first;
                float floatValue = ((Number) animationScope.getValue()).floatValue();
                // Scrolls by the change since the last frame. With last 10 and current 25, the
                // delta is 15.
                float delta = floatValue - lastValue.element;
                ScrollScope scroller = (ScrollScope) this.second;
                float consumed = scroller.scrollBy(delta);
                lastValue.element = ((Number) animationScope.getValue()).floatValue();
                ((Ref.FloatRef) this.third).element = ((Number) animationScope.getVelocity()).floatValue();
                // Stop when the scroll could not consume the delta
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation();
                }
                return Unit.INSTANCE;
            default:
                AnimationScope decayScope = (AnimationScope) obj;
                Ref.FloatRef previousValue = (Ref.FloatRef) this.first;
                float currentValue = ((Number) decayScope.getValue()).floatValue();
                float step = currentValue - previousValue.element;
                // A step that passes z.Z_2.a skips scrolling, and the last value is not advanced.
                if (!z.Z_2.a(step)) {
                    N0_2 scrollScope = (N0_2) this.third;
                    // Cancels without advancing the last value when the part computeOffset left
                    // unconsumed fails z.Z_2.a.
                    if (!z.Z_2.a(step - ((FlingController) this.second).computeOffset(scrollScope, step))) {
                        decayScope.cancelAnimation();
                        return Unit.INSTANCE;
                    }
                    previousValue.element += step;
                }
                Float position = previousValue.element;
                // The predicate sees the last applied position and can end the animation even
                // after a fully consumed step.
                if (((Boolean) ((k_2) this.fourth).invoke(position)).booleanValue()) {
                    decayScope.cancelAnimation();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the index at 3 and stores the orientation holder in fourth, where case 3 reads it; the
     * int parameter is not stored.
     */
    public g_2(ArrayList sizes, Ref.IntRef counter, List items, int ignored, G.o_2 orientationHolder) {
        this.lambdaIndex = 3;
        this.first = sizes;
        this.second = counter;
        this.third = items;
        this.fourth = orientationHolder;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
