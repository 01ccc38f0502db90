package app.sync3;

import android.content.Context;
import android.os.Bundle;

import app.util.CloseUtils;
import app.prefs.DisplayPrefs;
import app.prefs.HiddenNamePrefs;
import app.settings.ui.IptvSettingsKt;
import app.ui.DeviceActions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * kind selects one of five conversions, and obj is cast to the type that branch expects. Passing
 * the wrong type throws ClassCastException.
 */
public final class ContextAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;

    public ContextAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                r6.d_2 installScope = (r6.d_2) obj;
                Context context = this.context;
                EncryptedSessionStorage encryptedSessionStorage = new EncryptedSessionStorage(context);
                E5.I2_2 dataHolder = new E5.I2_2(new i4.k_2(encryptedSessionStorage, new DeviceActions(context, 3), new A7.p_2(9, encryptedSessionStorage), 2), null, 6);
                installScope.e = dataHolder;
                installScope.b = false;
                installScope.h = false;
                return kotlin.Unit.INSTANCE;
            case 1:
                return CloseUtils.formatNameParts(this.context, (DisplayPrefs) obj);
            case 2:
                return CloseUtils.formatHiddenNames(this.context, (HiddenNamePrefs) obj);
            case 3:
                // obj is unboxed to a primitive float, so a null argument throws
                // NullPointerException.
                return IptvSettingsKt.formatHours(this.context, (float) obj);
            default:
                // Creates a navigation controller and restores its saved state from the bundle.
                Bundle bundle = (Bundle) obj;
                y3.v_2 navController = w0.h_2.b(this.context);
                if (bundle != null) {
                    // Gives the bundle the app's class loader so Parcelable values inside it can
                    // be unmarshalled.
                    bundle.setClassLoader(navController.a.getClassLoader());
                }
                B3.l_2 navState = navController.b;
                if (bundle != null) {
                    navState.d = bundle.containsKey("android-support-nav:controller:navigatorState") ? i4.e_2.u0("android-support-nav:controller:navigatorState", bundle) : null;
                    navState.e = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) i4.e_2.v0("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0]) : null;
                    // Saved back-stack states are cleared first, so the bundle's contents replace
                    // any existing entries rather than merging with them.
                    LinkedHashMap linkedHashMap = navState.m;
                    linkedHashMap.clear();
                    // Both keys must be present. If either is missing, the id mapping is left
                    // unchanged.
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (intArray == null) {
                            m2.a_2.A("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        ArrayList<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (stringArrayList == null) {
                            m2.a_2.A("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int i = 0;
                        // The two arrays are parallel: the id at index i belongs to destination
                        // intArray[i]. Blank ids are stored as null.
                        for (int i2 : intArray) {
                            int i3 = i + 1;
                            Integer valueOf = Integer.valueOf(i2);
                            navState.l.put(valueOf, !kotlin.jvm.internal.Intrinsics.areEqual(stringArrayList.get(i), "") ? (String) stringArrayList.get(i) : null);
                            i = i3;
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        Iterable<String> iterable = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (iterable == null) {
                            m2.a_2.A("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        for (String t : iterable) {
                            // A state name listed without its own bundle key is skipped.
                            if (bundle.containsKey("android-support-nav:controller:backStackStates:" + t)) {
                                List<Bundle> list = i4.e_2.v0("android-support-nav:controller:backStackStates:" + t, bundle);
                                kotlin.collections.ArrayDeque entryDeque = new kotlin.collections.ArrayDeque(list.size());
                                for (Bundle bundle1 : list) {
                                    entryDeque.addLast(new y3.j(bundle1));
                                }
                                linkedHashMap.put(t, entryDeque);
                            }
                        }
                    }
                }
                Boolean bool = null;
                if (bundle != null) {
                    // deepLinkHandled is read with both defaults to tell a stored false from a
                    // missing key. Either way, navController.e ends up false unless true was
                    // stored.
                    boolean z = false;
                    boolean z2 = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    if (!z2) {
                        z = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true);
                    }
                    if (z2 || !z) {
                        bool = Boolean.valueOf(z2);
                    }
                    // When the bundle is null, e keeps whatever value the new controller started
                    // with.
                    navController.e = bool != null ? bool.booleanValue() : false;
                }
                return navController;
        }
    }
}
