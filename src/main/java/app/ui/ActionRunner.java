package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.net.ConnectivityManager;

import app.model.MovieItem;
import app.model.SeriesItem;
import app.browse.MovieDetailViewModel;
import app.browse.ToggleWatchedCoroutine;
import app.navigation.RetrySyncJob;
import app.network2.ConnectivityHolder;
import app.network2.NetworkStateCallback;
import app.player2.PlayerViewModel;
import app.player2.VodDetailUiModel;
import app.sync6.SyncScheduler;
import app.sync6.SyncStatus;
import app.ui.compose.DropdownState;
import app.ui3.ChannelEntry;
import app.ui3.FocusRestoreState;

import c0.E0_2;
import c0.I0_2;

import com.dradevex.DradeVexApp;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import z.s1_2;

/**
 * A single no-argument action shared by many call sites, with the variant selecting the case. What
 * first, second and third hold depends on the variant and on which constructor filled them, so a
 * slot must be filled with the type its case casts to.
 */
public final class ActionRunner implements Function0 {
    public final int variant;
    public final Object first;
    public final Object third;
    public final Object second;

    public ActionRunner(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Variant 7 takes the expand callback in first and two focus-requester states. The third state
     * is preferred over the second.
     */
    public ActionRunner(Function1 first, MutableState third, MutableState second) {
        this.variant = 7;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public ActionRunner(Composer first, d0.a_2 second, E0_2 third, c0.U_2 composition) {
        this.variant = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Variant 3 takes the selected id, which may be null, in second, the item list in first and an
     * optional callback in third.
     */
    public ActionRunner(String second, List first, Function1 third) {
        this.variant = 3;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String deviceName = kotlin.text.StringsKt.trim((String) ((MutableState) this.third).getValue()).toString();
                AuthViewModel authViewModel = (AuthViewModel) this.first;
                authViewModel.getClass();
                String str = (String) this.second;
                Intrinsics.checkNotNullParameter(deviceName, "deviceName");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(authViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterDevice(authViewModel, str, deviceName, null));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyListScope itemContent = (androidx.compose.foundation.lazy.LazyListScope) ((c0.D_2) this.first).getValue();
                androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.second;
                return new F.l_2(listState, itemContent, (androidx.compose.foundation.lazy.LazyItemScope) this.third, new D2.N_2((R7.g_2) listState.e.f.getValue(), itemContent));
            case 2:
                Q0.g0_2 layoutCoordinates = (Q0.g0_2) this.second;
                K0.d_2 boundsProvider = (K0.d_2) this.third;
                I.j bringIntoViewNode = (I.j) this.first;
                w0.e_2 rect = I.j.B0(bringIntoViewNode, layoutCoordinates, boundsProvider);
                if (rect != null) {
                    z.h_2 responderNode = bringIntoViewNode.E;
                    if (n1.l_2.a(responderNode.K, 0L)) {
                        C.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR with the sign bits negates both packed coordinates.
                    return rect.i(responderNode.E0(rect, responderNode.K, 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 3:
                List list = (List) this.first;
                Intrinsics.checkNotNullParameter(list, "items");
                String selectedId = (String) this.second;
                if (selectedId == null) {
                    // With no explicit selection, fall back to the entry W0 gives for the list. If
                    // that yields no entry or a null categoryId, nothing is selected and onSelect
                    // is not called.
                    ChannelEntry channelEntry = (ChannelEntry) kotlin.collections.CollectionsKt.firstOrNull(list);
                    selectedId = channelEntry != null ? channelEntry.categoryId : null;
                    if (selectedId == null) {
                        return Unit.INSTANCE;
                    }
                }
                Function1 onSelect = (Function1) this.third;
                if (onSelect != null) {
                    onSelect.invoke(selectedId);
                }
                return Unit.INSTANCE;
            case 4:
                MutableState jobState = (MutableState) this.third;
                // The running job is cancelled before its state is cleared, so no reference to a
                // live job is dropped.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                jobState.setValue(null);
                FocusRestoreState focusRestoreState = (FocusRestoreState) this.first;
                focusRestoreState.targetId = null;
                // restoreRequested is set and never cleared here, so onRestore runs at most once
                // per FocusRestoreState.
                if (!focusRestoreState.restoreRequested) {
                    focusRestoreState.restoreRequested = true;
                    Function0 onRestore = (Function0) this.second;
                    if (onRestore != null) {
                        onRestore.invoke();
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.first).invoke(this.second);
                DropdownState pickerState = new DropdownState(0, false);
                ((MutableState) this.third).setValue(pickerState);
                return Unit.INSTANCE;
            case 6:
                SyncStatus syncStatus = new SyncStatus(7, 0L, true);
                DradeVexApp application = (DradeVexApp) this.first;
                // The status is emitted before the retry job is launched, so listeners see it
                // first.
                application.emitPrimaryEvent(syncStatus);
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RetrySyncJob((SyncScheduler) this.third, application, null));
                return Unit.INSTANCE;
            case 7:
                Boolean collapsed = Boolean.FALSE;
                Function1 onExpandedChange = (Function1) this.first;
                // Collapse is reported before focus moves. If neither state holds a requester, no
                // focus request is made.
                onExpandedChange.invoke(collapsed);
                FocusRequester focusRequester = (FocusRequester) ((MutableState) this.third).getValue();
                if (focusRequester == null) {
                    focusRequester = (FocusRequester) ((MutableState) this.second).getValue();
                }
                if (focusRequester != null) {
                    FocusRequester.Companion focusRequesterCompanion = FocusRequester.Companion;
                    ComposeInterop.requestFocus(focusRequester);
                }
                return Unit.INSTANCE;
            case 8:
                d0.a_2 changeList = (d0.a_2) this.second;
                E0_2 slotWriter = (E0_2) this.third;
                Composer composer = (Composer) this.first;
                d0.b_2 writer = composer.M;
                d0.a_2 previousChangeList = writer.b;
                // Each swapped composer and writer field is restored by its own finally block, in
                // reverse order, so they return to their prior values even though the body throws.
                try {
                    writer.b = changeList;
                    E0_2 previousWriter = composer.G;
                    int[] savedIntArray = composer.o;
                    s.x_2 savedCollection = composer.v;
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = slotWriter;
                        boolean previousEnabled = writer.e;
                        writer.e = false;
                        try {
                            // No body is run here, so this always ends in a NullPointerException.
                            throw null;
                        } finally {
                            writer.e = previousEnabled;
                        }
                    } finally {
                        composer.G = previousWriter;
                        composer.o = savedIntArray;
                        composer.v = savedCollection;
                    }
                } finally {
                    writer.b = previousChangeList;
                }
            case 9:
                I0_2 reader = (I0_2) this.second;
                c0.a_2 anchor = (c0.a_2) this.first;
                if (anchor != null) {
                    reader.a(reader.c(anchor) - reader.t_3);
                }
                List frames = S7.F_2.m(reader, null, reader.t_3, null);
                p0.c_2 lastFrame = (p0.c_2) kotlin.collections.CollectionsKt.lastOrNull(frames);
                Integer groupKey = lastFrame != null ? lastFrame.b : null;
                List extraFrames = ((d0.K_2) this.third).c(groupKey);
                // The first extra frame is rebuilt to carry the last frame's key. For example,
                // frames [.., key 5] and extras [x with a=9, y] give [.., (9, null, 5), y]. With
                // no key or no extras, the extras are appended unchanged.
                if (groupKey != null && !extraFrames.isEmpty()) {
                    p0.c_2 firstExtra = (p0.c_2) kotlin.collections.CollectionsKt.first(extraFrames);
                    List remaining = A7.s_2.R0(1, extraFrames);
                    int firstExtraKey = firstExtra.a;
                    extraFrames = kotlin.collections.CollectionsKt.plus(a.a_2.Y(new p0.c_2(firstExtraKey, null, groupKey)), remaining);
                }
                return new p0.a_2(kotlin.collections.CollectionsKt.plus(frames, extraFrames));
            case 10:
                VodDetailUiModel detail = (VodDetailUiModel) this.third;
                String movieName = detail.name;
                String imageUrl = detail.coverUrl;
                // A null cover falls back to the backdrop, which may itself be null.
                String artwork = imageUrl == null ? detail.backdropUrl : imageUrl;
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.first;
                String movieId = (String) this.second;
                Intrinsics.checkNotNullParameter(movieName, "movieName");
                CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(movieDetailViewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleWatchedCoroutine(movieDetailViewModel, movieId, movieName, artwork, null));
                return Unit.INSTANCE;
            case 11:
                ((MutableState) this.third).setValue(null);
                MovieItem movie = (MovieItem) this.second;
                Integer id = movie.id;
                Intrinsics.checkNotNull(id);
                ((Function3) this.first).invoke(id, movie.name, movie.sourceUrl);
                return Unit.INSTANCE;
            case 12:
                ((MutableState) this.third).setValue(null);
                MovieItem movieItem = (MovieItem) this.second;
                ((PlayerViewModel) this.first).updateCredential(movieItem.sourceUrl, String.valueOf(movieItem.id), "movie", movieItem.name, movieItem.coverUrl);
                return Unit.INSTANCE;
            case 13:
                Integer seriesId = ((SeriesItem) this.first).id;
                ((MutableState) this.third).setValue(null);
                // A null series id only clears the state and does not call the callback.
                if (seriesId != null) {
                    ((Function1) this.second).invoke(seriesId);
                }
                return Unit.INSTANCE;
            case 14:
                ((MutableState) this.third).setValue(null);
                SeriesItem seriesItem = (SeriesItem) this.second;
                ((PlayerViewModel) this.first).updateCredential(seriesItem.sourceUrl, String.valueOf(seriesItem.id), "series", seriesItem.name, seriesItem.coverUrl);
                return Unit.INSTANCE;
            case 15:
                if (((Boolean) ((MutableState) this.third).getValue()).booleanValue()) {
                    return (FocusRequester) this.first;
                }
                return (FocusRequester) this.second;
            case 16:
                ((k0.b_2) this.first).a();
                AtomicInteger counter = (k0.a_2) ((E3.i_2) this.second).t;
                int ownerId = ((O7.t_2) this.third).q;
                int current;
                // Decrement only while bits 27..30 still hold this owner's id.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == ownerId ? current - 1 : current));
                return Unit.INSTANCE;
            case 17:
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                NetworkStateCallback callback = (NetworkStateCallback) this.third;
                ((ConnectivityHolder) this.first).getClass();
                try {
                    connectivityManager.unregisterNetworkCallback(callback);
                } catch (IllegalArgumentException ignored) {
                    // The callback was not registered.
                }
                return Unit.INSTANCE;
            default:
                z.h_2 responder = (z.h_2) this.first;
                H.l_2 requests = responder.I;
                // Requests are taken from the tail. A request whose rect is null, or for which C0
                // returns true, is removed and completed with Unit.INSTANCE. The first other request
                // stops the loop and stays queued.
                while (true) {
                    e0.e_2 queue = requests.a;
                    int size = queue.s;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    w0.e_2 requestRect = (w0.e_2) ((z.e_2) queue.q[size - 1]).a.a();
                    if (requestRect == null ? false : !z.h_2.C0(responder, requestRect, 0L, 0L, 3)) {
                        break;
                    }
                    e0.e_2 currentQueue = requests.a;
                    ((z.e_2) currentQueue.n(currentQueue.s - 1)).b.m(Unit.INSTANCE);
                }
                // J is cleared only when a focused rect exists and C0 returns true for it;
                // otherwise it stays set.
                if (responder.J) {
                    w0.e_2 focusedRect = (w0.e_2) responder.H.a();
                    boolean visible = false;
                    if (focusedRect != null && z.h_2.C0(responder, focusedRect, 0L, 0L, 3)) {
                        visible = true;
                    }
                    if (visible) {
                        responder.J = false;
                    }
                }
                ((s1_2) this.second).e = z.h_2.B0(responder, (z.c_2) this.third, 0L);
                return Unit.INSTANCE;
        }
    }
}
