/*
 * Connects a SavedStateOwner's lifecycle to an ArgumentProvider registry: the main constructor
 * stores both with a fresh bundle and entry map, and attach then restores the registry and
 * registers a lifecycle observer, once.
 */
package app.navigation.routing;

import app.checks.Checks;
import app.defaults.DefaultBundles;
import app.defaults.DefaultHolders;
import app.defaults.DefaultRegistries;
import app.defaults.DefaultRegistry;
import app.functions.ArgumentProvider;
import app.navigation.entry.LifecycleForwarder;
import app.owner.SavedStateOwner;
import app.state.SavedStateBundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class SavedStateRestorer {
    public boolean attached;
    public Cloneable cloneable;
    public Object savedState;
    public boolean restored;
    public Serializable entries;
    public Object owner;
    public Object registry;
    public boolean enabled;

    /**
     * Rejects a null owner; entries is a LinkedHashMap, so iteration follows insertion order.
     */
    public SavedStateRestorer(SavedStateOwner owner, ArgumentProvider registry) {
        Checks.checkNotNullParameter("owner", owner);
        this.owner = owner;
        this.registry = registry;
        this.savedState = new SavedStateBundle();
        this.entries = new LinkedHashMap<>();
        this.enabled = true;
    }

    /**
     * Allowed only while the owner's lifecycle is still INITIALIZED and only once; performRestore
     * runs before the observer is added, and attached is set last, so an exception from either
     * step leaves the restorer unattached.
     */
    public void attach() {
        LifecycleOwner lifecycleOwner = (SavedStateOwner) this.owner;
        if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        } else if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        } else {
            ((ArgumentProvider) registry).performRestore();
            lifecycleOwner.getLifecycle().addObserver(new LifecycleForwarder(1, this));
            attached = true;
        }
    }

    /**
     * Builds an already-restored instance from the shared default bundle and default registry;
     * owner and registry stay null.
     */
    public SavedStateRestorer() {
        savedState = DefaultBundles.DEFAULT;
        restored = true;
        DefaultHolders holder = DefaultRegistries.DEFAULT_HOLDER;
        entries = DefaultRegistry.INSTANCE;
    }

    /**
     * The int argument is ignored and every field keeps its Java default.
     */
    public SavedStateRestorer(int variant) {}
}
