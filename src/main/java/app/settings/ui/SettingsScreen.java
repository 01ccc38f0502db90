package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;
import Z.j1_2;
import Z.k1;
import Z.l1_2;

import account.AccountStatus;
import app.auth.DeviceIdentifier;

import accountui.AccountSettings;

import app.navigation.NavigationAction;
import app.navigation.ViewModelAction;

import android.content.Context;

import app.ui3.CallbackInvoker;

import com.dradevex.DradeVexApp;

import app.home.ui.CallbackAdapter;
import components.FocusStateUpdater;


import effects.ScrollPositionSaver;

import epg.EpgSettings;

import handlers.ViewModelCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import navigation.NavigationEvent;

import remote.RemoteControlSettings;

import sidebar.CategorySidebar;

import subscription.SubscriptionState;

import tabs.TabSelectionHandler;

import app.settings.SettingsViewModel;
import viewmodel.SettingsViewModelFactory;

/**
 * Settings screen with a category sidebar on the left and the selected category's content filling
 * the rest of the row.
 */
public abstract class SettingsScreen {

    /**
     * This order is the sidebar order, and titles, the cached selected index and the position
     * search all index into this list. Every key needs a matching case in the content switch
     * below, or selecting it shows the placeholder text.
     */
    public static final List CATEGORIES = A7.t_2.s0(new SettingsCategory[]{new SettingsCategory("general", 2131755710),
            new SettingsCategory("display", 2131755708), new SettingsCategory("account", 2131755706),
            new SettingsCategory("categories", 2131755707), new SettingsCategory("player", 2131755713),
            new SettingsCategory("remote_controls", 2131755715), new SettingsCategory("iptv", 2131755711),
            new SettingsCategory("epg", 2131755709), new SettingsCategory("tv", 2131755717),
            new SettingsCategory("series", 2131755716), new SettingsCategory("movies", 2131755712),
            new SettingsCategory("recordings", 2131755714)});

