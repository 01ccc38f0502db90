/*
 * Observes lifecycle events and passes each one to a single target object whose type is decided by
 * kind. The navigation branch stores the host state even without a graph, but it updates
 * back-stack entries only once a graph exists, and it reaches each entry's implementation through
 * reflection.
 */
package app.navigation.entry;

import kotlin.collections.CollectionsKt;
import androidx.savedstate.internal.SavedStateRegistryImpl;
import app.player2.PlayerViewModel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigation.internal.NavControllerImpl;

import java.util.Collection;

/**
 * Dispatches on kind. 0 forwards lifecycle target states to a NavControllerImpl's back stack, 1
 * toggles a SavedStateRegistryImpl's saving state, and any other value saves player watch progress on ON_STOP.
 */
public final class LifecycleForwarder implements LifecycleEventObserver {
    public final int kind;
    /**
     * The target is cast to the type its kind expects on every event, so a mismatched target fails
     * with ClassCastException.
     */
    public final Object target;

    public LifecycleForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Lifecycle.State targetState = event.getTargetState();
                // The host state is recorded even when no graph is set yet; only the per-entry
                // updates wait for a graph.
                NavControllerImpl hydrateContinuation = (NavControllerImpl) this.target;
                hydrateContinuation.setHostLifecycleState$navigation_runtime_release(targetState);
                if (hydrateContinuation.get_graph$navigation_runtime_release() != null) {
                    // Push the new state to every entry of a copy of the back stack.
                    for (NavBackStackEntry navBackStackEntryData : (ArrayList<NavBackStackEntry>) CollectionsKt.toMutableList((Collection) hydrateContinuation.getBackQueue$navigation_runtime_release())) {
                        // getClass throws NullPointerException on a null entry or implementation,
                        // which stops the loop before the later entries are updated.
                        navBackStackEntryData.getClass();
                        NavBackStackEntryImpl backStackEntryHolder = entryImpl(navBackStackEntryData);
                        backStackEntryHolder.getClass();
                        // The destination state must be written before updateState, which
                        // then moves the entry toward it.
                        backStackEntryHolder.setHostLifecycleState$navigation_common_release(event.getTargetState());
                        backStackEntryHolder.updateState$navigation_common_release();
                    }
                }
                return;
            case 1:
                Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
                SavedStateRegistryImpl savedStateRestorer = (SavedStateRegistryImpl) this.target;
                // Events other than ON_START and ON_STOP leave the saving flag unchanged.
                if (event == startEvent) {
                    savedStateRestorer.setAllowingSavingState$savedstate_release(true);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRestorer.setAllowingSavingState$savedstate_release(false);
                }
                return;
            default:
                // This branch ignores every other event.
                if (event == Lifecycle.Event.ON_STOP) {
                    ((PlayerViewModel) this.target).saveProgressOnExit(false);
                }
                return;
        }
    }

    /** NavBackStackEntry keeps its implementation private. */
    private static NavBackStackEntryImpl entryImpl(NavBackStackEntry entry) {
        try {
            // The field is looked up by the name "impl" on each call; a missing field or a failed
            // access is rethrown as IllegalStateException carrying the cause.
            java.lang.reflect.Field field = NavBackStackEntry.class.getDeclaredField("impl");
            field.setAccessible(true);
            return (NavBackStackEntryImpl) field.get(entry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
