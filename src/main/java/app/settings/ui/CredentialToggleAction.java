/*
 * Runs one of two actions on a single cached live stream entry, which is identified by its
 * credentialId and streamId. Mode 0 flips the entry's visibility in the view model's pendingList,
 * reloads the current page and launches LiveStreamLoader with the new state. Any other mode hands
 * the id pair to removeCredential. The pending list lives in an AtomicReference, and this code
 * replaces it only through StreamEntryFlagUpdater, never by changing it in place.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.cache.dao.CachedLiveStream;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CredentialToggleAction implements Function0 {
    public final int mode;
    public final CachedLiveStream credential;
    public final CredentialsViewModel store;

    public CredentialToggleAction(CredentialsViewModel credentialsViewModel, CachedLiveStream cachedLiveStream, int i) {
        this.mode = i;
        this.store = credentialsViewModel;
        this.credential = cachedLiveStream;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CachedLiveStream cachedLiveStream = this.credential;
                String str = cachedLiveStream.credentialId;
                int i = cachedLiveStream.streamId;
                CredentialsViewModel credentialsViewModel = this.store;
                // Fails fast on a null credentialId before the list is searched.
                Intrinsics.checkNotNullParameter(str, "credentialId");
                AtomicReference pendingList = credentialsViewModel.pendingList;
                Object current = pendingList.get();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "get(...)");
                // Linear search for the first entry matching both credentialId and streamId. If
                // pendingList holds duplicates, only the first one decides the new flag.
                Iterator it = ((Iterable) current).iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next = it.next();
                    CachedLiveStream cachedLiveStream2 = (CachedLiveStream) next;
                    if (Intrinsics.areEqual(cachedLiveStream2.credentialId, str) && cachedLiveStream2.streamId == i) {
                        obj = next;
                        break;
                    }
                }
                CachedLiveStream cachedLiveStream3 = (CachedLiveStream) obj;
                // When no entry matches, nothing is updated, reloaded or launched, and the action
                // just returns Unit.
                if (cachedLiveStream3 != null) {
                    // The new flag is computed once from this snapshot, so isVisible true yields
                    // false and the reverse. updateAndGet may rerun the updater if another thread
                    // swaps the list meanwhile, but every rerun writes this same value.
                    boolean z = !cachedLiveStream3.isVisible;
                    List list = (List) pendingList.updateAndGet(new StreamEntryFlagUpdater(i, str, z));
                    // Reloads the page that is currently shown, taking the number from the
                    // uiStateFlow value after the swap has been made.
                    credentialsViewModel.loadPage(((StreamManagerUiState) credentialsViewModel.uiStateFlow.getValue()).currentPage);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                    // The entry is looked up again in the returned list, so LiveStreamLoader
                    // receives the copy produced by the updater rather than the old snapshot.
                    Iterator it2 = list.iterator();
                    Object obj2;
                    while (true) {
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        Object next2 = it2.next();
                        CachedLiveStream cachedLiveStream4 = (CachedLiveStream) next2;
                        if (Intrinsics.areEqual(cachedLiveStream4.credentialId, str) && cachedLiveStream4.streamId == i) {
                            obj2 = next2;
                            break;
                        }
                    }
                    CachedLiveStream cachedLiveStream5 = (CachedLiveStream) obj2;
                    if (cachedLiveStream5 != null) {
                        // Launched in the view model's scope with the id pair, the new flag and
                        // the updated entry; the action returns before it runs.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(credentialsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LiveStreamLoader(credentialsViewModel, str, i, z, cachedLiveStream5, null));
                    }
                }
                return Unit.INSTANCE;
            default:
                CachedLiveStream cachedLiveStream6 = this.credential;
                // Any mode other than 0 removes the entry by the same credentialId and streamId
                // pair.
                this.store.removeCredential(cachedLiveStream6.credentialId, cachedLiveStream6.streamId);
                return Unit.INSTANCE;
        }
    }
}