    /**
     * Draws the settings screen. Each cached callback or effect is rebuilt only when an input it
     * captures is reported changed. Every pass ends by registering a restart with the same
     * arguments.
     */
    public static final void SettingsContent(q0.p_2 modifier, y3.v_2 navController, SettingsViewModel settingsManager,
            Function1 onBack, Map focusRequesters, Function1 onSidebarFocus, Function1 onScrollSaved, Function1 onSidebarKey,
            c0.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        composer.e0(-226992462);
        // Each parameter owns a three-bit field. modifier uses bits 1-3 (pre-set by 6),
        // navController bits 4-6, settingsManager bits 7-9, and so on up to onSidebarKey in bits
        // 22-24. The upper bit of each pair (32, 256, ...) is set when h reports the argument, and
        // the lower one (16, 128, ...) otherwise.
        int dirty = changed | 6 | (composer.h(navController) ? 32 : 16) | (composer.h(settingsManager) ? 256 : 128)
                | (composer.h(onBack) ? 2048 : 1024) | (composer.h(focusRequesters) ? 16384 : 8192)
                | (composer.h(onSidebarFocus) ? 131072 : 65536) | (composer.h(onScrollSaved) ? 1048576 : 524288)
                | (composer.h(onSidebarKey) ? 8388608 : 4194304);
        q0.p_2 restartModifier;
        // The body is skipped only when bit 0 is off, the lower bit of every field is on and F()
        // is true. With changed zero and every h call false, dirty & 0x492493 is exactly 0x492492
        // = 4793490.
        if ((0x492493 & dirty) != 4793490 || !composer.F()) {
            q0.m_2 companion = q0.m_2.a;
            c0.e_2 empty = c0.l_2.a;
            Context context = (Context) composer.j(R0.O_2.b);
            Context applicationContext = context.getApplicationContext();
            DradeVexApp app;
            if (applicationContext instanceof DradeVexApp) {
                app = (DradeVexApp) applicationContext;
            } else {
                app = null;
            }
            // Without the DradeVexApp application there is no factory or settings store,
            // so nothing is drawn. A restart with the same arguments is registered, and the method
            // returns before the restart at the end.
            if (app == null) {
                c0.o0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new SettingsScreenRestart(companion, navController, settingsManager, onBack,
                            focusRequesters, onSidebarFocus, onScrollSaved, onSidebarKey, changed, 1);
                    return;
                }
                return;
            }
            SettingsViewModelFactory factory = new SettingsViewModelFactory(app, 0);
            androidx.lifecycle.f0_2 storeOwner = a2.a_2.a(composer);
            if (storeOwner == null) {
                // A missing view-model owner fails hard instead of drawing an empty screen.
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            Z1.c_2 extras = storeOwner instanceof androidx.lifecycle.k_2
                    ? ((androidx.lifecycle.k_2) storeOwner).e()
                    : Z1.a_2.b;
            SettingsViewModel viewModel = (SettingsViewModel) a4.t_2.W(O7.w_2.a.b(SettingsViewModel.class),
                    storeOwner, null, factory, extras, composer);
            c0.V_2 navigationEventState = d2.h_2.W(viewModel.navigationEvent, composer);
            c0.Y0_2 emailState = d2.h_2.W(viewModel.email, composer);
            c0.Y0_2 verifiedState = d2.h_2.W(viewModel.verified, composer);
            c0.Y0_2 subscriptionStateValue = d2.h_2.W(viewModel.subscriptionState, composer);
            c0.Y0_2 accountStatusState = d2.h_2.W(viewModel.accountStatus, composer);
            c0.Y0_2 syncEnabledState = d2.h_2.W(viewModel.syncEnabled, composer);
            c0.Y0_2 errorMessageState = d2.h_2.W(viewModel.errorMessage, composer);
            c0.Y0_2 loadingState = d2.h_2.W(viewModel.loading, composer);
            c0.Y0_2 userNameState = d2.h_2.W(viewModel.userName, composer);
            composer.c0(734269328);
            Object deviceIdSlot = composer.Q();
            // The device id is read only while the slot still holds the empty marker, and later
            // passes reuse the stored string.
            if (deviceIdSlot == empty) {
                deviceIdSlot = DeviceIdentifier.deviceId(context);
                composer.n0(deviceIdSlot);
            }
            String deviceId = (String) deviceIdSlot;
            composer.p(false);
            NavigationEvent navigationEvent = (NavigationEvent) navigationEventState.getValue();
            composer.c0(734272240);
            boolean navChanged = composer.f(navigationEventState) | composer.h(navController);
            Object navEffectSlot = composer.Q();
            // Rebuilt when the navigation event state or navController changes, so the effect
            // never holds a stale controller.
            if (navChanged || navEffectSlot == empty) {
                navEffectSlot = new NavigationEventEffect(navController, navigationEventState, null);
                composer.n0(navEffectSlot);
            }
            Function2 navEffect = (Function2) navEffectSlot;
            composer.p(false);
            c0.r_2.f(navEffect, composer, navigationEvent);
            NavigationEvent syncEvent = (NavigationEvent) navigationEventState.getValue();
            composer.c0(734288143);
            boolean syncChanged = composer.h(viewModel) | composer.h(settingsManager);
            Object syncEffectSlot = composer.Q();
            if (syncChanged || syncEffectSlot == empty) {
                syncEffectSlot = new SettingsSyncEffect(viewModel, settingsManager, null);
                composer.n0(syncEffectSlot);
            }
            Function2 syncEffect = (Function2) syncEffectSlot;
            composer.p(false);
            // The sync effect is keyed on the current navigation event value, the same key the
            // navigation effect uses above.
            c0.r_2.f(syncEffect, composer, syncEvent);
            Object[] saveableInputs = new Object[0];
            composer.c0(734299097);
            Object initializerSlot = composer.Q();
            if (initializerSlot == empty) {
                initializerSlot = new SelectedCategoryInitializer(0);
                composer.n0(initializerSlot);
            }
            Function0 initializer = (Function0) initializerSlot;
            composer.p(false);
            // No saveable inputs are passed, so the initializer is the only source of the first
            // selected key.
            c0.V_2 selectedCategory = (c0.V_2) n0.j.c(saveableInputs, initializer, composer);
            composer.c0(734301499);
            List categories = CATEGORIES;
            ArrayList titles = new ArrayList<>(A7.u_2.z0(categories, 10));
            Iterator iterator = categories.iterator();
            while (iterator.hasNext()) {
                // titles keeps the CATEGORIES order, so titles.get(i) is the title of
                // CATEGORIES.get(i). selectedTitle below relies on that.
                titles.add(d2.h_2.u0(((SettingsCategory) iterator.next()).titleRes, composer));
            }
            composer.p(false);
            String selectedKey = (String) selectedCategory.getValue();
            composer.c0(734303632);
            boolean keyChanged = composer.f(selectedKey);
            Object selectedIndexSlot = composer.Q();
            int selectedPosition = -1;
            // The search runs only when the selected key changed or nothing is cached yet. A null
            // or unknown key leaves index at -1, which is stored as null, so selectedIndex is
            // either a valid position or null.
            if (keyChanged || selectedIndexSlot == empty) {
                Iterator categoryIterator = categories.iterator();
                int index = 0;
                while (true) {
                    if (!categoryIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((SettingsCategory) categoryIterator.next()).key.equals((String) selectedCategory.getValue())) {
                        break;
                    }
                    index++;
                }
                Integer boxedIndex = index;
                if (index >= 0) {
                    selectedIndexSlot = boxedIndex;
                } else {
                    selectedIndexSlot = null;
                }
                composer.n0(selectedIndexSlot);
            }
            Integer selectedIndex = (Integer) selectedIndexSlot;
            // Restores the last saved sidebar scroll position
            Object scrollSlot = B.f_2.m(composer, false, 734310379);
            if (scrollSlot == empty) {
                // Read from the settings store only while the slot is empty, and the stored number
                // is reused on later passes.
                scrollSlot = app.getNavigationStateManager().getScrollIndex("Settings_cat_scroll");
                composer.n0(scrollSlot);
            }
            int savedScroll = ((Number) scrollSlot).intValue();
            composer.p(false);
            F.B_2 listState = F.E_2.a(savedScroll, composer, 6, 2);
            composer.c0(734315221);
            Object contentFocusSlot = composer.Q();
            v0.x_2 contentFocus = (v0.x_2) (contentFocusSlot == empty ? B.f_2.v(composer) : contentFocusSlot);
            Object focusedSlot = B.f_2.m(composer, false, 734325834);
            if (focusedSlot == empty) {
                focusedSlot = c0.r_2.C(null);
                composer.n0(focusedSlot);
            }
            c0.V_2 focusedState = (c0.V_2) focusedSlot;
            composer.p(false);
            composer.c0(734327939);
            // True when onScrollSaved's field (bits 19-21) has its changed bit 1048576 set, or
            // when listState changed. In either case the saver is rebuilt with the current
            // callback and list state.
            boolean scrollChanged = (0x380000 & dirty) == 1048576 | composer.f(listState);
            Object saveScrollSlot = composer.Q();
            if (scrollChanged || saveScrollSlot == empty) {
                saveScrollSlot = new ScrollPositionSaver(onScrollSaved, listState, 1);
                composer.n0(saveScrollSlot);
            }
            Function0 saveScroll = (Function0) saveScrollSlot;
            composer.p(false);
            c0.r_2.j(saveScroll, composer);
            q0.p_2 tagged = R0.J_2.A(D.Y_2.c, "screen_settings");
            c0.Z0_2 colorsLocal = Z.t_2.a;
            long background = ((Z.s_2) composer.j(colorsLocal)).n;
            x0.J_2 shape = x0.z_2.b;
            q0.p_2 rootModifier = x.z_2.e(tagged, background, shape);
            D.V_2 rowPolicy = D.T_2.a(D.f_2.a, q0.c_2.z, composer, 0);
            long rowKey = composer.T;
            // Folds the 64-bit key into an int by xoring its halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            c0.j0_2 rowLocals = composer.l();
            q0.p_2 rowModifier = q0.a_2.c(composer, rootModifier);
            Q0.g_2.e.getClass();
            Q0.z_2 nodeFactory = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            Q0.e_2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.K(setMeasurePolicy, composer, rowPolicy);
            Q0.e_2 setLocals = Q0.f_2.d;
            c0.r_2.K(setLocals, composer, rowLocals);
            Integer rowHashKey = rowHash;
            Q0.e_2 setCompositeKeyHash = Q0.f_2.f;
            c0.r_2.y(composer, rowHashKey, setCompositeKeyHash);
            Q0.d_2 applyModifierUpdate = Q0.f_2.g;
            c0.r_2.G(composer, applyModifierUpdate);
            Q0.e_2 setModifier = Q0.f_2.c;
            c0.r_2.K(setModifier, composer, rowModifier);
            q0.p_2 sidebarBackground = x.z_2.e(D.Y_2.b, ((Z.s_2) composer.j(colorsLocal)).n, shape);
            c0.Z0_2 dimensLocal = DimensKt.LocalDimens;
            float topPadding = ((Dimens) composer.j(dimensLocal)).getPaddingVertical();
            float bottomPadding = ((Dimens) composer.j(dimensLocal)).getPaddingVertical();
            q0.p_2 sidebarModifier = D.a_2.r(sidebarBackground, ((Dimens) composer.j(dimensLocal)).getPaddingHorizontal(),
                    topPadding, ((Dimens) composer.j(dimensLocal)).getPaddingHorizontal(), bottomPadding);
            D.r_2 verticalArrangement = D.f_2.c;
            q0.f_2 startAlignment = q0.c_2.B;
            D.v_2 sidebarPolicy = D.t_2.a(verticalArrangement, startAlignment, composer, 0);
            long sidebarKey = composer.T;
            int sidebarHash = (int) (sidebarKey ^ sidebarKey >>> 32);
            c0.j0_2 sidebarLocals = composer.l();
            q0.p_2 sidebarNodeModifier = q0.a_2.c(composer, sidebarModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            c0.r_2.K(setMeasurePolicy, composer, sidebarPolicy);
            c0.r_2.K(setLocals, composer, sidebarLocals);
            v3.c0_2.s(sidebarHash, composer, setCompositeKeyHash, composer, applyModifierUpdate);
            c0.r_2.K(setModifier, composer, sidebarNodeModifier);
            String title = d2.h_2.u0(2131755121, composer);
            // Falls back to v0.x_2.b when the map has no "Settings" entry.
            v0.x_2 storedFocus = (v0.x_2) focusRequesters.get("Settings");
            v0.x_2 sidebarFocus = storedFocus == null ? v0.x_2.b : storedFocus;
            int position = 0;
            // Repeats the lookup on every pass instead of using the cached selectedIndex, and -1
            // means no match.
            for (SettingsCategory category : (List<SettingsCategory>) categories) {
                if (category.key.equals((String) selectedCategory.getValue())) {
                    selectedPosition = position;
                    break;
                }
                position++;
            }
            Number selectedNumber = selectedPosition;
            if (selectedPosition < 0) {
                selectedNumber = null;
            }
            // Null when no category matches. Otherwise it is the title at the same position, which
            // holds only while titles and CATEGORIES share an order.
            String selectedTitle = selectedNumber != null ? (String) titles.get(selectedNumber.intValue()) : null;
            composer.c0(2146008218);
            Object tabContentSlot = composer.Q();
            if (tabContentSlot == empty) {
                tabContentSlot = new app.serializers.A(18, (byte) 0);
                composer.n0(tabContentSlot);
            }
            Function2 tabContent = (Function2) tabContentSlot;
            composer.p(false);
            composer.c0(2146022416);
            // onBack's field is bits 10-12, and 2048 is the bit set when h reported onBack.
            int backBits = dirty & 0x1c00;
            int backChanged = backBits == 2048 ? 1 : 0;
            Object backActionSlot = composer.Q();
            if (backChanged != 0 || backActionSlot == empty) {
                backActionSlot = new CallbackInvoker(17, onBack);
                composer.n0(backActionSlot);
            }
            Function0 backAction = (Function0) backActionSlot;
            composer.p(false);
            composer.c0(2145992118);
            // The handler captures the selection state, titles, onBack, app and listState, so a
            // change to any of them rebuilds it.
            boolean selectionChanged = composer.f(selectedCategory) | composer.h(titles) | backBits == 2048
                    | composer.h(app) | composer.f(listState);
            Object onTabSelectedSlot = composer.Q();
            c0.Y0_2 selectedState;
            F.B_2 sidebarListState;
            ArrayList tabTitles;
            if (!selectionChanged && onTabSelectedSlot != empty) {
                selectedState = selectedCategory;
                sidebarListState = listState;
                tabTitles = titles;
            } else {
                onTabSelectedSlot = new TabSelectionHandler(tabTitles = titles, onBack, app,
                        sidebarListState = listState, selectedCategory, 5);
                selectedState = selectedCategory;
                composer.n0(onTabSelectedSlot);
            }
            Function2 onTabSelected = (Function2) onTabSelectedSlot;
            composer.p(false);
            composer.c0(2146024732);
            // onSidebarFocus's field is bits 16-18, and 131072 marks it as reported.
            int sidebarFocusChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object sidebarFocusSlot = composer.Q();
            if (sidebarFocusChanged != 0 || sidebarFocusSlot == empty) {
                sidebarFocusSlot = new CallbackAdapter(14, onSidebarFocus);
                composer.n0(sidebarFocusSlot);
            }
            Function1 sidebarFocusHandler = (Function1) sidebarFocusSlot;
            Object focusChangeSlot = B.f_2.m(composer, false, 2146033597);
            if (focusChangeSlot == empty) {
                focusChangeSlot = new StateUpdateLambda(27, focusedState);
                composer.n0(focusChangeSlot);
            }
            Function1 focusChangeHandler = (Function1) focusChangeSlot;
            composer.p(false);
            composer.c0(2146030750);
            // onSidebarKey's field is bits 22-24, and 8388608 marks it as reported.
            int sidebarKeyChanged = (0x1c00000 & dirty) == 8388608 ? 1 : 0;
            Object sidebarKeySlot = composer.Q();
            if (sidebarKeyChanged != 0 || sidebarKeySlot == empty) {
                sidebarKeySlot = new CallbackAdapter(15, onSidebarKey);
                composer.n0(sidebarKeySlot);
            }
            Function1 sidebarKeyHandler = (Function1) sidebarKeySlot;
            composer.p(false);
            CategorySidebar.Content(title, tabTitles, tabContent, sidebarFocus, contentFocus, selectedTitle,
                    backAction, onTabSelected, selectedIndex, sidebarListState, "Settings", sidebarFocusHandler,
                    focusChangeHandler, sidebarKeyHandler, false, null, "settings_tab_", null, composer, 24960, 48,
                    6161600);
            composer.p(true);
            // The weight is the constant 1.0, which passes; a weight of zero or below would hit
            // this check.
            if (!(1.0F > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero");
            }
            // The content column takes the remaining row width with weight 1.0 and is tied to
            // contentFocus, the same requester handed to the sidebar.
            q0.p_2 contentModifier = v0.d_2.k(D.a_2.o(new D.G_2(1.0F, true).h(D.Y_2.b),
                    ((Dimens) composer.j(DimensKt.LocalDimens)).getPaddingVertical()), contentFocus);
            composer.c0(2060729420);
            int contentBackChanged = backBits == 2048 ? 1 : 0;
            Object contentKeySlot = composer.Q();
            if (contentBackChanged != 0 || contentKeySlot == empty) {
                contentKeySlot = new CallbackAdapter(16, onBack);
                composer.n0(contentKeySlot);
            }
            // The content area gets its own key handler wrapping onBack, rebuilt whenever onBack
            // changes.
            q0.p_2 keyedModifier = B.f_2.u(composer, false, contentModifier, (Function1) contentKeySlot, 2060735893);
            Object focusUpdaterSlot = composer.Q();
            if (focusUpdaterSlot == empty) {
                focusUpdaterSlot = new FocusStateUpdater(1, focusedState);
                composer.n0(focusUpdaterSlot);
            }
            Function1 focusUpdater = (Function1) focusUpdaterSlot;
            composer.p(false);
            q0.p_2 focusTrackedModifier = I0.c_2.d(keyedModifier, focusUpdater);
            composer.c0(2060765755);
            Object focusPropertiesSlot = composer.Q();
            if (focusPropertiesSlot == empty) {
                focusPropertiesSlot = new FocusPropertiesLambda(11);
                composer.n0(focusPropertiesSlot);
            }
            Function1 focusProperties = (Function1) focusPropertiesSlot;
            composer.p(false);
            q0.p_2 contentColumnModifier = v0.d_2.i(focusTrackedModifier, focusProperties);
            D.v_2 contentPolicy = D.t_2.a(D.f_2.c, startAlignment, composer, 0);
            long contentKey = composer.T;
            int contentHash = (int) (contentKey ^ contentKey >>> 32);
            c0.j0_2 contentLocals = composer.l();
            q0.p_2 contentNodeModifier = q0.a_2.c(composer, contentColumnModifier);
            Q0.g_2.e.getClass();
            Q0.z_2 contentNodeFactory = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(contentNodeFactory);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, contentPolicy);
            c0.r_2.K(Q0.f_2.d, composer, contentLocals);
            c0.r_2.y(composer, contentHash, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, contentNodeModifier);
            // selectedState is the same state object as selectedCategory in both branches above.
            String currentKey = (String) selectedState.getValue();
            categoryContent: {
                // A null key skips the switch and, like an unknown key, reaches the placeholder
                // below.
                if (currentKey != null) {
                    switch (currentKey) {
                        case "account":
                            {
                                composer.c0(2104670511);
                                Unit unit = Unit.INSTANCE;
                                composer.c0(2146108491);
                                // The load effect is rebuilt only when viewModel changes, since
                                // its key is the constant unit value.
                                boolean loadChanged = composer.h(viewModel);
                                Object loadEffectSlot = composer.Q();
                                String accountDeviceId;
                                if (!loadChanged && loadEffectSlot != empty) {
                                    accountDeviceId = deviceId;
                                } else {
                                    loadEffectSlot = new AccountLoadEffect(viewModel, accountDeviceId = deviceId, null);
                                    composer.n0(loadEffectSlot);
                                }
                                Function2 loadEffect = (Function2) loadEffectSlot;
                                composer.p(false);
                                c0.r_2.f(loadEffect, composer, unit);
                                composer.c0(2146118737);
                                boolean refreshChanged = composer.h(viewModel);
                                Object refreshSlot = composer.Q();
                                if (refreshChanged || refreshSlot == empty) {
                                    refreshSlot = new ViewModelAction(viewModel, 2);
                                    composer.n0(refreshSlot);
                                }
                                Function0 onRefresh = (Function0) refreshSlot;
                                composer.p(false);
                                composer.c0(2146121048);
                                boolean linkChanged = composer.h(viewModel);
                                Object linkSlot = composer.Q();
                                if (linkChanged || linkSlot == empty) {
                                    linkSlot = new ViewModelCallback(6, viewModel, accountDeviceId);
                                    composer.n0(linkSlot);
                                }
                                Function0 onLinkDevice = (Function0) linkSlot;
                                composer.p(false);
                                composer.c0(2146129495);
                                boolean signOutChanged = composer.h(viewModel);
                                Object signOutSlot = composer.Q();
                                if (signOutChanged || signOutSlot == empty) {
                                    signOutSlot = new ViewModelAction(viewModel, 3);
                                    composer.n0(signOutSlot);
                                }
                                Function0 onSignOut = (Function0) signOutSlot;
                                composer.p(false);
                                composer.c0(2146132289);
                                boolean retryChanged = composer.h(viewModel);
                                Object retrySlot = composer.Q();
                                if (retryChanged || retrySlot == empty) {
                                    retrySlot = new ViewModelAction(viewModel, 1);
                                    composer.n0(retrySlot);
                                }
                                Function0 onRetry = (Function0) retrySlot;
                                composer.p(false);
                                boolean loading = (Boolean) loadingState.getValue();
                                String userName = (String) userNameState.getValue();
                                String email = (String) emailState.getValue();
                                Boolean verified = (Boolean) verifiedState.getValue();
                                AccountStatus accountStatus = (AccountStatus) accountStatusState.getValue();
                                boolean syncEnabled = (Boolean) syncEnabledState.getValue();
                                String errorMessage = (String) errorMessageState.getValue();
                                Boolean subscriptionValue = ((SubscriptionState) subscriptionStateValue.getValue()).value;
                                // Subscription flag is only passed once it has been loaded
                                AccountSettings.Content(null, onRefresh, onLinkDevice, onSignOut, onRetry, loading,
                                        userName, email, verified, accountStatus, syncEnabled, errorMessage,
                                        ((SubscriptionState) subscriptionStateValue.getValue()).loaded
                                                ? subscriptionValue
                                                : null,
                                        composer, 0);
                                composer.s();
                                break categoryContent;
                            }
                        case "remote_controls":
                            composer.c0(2146177402);
                            // dirty >> 6 & 0xe moves settingsManager's field (bits 7-9) into the
                            // first-argument field (bits 1-3) of the child call.
                            RemoteControlSettings.Content(settingsManager, null, composer, dirty >> 6 & 0xe);
                            composer.p(false);
                            break categoryContent;
                        case "movies":
                            composer.c0(2146205851);
                            // 0x30 sets the second-argument field because contentFocus is passed
                            // second.
                            MoviesSettings.Content(settingsManager, contentFocus, null, composer,
                                    dirty >> 6 & 0xe | 0x30);
                            composer.p(false);
                            break categoryContent;
                        case "player":
                            composer.c0(2146170971);
                            ProviderFormKt.SettingsContent(settingsManager, contentFocus, null, composer,
                                    dirty >> 6 & 0xe | 0x30);
                            composer.p(false);
                            break categoryContent;
                        case "series":
                            composer.c0(2146199643);
                            SeriesSettings.Content(settingsManager, contentFocus, null, composer,
                                    dirty >> 6 & 0xe | 0x30);
                            composer.p(false);
                            break categoryContent;
                        case "general":
                            composer.c0(2146092098);
                            android.support.v4.media.session.c_2.l(settingsManager, contentFocus, null, composer,
                                    dirty >> 6 & 0xe | 0x30);
                            composer.p(false);
                            break categoryContent;
                        case "tv":
                            composer.c0(2146193559);
                            d2.h_2.Q(settingsManager, contentFocus, null, composer, dirty >> 6 & 0xe | 0x30);
                            composer.p(false);
                            break categoryContent;
                        case "epg":
                            composer.c0(2146187576);
                            // contentFocus is the third argument here, so its field is 0x180 (bits
                            // 7-8) instead of 0x30.
                            EpgSettings.Content(settingsManager, null, contentFocus, composer,
                                    dirty >> 6 & 0xe | 0x180);
                            composer.p(false);
                            break categoryContent;
                        case "iptv":
                            composer.c0(2146181529);
                            IptvSettingsKt.IptvSettingsScreen(settingsManager, contentFocus, null, composer,
                                    dirty >> 6 & 0xe | 0x30);
                            composer.p(false);
                            break categoryContent;
                        case "recordings":
                            composer.c0(2146212124);
                            RecordingSettings.RecordingSettingsContent(settingsManager, null, composer, dirty >> 6 & 0xe);
                            composer.p(false);
                            break categoryContent;
                        case "categories":
                            {
                                composer.c0(2146158470);
                                composer.c0(2146164404);
                                boolean navigationChanged = composer.h(navController);
                                Object navigationSlot = composer.Q();
                                if (navigationChanged || navigationSlot == empty) {
                                    // This is the only category that gets a navigation callback;
                                    // it is built from navController and rebuilt when
                                    // navController changes.
                                    navigationSlot = new NavigationAction(navController, 4);
                                    composer.n0(navigationSlot);
                                }
                                Function2 onNavigate = (Function2) navigationSlot;
                                composer.p(false);
                                TabbedContent.renderScreen(settingsManager, contentFocus, onNavigate, null, composer,
                                        dirty >> 6 & 0xe | 0x30);
                                composer.p(false);
                                break categoryContent;
                            }
                        case "display":
                            composer.c0(2146096514);
                            a4.t_2.g(settingsManager, contentFocus, null, composer, dirty >> 6 & 0xe | 0x30);
                            composer.p(false);
                            break categoryContent;
                        // This break leaves only the switch and not the labelled block, so an
                        // unknown key falls through to the placeholder.
                        default:
                            break;
                    }
                }
                // No known category selected: show a placeholder text
                composer.c0(2108204821);
                q0.p_2 fillModifier = D.Y_2.d(companion);
                O0.P_2 boxPolicy = D.n_2.d(q0.c_2.u, false);
                int boxHash = M8.a_2.o(c0.r_2.w(composer));
                c0.j0_2 boxLocals = composer.A();
                q0.p_2 boxModifier = q0.a_2.c(composer, fillModifier);
                Q0.z_2 boxFactory = Q0.f_2.b();
                // When G(y()) is false, c0.r_2.z() runs and then `throw null` raises a
                // NullPointerException, so the box is never built.
                if (!M8.a_2.G(composer.y())) {
                    c0.r_2.z();
                    throw null;
                }
                composer.g0();
                if (composer.E()) {
                    composer.k(boxFactory);
                } else {
                    composer.q0();
                }
                M8.a_2.E(composer, M8.a_2.s(composer, boxPolicy, composer, boxLocals, boxHash), composer, composer,
                        boxModifier);
                j1_2.b(d2.h_2.u0(2131755692, composer), null, ((Z.s_2) composer.j(Z.t_2.a)).s, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, ((k1) composer.j(l1_2.a)).j, composer, 0, 0, 131066);
                composer.r();
                composer.s();
            }
            composer.r();
            composer.r();
            restartModifier = companion;
        } else {
            // On a skipped pass the caller's modifier is kept for the restart, while a full pass
            // restarts with companion instead.
            composer.W();
            restartModifier = modifier;
        }
        c0.o0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // Uses the same arguments as the early return above, except the last one is 0 instead
            // of 1.
            scopeUpdate.f(new SettingsScreenRestart(restartModifier, navController, settingsManager, onBack,
                    focusRequesters, onSidebarFocus, onScrollSaved, onSidebarKey, changed, 0));
        }
    }
}
