/*
 * Wraps a PagingStore built from the given flow, holding its item snapshot in itemsState and its
 * load state in placeholderState from construction on. getItem records the access in the store and
 * checks the index before reading the snapshot, while peekItem and size read the snapshot only.
 * collectPages passes a collector to the store's holderRef.
 */
package paging;

import A7.s_2;

import E3.F0_2;
import E3.I_2;
import E3.J0_2;
import E3.N_2;
import E3.f_2;
import E3.q_2;

import R0.W;

import c0.e0_2;
import c0.r_2;

import app.home.ui.U_2;

import j9.Y_2;
import j9.Z_2;
import j9.h_2;
import j9.q0_2;

import android.os.Build;
import android.util.Log;

public final class PagingController {
    public final e0_2 itemsState;
    public final e0_2 placeholderState;
    public final PagingStore controller;
    public final h_2 source;

    public PagingController(h_2 coldFlow) {
        this.source = coldFlow;
        D7.h_2 mainContext = (D7.h_2) W.C.getValue();
        // firstOrNull is set only when the flow is a Z_2; any other flow gives PagingStore null.
        J0_2 firstOrNull = coldFlow instanceof Z_2 ? (J0_2) s_2.W0(((Z_2) coldFlow).a()) : null;
        this.controller = new PagingStore(this, mainContext, firstOrNull);
        this.itemsState = r_2.C(this.controller.buildState());
        q_2 pagingState = (q_2) ((q0_2) this.controller.holderRef.q).getValue();
        // With no value in holderRef.q, the load state falls back to PagingComposeKt.defaultState,
        // passing its a, b and c parts along with the whole object.
        if (pagingState == null) {
            N_2 defaults = PagingComposeKt.defaultState;
            pagingState = new q_2(defaults.a, defaults.b, defaults.c, defaults, null);
        }
        this.placeholderState = r_2.C(pagingState);
    }

    public final Object collectPages(F7.i_2 continuation) {
        Y_2 holderRef = this.controller.holderRef;
        f_2 pagingCollector = new f_2(4, this);
        holderRef.b(new U_2(pagingCollector, 13), continuation);
        // The return of holderRef.b is ignored; the method always reports COROUTINE_SUSPENDED to
        // its caller.
        return E7.a_2.COROUTINE_SUSPENDED;
    }

    public final Object getItem(int index) {
        PagingStore pagingStore = this.controller;
        q0_2 accessingState = pagingStore.accessingState;
        Object current;
        // Rereads accessingState and retries i(current, TRUE) until it returns true; the loop near
        // the end does the same with FALSE, so the two bracket the page work.
        do {
            current = accessingState.getValue();
        } while (!accessingState.i(current, Boolean.TRUE));
        pagingStore.accessed = true;
        pagingStore.lastAccessIndex = index;
        if (Build.ID != null && Log.isLoggable("Paging", 2)) {
            O7.k_2.e("message", "Accessing item index[" + index + "]");
        }
        O5.d_2 searchIndex = pagingStore.searchIndex;
        if (searchIndex != null) {
            searchIndex.g(pagingStore.pageCache.a(index));
        }
        F0_2 pageCache = pagingStore.pageCache;
        // Valid indices run from 0 to pageCache.e() minus 1; anything else throws before
        // pageCache.b is called.
        if (index < 0 || index >= pageCache.e()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + pageCache.e());
        }
        // Example: with pageCache.c 10 and pageCache.b 20, index 15 gives localIndex 5 and calls
        // b(5); index 35 gives 25, which is not below 20, so the call is skipped.
        int localIndex = index - pageCache.c;
        if (localIndex >= 0 && localIndex < pageCache.b) {
            pageCache.b(localIndex);
        }
        q0_2 accessingStateAfter = pagingStore.accessingState;
        Object previous;
        do {
            previous = accessingStateAfter.getValue();
        } while (!accessingStateAfter.i(previous, Boolean.FALSE));
        return snapshot().get(index);
    }

    public final int size() {
        return snapshot().h();
    }

    public final I_2 snapshot() {
        return (I_2) this.itemsState.getValue();
    }

    public final q_2 loadState() {
        return (q_2) this.placeholderState.getValue();
    }

    public final Object peekItem(int index) {
        return snapshot().get(index);
    }

    public final void invalidate() {
        PagingStore pagingStore = this.controller;
        pagingStore.getClass();
        if (Build.ID != null) {
            Log.isLoggable("Paging", 3);
        }
        pagingStore.pages.a();
    }
}
