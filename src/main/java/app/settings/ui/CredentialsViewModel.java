/*
 * Keeps a full list of CachedLiveStream entries in the pendingList AtomicReference and exposes a
 * paged slice of it as a StateFlow of StreamManagerUiState. The constructor starts
 * LoadLiveStreamsCoroutine on the view model scope once every field is set. removeCredential swaps
 * the list atomically, re-slices the current page through loadPage, and may start
 * ResetStreamNameCoroutine with the entry found afterwards. clearError and loadPage never change
 * the state in place; each replaces the whole value with a copy$default copy.
 */
package app.settings.ui;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.cache.dao.CachedLiveStream;
import app.cache.dao.ChannelDao;
import app.cache.dao.PlaylistCacheRepository;
import app.sync4.PreferenceSyncRepository;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CredentialsViewModel extends ViewModel {

    public final String liveStreamId;
    public final ChannelDao liveStreamDao;
    public final PlaylistCacheRepository credentialDao;
    public final PreferenceSyncRepository settingsRepo;
    /**
     * Writable state. Only this class sets it, while uiState is the read-only view handed to
     * observers.
     */
    public final MutableStateFlow uiStateFlow;
    public final StateFlow uiState;
    /**
     * Holds the complete list, while uiStateFlow holds only the visible slice. Reads use get() and
     * the one write uses updateAndGet, so a replacement is a single atomic swap. It starts as the
     * empty list, so a loadPage before any data arrives yields an empty page.
     */
    public final AtomicReference pendingList;

    public CredentialsViewModel(String str, ChannelDao channelDao, PlaylistCacheRepository playlistCacheRepository, PreferenceSyncRepository preferenceSyncRepository) {

        Intrinsics.checkNotNullParameter(channelDao, "liveStreamDao");
        this.liveStreamId = str;
        this.liveStreamDao = channelDao;
        this.credentialDao = playlistCacheRepository;
        this.settingsRepo = preferenceSyncRepository;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The state starts from the shared empty list, so the screen has nothing to show until a
        // page is sliced.
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new StreamManagerUiState(emptyList, true, false, 0, null));
        this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
        this.pendingList = new AtomicReference(emptyList);
        // This is launched as the last constructor step because the coroutine receives this and
        // may read the fields set above.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadLiveStreamsCoroutine(this, null));
    }

    public final void clearError() {
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        // A copy is made only when an error is present, so calling this with no error leaves the
        // current state object untouched.
        if (((StreamManagerUiState) mutableStateFlow.getValue()).error != null) {
            StreamManagerUiState streamManagerUiStateCopy = StreamManagerUiState.copy$default(
                    (StreamManagerUiState) mutableStateFlow.getValue(),
                    null, false, 0, null, 15
            );
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(streamManagerUiStateCopy);
        }
    }

    /**
     * Finds the entry matching both credentialId and streamId, remembers its customName, then
     * replaces pendingList through StreamEntryReplacer and refreshes the visible page. When the
     * list after the swap still holds a matching entry, that entry and the earlier name go to
     * ResetStreamNameCoroutine.
     */
    public final void removeCredential(String credentialId, int index) {
        Intrinsics.checkNotNullParameter(credentialId, "credentialId");
        AtomicReference atomicReference1 = this.pendingList;
        Object obj = atomicReference1.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The loop stops at the first match, so with duplicate id and stream pairs only the first
        // counts. With no match, str stays null.
        Iterator it = ((Iterable) obj).iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next1 = it.next();
            CachedLiveStream cachedLiveStream = (CachedLiveStream) next1;
            if (Intrinsics.areEqual(cachedLiveStream.credentialId, credentialId) && cachedLiveStream.streamId == index) {
                next = next1;
                break;
            }
        }
        CachedLiveStream cachedLiveStream1 = (CachedLiveStream) next;
        String str = cachedLiveStream1 != null ? cachedLiveStream1.customName : null;
        // Any error is cleared before the swap, so the page re-slice below publishes a state
        // without the old error.
        clearError();
        // The lookup below uses the list that updateAndGet returns, not a fresh get(), so it sees
        // exactly the list this call stored even if another writer swaps it right after.
        List list = (List) atomicReference1.updateAndGet(new StreamEntryReplacer(credentialId, index));
        int i = ((StreamManagerUiState) this.uiStateFlow.getValue()).currentPage;
        // The page is re-sliced at the same page number, so the UI shows the new list without
        // moving the user back to page 0.
        loadPage(i);
        Intrinsics.checkNotNull(list);
        Iterator it2 = list.iterator();
        Object next2 = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next3 = it2.next();
            CachedLiveStream cachedLiveStream2 = (CachedLiveStream) next3;
            if (Intrinsics.areEqual(cachedLiveStream2.credentialId, credentialId) && cachedLiveStream2.streamId == index) {
                next2 = next3;
                break;
            }
        }
        CachedLiveStream cachedLiveStream3 = (CachedLiveStream) next2;
        // With no matching entry in the new list, the method ends here and no coroutine starts.
        if (cachedLiveStream3 == null) {
            return;
        }
        // The new entry and the name taken before the swap are passed on. The name may be null if
        // the old list had no match.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetStreamNameCoroutine(this, credentialId, index, cachedLiveStream3, str, null));
    }

    public final void loadPage(int currentPage) {
        List list = (List) this.pendingList.get();
        // Pages hold 50 entries; everything up to the requested page is shown
        int i = (currentPage + 1) * 50;
        Intrinsics.checkNotNull(list);
        // For currentPage 1 the limit is 100. A list of 120 shows its first 100 with the flag true
        // (100 < 120), while a list of 80 shows all 80 with the flag false.
        List listW1 = CollectionsKt.take(list, i);
        MutableStateFlow mutableStateFlow = this.uiStateFlow;
        StreamManagerUiState streamManagerUiStateCopy = StreamManagerUiState.copy$default((StreamManagerUiState) mutableStateFlow.getValue(), listW1, i < list.size(), currentPage, null, 16);
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(streamManagerUiStateCopy);
    }
}
