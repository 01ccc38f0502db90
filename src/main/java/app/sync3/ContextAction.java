/*
 * Acts as a one-argument function whose behaviour is fixed by the kind chosen at construction,
 * always with the same Context. Kind 0 configures a Supabase AuthConfig with a session manager
 * built over an EncryptedSessionStorage, then turns off auto-refresh and lifecycle callbacks.
 * Kinds 1 to 3 pass the context and the cast argument to a formatting helper and return its
 * result. Any other kind builds a NavHostController and restores its state from an optional
 * Bundle. Library members Java cannot reach directly go through the two reflective helpers, which
 * pick a member by argument count and turn reflective failures into IllegalStateException.
 */
package app.sync3;

import android.content.Context;
import android.os.Bundle;

import app.util.CloseUtils;
import app.prefs.UiScale;
import app.prefs.SafeAreaMode;
import app.settings.ui.IptvSettingsKt;
import app.ui.DeviceActions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import static app.compose.interop.HiddenMembers.hidden;

public final class ContextAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch of invoke. Only 0 to 3 have their own cases, so every other value,
     * negative ones included, takes the navigation-restore branch.
     */
    public final int kind;
    public final Context context;

    public ContextAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must have the type this kind expects, or that branch's cast throws
        // ClassCastException. Kind 3 also unboxes a Float, so a null argument there throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                io.github.jan.supabase.auth.AuthConfig installScope = (io.github.jan.supabase.auth.AuthConfig) obj;
                Context context = this.context;
                EncryptedSessionStorage encryptedSessionStorage = new EncryptedSessionStorage(context);
                // newHidden uses the first declared SettingsSessionManager constructor with five
                // parameters and passes these arguments as given. The one EncryptedSessionStorage
                // instance is handed to both wrapper objects built here.
                io.github.jan.supabase.auth.SessionManager dataHolder = (io.github.jan.supabase.auth.SessionManager) newHidden(io.github.jan.supabase.auth.SettingsSessionManager.class, new i4.k_2(encryptedSessionStorage, new DeviceActions(context, 3), new A7.p_2(9, encryptedSessionStorage), 2), null, null, 6, null);
                installScope.setSessionManager(dataHolder);
                // Both switches are set on the same config after the session manager. The branch
                // returns Unit because the config is changed in place.
                installScope.setAlwaysAutoRefresh(false);
                installScope.setEnableLifecycleCallbacks(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                return CloseUtils.formatNameParts(this.context, (UiScale) obj);
            case 2:
                return CloseUtils.formatHiddenNames(this.context, (SafeAreaMode) obj);
            case 3:
                return IptvSettingsKt.formatHours(this.context, (float) obj);
            default:
                // Creates a navigation controller and restores its saved state from the bundle.
                Bundle bundle = (Bundle) obj;
                // Found by name and a one-parameter match, then invoked statically with the
                // context. A missing class or method surfaces as IllegalStateException.
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) callHidden("androidx.navigation.compose.NavHostControllerKt__NavHostController_androidKt", "createNavController$NavHostControllerKt__NavHostController_androidKt", this.context);
                if (bundle != null) {
                    // The class loader is set before any nested Bundle or Parcelable is read, so
                    // those values unmarshal with the loader of the controller's context.
                    bundle.setClassLoader(navController.getContext().getClassLoader());
                }
                // All restored state below is written into this internal object, not into the
                // controller itself.
                androidx.navigation.internal.NavControllerImpl navState = (androidx.navigation.internal.NavControllerImpl) hidden(navController, "impl", androidx.navigation.NavController.class);
                if (bundle != null) {
                    // An absent key restores null and leaves that part of the state empty.
                    navState.setNavigatorStateToRestore$navigation_runtime_release(bundle.containsKey("android-support-nav:controller:navigatorState") ? bundle.getBundle("android-support-nav:controller:navigatorState") : null);
                    // The parcelable list is copied into an array because the setter takes
                    // Bundle[].
                    navState.setBackStackToRestore$navigation_runtime_release(bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) bundle.<Bundle>getParcelableArrayList("android-support-nav:controller:backStack").toArray(new Bundle[0]) : null);
                    java.util.Map linkedHashMap = navState.getBackStackStates$navigation_runtime_release();
                    // The map is cleared before it is refilled, so saved states replace any states
                    // already held instead of merging with them.
                    linkedHashMap.clear();
                    // The ID map is filled only when both lists were saved. If either key is
                    // missing, the map is left as it was.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            androidx.savedstate.SavedStateReaderKt.keyOrValueNotFoundError("android-support-nav:controller:backStackDestIds");
                            // If the error helper returns instead of throwing, throw null raises a
                            // NullPointerException, so a missing list never reaches the loop.
                            throw null;
                        }
                        ArrayList<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            androidx.savedstate.SavedStateReaderKt.keyOrValueNotFoundError("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int i = 0;
                        // Pairs the i-th destination ID with the i-th string, and stores an empty
                        // string as null. For example, IDs [5, 7] with strings ["a", "b"] map 5 to
                        // "a" and 7 to "b". A string list shorter than the ID array makes get
                        // throw IndexOutOfBoundsException.
                        for (int i2 : intArray) {
                            int i3 = i + 1;
                            Integer valueOf = Integer.valueOf(i2);
                            navState.getBackStackMap$navigation_runtime_release().put(valueOf, !kotlin.jvm.internal.Intrinsics.areEqual(stringArrayList.get(i), "") ? (String) stringArrayList.get(i) : null);
                            i = i3;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        Iterable<String> iterable = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (iterable == null) {
                            androidx.savedstate.SavedStateReaderKt.keyOrValueNotFoundError("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String t : iterable) {
                            // Each listed state ID has its own key, made by appending ':' and the
                            // ID, so ID "x" reads
                            // "android-support-nav:controller:backStackStates:x". IDs without such
                            // a key are skipped.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + t)) {
                                List<Bundle> list = bundle.<Bundle>getParcelableArrayList("android-support-nav:controller:backStackStates:" + t);
                                // Entries keep their saved order: each Bundle becomes one
                                // NavBackStackEntryState appended at the back.
                                kotlin.collections.ArrayDeque entryDeque = new kotlin.collections.ArrayDeque(list.size());
                                for (Bundle bundle1 : list) {
                                    entryDeque.addLast(new androidx.navigation.NavBackStackEntryState(bundle1));
                                }
                                linkedHashMap.put(t, entryDeque);
                            }
                        }
                    }
                }
                Boolean bool = null;
                if (bundle != null) {
                    boolean z = false;
                    // Reading twice with opposite defaults tells a stored false from a missing
                    // key. A stored true gives true at once. A stored false reads false twice,
                    // giving FALSE. A missing key reads false then true, which leaves bool null,
                    // and null is applied as false.
                    boolean z2 = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    if (!z2) {
                        z = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true);
                    }
                    if (z2 || !z) {
                        bool = Boolean.valueOf(z2);
                    }
                    // Runs only when there is a bundle; with a null bundle the controller keeps
                    // the deep-link flag it was created with.
                    navController.setDeepLinkHandled$navigation_runtime_release(bool != null ? bool.booleanValue() : false);
                }
                return navController;
        }
    }
    /** Calls the static [name] of the library class [owner], which the library keeps private. */
    private static Object callHidden(String owner, String name, Object... args) {
        try {
            // Takes the first declared method with the right name and argument count, so overloads
            // with equal counts are not told apart. The null target makes the call static.
            for (java.lang.reflect.Method method : Class.forName(owner).getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unchecked exceptions from the called method are rethrown unchanged. Any other cause,
            // including an Error, is wrapped in IllegalStateException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Covers a missing class, the NoSuchMethodException above and access failures.
            throw new IllegalStateException(e);
        }
    }
    /** Builds [type] through its constructor the library keeps from Java (the one taking as many arguments). */
    private static Object newHidden(Class<?> type, Object... args) {
        // Only the parameter count is matched, so the first declared constructor with that count
        // is used whatever its parameter types.
        for (java.lang.reflect.Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.getParameterCount() == args.length) {
                constructor.setAccessible(true);
                try {
                    return constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    // Unlike callHidden, an exception thrown by the constructor itself stays
                    // wrapped inside the InvocationTargetException cause chain.
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached when no declared constructor has the requested count.
        throw new IllegalStateException(new NoSuchMethodException(type.getName()));
    }
}
