/*
 * Wraps a NavBackStackEntry, copying its destination, arguments, id, saved state and lifecycle
 * state, and drives lifecycleRegistry from them. The first call to updateLifecycleState attaches
 * the saved-state controller and restores saved state. Every call then applies the lower of
 * destinationState and maxState.
 */
package app.navigation.entry;

import app.cache.dao.CategoryStore;
import app.functions.ArgumentProvider;
import app.navigation.routing.SavedStateRestorer;
import app.ui.util.ComposeUiHelpersKt;

import android.os.Bundle;

import androidx.lifecycle.U_2;
import androidx.lifecycle.X;
import androidx.lifecycle.y_2;

import app.internal.Intrinsics;
import app.internal.Reflection;

import app.support.LazyFactory;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import app.navigation.model.NavSavedState;

import app.core.CredentialPair;
import app.core.Lazy2;

public final class BackStackEntryHolder {
    public final NavBackStackEntry entry;

    public final Bundle arguments;

    public final NavDestination destination;
    public final String entryId;
    public final CategoryStore savedStateController;
    public final NavSavedState savedStateOwner;
    /**
     * Not built until its first getValue; index 1 then yields a factory whose builder registers
     * HandleViewModel with CatalogMapper(2) as its initializer.
     */
    public final Lazy2 handleHolder = LazyFactory.lazy(new SingletonFactory(1));
    public final y_2 lifecycleRegistry;
    public androidx.lifecycle.p_2 destinationState;
    /**
     * Upper bound for the applied state; it starts at INITIALIZED, so the applied state stays at
     * or below that until this is raised.
     */
    public androidx.lifecycle.p_2 maxState = androidx.lifecycle.p_2.INITIALIZED;
    public final Bundle savedState;

    public BackStackEntryHolder(NavBackStackEntry entry) {
        Intrinsics.e("entry", entry);
        this.entry = entry;
        this.destination = entry.destination;
        this.arguments = entry.arguments;
        this.destinationState = entry.lifecycleState;
        this.savedStateOwner = entry.savedStateOwner;
        this.entryId = entry.id;
        this.savedState = entry.savedState;
        this.savedStateController = new CategoryStore(new SavedStateRestorer(this.entry, new ArgumentProvider(13, this.entry)));
        this.lifecycleRegistry = new y_2(this.entry);
        // Unlike handleHolder, getValue runs during construction, so index 0 builds a new
        // SavedStateViewModelFactory for each holder.
        this.viewModel = (X) LazyFactory.lazy(new SingletonFactory(0)).getValue();
    }

    public boolean initialized;
    public final X viewModel;

    public final Bundle copyArguments() {
        Bundle bundle = this.arguments;
        // A null arguments bundle gives null rather than an empty bundle.
        if (bundle == null) {
            return null;
        }
        Bundle copy = ComposeUiHelpersKt.toBundle(new CredentialPair[0]);
        copy.putAll(bundle);
        return copy;
    }

    public final void updateLifecycleState() {
        // initialized is set before restore runs, so if restore throws, later calls skip setup and
        // go straight to the state clamp.
        if (!this.initialized) {
            this.savedStateController.attach();
            this.initialized = true;
            if (this.savedStateOwner != null) {
                U_2.c(this.entry);
            }
            this.savedStateController.restore(this.savedState);
        }
        // Applies the lower ordinal of the two: with destinationState at ordinal 4 and maxState at
        // ordinal 2, maxState is used; equal ordinals also use maxState.
        if (this.destinationState.ordinal() < this.maxState.ordinal()) {
            this.lifecycleRegistry.m2(this.destinationState);
        } else {
            this.lifecycleRegistry.m2(this.maxState);
        }
    }

    @Override
    public final String toString() {
        Class<?> cls = this.entry.getClass();
        String simpleName = Reflection.a.b(cls).r();
        StringBuilder sb = new StringBuilder(String.valueOf(simpleName));
        sb.append("(");
        sb.append(this.entryId);
        sb.append(")");
        sb.append(" destination=");
        sb.append(this.destination);
        String string = sb.toString();
        Intrinsics.d("toString(...)", string);
        return string;
    }
}
