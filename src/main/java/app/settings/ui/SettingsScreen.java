/*
 * Draws the settings screen as a Compose row with two children: a sidebar column listing the fixed
 * CATEGORIES, and a content column that shows the screen for the selected category key.
 * SettingsContent gets an AuthViewModel from the current ViewModelStoreOwner through the
 * application's factory. It collects that view model's flows and the auth session status as State,
 * and launches two effects that run again each time the session status value changes. The selected
 * key lives in saveable state; the sidebar header gets its index and title, and a switch on the
 * same state picks the content. Callbacks are remembered and rebuilt only when the Compose change
 * bits or instance checks say their inputs changed.
 */
package app.settings.ui;

import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.lazy.LazyListState;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;

import app.auth.DeviceInfo;
import app.auth.DeviceIdentifier;

import accountui.AccountSettings;

import app.navigation.StreamPlayAction;
import app.navigation.ViewModelAction;

import android.content.Context;

import app.ui3.CallbackInvoker;

import com.dradevex.DradeVexApp;

import components.CallbackAdapter;
import app.ui.compose.FocusStateCallback;
import components.FocusStateUpdater;


import effects.ScrollPositionSaver;


import app.player2.ActionLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui4.ActionHelpers;

import app.components.FilterHeaderKt;

import app.entitlements.Entitlements;

import tabs.TabSelectionHandler;

import app.settings.SettingsViewModel;
import app.ui.AppViewModelFactory;
import app.ui.AuthViewModel;

/**
 * Holder for the static category list and the screen composable; it keeps no instance state.
 */
public abstract class SettingsScreen {

    /**
     * Sidebar order of the settings categories. Each entry pairs the key that the content switch
     * matches with a string resource for its label. List order decides the sidebar position, the
     * title lookup and the remembered index, so inserting an entry shifts every later index;
     * "account", for example, sits at index 2. A key added here with no matching case in the
     * switch shows the placeholder text.
     */
    public static final List CATEGORIES = kotlin.collections.CollectionsKt.listOf(new SettingsEntry[]{new SettingsEntry("general", 2131755710),
            new SettingsEntry("display", 2131755708), new SettingsEntry("account", 2131755706),
            new SettingsEntry("categories", 2131755707), new SettingsEntry("player", 2131755713),
            new SettingsEntry("remote_controls", 2131755715), new SettingsEntry("iptv", 2131755711),
            new SettingsEntry("epg", 2131755709), new SettingsEntry("tv", 2131755717),
            new SettingsEntry("series", 2131755716), new SettingsEntry("movies", 2131755712),
            new SettingsEntry("recordings", 2131755714)});

