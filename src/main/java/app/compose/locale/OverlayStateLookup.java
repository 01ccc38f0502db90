/*
 * Resolves a ViewModelStoreOwner for the current composition. It first reads the STATE_KEY
 * composition local, and only when that gives null does it fall back to the Android view
 * hierarchy. The fallback starts at the composition's local View and climbs one parent at a time.
 * It returns the first owner found in a view tag, or null when the walk runs out of views.
 * resolveOverlayState consumes composition locals and opens replace groups, so it has to run
 * inside composition with the active Composer.
 */
package app.compose.locale;

import androidx.compose.runtime.Composer;
import app.navigation.entry.SingletonFactory;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.core.viewtree.ViewTree;

public abstract class OverlayStateLookup {
    /**
     * Read first by resolveOverlayState. The structural equality policy means providing a value
     * equal to the current one does not count as a change.
     */
    public static final DynamicProvidableCompositionLocal STATE_KEY;

    static {
        SingletonFactory factory = new SingletonFactory(2);
        STATE_KEY = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), factory);
    }

    public static ViewModelStoreOwner resolveOverlayState(Composer composer) {
        ViewModelStoreOwner state = (ViewModelStoreOwner) composer.consume(STATE_KEY);
        if (state == null) {
            // Each branch opens its own group and closes it with endReplaceGroup() before returning, so the
            // composer's group nesting stays balanced on both paths.
            composer.startReplaceGroup(950836184);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            ViewModelStoreOwner result;
            // Walk up the view hierarchy until a view carries the value as a tag.
            while (true) {
                result = null;
                if (view == null) {
                    break;
                }
                // Only a tag that is a ViewModelStoreOwner counts. A missing tag or a tag of any
                // other type sends the walk on to the parent.
                Object tag = view.getTag(2131362104);
                if (tag instanceof ViewModelStoreOwner) {
                    result = (ViewModelStoreOwner) tag;
                } else {
                    result = null;
                }
                if (result != null) {
                    break;
                }
                // Follows the view's parent, or its view-tree disjoint parent when one is
                // registered, so overlays attached outside the normal parent chain are still
                // searched.
                ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
                // A parent that is null or not a View ends the climb: view becomes null, and the
                // next pass breaks with result still null.
                if (parent instanceof View) {
                    view = (View) parent;
                    continue;
                }
                view = null;
            }
            composer.endReplaceGroup();
            return result;
        }
        // The owner came from the composition local. This empty group, under a different key from
        // the fallback branch, keeps both paths shaped as a single group.
        composer.startReplaceGroup(950834231);
        composer.endReplaceGroup();
        return state;
    }
}