    /**
     * Composable entry point that takes the composer and the caller's change bits after the listed
     * parameters. Each parameter owns three bits of changed, starting at bit 1 for modifier. So
     * navController uses bits 4-6, settingsManager 7-9, onBack 10-12, focusRequesters 13-15,
     * onSidebarFocus 16-18, onScrollSaved 19-21 and onSidebarKey 22-24.
     */
    public static final void SettingsContent(Modifier modifier, androidx.navigation.NavHostController navController, SettingsViewModel settingsManager,
            Function1 onBack, Map focusRequesters, Function1 onSidebarFocus, Function1 onScrollSaved, Function1 onSidebarKey,
            Composer composer, int changed) {
        // A null navController throws before any group is opened.
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Opens the restart group that endRestartGroup closes; every return path must close it,
        // which is why the early exit for a missing application also calls endRestartGroup.
        composer.startRestartGroup(-226992462);
        // For each parameter after modifier, changedInstance compares the argument by identity
        // with the one stored from the last composition. It writes 2 (changed) or 1 (same) into
        // that parameter's slot; for navController that is 32 or 16. The | 6 always sets bits 1
        // and 2 of the modifier slot, whatever the caller passed.
        int dirty = changed | 6 | (composer.changedInstance(navController) ? 32 : 16) | (composer.changedInstance(settingsManager) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedInstance(focusRequesters) ? 16384 : 8192)
                | (composer.changedInstance(onSidebarFocus) ? 131072 : 65536) | (composer.changedInstance(onScrollSaved) ? 1048576 : 524288)
                | (composer.changedInstance(onSidebarKey) ? 8388608 : 4194304);
        Modifier restartModifier;
        // Skips the body only when bit 0 (force) is clear, the low bit of every slot is set and
        // the composer allows skipping. The mask 0x492493 picks bit 0 plus the low bit of each
        // slot. Example: if only onBack changed, its slot holds 2048 instead of 1024, so bit 10 is
        // clear and the masked value no longer equals 0x492492, and the body runs.
        if ((0x492493 & dirty) != 4793490 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // Reads the composition's Context; its application context is the one checked for the
            // app type.
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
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
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScreenLambda2(companion, navController, settingsManager, onBack,
                            focusRequesters, onSidebarFocus, onScrollSaved, onSidebarKey, changed, 1));
                    return;
                }
                return;
            }
            // View models are built from the app instance through this factory.
            AppViewModelFactory factory = new AppViewModelFactory(app, 0);
            // A ViewModelStoreOwner must be present in the composition; without one the screen
            // throws instead of drawing.
            androidx.lifecycle.ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that supply default creation extras pass them on; all others get empty
            // extras.
            androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                    ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                    : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            // Scoped to storeOwner, so recompositions and category switches all get the same
            // AuthViewModel instance while that owner lives.
            AuthViewModel viewModel = (AuthViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                    storeOwner, null, factory, extras, composer, 0, 0);
            // Each collectAsState call turns a flow into State: here the auth session status of
            // the app's Supabase client, and below the view model's flows. Reading getValue later
            // subscribes this composition, so a new emission recomposes the screen.
            State navigationEventState = ComposeInterop.collectAsState(io.github.jan.supabase.auth.AuthKt.getAuth(app.getSupabaseClient()).getSessionStatus(), composer);
            State emailState = ComposeInterop.collectAsState(viewModel.getSignedInEmail(), composer);
            State verifiedState = ComposeInterop.collectAsState(viewModel.pendingState, composer);
            State subscriptionStateValue = ComposeInterop.collectAsState(viewModel.getAccountState(), composer);
            State accountStatusState = ComposeInterop.collectAsState(viewModel.deviceIdentity, composer);
            State syncEnabledState = ComposeInterop.collectAsState(viewModel.deviceInfoState, composer);
            State errorMessageState = ComposeInterop.collectAsState(viewModel.getDeleteErrorMessageFlow(), composer);
            State loadingState = ComposeInterop.collectAsState(viewModel.getWipeInProgress(), composer);
            State userNameState = ComposeInterop.collectAsState(viewModel.cloudServiceState, composer);
            composer.startReplaceGroup(734269328);
            // The device id is computed only on first composition and then reused from the slot;
            // later recompositions never call DeviceIdentifier again.
            Object deviceIdSlot = composer.rememberedValue();
            if (deviceIdSlot == empty) {
                deviceIdSlot = DeviceIdentifier.deviceId(context);
                composer.updateRememberedValue(deviceIdSlot);
            }
            String deviceId = (String) deviceIdSlot;
            composer.endReplaceGroup();
            // The current session status value is the effect key; reading it here subscribes the
            // composition to status changes.
            Object navigationEvent = navigationEventState.getValue();
            composer.startReplaceGroup(734272240);
            // The effect body is rebuilt when the session-status State object or the navController
            // instance changes. The LaunchedEffect itself restarts only when its key, the status
            // value, changes.
            boolean navChanged = composer.changed(navigationEventState) | composer.changedInstance(navController);
            Object navEffectSlot = composer.rememberedValue();
            if (navChanged || navEffectSlot == empty) {
                navEffectSlot = new LoginOnAuthCoroutine(navController, (MutableState) navigationEventState, null);
                composer.updateRememberedValue(navEffectSlot);
            }
            Function2 navEffect = (Function2) navEffectSlot;
            composer.endReplaceGroup();
            // Cancels any earlier run and launches the coroutine again each time the session
            // status value differs from the previous one.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(navigationEvent, navEffect, composer, 0);
            // Keyed on the same status value, so the reload effect and the effect above restart
            // together on every status change.
            Object syncEvent = navigationEventState.getValue();
            composer.startReplaceGroup(734288143);
            // The reload body is rebuilt when either the view model or the settings manager
            // instance changes.
            boolean syncChanged = composer.changedInstance(viewModel) | composer.changedInstance(settingsManager);
            Object syncEffectSlot = composer.rememberedValue();
            if (syncChanged || syncEffectSlot == empty) {
                syncEffectSlot = new ReloadIfSignedIn(viewModel, settingsManager, null);
                composer.updateRememberedValue(syncEffectSlot);
            }
            Function2 syncEffect = (Function2) syncEffectSlot;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(syncEvent, syncEffect, composer, 0);
            // With no inputs, rememberSaveable keeps the selected category key across recreation
            // from saved state; the initializer only supplies the first value.
            Object[] saveableInputs = new Object[0];
            composer.startReplaceGroup(734299097);
            Object initializerSlot = composer.rememberedValue();
            if (initializerSlot == empty) {
                initializerSlot = new SelectedCategoryInitializer(0);
                composer.updateRememberedValue(initializerSlot);
            }
            Function0 initializer = (Function0) initializerSlot;
            composer.endReplaceGroup();
            // Selected key as MutableState; a write recomposes the screen and runs the index and
            // title lookups again.
            MutableState selectedCategory = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(saveableInputs, initializer, composer, 0);
            composer.startReplaceGroup(734301499);
            List categories = CATEGORIES;
            // Titles are resolved in CATEGORIES order, so titles.get(i) is the label of
            // CATEGORIES.get(i). The list is newly allocated on every composition. The fixed
            // category count keeps the number of stringResource calls in this group the same on
            // each pass.
            ArrayList titles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categories, 10));
            Iterator iterator = categories.iterator();
            while (iterator.hasNext()) {
                titles.add(StringResources_androidKt.stringResource(((SettingsEntry) iterator.next()).labelRes, composer, 0));
            }
            composer.endReplaceGroup();
            String selectedKey = (String) selectedCategory.getValue();
            composer.startReplaceGroup(734303632);
            // The index is recomputed only on first composition or when the selected key changes.
            // The boxed result is stored, or null when the key is not in CATEGORIES.
            boolean keyChanged = composer.changed(selectedKey);
            Object selectedIndexSlot = composer.rememberedValue();
            int selectedPosition = -1;
            if (keyChanged || selectedIndexSlot == empty) {
                Iterator categoryIterator = categories.iterator();
                int index = 0;
                // Linear search for the key. "display" yields 1 and "recordings" 11. A null or
                // unknown key never equals an entry's key, so the loop runs off the end and leaves
                // -1.
                while (true) {
                    if (!categoryIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((SettingsEntry) categoryIterator.next()).key.equals((String) selectedCategory.getValue())) {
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
                composer.updateRememberedValue(selectedIndexSlot);
            }
            // Null for an unknown key; passed to FilterHeader as the selected index.
            Integer selectedIndex = (Integer) selectedIndexSlot;
            // Restores the last saved sidebar scroll position
            Object scrollSlot = B.f_2.m(composer, false, 734310379);
            if (scrollSlot == empty) {
                // Read from the navigation state manager under Settings_cat_scroll only while the
                // slot is empty, so a value saved later is not read again while this slot stays in
                // the composition.
                scrollSlot = app.getNavigationStateManager().getScrollIndex("Settings_cat_scroll");
                composer.updateRememberedValue(scrollSlot);
            }
            int savedScroll = ((Number) scrollSlot).intValue();
            composer.endReplaceGroup();
            // The saved value becomes the first visible item of the sidebar list, with a zero
            // pixel offset. It applies only when the list state is first created.
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(savedScroll, 0, composer, 6, 2);
            composer.startReplaceGroup(734315221);
            Object contentFocusSlot = composer.rememberedValue();
            // Requester for the content column; an existing one in the slot is reused across
            // recompositions.
            FocusRequester contentFocus = (FocusRequester) (contentFocusSlot == empty ? B.f_2.v(composer) : contentFocusSlot);
            Object focusedSlot = B.f_2.m(composer, false, 734325834);
            if (focusedSlot == empty) {
                // Nullable state held by both the sidebar's focus-change handler and the content
                // column's key handler. Structural equality means writing an equal value triggers
                // no recomposition.
                focusedSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedSlot);
            }
            MutableState focusedState = (MutableState) focusedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(734327939);
            // onScrollSaved's slot holds 1048576 (2 in bits 19-21) when a different instance
            // arrived. In that case the saver is rebuilt, and it is also rebuilt when listState
            // changes.
            boolean scrollChanged = (0x380000 & dirty) == 1048576 | composer.changed(listState);
            Object saveScrollSlot = composer.rememberedValue();
            if (scrollChanged || saveScrollSlot == empty) {
                saveScrollSlot = new ScrollPositionSaver(onScrollSaved, listState, 1);
                composer.updateRememberedValue(saveScrollSlot);
            }
            Function0 saveScroll = (Function0) saveScrollSlot;
            composer.endReplaceGroup();
            // SideEffect runs the saver after every successful composition, not only after
            // scrolling, handing it onScrollSaved and the list state.
            androidx.compose.runtime.EffectsKt.SideEffect(saveScroll, composer, 0);
            // The root row fills the screen, carries the test tag screen_settings and draws the
            // color scheme's background as a rectangle.
            Modifier tagged = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F), "screen_settings");
            androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
            long background = ComposeInterop.background((ColorScheme) composer.consume(colorsLocal));
            androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier rootModifier = ComposeInterop.background(tagged, background, shape);
            // Row children start at the leading edge and are centred vertically; the sidebar is
            // emitted first and the content column second.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            long rowKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR of its two halves:
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the node already
            // at this position is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash and modifier are applied to the row
            // node before any child is emitted.
            ComposeInterop.updaterSet(composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(composer, rowLocals, setLocals);
            Integer rowHashKey = rowHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterInit(composer, rowHashKey, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 applyModifierUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.updaterReconcile(composer, applyModifierUpdate);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(composer, rowModifier, setModifier);
            // The sidebar column fills the height with the same background and is padded
            // horizontally and vertically by the theme's Dimens values.
            Modifier sidebarBackground = ComposeInterop.background(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), ComposeInterop.background((ColorScheme) composer.consume(colorsLocal)), shape);
            androidx.compose.runtime.ProvidableCompositionLocal dimensLocal = DimensKt.LocalDimens;
            float topPadding = ((Dimens) composer.consume(dimensLocal)).getPaddingVertical();
            float bottomPadding = ((Dimens) composer.consume(dimensLocal)).getPaddingVertical();
            Modifier sidebarModifier = ComposeInterop.padding(sidebarBackground, ((Dimens) composer.consume(dimensLocal)).getPaddingHorizontal(),
                    topPadding, ((Dimens) composer.consume(dimensLocal)).getPaddingHorizontal(), bottomPadding, 0);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // Sidebar children stack from the top, aligned to the start.
            MeasurePolicy sidebarPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            long sidebarKey = composer.getCompositeKeyHashCode();
            int sidebarHash = (int) (sidebarKey ^ sidebarKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap sidebarLocals = composer.getCurrentCompositionLocalMap();
            Modifier sidebarNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sidebarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, sidebarPolicy, setMeasurePolicy);
            ComposeInterop.updaterSet(composer, sidebarLocals, setLocals);
            ComposeInterop.updaterInit(composer, sidebarHash, setCompositeKeyHash);
            ComposeInterop.updaterReconcile(composer, applyModifierUpdate);
            ComposeInterop.updaterSet(composer, sidebarNodeModifier, setModifier);
            String title = StringResources_androidKt.stringResource(2131755121, composer, 0);
            // Falls back to FocusRequester.b when the map has no "Settings" entry.
            FocusRequester storedFocus = (FocusRequester) focusRequesters.get("Settings");
            FocusRequester sidebarFocus = storedFocus == null ? FocusRequester.Companion.getDefault() : storedFocus;
            // Unlike the remembered index, this position is recomputed on every composition to
            // pick the selected title. "account" gives position 2 and titles.get(2). An unknown
            // key leaves -1, so selectedNumber and selectedTitle are null.
            int position = 0;
            for (SettingsEntry category : (List<SettingsEntry>) categories) {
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
            String selectedTitle = selectedNumber != null ? (String) titles.get(selectedNumber.intValue()) : null;
            composer.startReplaceGroup(2146008218);
            Object tabContentSlot = composer.rememberedValue();
            if (tabContentSlot == empty) {
                // The tab content function is created once and never rebuilt.
                tabContentSlot = new app.serializers.A(18, (byte) 0);
                composer.updateRememberedValue(tabContentSlot);
            }
            Function2 tabContent = (Function2) tabContentSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2146022416);
            // Isolates onBack's three bits; 2048 means the caller passed a different onBack
            // instance, which rebuilds the back action.
            int backBits = dirty & 0x1c00;
            int backChanged = backBits == 2048 ? 1 : 0;
            Object backActionSlot = composer.rememberedValue();
            if (backChanged != 0 || backActionSlot == empty) {
                backActionSlot = new CallbackInvoker(17, onBack);
                composer.updateRememberedValue(backActionSlot);
            }
            Function0 backAction = (Function0) backActionSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2145992118);
            // titles is a new list on each composition, so changedInstance(titles) is true on
            // every pass and the tab-selection handler is rebuilt each time. A different onBack,
            // app, listState or selectedCategory also rebuilds it. The handler holds
            // selectedCategory, the same state the content switch reads below.
            boolean selectionChanged = composer.changed(selectedCategory) | composer.changedInstance(titles) | backBits == 2048
                    | composer.changedInstance(app) | composer.changed(listState);
            Object onTabSelectedSlot = composer.rememberedValue();
            State selectedState;
            LazyListState sidebarListState;
            ArrayList tabTitles;
            if (!selectionChanged && onTabSelectedSlot != empty) {
                selectedState = selectedCategory;
                sidebarListState = listState;
                tabTitles = titles;
            } else {
                onTabSelectedSlot = new TabSelectionHandler(tabTitles = titles, onBack, app,
                        sidebarListState = listState, selectedCategory, 5);
                selectedState = selectedCategory;
                composer.updateRememberedValue(onTabSelectedSlot);
            }
            Function2 onTabSelected = (Function2) onTabSelectedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2146024732);
            // onSidebarFocus sits in bits 16-18; 131072 means a different instance arrived, so its
            // adapter is rebuilt.
            int sidebarFocusChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object sidebarFocusSlot = composer.rememberedValue();
            if (sidebarFocusChanged != 0 || sidebarFocusSlot == empty) {
                sidebarFocusSlot = new CallbackAdapter(14, onSidebarFocus);
                composer.updateRememberedValue(sidebarFocusSlot);
            }
            Function1 sidebarFocusHandler = (Function1) sidebarFocusSlot;
            Object focusChangeSlot = B.f_2.m(composer, false, 2146033597);
            if (focusChangeSlot == empty) {
                // Created once; it holds focusedState, the same state object the content column's
                // key handler holds.
                focusChangeSlot = new StateUpdateLambda(27, focusedState);
                composer.updateRememberedValue(focusChangeSlot);
            }
            Function1 focusChangeHandler = (Function1) focusChangeSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(2146030750);
            // onSidebarKey sits in bits 22-24; 8388608 means a different instance arrived, so its
            // adapter is rebuilt.
            int sidebarKeyChanged = (0x1c00000 & dirty) == 8388608 ? 1 : 0;
            Object sidebarKeySlot = composer.rememberedValue();
            if (sidebarKeyChanged != 0 || sidebarKeySlot == empty) {
                sidebarKeySlot = new CallbackAdapter(15, onSidebarKey);
                composer.updateRememberedValue(sidebarKeySlot);
            }
            Function1 sidebarKeyHandler = (Function1) sidebarKeySlot;
            composer.endReplaceGroup();
            // Draws the sidebar. It gets the title, the category titles, the selected index and
            // title, and the scroll state restored above. It also gets both focus requesters and
            // the handlers built above. "Settings" and "settings_tab_" are passed as fixed
            // strings, and the trailing integers are flag words for FilterHeader's parameters.
            FilterHeaderKt.FilterHeader(title, tabTitles, tabContent, sidebarFocus, contentFocus, selectedTitle,
                    backAction, onTabSelected, selectedIndex, sidebarListState, "Settings", sidebarFocusHandler,
                    focusChangeHandler, sidebarKeyHandler, false, null, "settings_tab_", null, composer, 24960, 48,
                    6161600);
            // Closes the sidebar column node; the content column is emitted next as the row's
            // second child.
            composer.endNode();
            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the content column all the row width the sidebar
            // leaves, at full height. contentFocus is attached here, so the requester handed to
            // FilterHeader and to each category screen targets this column.
            Modifier contentModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(ComposeInterop.padding(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true).then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)),
                    ((Dimens) composer.consume(DimensKt.LocalDimens)).getPaddingVertical()), contentFocus);
            composer.startReplaceGroup(2060729420);
            int contentBackChanged = backBits == 2048 ? 1 : 0;
            Object contentKeySlot = composer.rememberedValue();
            if (contentBackChanged != 0 || contentKeySlot == empty) {
                contentKeySlot = new FocusStateCallback(16, onBack);
                composer.updateRememberedValue(contentKeySlot);
            }
            // The content area's focus listener wrapping onBack (FocusStateCallback kind 16: true,
            // the rail collapsed, when the content takes focus), rebuilt whenever onBack changes.
            Modifier keyedModifier = B.f_2.u(composer, false, contentModifier, (Function1) contentKeySlot, 2060735893);
            // Created once and installed as the column's key-event handler. It holds focusedState,
            // shared with the sidebar's focus-change handler.
            Object focusUpdaterSlot = composer.rememberedValue();
            if (focusUpdaterSlot == empty) {
                focusUpdaterSlot = new FocusStateUpdater(1, focusedState);
                composer.updateRememberedValue(focusUpdaterSlot);
            }
            Function1 focusUpdater = (Function1) focusUpdaterSlot;
            composer.endReplaceGroup();
            Modifier focusTrackedModifier = androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(keyedModifier, focusUpdater);
            composer.startReplaceGroup(2060765755);
            // Focus properties of the content column come from a function created once.
            Object focusPropertiesSlot = composer.rememberedValue();
            if (focusPropertiesSlot == empty) {
                focusPropertiesSlot = new SwitchFunction(11);
                composer.updateRememberedValue(focusPropertiesSlot);
            }
            Function1 focusProperties = (Function1) focusPropertiesSlot;
            composer.endReplaceGroup();
            Modifier contentColumnModifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(focusTrackedModifier, focusProperties);
            // The content column stacks its single child from the top.
            MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
            long contentKey = composer.getCompositeKeyHashCode();
            int contentHash = (int) (contentKey ^ contentKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentColumnModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 contentNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, contentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, contentHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, contentNodeModifier, ComposeUiNode.Companion.getSetModifier());
            // selectedState refers to the same saveable state as selectedCategory.
            String currentKey = (String) selectedState.getValue();
            // Each known key emits its category screen inside its own replace group and breaks out
            // of the labelled block; a null or unmatched key falls through to the placeholder.
            // Distinct group keys make a category switch drop the old screen's remembered state
            // instead of reusing its slots.
            categoryContent: {
                if (currentKey != null) {
                    switch (currentKey) {
                        case "account":
                            {
                                composer.startReplaceGroup(2104670511);
                                Unit unit = Unit.INSTANCE;
                                composer.startReplaceGroup(2146108491);
                                // A different view model instance rebuilds the load effect body.
                                boolean loadChanged = composer.changedInstance(viewModel);
                                Object loadEffectSlot = composer.rememberedValue();
                                String accountDeviceId;
                                if (!loadChanged && loadEffectSlot != empty) {
                                    accountDeviceId = deviceId;
                                } else {
                                    loadEffectSlot = new AccountLoadEffect(viewModel, accountDeviceId = deviceId, null);
                                    composer.updateRememberedValue(loadEffectSlot);
                                }
                                Function2 loadEffect = (Function2) loadEffectSlot;
                                composer.endReplaceGroup();
                                // Keyed on Unit, so the load runs when the account case enters
                                // composition, including each return to that category, and
                                // recomposition never restarts it. A rebuilt loadEffect is only
                                // used on the next entry.
                                androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, loadEffect, composer, 0);
                                composer.startReplaceGroup(2146118737);
                                boolean refreshChanged = composer.changedInstance(viewModel);
                                Object refreshSlot = composer.rememberedValue();
                                if (refreshChanged || refreshSlot == empty) {
                                    // Each of the four view-model callbacks is rebuilt only when
                                    // the view model instance changes; the link callback also
                                    // captures the remembered device id.
                                    refreshSlot = new ViewModelAction(viewModel, 2);
                                    composer.updateRememberedValue(refreshSlot);
                                }
                                Function0 onRefresh = (Function0) refreshSlot;
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(2146121048);
                                boolean linkChanged = composer.changedInstance(viewModel);
                                Object linkSlot = composer.rememberedValue();
                                if (linkChanged || linkSlot == empty) {
                                    linkSlot = new ActionLambda(6, viewModel, accountDeviceId);
                                    composer.updateRememberedValue(linkSlot);
                                }
                                Function0 onLinkDevice = (Function0) linkSlot;
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(2146129495);
                                boolean signOutChanged = composer.changedInstance(viewModel);
                                Object signOutSlot = composer.rememberedValue();
                                if (signOutChanged || signOutSlot == empty) {
                                    signOutSlot = new ViewModelAction(viewModel, 3);
                                    composer.updateRememberedValue(signOutSlot);
                                }
                                Function0 onSignOut = (Function0) signOutSlot;
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(2146132289);
                                boolean retryChanged = composer.changedInstance(viewModel);
                                Object retrySlot = composer.rememberedValue();
                                if (retryChanged || retrySlot == empty) {
                                    retrySlot = new ViewModelAction(viewModel, 1);
                                    composer.updateRememberedValue(retrySlot);
                                }
                                Function0 onRetry = (Function0) retrySlot;
                                composer.endReplaceGroup();
                                // The loading and sync flows must hold non-null Booleans and the
                                // account flow a non-null Entitlements, since unboxing or
                                // dereferencing null here throws. verified is passed boxed, so it
                                // may stay null.
                                boolean loading = (Boolean) loadingState.getValue();
                                String userName = (String) userNameState.getValue();
                                String email = (String) emailState.getValue();
                                Boolean verified = (Boolean) verifiedState.getValue();
                                DeviceInfo accountStatus = (DeviceInfo) accountStatusState.getValue();
                                boolean syncEnabled = (Boolean) syncEnabledState.getValue();
                                String errorMessage = (String) errorMessageState.getValue();
                                Boolean subscriptionValue = ((Entitlements) subscriptionStateValue.getValue()).isPremium;
                                // Subscription flag is only passed once it has been loaded
                                AccountSettings.Content(null, onRefresh, onLinkDevice, onSignOut, onRetry, loading,
                                        userName, email, verified, accountStatus, syncEnabled, errorMessage,
                                        ((Entitlements) subscriptionStateValue.getValue()).isLoaded
                                                ? subscriptionValue
                                                : null,
                                        composer, 0, 0);
                                composer.endReplaceGroup();
                                break categoryContent;
                            }
                        case "remote_controls":
                            composer.startReplaceGroup(2146177402);
                            // dirty >> 6 & 0xe moves settingsManager's slot (bits 7-9) into the
                            // callee's first slot (bits 1-3). So 256 becomes 4, changed, and 128
                            // becomes 2, same.
                            ActionHelpers.KeyMapScreen(settingsManager, null, composer, dirty >> 6 & 0xe, 2);
                            composer.endReplaceGroup();
                            break categoryContent;
                        case "movies":
                            composer.startReplaceGroup(2146205851);
                            // 0x30 sets the second slot, where contentFocus is passed, to 3. The
                            // epg call uses 0x180 instead because contentFocus is its third
                            // argument.
                            RetentionSections.showSettings(settingsManager, contentFocus, null, composer,
                                    dirty >> 6 & 0xe | 0x30);
                            composer.endReplaceGroup();
                            break categoryContent;
                        case "player":
                            composer.startReplaceGroup(2146170971);
                            ProviderFormKt.SettingsContent(settingsManager, contentFocus, null, composer,
                                    dirty >> 6 & 0xe | 0x30);
                            composer.endReplaceGroup();
                            break categoryContent;
                        case "series":
                            composer.startReplaceGroup(2146199643);
                            ReminderSection.ReminderScreen(settingsManager, contentFocus, null, composer,
                                    dirty >> 6 & 0xe | 0x30);
                            composer.endReplaceGroup();
                            break categoryContent;
                        case "general":
                            composer.startReplaceGroup(2146092098);
                            GeneralSettingsKt.GeneralSettings(settingsManager, contentFocus, null, composer,
                                    dirty >> 6 & 0xe | 0x30);
                            composer.endReplaceGroup();
                            break categoryContent;
                        case "tv":
                            composer.startReplaceGroup(2146193559);
                            TvSettingsKt.TvSettings(settingsManager, contentFocus, null, composer, dirty >> 6 & 0xe | 0x30);
                            composer.endReplaceGroup();
                            break categoryContent;
                        case "epg":
                            composer.startReplaceGroup(2146187576);
                            epg.EpgSettings.Content(settingsManager, null, contentFocus, composer,
                                    dirty >> 6 & 0xe | 0x180);
                            composer.endReplaceGroup();
                            break categoryContent;
                        case "iptv":
                            composer.startReplaceGroup(2146181529);
                            IptvSettingsKt.IptvSettingsScreen(settingsManager, contentFocus, null, composer,
                                    dirty >> 6 & 0xe | 0x30);
                            composer.endReplaceGroup();
                            break categoryContent;
                        case "recordings":
                            composer.startReplaceGroup(2146212124);
                            // The recordings and remote controls screens receive no content focus
                            // requester, so their flag word carries only settingsManager's bits.
                            RecordingSettings.RecordingSettingsContent(settingsManager, null, composer, dirty >> 6 & 0xe);
                            composer.endReplaceGroup();
                            break categoryContent;
                        case "categories":
                            {
                                composer.startReplaceGroup(2146158470);
                                composer.startReplaceGroup(2146164404);
                                boolean navigationChanged = composer.changedInstance(navController);
                                Object navigationSlot = composer.rememberedValue();
                                if (navigationChanged || navigationSlot == empty) {
                                    // The navigation callback for the categories screen is rebuilt
                                    // only when the navController instance changes.
                                    navigationSlot = new StreamPlayAction(navController, 4);
                                    composer.updateRememberedValue(navigationSlot);
                                }
                                Function2 onNavigate = (Function2) navigationSlot;
                                composer.endReplaceGroup();
                                TabbedContent.renderScreen(settingsManager, contentFocus, onNavigate, null, composer,
                                        dirty >> 6 & 0xe | 0x30);
                                composer.endReplaceGroup();
                                break categoryContent;
                            }
                        case "display":
                            composer.startReplaceGroup(2146096514);
                            DisplaySettingsKt.DisplaySettings(settingsManager, contentFocus, null, composer, dirty >> 6 & 0xe | 0x30);
                            composer.endReplaceGroup();
                            break categoryContent;
                        default:
                            break;
                    }
                }
                // No known category selected: show a placeholder text
                composer.startReplaceGroup(2108204821);
                // The placeholder box fills the content column and centres its text.
                Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0F);
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxHash = M8.a_2.o(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                kotlin.jvm.functions.Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                if (!M8.a_2.G(composer.getApplier())) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                M8.a_2.E(composer, M8.a_2.s(composer, boxPolicy, composer, boxLocals, boxHash), composer, composer,
                        boxModifier);
                // The text uses the color scheme's onSurfaceVariant color and the bodyLarge style;
                // its words come from a string resource.
                ComposeInterop.text(StringResources_androidKt.stringResource(2131755692, composer, 0), null, ComposeInterop.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the content column and then the row, in reverse order of opening; the
            // placeholder box was already closed inside its own group.
            composer.endNode();
            composer.endNode();
            restartModifier = companion;
        } else {
            // With nothing changed, the output from the last composition stays as it was.
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        // When state read in this scope changes, Compose calls the registered lambda. It runs
        // SettingsContent again with the same arguments and the original changed bits.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenLambda2(restartModifier, navController, settingsManager, onBack,
                    focusRequesters, onSidebarFocus, onScrollSaved, onSidebarKey, changed, 0));
        }
    }
}
