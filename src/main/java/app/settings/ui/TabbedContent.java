/*
 * Builds a Compose screen with a row of content tabs, a two-label filter row, an optional error
 * line and a lazy list of provider groups, plus the focusable controls inside them. renderScreen
 * owns the state: the saved tab index and filter flag, one focus requester per tab, the selected
 * category and provider, and the grouped category lists it derives from a produceState loader. It
 * passes these to renderTabs, renderRow and renderContent. Each drawing method compares its
 * arguments with the previous pass through per-argument change bits, skips its body when nothing
 * changed, and registers a restart lambda.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.foundation.lazy.LazyListState;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import app.theme.Dimens;
import app.theme.DimensKt;
import app.theme.ThemeAccess;
import app.theme.ThemeLocals;


import app.cache.dao.CachedCategory;
import app.cache.dao.CachedProvider;

import app.network2.DisplayNames;

import app.player2.SubtitleStyleApplier;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.settings.SettingsViewModel;

/**
 * Holds no instance state; every member is static. Each drawing method takes a Composer and a
 * changed bit word as its trailing arguments, so it must be called with the Composer of a running
 * composition.
 */
public abstract class TabbedContent {
    // Content tabs shown at the top of the screen, in display order.
    public static final List tabs = kotlin.collections.CollectionsKt.listOf(new CategoryTab[]{new CategoryTab("LIVE_TV", 2131755537, "tv"),
            new CategoryTab("SERIES", 2131755271, "series"), new CategoryTab("MOVIES", 2131755268, "movies")});

    /**
     * Draws the scrolling list of provider groups. It sorts providers with GroupOrderComparator,
     * maps each provider's credentialId to its position in the sorted order, and hands these, the
     * groups, a remembered state map and every callback to a LazyListContent that becomes the
     * LazyColumn's item builder. Each derived value is remembered and recomputed only when its own
     * input changes, so an unchanged provider list keeps the same sorted list and index map from
     * pass to pass.
     */
    public static final void renderContent(SettingsViewModel viewModel, List providers, List groups, CategoryTab tab,
            LazyListState listState, Map focusRequesters, Function3 onCategoryAction, Function2 onToggleExpanded,
            Function2 onSelectPair, Function1 onSelect, FocusRequester focusRequester, Modifier modifier, Composer composer,
            int changed) {
        // Opens the restart group for this call. endRestartGroup at the bottom closes it on both
        // the skip path and the draw path, so an early return placed between the two would leave
        // the group open.
        composer.startRestartGroup(-1824733871);
        // Bit masks record which arguments changed since the last composition.
        int dirty;
        // Each argument owns a three-bit slot in changed and dirty, with argument k starting at
        // bit 3k+1. When the caller left a slot at zero, the composer is asked: 4 shifted into the
        // slot means changed and 2 means unchanged, and a caller may also pass 6 for a static
        // value. viewModel is slot 0, so it gets 4 or 2; providers in slot 1 gets 32 or 16, and
        // onSelect in slot 9 gets 536870912 or 268435456.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(providers) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(groups) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // tab and listState go through changed, which compares with equals against the stored
            // value. Lists, maps and lambdas go through changedInstance, which compares
            // references, so a fresh list with equal contents still counts as changed.
            dirty |= composer.changed(tab) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(listState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(focusRequesters) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onCategoryAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onToggleExpanded) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onSelectPair) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 536870912 : 268435456;
        }
        // focusRequester and modifier no longer fit in the first word and take slots 0 and 1 of
        // dirty1, giving 4 or 2 and 32 or 16. They are always asked of the composer, since the
        // caller passes no second word.
        int dirty1 = (composer.changed(focusRequester) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // The body runs unless bit 0 is clear, every slot holds the unchanged bit, and
        // composer.getSkipping() agrees. 0x12492493 picks bit 0 plus the lowest bit of slots 0 to 9, and
        // 306783378 is 0x12492492, the same bits without bit 0.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            // skipToGroupEnd keeps the nodes and remembered values from the last pass, including
            // the whole LazyColumn, without running the other branch. The dirty1 test follows the
            // same rule: 0x13 is bit 0 plus bits 1 and 4, and 18 is bits 1 and 4 alone.
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-2039787142);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // composer.rememberedValue() yields the stored slot value, or the Composer.Companion.getEmpty() sentinel on first use. n0
            // stores the new object so later passes get the same instance back. The same pattern
            // runs through every remembered value below.
            if (remembered == empty) {
                // The map is created once with no key, so new providers or groups never replace
                // it. It is handed only to LazyListContent, and as a SnapshotStateMap its reads
                // and writes are tracked by the snapshot system.
                remembered = new androidx.compose.runtime.snapshots.SnapshotStateMap();
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.snapshots.SnapshotStateMap stateMap = (androidx.compose.runtime.snapshots.SnapshotStateMap) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2039784700);
            boolean providersChanged = composer.changed(providers);
            Object sortedValue = composer.rememberedValue();
            // changed compares providers with equals against the stored slot, so the sort reruns
            // only on first use or when the list differs. sortedWith returns a new list and leaves
            // providers as it is.
            if (providersChanged || sortedValue == empty) {
                sortedValue = kotlin.collections.CollectionsKt.sortedWith(providers, new GroupOrderComparator());
                composer.updateRememberedValue(sortedValue);
            }
            List sortedProviders = (List) sortedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2039779122);
            // Keyed on the sorted list. The index map is rebuilt on first use, or when the sort
            // above stored a list that differs by equals from the previous one.
            boolean sortedChanged = composer.changed(sortedProviders);
            Object indexValue = composer.rememberedValue();
            if (sortedChanged || indexValue == empty) {
                Iterable indexed = kotlin.collections.CollectionsKt.withIndex(sortedProviders);
                // The capacity is only a sizing hint. collectionSizeOrDefault gives 10 for an
                // argument that is not a Collection, mapCapacity turns the count into a table
                // size, and the result is raised to at least 16. The map still grows past it if
                // there are more providers.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indexed, 10));
                int mapCapacity = capacity >= 16 ? capacity : 16;
                Map indexById = new LinkedHashMap<>(mapCapacity);
                Iterator iterator = indexed.iterator();
                while (true) {
                    Iterator indexingIterator = iterator;
                    if (!indexingIterator.hasNext()) {
                        break;
                    }
                    kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) indexingIterator.next();
                    int index = indexedValue.getIndex();
                    // Maps credentialId to the provider's position in sorted order. Example:
                    // sorted providers with ids "a", "b" and "c" give {"a"=0, "b"=1, "c"=2}. If
                    // two providers share an id, put keeps the later position, so the map can hold
                    // fewer entries than the list. An empty provider list gives an empty map.
                    indexById.put(((CachedProvider) indexedValue.getValue()).credentialId, index);
                }
                composer.updateRememberedValue(indexById);
                indexValue = indexById;
            }
            Map providerIndexes = (Map) indexValue;
            composer.endReplaceGroup();
            // fillMaxWidth is added on top of the caller's modifier, so the weight that
            // renderScreen passes in still applies along with full width.
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Horizontal top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // composer.consume reads the current LocalDimens value and ties this group to it, so a
            // different Dimens from an enclosing provider triggers recomposition here.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeInterop.spacedBy(((Dimens) composer.consume(DimensKt.LocalDimens)).getSpacingMedium());
            composer.startReplaceGroup(-2039765829);
            // The bitwise | is used instead of || so that every changedInstance call runs on each
            // pass. Each call reads and updates a slot of its own, and skipping one would shift
            // the slots read after it.
            boolean contentChanged = (dirty & 0x1c00) == 2048
                    | (composer.changedInstance(groups) | composer.changedInstance(providerIndexes) | composer.changedInstance(sortedProviders)
                            | composer.changedInstance(focusRequesters) | composer.changedInstance(viewModel))
                    | (0x70000000 & dirty) == 536870912 | (dirty1 & 0xe) == 4 | (0x1c00000 & dirty) == 8388608
                    | (0x380000 & dirty) == 1048576 | (0xe000000 & dirty) == 67108864;
            Object contentValue = composer.rememberedValue();
            // The item builder is rebuilt when tab, onSelect, focusRequester, onToggleExpanded,
            // onCategoryAction or onSelectPair holds the changed value in its slot, or when
            // groups, the index map, the sorted list, focusRequesters or viewModel are new
            // objects. Example: a new onToggleExpanded puts 8388608 in slot 7, so (0x1c00000 &
            // dirty) == 8388608 holds and a fresh LazyListContent is stored. providers reaches the
            // builder only through the sorted list and the index map.
            if (contentChanged || contentValue == empty) {
                LazyListContent content = new LazyListContent(groups, stateMap, providerIndexes, sortedProviders, focusRequesters, viewModel,
                        tab, onSelect, focusRequester, onToggleExpanded, onCategoryAction, onSelectPair);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            Function1 listContent = (Function1) contentValue;
            composer.endReplaceGroup();
            // dirty >> 9 & 0x70 moves listState's slot 4, bits 13 to 15, into slot 1 of the
            // LazyColumn call, where its state argument sits. Example: a changed listState has
            // 16384 in dirty, and 16384 >> 9 is 32, the changed value for slot 1.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillModifier, listState, null, false, spacing, null, null, false, null, listContent, composer,
                    dirty >> 9 & 0x70, 492);
        }
        // endRestartGroup returns null when nothing in this group can trigger it on its own.
        // Otherwise the scope receives a ScreenContentBinder holding every argument and the
        // original changed word, so this method can run again without its caller.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.home.ui.ScreenContentBinder(viewModel, providers, groups, tab, listState, focusRequesters,
                    onCategoryAction, onToggleExpanded, onSelectPair, onSelect, focusRequester, modifier, changed));
        }
    }

    /**
     * Draws one focusable label of the filter row: a centred box with a rounded background and
     * border, a key handler and a click action around a single text. Selection alone picks the
     * background, while focus wins over selection for the border width and text colour. defaults
     * marks previousFocus with 0x20 and nextFocus with 0x40 as left at their default, which
     * resolves to null.
     */
    public static final void renderLabel(String text, boolean selected, Function0 onSelect, Function0 onExit,
            FocusRequester focusRequester, FocusRequester previousFocus, FocusRequester nextFocus, Function0 onFocused, Modifier modifier,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1910788456);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onExit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(focusRequester) ? 16384 : 8192;
        }
        // previousFocus is argument 5. With its default bit set, its slot is forced to 0x30000,
        // the static value 6 in slot 5, so it never blocks skipping and never counts as changed.
        // Otherwise the composer is asked, unless the caller already filled the slot.
        int previousDefault = defaults & 0x20;
        FocusRequester previous;
        if (previousDefault != 0) {
            dirty |= 0x30000;
            previous = previousFocus;
        } else if ((0x30000 & changed) == 0) {
            previous = previousFocus;
            dirty |= composer.changed(previousFocus) ? 131072 : 65536;
        } else {
            previous = previousFocus;
        }
        int nextDefault = defaults & 0x40;
        FocusRequester next;
        if (nextDefault != 0) {
            dirty |= 0x180000;
            next = nextFocus;
        } else {
            next = nextFocus;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(nextFocus) ? 1048576 : 524288;
            }
        }
        // onFocused fills slot 7, and 0x6000000 forces the modifier's slot 8 to static. The skip
        // test on the next line then covers bit 0 and slots 0 to 8, comparing dirtyAll & 0x2492493
        // with 0x2492492, which is 38347922.
        int dirtyAll = ((changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(onFocused) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        Modifier finalModifier;
        if ((dirtyAll & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            // A defaulted neighbour becomes null here, whatever value was passed. Example:
            // renderRow's first call passes defaults 288, which is 0x120 with bit 5 set, so that
            // label has no previous neighbour. Its second call passes 320, which is 0x140 with bit
            // 6 set, so that label has no next neighbour.
            FocusRequester previousResolved = previousDefault != 0 ? null : previous;
            if (nextDefault != 0) {
                next = null;
            }
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(-877005290);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // focused starts false and is remembered without a key. It survives recomposition
                // but starts over if the label leaves the composition and comes back. Apart from
                // the colour and width reads, the only code handed this state is the focus handler
                // built below.
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.endReplaceGroup();
            // focusRequester may be null. The chain then starts from the plain Modifier.Companion
            // and no requester is attached, so nothing can request focus on this label by
            // reference.
            Modifier base = focusRequester != null ? androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(companion, focusRequester) : companion;
            long background;
            // Each colour branch opens a replace group with its own key. Moving from the selected
            // branch to the other therefore swaps groups instead of reading slots written by the
            // other branch.
            if (selected) {
                composer.startReplaceGroup(-876996860);
                background = ComposeInterop.primaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-876994821);
                background = ComposeInterop.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            Modifier withBackground = ComposeInterop.background(base, background,
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius()));
            float borderWidth;
            // Border width follows a fixed priority: focused, then selected, then default.
            // Example: a selected label that also has focus gets getBorderFocused, not
            // getBorderSelected.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-876988252);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderFocused();
                composer.endReplaceGroup();
            } else if (selected) {
                composer.startReplaceGroup(-876986081);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderSelected();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-876984253);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderDefault();
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            // The border colour is always primary and the corner radius matches the background's,
            // so only the width tells the three states apart.
            Modifier withBorder = ComposeInterop.border(withBackground, borderWidth, ComposeInterop.primary((ColorScheme) composer.consume(localColors)),
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius()));
            composer.startReplaceGroup(-876977240);
            // The focus handler is rebuilt only when onFocused changed, that is when the slot 7
            // bits (0x1c00000) equal 8388608. focused is the same remembered state on every pass,
            // so it needs no key of its own.
            int focusChanged = (0x1c00000 & dirtyAll) == 8388608 ? 1 : 0;
            Object focusValue = composer.rememberedValue();
            if (focusChanged != 0 || focusValue == empty) {
                focusValue = new V5.C_2(onFocused, focused, 3);
                composer.updateRememberedValue(focusValue);
            }
            Modifier withFocus = B.f_2.u(composer, false, withBorder, (Function1) focusValue, -876971031);
            int selectBits = dirtyAll & 0x380;
            // The key handler is built from onSelect, onExit, previousFocus and nextFocus, so the
            // changed value in any of slots 2, 3, 5 or 6 rebuilds it. Example: a new onExit puts
            // 2048 in slot 3, (dirtyAll & 0x1c00) == 2048 holds, and a fresh KeyEventHandler5
            // replaces the stored one. A defaulted neighbour's slot is static and never triggers
            // this.
            int keysChanged = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | (selectBits == 256 ? 1 : 0)
                    | ((0x70000 & dirtyAll) == 131072 ? 1 : 0) | ((0x380000 & dirtyAll) == 1048576 ? 1 : 0);
            Object keyValue = composer.rememberedValue();
            FocusRequester previousUsed;
            if (keysChanged == 0 && keyValue != empty) {
                previousUsed = previousResolved;
            } else {
                // previousUsed gets previousResolved on both branches. It is the value later
                // handed to the restart lambda in place of the raw argument.
                app.ui3.KeyEventHandler5 keyHandler = new app.ui3.KeyEventHandler5(onSelect, onExit, previousUsed = previousResolved, next, 2);
                composer.updateRememberedValue(keyHandler);
                keyValue = keyHandler;
            }
            Function1 onKey = (Function1) keyValue;
            composer.endReplaceGroup();
            Modifier withKeys = androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(withFocus, onKey);
            composer.startReplaceGroup(-876901631);
            // The click action depends only on onSelect. It is rebuilt when slot 2 holds 256, the
            // changed value, and is kept otherwise.
            int clickChanged = selectBits == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(22, onSelect);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.endReplaceGroup();
            // Modifiers apply in chain order: requester, background, border, focus handler, key
            // handler, click, then padding. Because padding comes last, the text is inset within
            // the background and border rather than the background growing outside them.
            Modifier padded = ComposeInterop.padding(ComposeInterop.clickable(withKeys, false, null, clickAction, 15),
                    ((Dimens) composer.consume(localDimensions)).getSpacingLarge(),
                    ((Dimens) composer.consume(localDimensions)).getSpacingMedium());
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves.
            // Example: a hash of 0x0000000100000002 gives 1 ^ 2 = 3.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode opens the layout node for this box. On the first pass getInserting
            // is true and a node is made from ComposeUiNode's constructor; on later passes the
            // existing node is reused. The matching endNode must come after the children, which
            // here means after the text below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node receives, in this order, its measure policy, the resolved composition
            // locals, the compound key, a check for deactivated nodes and the materialized
            // modifier, each paired with its ComposeUiNode setter.
            ComposeInterop.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            // A selected label is drawn with the heavier weight FontWeight.Companion.getBold(). An unselected one uses
            // FontWeight.Companion.getNormal().
            FontWeight weight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            long textColor;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-81749211);
                textColor = ComposeInterop.onPrimaryContainer((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            } else if (selected) {
                composer.startReplaceGroup(-81746822);
                textColor = ComposeInterop.primary((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-81744957);
                textColor = ComposeInterop.onSurfaceVariant((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            }
            // dirtyAll & 0xe hands the text argument's own change bits to slot 0 of the text call,
            // where the string sits, so an unchanged label text is reported as unchanged
            // downstream.
            ComposeInterop.text(text, null, textColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirtyAll & 0xe, 0, 131002);
            composer.endNode();
            finalModifier = companion;
            previous = previousUsed;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new F.b_2(text, selected, onSelect, onExit, focusRequester, previous, next, onFocused,
                    finalModifier, changed, defaults));
        }
    }

    /**
     * Draws the filter row: an end-aligned, full-width row holding an inner surfaceVariant row
     * that is a focus group, with two renderLabel calls side by side. The first label is selected
     * when filtered is false and the second when it is true. The two labels point at each other
     * through firstFocus and secondFocus, and both share onExit and onFocused.
     */
    public static final void renderRow(boolean filtered, Function1 onToggle, Function0 onExit, FocusRequester firstFocus,
            FocusRequester secondFocus, Function0 onFocused, Modifier.Companion modifier, Composer composer, int changed) {
        composer.startRestartGroup(1362340699);
        // Only filtered, onToggle and onExit are asked of the composer. Slots 3 to 5 come from
        // changed alone, and 0x180000 forces the modifier's slot 6 to static. renderScreen passes
        // 224256, which is 0x36C00 and sets slots 3, 4 and 5 to the static value 6, so the skip
        // test on the next line can pass.
        int dirty = changed | (composer.changed(filtered) ? 4 : 2) | (composer.changedInstance(onToggle) ? 32 : 16)
                | (composer.changedInstance(onExit) ? 256 : 128) | 0x180000;
        Modifier.Companion finalModifier;
        // 0x92493 is bit 0 plus the low bit of slots 0 to 6, and 599186 is 0x92492, the same bits
        // without bit 0.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            finalModifier = Modifier.Companion;
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(finalModifier, 1.0F);
            // Arrangement.End pushes the inner row to the end edge of the full-width outer row,
            // and both rows centre their children vertically.
            androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(start, centerVertically, composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fill);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(composer, localScope, setLocalScope);
            Integer keyValue = compoundKey;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterInit(composer, keyValue, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 applyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.updaterReconcile(composer, applyCompositeKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(composer, materialized, setModifier);
            long background = ComposeInterop.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            // The inner row gets the surfaceVariant background with rounded corners. It becomes a
            // focus group, so focus search treats its two labels as one unit, and it is padded by
            // the small spacing inside that background. Its children are spaced by the same small
            // spacing.
            Modifier innerModifier = ComposeInterop.padding(androidx.compose.foundation.FocusableKt.focusGroup(ComposeInterop.background(finalModifier, background,
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius()))),
                    ((Dimens) composer.consume(localDimensions)).getSpacingSmall());
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(localDimensions)).getSpacingSmall()),
                    centerVertically, composer, 0);
            long innerKeyHash = composer.getCompositeKeyHashCode();
            int innerCompoundKey = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap innerScope = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, innerModifier);
            // A second node, nested in the first, that reuses the same constructor and setters.
            // The two endNode calls at the end close it and then the outer row, in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, innerPolicy, setMeasurePolicy);
            ComposeInterop.updaterSet(composer, innerScope, setLocalScope);
            ComposeInterop.updaterInit(composer, innerCompoundKey, setCompositeKeyHash);
            ComposeInterop.updaterReconcile(composer, applyCompositeKeyHash);
            ComposeInterop.updaterSet(composer, innerMaterialized, setModifier);
            String firstLabel = StringResources_androidKt.stringResource(2131755068, composer, 0);
            // The first label is selected when the filter is off and the second when it is on, so
            // for any value of filtered exactly one of the two shows as selected.
            boolean firstSelected = !filtered;
            composer.startReplaceGroup(-1104691788);
            // Both label actions are built from onToggle and rebuilt only when its slot 1 holds
            // 32, the changed value. Each sits in its own replace group, so the first and second
            // actions never overwrite each other's slot.
            int toggleBits = dirty & 0x70;
            int firstChanged = toggleBits == 32 ? 1 : 0;
            Object firstValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstChanged != 0 || firstValue == empty) {
                firstValue = new V5.x3_2(15, onToggle);
                composer.updateRememberedValue(firstValue);
            }
            Function0 onFirst = (Function0) firstValue;
            composer.endReplaceGroup();
            // dirty << 3 moves every slot up by one, lining renderRow's slot k up with
            // renderLabel's slot k+1. 0xfc00 keeps onExit, now slot 3, and firstFocus, now slot 4.
            // 0xd80000 sets slots 6 and 7, nextFocus and onFocused, to static. Example: an
            // unchanged onExit is 128 in dirty and 1024 after the shift, the unchanged value for
            // slot 3.
            int shifted = dirty << 3;
            renderLabel(firstLabel, firstSelected, onFirst, onExit, firstFocus, null, secondFocus, onFocused, null,
                    composer, 0xfc00 & shifted | 0xd80000, 288);
            String secondLabel = StringResources_androidKt.stringResource(2131755069, composer, 0);
            composer.startReplaceGroup(-1104677357);
            int secondChanged = toggleBits == 32 ? 1 : 0;
            Object secondValue = composer.rememberedValue();
            if (secondChanged != 0 || secondValue == empty) {
                secondValue = new V5.x3_2(16, onToggle);
                composer.updateRememberedValue(secondValue);
            }
            Function0 onSecond = (Function0) secondValue;
            composer.endReplaceGroup();
            // Here shifted & 0x1c70 keeps slot 1, which now carries filtered's bits as this
            // label's selected flag, and slot 3 for onExit. 0xc36000 sets slots 4, 5 and 7,
            // focusRequester, previousFocus and onFocused, to static. The first call cannot
            // forward filtered this way, since it passes the negation.
            renderLabel(secondLabel, filtered, onSecond, onExit, secondFocus, firstFocus, null, onFocused, null,
                    composer, shifted & 0x1c70 | 0xc36000, 320);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.home.ui.TextFieldBinder(filtered, onToggle, onExit, firstFocus, secondFocus, onFocused,
                    finalModifier, changed));
        }
    }

    /**
     * Draws a small focusable button with one fixed text label. focusRequester lets other code
     * move focus to it, and neighborFocus feeds its focus properties. With focus it shows
     * secondaryContainer, onSecondaryContainer text and a getBorderFocused border in primary.
     * Without focus it shows surface, onSurface text and a getBorderSelected border in outline.
     * Its key handler and its click action are both built from onClick.
     */
    public static final void renderCounter(Function0 onClick, FocusRequester focusRequester, FocusRequester neighborFocus,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2113394701);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focusRequester) ? 32 : 16;
        }
        // neighborFocus fills slot 2 unless the caller already did, and 0xc00 forces the
        // modifier's slot 3 to static. The skip test compares dirtyAll & 0x493, which is bit 0
        // plus the low bit of slots 0 to 3, with 0x492, which is 1170.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changed(neighborFocus) ? 256 : 128) : dirty) | 0xc00;
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(-1427327584);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.endReplaceGroup();
            long background;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-1427322416);
                background = ComposeInterop.secondaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1427320315);
                background = ComposeInterop.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            Modifier withBackground = ComposeInterop.background(companion, background,
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius()));
            float borderWidth;
            // Each branch opens its own replace group, and the single endReplaceGroup after the if
            // closes whichever one was opened. A return or throw inside a branch would leave a
            // group open. The border colour just below has the same shape.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-1427314546);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderFocused();
            } else {
                composer.startReplaceGroup(-1427313303);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderSelected();
            }
            composer.endReplaceGroup();
            long borderColor;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-1427310811);
                ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
                modifier = companion;
                borderColor = ComposeInterop.primary(colors);
            } else {
                modifier = companion;
                composer.startReplaceGroup(-1427309563);
                borderColor = ComposeInterop.outline((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            // The requester is attached after the border, so other code can move focus to this
            // button through focusRequester.
            Modifier withBorder = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(ComposeInterop.border(withBackground, borderWidth, borderColor,
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius())), focusRequester);
            composer.startReplaceGroup(-1427303883);
            // Focus properties are built from neighborFocus alone and are rebuilt when its slot 2
            // holds 256, the changed value.
            int neighborChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object propertiesValue = composer.rememberedValue();
            if (neighborChanged != 0 || propertiesValue == empty) {
                propertiesValue = new c6.a_2(neighborFocus, 4);
                composer.updateRememberedValue(propertiesValue);
            }
            Function1 focusProperties = (Function1) propertiesValue;
            composer.endReplaceGroup();
            Modifier withProperties = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(withBorder, focusProperties);
            composer.startReplaceGroup(-1427301210);
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                // Built once with the remembered focused state and never rebuilt. Its only input
                // is that state, which keeps its identity for as long as this call stays composed.
                focusValue = new W5.f_2(28, focused);
                composer.updateRememberedValue(focusValue);
            }
            Modifier withFocus = B.f_2.u(composer, false, withProperties, (Function1) focusValue, -1427298897);
            int clickBits = dirtyAll & 0xe;
            // The key handler and the click action are both built from onClick, and both are
            // rebuilt when slot 0 holds 4, the changed value, so they always refer to the same
            // current callback.
            int keyChanged = clickBits == 4 ? 1 : 0;
            Object keyValue = composer.rememberedValue();
            if (keyChanged != 0 || keyValue == empty) {
                keyValue = new app.ui3.KeyEventHandler4(7, onClick);
                composer.updateRememberedValue(keyValue);
            }
            Function1 onKey = (Function1) keyValue;
            composer.endReplaceGroup();
            Modifier withKeys = androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(withFocus, onKey);
            composer.startReplaceGroup(-1427289653);
            int clickChanged = clickBits == 4 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(19, onClick);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.endReplaceGroup();
            // The click action is wrapped in focusable with enabled true, so the button can hold
            // focus itself. Padding comes last, so the label sits inside the background and
            // border.
            Modifier padded = ComposeInterop.padding(androidx.compose.foundation.FocusableKt.focusable(ComposeInterop.clickable(withKeys, false, null, clickAction, 15), true, null),
                    ((Dimens) composer.consume(localDimensions)).getSpacingMedium(),
                    ((Dimens) composer.consume(localDimensions)).getSpacingSmall());
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The label is one fixed string resource. Its colour is onSecondaryContainer with
            // focus and onSurface without, matching the background chosen above so the text stays
            // on its paired container colour.
            String label = StringResources_androidKt.stringResource(2131755739, composer, 0);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            long textColor;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(2124350033);
                textColor = ComposeInterop.onSecondaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2124352070);
                textColor = ComposeInterop.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            ComposeInterop.text(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                    131066);
            composer.endNode();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.ui3.DeferredDialogContent(onClick, focusRequester, neighborFocus, finalModifier, changed, 3));
        }
    }

    /**
     * Assembles the whole screen and owns its state. The tab index, filter flag and last clicked
     * value are kept with rememberSaveable. The tab requesters, expansion map, selection states,
     * list state and coroutine scope are remembered while the screen stays composed. The
     * categories of the selected tab come from produceState keyed on its contentType, are grouped
     * per provider and filtered, and then key several LaunchedEffect blocks and feed
     * renderContent. A column lays out the title, renderTabs, renderRow, an optional error text
     * and the list.
     */
    public static final void renderScreen(SettingsViewModel viewModel, FocusRequester focusRequester,
            Function2 onCategoryClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-490696293);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only viewModel in slot 0 and onCategoryClick in slot 2 are asked of the composer, and
        // 0xc00 forces the modifier's slot 3 to static. The skip test masks 0x483, which is bit 0
        // plus the low bit of slots 0, 2 and 3, against 0x482, which is 1154.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onCategoryClick) ? 256 : 128) : dirty) | 0xc00;
        Modifier finalModifier;
        if ((dirtyAll & 0x483) == 1154 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            Object empty = Composer.Companion.getEmpty();
            Modifier.Companion companion = Modifier.Companion;
            Object[] tabInputs = new Object[0];
            composer.startReplaceGroup(359225124);
            Object tabInit = composer.rememberedValue();
            if (tabInit == empty) {
                tabInit = new Z.S_2(27);
                composer.updateRememberedValue(tabInit);
            }
            Function0 tabFactory = (Function0) tabInit;
            composer.endReplaceGroup();
            // rememberSaveable stores the tab index in saved instance state, so it outlives
            // recreation of the host, not just recomposition. The empty inputs array means no key
            // ever resets it. Its factory is remembered first, so the same factory object is
            // passed on each pass.
            MutableState selectedTab = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(tabInputs, tabFactory, composer, 0);
            Object[] filterInputs = new Object[0];
            composer.startReplaceGroup(359227400);
            Object filterInit = composer.rememberedValue();
            if (filterInit == empty) {
                filterInit = new Z.S_2(28);
                composer.updateRememberedValue(filterInit);
            }
            Function0 filterFactory = (Function0) filterInit;
            composer.endReplaceGroup();
            MutableState filterState = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(filterInputs, filterFactory, composer, 0);
            int tabIndex = ((Number) selectedTab.getValue()).intValue();
            List allTabs = TabbedContent.tabs;
            // get throws IndexOutOfBoundsException when the saved index falls outside 0 to 2, the
            // positions in the three-entry tabs list, so whatever writes selectedTab must stay in
            // that range.
            CategoryTab tab = (CategoryTab) allTabs.get(tabIndex);
            composer.startReplaceGroup(359230921);
            Object requestersValue = composer.rememberedValue();
            if (requestersValue == empty) {
                // One FocusRequester per tab, built once in tab order and never rebuilt.
                // renderTabs can therefore take requester i for tab i and requester i-1 as its
                // previous neighbour.
                int size = allTabs.size();
                ArrayList requesters = new ArrayList<>(size);
                requestersValue = requesters;
                for (int index = 0; index < size; index++) {
                    requesters.add(new FocusRequester());
                }
                composer.updateRememberedValue(requestersValue);
            }
            List tabRequesters = (List) requestersValue;
            Object expansionValue = B.f_2.m(composer, false, 359233602);
            if (expansionValue == empty) {
                // A plain LinkedHashMap rather than snapshot state, so writing to it does not by
                // itself schedule recomposition. It is created once and shared by the expand
                // toggle handler and the resume effect below.
                expansionValue = new LinkedHashMap<>();
                composer.updateRememberedValue(expansionValue);
            }
            Map expansion = (Map) expansionValue;
            composer.endReplaceGroup();
            // The list starts at item 0 with offset 0. The same state object goes to the scroll
            // handler, the resume effect and the LazyColumn in renderContent, so all of them see
            // one scroll position.
            LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // createCompositionCoroutineScope gives a scope tied to this composition, and work
                // launched in it is cancelled when the screen leaves the composition. It is stored
                // once and handed to the scroll handler.
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            Object[] clickedInputs = new Object[0];
            composer.startReplaceGroup(359239856);
            Object clickedInit = composer.rememberedValue();
            if (clickedInit == empty) {
                clickedInit = new Z.S_2(29);
                composer.updateRememberedValue(clickedInit);
            }
            Function0 clickedFactory = (Function0) clickedInit;
            composer.endReplaceGroup();
            // lastClicked is saved like the tab index and survives recreation. It is read by the
            // category action handler and the resume effect, and each of these is rebuilt when
            // changed reports a different state object.
            MutableState lastClicked = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(clickedInputs, clickedFactory, composer, 0);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // The providers for renderContent come from the StateFlow that
            // viewModel.categoriesLoader yields, collected as State. The per-tab category lists
            // come from the separate loader below.
            State providersState = ComposeInterop.collectAsState((kotlinx.coroutines.flow.StateFlow) viewModel.categoriesLoader.getValue(), composer);
            List emptyList = kotlin.collections.CollectionsKt.emptyList();
            String contentType = tab.contentType;
            composer.startReplaceGroup(359250499);
            boolean loaderChanged = composer.changedInstance(viewModel) | composer.changed(tab);
            Object loaderValue = composer.rememberedValue();
            if (loaderChanged || loaderValue == empty) {
                loaderValue = new y_2(viewModel, tab, null);
                composer.updateRememberedValue(loaderValue);
            }
            Function2 loader = (Function2) loaderValue;
            composer.endReplaceGroup();
            // produceState starts with the empty list and launches the loader, relaunching it when
            // contentType changes. Its state is created once, so after a tab change it keeps the
            // previous tab's lists until the loader writes new ones.
            State categoriesState = androidx.compose.runtime.SnapshotStateKt.produceState(emptyList, contentType, loader, composer, 6);
            List loaded = (List) categoriesState.getValue();
            boolean filterOn = (Boolean) filterState.getValue();
            composer.startReplaceGroup(359263975);
            // Rebuilt when the loaded lists differ by equals or the filter flag flips. Both are
            // compared with changed, and the bitwise | makes both calls run so their slots stay
            // aligned.
            boolean groupsChanged = composer.changed(loaded) | composer.changed(filterOn);
            Object groupsValue = composer.rememberedValue();
            if (groupsChanged || groupsValue == empty) {
                // Groups categories by provider; with the filter on only non-visible categories are kept.
                Iterable pairs = (List) categoriesState.getValue();
                boolean filterActive = (Boolean) filterState.getValue();
                ArrayList built = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pairs, 10));
                for (Pair pair : (Iterable<Pair>) pairs) {
                    CachedProvider provider = (CachedProvider) pair.getFirst();
                    List categories = (List) pair.getSecond();
                    List shown;
                    // Example with the filter on: provider P with categories [A visible, B hidden]
                    // keeps only [B], while provider Q with every category visible keeps an empty
                    // list. With the filter off, shown is the very same list object as categories,
                    // not a copy.
                    if (filterActive) {
                        ArrayList kept = new ArrayList<>();
                        shown = kept;
                        Iterator iterator = categories.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (!((CachedCategory) element).isVisible) {
                                kept.add(element);
                            }
                        }
                    } else {
                        shown = categories;
                    }
                    built.add(new RenderedProviderGroup(provider, categories, shown));
                }
                ArrayList nonEmpty = new ArrayList<>();
                for (Object element : built) {
                    RenderedProviderGroup group = (RenderedProviderGroup) element;
                    // Groups with nothing left are dropped only when the filter is on; in the
                    // example above Q disappears and P stays. With the filter off every provider
                    // stays, even one with no categories at all.
                    if (filterActive && group.visibleCategories.isEmpty()) {
                        continue;
                    }
                    nonEmpty.add(element);
                }
                composer.updateRememberedValue(nonEmpty);
                groupsValue = nonEmpty;
            }
            List groups = (List) groupsValue;
            composer.endReplaceGroup();
            // Built fresh on every pass rather than remembered, so it is a new list instance each
            // time. It holds one credentialId per group, in group order, duplicates included.
            ArrayList providerIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
            Iterator groupIterator = groups.iterator();
            while (groupIterator.hasNext()) {
                providerIds.add(((RenderedProviderGroup) groupIterator.next()).provider.credentialId);
            }
            composer.startReplaceGroup(359286050);
            Object focusMapValue = composer.rememberedValue();
            if (focusMapValue == empty) {
                focusMapValue = new LinkedHashMap<>();
                composer.updateRememberedValue(focusMapValue);
            }
            Map focusRequesters = (Map) focusMapValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(359291993);
            // Because providerIds is a new instance on every pass, changedInstance reports a
            // change each time and a new effect object is stored. LaunchedEffect compares its key
            // with equals, so the running coroutine is cancelled and relaunched, with the newest
            // object, only when the ids themselves differ.
            boolean idsChanged = composer.changedInstance(focusRequesters) | composer.changedInstance(providerIds);
            Object syncValue = composer.rememberedValue();
            if (idsChanged || syncValue == empty) {
                syncValue = new PruneHiddenCoroutine(focusRequesters, providerIds, null);
                composer.updateRememberedValue(syncValue);
            }
            Function2 syncEffect = (Function2) syncValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(providerIds, syncEffect, composer, 0);
            composer.startReplaceGroup(359305740);
            Object firstToggleValue = composer.rememberedValue();
            // Two requesters for the filter labels, kept in this group. The first goes to the
            // label that is selected while the filter is off and the second to the other label.
            // Both also go into the focus target function below.
            FocusRequester firstToggleFocus = (FocusRequester) (firstToggleValue == empty ? B.f_2.v(composer) : firstToggleValue);
            Object secondToggleValue = B.f_2.m(composer, false, 359307884);
            FocusRequester secondToggleFocus = (FocusRequester) (secondToggleValue == empty ? B.f_2.v(composer) : secondToggleValue);
            composer.endReplaceGroup();
            composer.startReplaceGroup(359310704);
            boolean filterChanged = composer.changed(filterState);
            Object targetValue = composer.rememberedValue();
            if (filterChanged || targetValue == empty) {
                // focusTarget is built from the two label requesters and filterState, and is
                // rebuilt when changed reports a different filterState object. It is called later
                // to pick the requester handed to renderContent, and it is wrapped into the tab
                // exit action.
                targetValue = new C5.M_2(secondToggleFocus, firstToggleFocus, filterState, 15);
                composer.updateRememberedValue(targetValue);
            }
            Function0 focusTarget = (Function0) targetValue;
            Object selectedCategoryValue = B.f_2.m(composer, false, 359330489);
            if (selectedCategoryValue == empty) {
                // selectedCategory and selectedProvider start null and are shared state. The
                // resolve effect, onSelectPair, onSelect, onClearSelection and the tab selection
                // handler all receive both.
                selectedCategoryValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedCategoryValue);
            }
            MutableState selectedCategory = (MutableState) selectedCategoryValue;
            Object selectedProviderValue = B.f_2.m(composer, false, 359332793);
            if (selectedProviderValue == empty) {
                selectedProviderValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedProviderValue);
            }
            MutableState selectedProvider = (MutableState) selectedProviderValue;
            Object orderValue = B.f_2.m(composer, false, 359335246);
            if (orderValue == empty) {
                // orderState starts as the empty list and is handed only to the resolve effect.
                orderValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(emptyList, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(orderValue);
            }
            MutableState orderState = (MutableState) orderValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(359339580);
            // The resolve effect object is rebuilt when groups or focusRequesters are new objects
            // or when focusTarget differs. LaunchedEffect keyed on groups relaunches it only when
            // the group list differs by equals.
            boolean resolveChanged = composer.changedInstance(groups) | composer.changed(focusTarget) | composer.changedInstance(focusRequesters);
            Object resolveValue = composer.rememberedValue();
            if (resolveChanged || resolveValue == empty) {
                resolveValue = new s_2(groups, focusTarget, focusRequesters, orderState, selectedCategory,
                        selectedProvider, null);
                composer.updateRememberedValue(resolveValue);
            }
            Function2 resolveEffect = (Function2) resolveValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(groups, resolveEffect, composer, 0);
            composer.startReplaceGroup(359380386);
            Object pairValue = composer.rememberedValue();
            if (pairValue == empty) {
                // These three handlers capture only remembered states, which keep their identity,
                // so each is built once with no key.
                pairValue = new C5.P_2(19, selectedCategory, selectedProvider);
                composer.updateRememberedValue(pairValue);
            }
            Function2 onSelectPair = (Function2) pairValue;
            Object selectValue = B.f_2.m(composer, false, 359386000);
            if (selectValue == empty) {
                selectValue = new app.browse.CredentialSelectionHandler(selectedCategory, selectedProvider, 2);
                composer.updateRememberedValue(selectValue);
            }
            Function1 onSelect = (Function1) selectValue;
            Object clearValue = B.f_2.m(composer, false, 359396536);
            if (clearValue == empty) {
                clearValue = new app.browse.SelectionStateAction(selectedCategory, selectedProvider, 3);
                composer.updateRememberedValue(clearValue);
            }
            Function0 onClearSelection = (Function0) clearValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(359406490);
            // The scroll handler captures providerIds, the coroutine scope, listState and
            // focusRequesters. Like the id effect, it is rebuilt on every pass because providerIds
            // is always a new instance. It becomes renderRow's onExit.
            boolean scrollChanged = composer.changedInstance(providerIds) | composer.changedInstance(coroutineScope) | composer.changed(listState)
                    | composer.changedInstance(focusRequesters);
            Object scrollValue = composer.rememberedValue();
            if (scrollChanged || scrollValue == empty) {
                scrollValue = new C5.c0_2(providerIds, coroutineScope, listState, focusRequesters, 8);
                composer.updateRememberedValue(scrollValue);
            }
            Function0 listFocus = (Function0) scrollValue;
            composer.endReplaceGroup();
            // viewModel.errorMessage is collected as state. Its value is read here to key the
            // effect and read again when drawing, where a null value draws nothing.
            MutableState errorState = (MutableState) ComposeInterop.collectAsState(viewModel.errorMessage, composer);
            String error = (String) errorState.getValue();
            composer.startReplaceGroup(359423742);
            boolean errorChanged = composer.changed(errorState) | composer.changedInstance(viewModel);
            Object errorValue = composer.rememberedValue();
            if (errorChanged || errorValue == empty) {
                errorValue = new t_2(viewModel, errorState, null);
                composer.updateRememberedValue(errorValue);
            }
            Function2 errorEffect = (Function2) errorValue;
            composer.endReplaceGroup();
            // Keyed on the message string, so the effect restarts when the message changes,
            // including a change to null. The same message arriving twice in a row does not
            // restart it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(error, errorEffect, composer, 0);
            composer.startReplaceGroup(359430950);
            // The resume effect object is rebuilt when any of its six inputs changes, which
            // happens on every pass because providerIds is always new. LaunchedEffect keyed on
            // lifecycleOwner and groups relaunches it only when either of those differs.
            boolean resumeChanged = composer.changedInstance(lifecycleOwner) | composer.changed(lastClicked) | composer.changedInstance(expansion)
                    | composer.changedInstance(groups) | composer.changedInstance(providerIds) | composer.changed(listState);
            Object resumeValue = composer.rememberedValue();
            if (resumeChanged || resumeValue == empty) {
                resumeValue = new w_2(lifecycleOwner, expansion, groups, providerIds, listState, lastClicked, null);
                composer.updateRememberedValue(resumeValue);
            }
            Function2 resumeEffect = (Function2) resumeValue;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(lifecycleOwner, groups, resumeEffect, composer, 0);
            composer.startReplaceGroup(359466674);
            // The category action is rebuilt when lastClicked is a different state object or when
            // onCategoryClick holds 256, the changed value of slot 2.
            boolean clickChanged = composer.changed(lastClicked) | (dirtyAll & 0x380) == 256;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                clickValue = new K.n0_2(2, onCategoryClick, lastClicked);
                composer.updateRememberedValue(clickValue);
            }
            Function3 onCategoryAction = (Function3) clickValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(359479311);
            boolean targetChanged = composer.changed(focusTarget);
            Object tabExitValue = composer.rememberedValue();
            if (targetChanged || tabExitValue == empty) {
                // The tab exit action is built from focusTarget and is rebuilt whenever
                // focusTarget is rebuilt.
                tabExitValue = new C5.b0_2(20, focusTarget);
                composer.updateRememberedValue(tabExitValue);
            }
            Function0 onTabExit = (Function0) tabExitValue;
            composer.endReplaceGroup();
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            // The column fills the screen with large padding and puts medium spacing between its
            // children, aligned to the start edge.
            Modifier padded = ComposeInterop.padding(fillMaxSize, ((Dimens) composer.consume(localDimensions)).getSpacingLarge());
            androidx.compose.foundation.layout.Arrangement.Horizontal top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(localDimensions)).getSpacingMedium()),
                    Alignment.Companion.getStart(), composer, 0);
            State errorValueState = errorState;
            long keyHash = composer.getCompositeKeyHashCode();
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            String title = StringResources_androidKt.stringResource(2131755071, composer, 0);
            androidx.compose.runtime.ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            long titleColor = ComposeInterop.onBackground((ColorScheme) composer.consume(localColors));
            androidx.compose.runtime.ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getTitleLarge();
            FontWeight bold = FontWeight.Companion.getBold();
            // The title is drawn from a fixed string resource in titleLarge, bold, in
            // onBackground.
            ComposeInterop.text(title, ComposeInterop.padding(companion, 0.0F, 0.0F, 0.0F, ((Dimens) composer.consume(localDimensions)).getSpacingSmall(),
                    7), titleColor, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                    131000);
            // selectedTab is read again here instead of reusing tabIndex. Within one composition
            // pass both reads see the same snapshot value.
            int currentTab = ((Number) selectedTab.getValue()).intValue();
            composer.startReplaceGroup(-1852520139);
            boolean tabChanged = composer.changed(selectedTab);
            Object tabSelectValue = composer.rememberedValue();
            if (tabChanged || tabSelectValue == empty) {
                // The tab selection handler receives selectedTab and both selection states, and is
                // rebuilt when changed reports a different selectedTab object.
                tabSelectValue = new SubtitleStyleApplier(selectedTab, selectedCategory, selectedProvider, 1);
                composer.updateRememberedValue(tabSelectValue);
            }
            Function1 onTabSelected = (Function1) tabSelectValue;
            composer.endReplaceGroup();
            // changed 0 leaves every slot empty, so renderTabs asks the composer about each of its
            // arguments.
            renderTabs(TabbedContent.tabs, currentTab, onTabSelected, tabRequesters, onTabExit, null, composer, 0);
            boolean filterValue = (Boolean) filterState.getValue();
            composer.startReplaceGroup(-1852508725);
            boolean filterStateChanged = composer.changed(filterState);
            Object toggleValue = composer.rememberedValue();
            if (filterStateChanged || toggleValue == empty) {
                toggleValue = new W5.f_2(29, filterState);
                composer.updateRememberedValue(toggleValue);
            }
            Function1 onToggleFilter = (Function1) toggleValue;
            composer.endReplaceGroup();
            // listFocus becomes the row's onExit and onClearSelection its onFocused. 224256 marks
            // the two requesters and onFocused as static, and all three are remembered objects.
            renderRow(filterValue, onToggleFilter, listFocus, firstToggleFocus, secondToggleFocus, onClearSelection,
                    null, composer, 224256);
            String message = (String) errorValueState.getValue();
            composer.startReplaceGroup(-1852498611);
            // Each pass reads the current message. A null message draws nothing, and the group
            // around it keeps the slot layout the same whether or not the text is drawn.
            if (message != null) {
                ComposeInterop.text(message, null, ComposeInterop.error((ColorScheme) composer.consume(localColors)), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, ((Typography) composer.consume(localTypography)).getBodyMedium(), composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            List providers = (List) providersState.getValue();
            composer.startReplaceGroup(-1852479403);
            boolean expansionChanged = composer.changedInstance(expansion);
            Object expandValue = composer.rememberedValue();
            if (expansionChanged || expandValue == empty) {
                expandValue = new D.c0_2(19, expansion);
                composer.updateRememberedValue(expandValue);
            }
            Function2 onToggleExpanded = (Function2) expandValue;
            composer.endReplaceGroup();
            // focusTarget runs here, during composition, and its FocusRequester becomes
            // renderContent's focusRequester. The result is read again on every pass rather than
            // remembered.
            FocusRequester toggleFocus = (FocusRequester) focusTarget.invoke();
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // dirtyAll & 0xe forwards viewModel's slot 0 unchanged. 0x36000000 sets slots 8 and 9,
            // onSelectPair and onSelect, to static, and both handlers are remembered without keys.
            // Every other slot is zero, so renderContent asks the composer about it. The weight
            // element with weight 1 and fill true makes the list take all the height the column
            // has left after the title, tabs, filter row and error line.
            renderContent(viewModel, providers, groups, tab, listState, focusRequesters, onCategoryAction,
                    onToggleExpanded, onSelectPair, onSelect, toggleFocus, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), composer,
                    dirtyAll & 0xe | 0x36000000);
            // Closes the column node; every child drawn since its startReusableNode belongs to the
            // column.
            composer.endNode();
            finalModifier = companion;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.ui3.DeferredDialogContent(viewModel, focusRequester, onCategoryClick, finalModifier, changed, 4));
        }
    }

    /**
     * Wraps renderDetails in a full-width card with a surfaceVariant background and large rounded
     * corners. The card reports focus changes through an onFocusChanged handler built from
     * onFocused, and its padding puts renderDetails inside the background.
     */
    public static final void renderCategoryCard(CachedCategory category, FocusRequester focusRequester,
            Function0 onToggleVisibility, Function0 onMove, Function0 onFocused, FocusRequester moveFocusRequester,
            Modifier.Companion modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1640257135);
        // The five leading arguments are asked of the composer. moveFocusRequester's slot 5 comes
        // only from changed, and 0x180000 forces the modifier's slot 6 to static. The skip test
        // masks 0x92493 against 0x92492, which is 599186.
        int dirty = changed | (composer.changed(category) ? 4 : 2) | (composer.changed(focusRequester) ? 32 : 16)
                | (composer.changedInstance(onToggleVisibility) ? 256 : 128) | (composer.changedInstance(onMove) ? 2048 : 1024)
                | (composer.changedInstance(onFocused) ? 16384 : 8192) | 0x180000;
        Modifier.Companion finalModifier;
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            finalModifier = Modifier.Companion;
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(finalModifier, 1.0F);
            long background = ComposeInterop.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            Modifier withBackground = ComposeInterop.background(fill, background,
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadiusLarge()));
            composer.startReplaceGroup(-546713574);
            // The focus handler is rebuilt when slot 4 holds 16384, the changed value of
            // onFocused. It is attached through onFocusChanged ahead of the padding, so it sees
            // focus changes of the whole card.
            int focusChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object focusValue = composer.rememberedValue();
            if (focusChanged != 0 || focusValue == Composer.Companion.getEmpty()) {
                focusValue = new V.q0_2(3, onFocused);
                composer.updateRememberedValue(focusValue);
            }
            Function1 focusHandler = (Function1) focusValue;
            composer.endReplaceGroup();
            Modifier padded = ComposeInterop.padding(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(withBackground, focusHandler),
                    ((Dimens) composer.consume(localDimensions)).getSpacingMedium(),
                    ((Dimens) composer.consume(localDimensions)).getSpacingSmall());
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // dirty & 0x1ffe keeps slots 0 to 3, category, focusRequester, onToggleVisibility and
            // onMove, which sit at the same positions in renderDetails. 0x6000 sets renderDetails'
            // slot 4, moveFocusRequester, to static instead of forwarding onFocused, which
            // occupies slot 4 here.
            renderDetails(category, focusRequester, onToggleVisibility, onMove, moveFocusRequester, null, composer,
                    dirty & 0x1ffe | 0x6000);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.search.SearchScreenCallback(category, focusRequester, onToggleVisibility, onMove, onFocused,
                    moveFocusRequester, finalModifier, changed, 3));
        }
    }

    /**
     * Draws one tab: a centred, focusable box with a key handler and a click action around the
     * label text. The background depends only on focus, primaryContainer or surfaceVariant.
     * Selection changes the border width, makes the text bold and colours it primary unless the
     * tab holds focus.
     */
    public static final void renderTab(String label, boolean selected, Function0 onClick, FocusRequester focusRequester,
            FocusRequester previousFocus, Function0 onExit, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(815955377);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(previousFocus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onExit) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // All seven arguments have computed slots here, including the modifier in slot 6. The skip
        // test masks 0x92493 against 0x92492, which is 599186.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(284767395);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.endReplaceGroup();
            long background;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(284772561);
                background = ComposeInterop.primaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(284774607);
                background = ComposeInterop.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            // The tab builds on the caller's modifier, so the weight that renderTabs passes makes
            // all tabs share the row width equally.
            Modifier withBackground = ComposeInterop.background(modifier, background,
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius()));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(284781393);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderFocused();
                composer.endReplaceGroup();
            } else if (selected) {
                composer.startReplaceGroup(284783564);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderSelected();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(284785392);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderDefault();
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            Modifier withBorder = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(ComposeInterop.border(withBackground, borderWidth, ComposeInterop.primary((ColorScheme) composer.consume(localColors)),
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius())), focusRequester);
            composer.startReplaceGroup(284793759);
            Object propertiesValue = composer.rememberedValue();
            if (propertiesValue == empty) {
                // The focus properties object is built once from the constant 6 alone and never
                // rebuilt, since it captures no argument.
                propertiesValue = new g6.k_2(6);
                composer.updateRememberedValue(propertiesValue);
            }
            Function1 focusProperties = (Function1) propertiesValue;
            composer.endReplaceGroup();
            Modifier withProperties = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(withBorder, focusProperties);
            composer.startReplaceGroup(284795685);
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = new StateSetterLambda(0, focused);
                composer.updateRememberedValue(focusValue);
            }
            Modifier withFocus = B.f_2.u(composer, false, withProperties, (Function1) focusValue, 284799733);
            int clickBits = dirty & 0x380;
            // The key handler is rebuilt when onExit (slot 5, 131072), onClick (slot 2, 256) or
            // previousFocus (slot 4, 16384) holds the changed value.
            int keysChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | (clickBits == 256 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object keyValue = composer.rememberedValue();
            if (keysChanged != 0 || keyValue == empty) {
                // The next neighbour is always null here, so a tab is given only the previous
                // neighbour that renderTabs supplies.
                keyValue = new app.ui3.KeyEventHandler5(onClick, onExit, previousFocus, null, 2);
                composer.updateRememberedValue(keyValue);
            }
            Function1 onKey = (Function1) keyValue;
            composer.endReplaceGroup();
            Modifier withKeys = androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(withFocus, onKey);
            composer.startReplaceGroup(284835854);
            int clickChanged = clickBits == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(21, onClick);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier padded = ComposeInterop.padding(androidx.compose.foundation.FocusableKt.focusable(ComposeInterop.clickable(withKeys, false, null, clickAction, 15), true, null),
                    ((Dimens) composer.consume(localDimensions)).getSpacingLarge(),
                    ((Dimens) composer.consume(localDimensions)).getSpacingMedium());
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
            FontWeight weight = selected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            long textColor;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-1246115886);
                textColor = ComposeInterop.onPrimaryContainer((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            } else if (selected) {
                composer.startReplaceGroup(-1246113497);
                textColor = ComposeInterop.primary((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1246111632);
                textColor = ComposeInterop.onSurfaceVariant((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            }
            // dirty & 0xe hands label's own change bits to slot 0 of the text call, where the
            // string sits.
            ComposeInterop.text(label, null, textColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe, 0, 131002);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new K.w_2(label, selected, onClick, focusRequester, previousFocus, onExit, modifier,
                    changed));
        }
    }

    /**
     * Lays out one renderTab per entry of tabs in a full-width row, spaced by medium spacing and
     * centred vertically. Each tab takes the FocusRequester at its own index and the one at the
     * index before as its previous neighbour, so focusRequesters needs at least as many entries as
     * tabs, or get throws. A tab's click action is built from onSelect and the tab's index.
     */
    public static final void renderTabs(List tabs, int selectedIndex, Function1 onSelect, List focusRequesters,
            Function0 onExit, Modifier.Companion modifier, Composer composer, int changed) {
        composer.startRestartGroup(1892677393);
        // All five leading arguments are asked of the composer, and 0x30000 forces the modifier's
        // slot 5 to static. The skip test masks 0x12493, which is bit 0 plus slots 0 to 5, against
        // 0x12492, which is 74898.
        int dirty = changed | (composer.changedInstance(tabs) ? 4 : 2) | (composer.changed(selectedIndex) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(focusRequesters) ? 2048 : 1024)
                | (composer.changedInstance(onExit) ? 16384 : 8192) | 0x30000;
        Modifier.Companion finalModifier;
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            finalModifier = Modifier.Companion;
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(finalModifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Horizontal top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    ComposeInterop.spacedBy(((Dimens) composer.consume(DimensKt.LocalDimens)).getSpacingMedium()), Alignment.Companion.getCenterVertically(),
                    composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fill);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(774871192);
            Iterator iterator = tabs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = index + 1;
                // index starts at 0 and counts up. It goes negative only if it wraps past
                // Integer.MAX_VALUE, and then throwIndexOverflow throws before that tab is drawn.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = StringResources_androidKt.stringResource(((CategoryTab) element).labelRes, composer, 0);
                boolean selected = index == selectedIndex;
                composer.startReplaceGroup(-2086246302);
                // Each tab gets its own replace group, and composer.changed(index) stores the
                // index in it. A tab's click action is therefore rebuilt when its index or
                // onSelect changes.
                boolean selectChanged = (dirty & 0x380) == 256 | composer.changed(index);
                FocusRequester previousFocus = null;
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == Composer.Companion.getEmpty()) {
                    selectValue = new V.D_2(index, 2, onSelect);
                    composer.updateRememberedValue(selectValue);
                }
                Function0 onClick = (Function0) selectValue;
                composer.endReplaceGroup();
                FocusRequester focusRequester = (FocusRequester) focusRequesters.get(index);
                // Tab 0 keeps a null previous neighbour. For tab 2, requester 2 has already been
                // taken as its own; index is stepped back to 1 to fetch the previous one and then
                // reset to nextIndex, 3, so the decrement never affects the loop count.
                if (index > 0) {
                    index--;
                    previousFocus = (FocusRequester) focusRequesters.get(index);
                }
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // dirty << 3 & 0x70000 moves onExit from slot 4, bits 13 to 15, to slot 5 of
                // renderTab, where renderTab keeps onExit. The other slots are left empty for
                // renderTab to ask the composer.
                renderTab(label, selected, onClick, focusRequester, previousFocus, onExit, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true),
                        composer, dirty << 3 & 0x70000);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.compose.ui.ComposeLambda(tabs, selectedIndex, onSelect, focusRequesters, onExit, finalModifier,
                    changed));
        }
    }

    /**
     * Draws a small focusable button whose label and colours follow visible: tertiaryContainer
     * with onTertiaryContainer text when true, errorContainer with onErrorContainer text when
     * false. changed comes first in the parameter list, yet the slots still follow the other
     * arguments: visible is slot 0, onClick slot 1 and the modifier slot 2. The key handler and
     * the click action are both built from onClick.
     */
    public static final void renderEmptyState(int changed, Function0 onClick, Composer composer, Modifier modifier,
            boolean visible) {
        composer.startRestartGroup(858943537);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(visible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onClick fills slot 1 unless the caller already did, and 0x180 forces the modifier's slot
        // 2 to static. The skip test compares dirtyAll & 0x93 with 0x92, which is 146.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        Modifier finalModifier;
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(2141812972);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.endReplaceGroup();
            long background;
            // Focus wins over visible: a focused button shows primary with onPrimary text whatever
            // visible is, and only its border widens to getBorderFocused, always in primary.
            // Example: visible false and unfocused gives errorContainer with onErrorContainer text
            // and the default border width.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(2141818929);
                background = ComposeInterop.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else if (visible) {
                composer.startReplaceGroup(2141821083);
                background = ComposeInterop.tertiaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2141823384);
                background = ComposeInterop.errorContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            Modifier withBackground = ComposeInterop.background(companion, background,
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius()));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(2141829946);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderFocused();
            } else {
                composer.startReplaceGroup(2141831193);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderDefault();
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            Modifier withBorder = ComposeInterop.border(withBackground, borderWidth, ComposeInterop.primary((ColorScheme) composer.consume(localColors)),
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius()));
            composer.startReplaceGroup(2141837554);
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = new StateSetterLambda(4, focused);
                composer.updateRememberedValue(focusValue);
            }
            Modifier withFocus = B.f_2.u(composer, false, withBorder, (Function1) focusValue, 2141839867);
            int clickBits = dirtyAll & 0x70;
            // The key handler and the click action are both rebuilt when slot 1 holds 32, the
            // changed value of onClick.
            int keyChanged = clickBits == 32 ? 1 : 0;
            Object keyValue = composer.rememberedValue();
            if (keyChanged != 0 || keyValue == empty) {
                keyValue = new app.ui3.KeyEventHandler4(8, onClick);
                composer.updateRememberedValue(keyValue);
            }
            Function1 onKey = (Function1) keyValue;
            composer.endReplaceGroup();
            Modifier withKeys = androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(withFocus, onKey);
            composer.startReplaceGroup(2141849111);
            int clickChanged = clickBits == 32 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(18, onClick);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier padded = ComposeInterop.padding(androidx.compose.foundation.FocusableKt.focusable(ComposeInterop.clickable(withKeys, false, null, clickAction, 15), true, null),
                    ((Dimens) composer.consume(localDimensions)).getSpacingMedium(),
                    ((Dimens) composer.consume(localDimensions)).getSpacingSmall());
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            int groupKey;
            int labelRes;
            // visible selects both the replace group key and the string resource for the label, so
            // the two states keep separate groups and never read each other's slots.
            if (visible) {
                groupKey = 265910488;
                labelRes = 2131755748;
            } else {
                groupKey = 265912183;
                labelRes = 2131755737;
            }
            String label = M8.a_2.v(composer, groupKey, labelRes, composer, false);
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            long textColor;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(265918162);
                textColor = ComposeInterop.onPrimary((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            } else if (visible) {
                composer.startReplaceGroup(265920252);
                textColor = ComposeInterop.onTertiaryContainer((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(265922489);
                textColor = ComposeInterop.onErrorContainer((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            }
            ComposeInterop.text(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                    131066);
            composer.endNode();
            finalModifier = companion;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ConfirmDialogContent(visible, onClick, finalModifier, changed));
        }
    }

    /**
     * Draws one category line: a full-width rounded box, grouped for focus, holding the category's
     * display name, which takes all spare width, then a renderCounter button and a
     * renderEmptyState button. The counter is given onMove and moveFocusRequester, with
     * focusRequester as its neighbour. The second button is given onToggleVisibility and the
     * category's isVisible flag.
     */
    public static final void renderDetails(CachedCategory category, FocusRequester focusRequester, Function0 onToggleVisibility,
            Function0 onMove, FocusRequester moveFocusRequester, Modifier.Companion modifier, Composer composer, int changed) {
        composer.startRestartGroup(1837830708);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(category) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focusRequester) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggleVisibility) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onMove) ? 2048 : 1024;
        }
        // moveFocusRequester fills slot 4 unless the caller already did, and 0x30000 forces the
        // modifier's slot 5 to static. The skip test masks 0x12493, which is bit 0 plus slots 0 to
        // 5, against 0x12492, which is 74898.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changed(moveFocusRequester) ? 16384 : 8192) : dirty)
                | 0x30000;
        Modifier.Companion finalModifier;
        if ((0x12493 & dirtyAll) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            finalModifier = Modifier.Companion;
            composer.startReplaceGroup(836766275);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.endReplaceGroup();
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(finalModifier, 1.0F);
            long background;
            // The focused flag drives the primaryContainer or surface background, the border width
            // and the name colour. Its handler is created once around that flag and attached with
            // onFocusChanged to the whole box.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(836772433);
                background = ComposeInterop.primaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(836774472);
                background = ComposeInterop.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            Modifier withBackground = ComposeInterop.background(fill, background,
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadiusLarge()));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(836780273);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderFocused();
            } else {
                composer.startReplaceGroup(836781520);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderDefault();
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            Modifier withBorder = ComposeInterop.border(withBackground, borderWidth, ComposeInterop.primary((ColorScheme) composer.consume(localColors)),
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadiusLarge()));
            composer.startReplaceGroup(836787819);
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = new W5.f_2(27, focused);
                composer.updateRememberedValue(focusValue);
            }
            Function1 focusHandler = (Function1) focusValue;
            composer.endReplaceGroup();
            // The box is a focus group, so focus search treats the name line and its two buttons
            // as one unit. Large and medium padding keep the content inside the rounded
            // background.
            Modifier padded = ComposeInterop.padding(androidx.compose.foundation.FocusableKt.focusGroup(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(withBorder, focusHandler)),
                    ((Dimens) composer.consume(localDimensions)).getSpacingLarge(),
                    ((Dimens) composer.consume(localDimensions)).getSpacingMedium());
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 54);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // customCategoryName wins whenever it is not null, and categoryName is used otherwise.
            // The chosen name is passed to DisplayNames.removeHiddenParts with the list read from
            // LocalHiddenParts.
            String customName = category.customCategoryName;
            String name = DisplayNames.removeHiddenParts(customName == null ? category.categoryName : customName,
                    (List) composer.consume(ThemeLocals.LocalHiddenParts));
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
            FontWeight medium = FontWeight.Companion.getMedium();
            long textColor;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(527137202);
                textColor = ComposeInterop.onPrimaryContainer((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(527139177);
                textColor = ComposeInterop.onSurface((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            }
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The name takes weight 1 with fill, so it uses all width the two buttons leave and
            // pushes them to the end of the row.
            ComposeInterop.text(name, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), textColor, 0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 1572864, 0, 131000);
            // dirtyAll >> 9 & 0x7e moves onMove's slot 3 to slot 0 and moveFocusRequester's slot 4
            // to slot 1 of renderCounter. dirtyAll << 3 & 0x380 moves focusRequester's slot 1 to
            // slot 2, neighborFocus. Example: a changed onMove is 2048 in dirtyAll, and 2048 >> 9
            // is 4, the changed value for slot 0.
            renderCounter(onMove, moveFocusRequester, focusRequester, null, composer,
                    dirtyAll >> 9 & 0x7e | dirtyAll << 3 & 0x380);
            // dirtyAll >> 3 & 0x70 moves onToggleVisibility from slot 2 to slot 1, where
            // renderEmptyState keeps onClick. Slot 0 is left at zero, so the composer is asked
            // about isVisible on each pass.
            renderEmptyState(dirtyAll >> 3 & 0x70, onToggleVisibility, composer, null, category.isVisible);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.ui3.ComposeCallAdapter(category, focusRequester, onToggleVisibility, onMove, moveFocusRequester,
                    finalModifier, changed));
        }
    }

    /**
     * Draws a provider group header row: a weighted column with the title and a formatted count,
     * then up and down arrow buttons, the filter chip and an expand toggle box. Two remembered
     * flags track focus, one for the whole header and one for the toggle box. The header flag
     * recolours the title, count and icon, and the toggle flag recolours the toggle box. The title
     * column and the toggle box each get a click action built from onToggle.
     */
    public static final void renderHeader(String title, int count, boolean expanded, VisibilityMode filter,
            boolean canMoveUp, boolean canMoveDown, Function0 onMoveUp, Function0 onMoveDown, Function0 onToggle,
            Function0 onFilterClick, Function0 onFocused, FocusRequester neighborFocus, FocusRequester focusRequester, Modifier.Companion modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(772340152);
        // All ten leading arguments, from title to onFilterClick, are asked of the composer
        // regardless of changed, filling slots 0 to 9 of dirty.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(count) ? 32 : 16)
                | (composer.changed(expanded) ? 256 : 128) | (composer.changed(filter) ? 2048 : 1024)
                | (composer.changed(canMoveUp) ? 16384 : 8192) | (composer.changed(canMoveDown) ? 131072 : 65536)
                | (composer.changedInstance(onMoveUp) ? 1048576 : 524288) | (composer.changedInstance(onMoveDown) ? 8388608 : 4194304)
                | (composer.changedInstance(onToggle) ? 67108864 : 33554432) | (composer.changedInstance(onFilterClick) ? 536870912 : 268435456);
        // onFocused, neighborFocus and focusRequester do not fit in the first word and take slots
        // 0 to 2 of dirty1, and 0xc00 forces the modifier's slot 3 there to static.
        int dirty1 = (composer.changedInstance(onFocused) ? 4 : 2) | (composer.changed(neighborFocus) ? 32 : 16)
                | (composer.changed(focusRequester) ? 256 : 128) | 0xc00;
        Modifier.Companion finalModifier;
        // Both words must pass: dirty uses the same ten-slot test as renderContent, and dirty1 &
        // 0x493 must equal 0x492, which is 1170.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            finalModifier = Modifier.Companion;
            composer.startReplaceGroup(610179165);
            Object headerFocusValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (headerFocusValue == empty) {
                headerFocusValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(headerFocusValue);
            }
            MutableState headerFocused = (MutableState) headerFocusValue;
            Object toggleFocusValue = B.f_2.m(composer, false, 610181213);
            if (toggleFocusValue == empty) {
                toggleFocusValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(toggleFocusValue);
            }
            MutableState toggleFocused = (MutableState) toggleFocusValue;
            Object toggleRequesterValue = B.f_2.m(composer, false, 610183384);
            FocusRequester toggleRequester = (FocusRequester) (toggleRequesterValue == empty ? B.f_2.v(composer)
                    : toggleRequesterValue);
            composer.endReplaceGroup();
            String toggleDescription;
            // expanded chooses between two string resources for the toggle's description. Each is
            // read in its own group, so the two choices never share slots.
            if (expanded) {
                toggleDescription = M8.a_2.v(composer, 1735886402, 2131755066, composer, false);
            } else {
                toggleDescription = M8.a_2.v(composer, 1735960740, 2131755067, composer, false);
            }
            androidx.compose.foundation.shape.RoundedCornerShape shape;
            if (expanded) {
                // Only the top corners are fully rounded while the category list is open below.
                composer.startReplaceGroup(1736071255);
                androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
                float topStart = ((Dimens) composer.consume(localDimensions)).getCornerRadiusLarge();
                float topEnd = ((Dimens) composer.consume(localDimensions)).getCornerRadiusLarge();
                // The bottom corners reuse the getBorderDefault value as their radius rather than
                // a corner radius, so they differ from the large top corners. Both bottom corners
                // get the same value.
                float bottomEnd = ((Dimens) composer.consume(localDimensions)).getBorderDefault();
                float bottomStart = ((Dimens) composer.consume(localDimensions)).getBorderDefault();
                androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                shape = new androidx.compose.foundation.shape.RoundedCornerShape(ComposeInterop.cornerSize(topStart), ComposeInterop.cornerSize(topEnd), ComposeInterop.cornerSize(bottomStart),
                        ComposeInterop.cornerSize(bottomEnd));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(610199312);
                shape = ComposeInterop.roundedCornerShape(((Dimens) composer.consume(DimensKt.LocalDimens)).getCornerRadiusLarge());
                composer.endReplaceGroup();
            }
            Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(finalModifier, 1.0F);
            long background;
            if ((Boolean) headerFocused.getValue()) {
                composer.startReplaceGroup(610206157);
                background = ComposeInterop.secondaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(610208258);
                background = ComposeInterop.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            // One shape serves both background and border, so the border follows the same corners
            // whether the group is open or closed.
            Modifier withBackground = ComposeInterop.background(fill, background, shape);
            float borderWidth;
            if ((Boolean) headerFocused.getValue()) {
                composer.startReplaceGroup(610212811);
                borderWidth = ((Dimens) composer.consume(DimensKt.LocalDimens)).getBorderFocused();
            } else {
                composer.startReplaceGroup(610214058);
                borderWidth = ((Dimens) composer.consume(DimensKt.LocalDimens)).getBorderDefault();
            }
            composer.endReplaceGroup();
            // The header is a focus group. Its border colour is read through
            // MaterialTheme.getColorScheme rather than composer.consume, and the border takes the
            // getBorderFocused width only while headerFocused is true.
            Modifier withBorder = androidx.compose.foundation.FocusableKt.focusGroup(ComposeInterop.border(withBackground, borderWidth, ComposeInterop.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)), shape));
            composer.startReplaceGroup(610219930);
            // The header focus handler is built from onFocused and headerFocused and is rebuilt
            // when slot 0 of dirty1 holds 4. It is attached with onFocusChanged on the group,
            // after the border.
            int focusChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object focusValue = composer.rememberedValue();
            if (focusChanged != 0 || focusValue == empty) {
                focusValue = new V5.C_2(onFocused, headerFocused, 4);
                composer.updateRememberedValue(focusValue);
            }
            Function1 focusHandler = (Function1) focusValue;
            composer.endReplaceGroup();
            // Spacing and sizes from here on are read through ThemeAccess.dimensions(composer)
            // instead of consuming LocalDimens directly.
            Modifier padded = ComposeInterop.padding(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(withBorder, focusHandler), ThemeAccess.dimensions(composer).getSpacingLarge(),
                    ThemeAccess.dimensions(composer).getSpacingMedium());
            androidx.compose.foundation.layout.Arrangement.Horizontal top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(ThemeAccess.dimensions(composer).getSpacingMedium()), Alignment.Companion.getTop(), composer,
                    48);
            State headerFocusState = headerFocused;
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(composer, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(composer, localScope, setLocalScope);
            Integer keyValue = compoundKey;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterInit(composer, keyValue, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 applyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.updaterReconcile(composer, applyCompositeKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The title column takes weight 1, so it fills the width the trailing controls leave.
            // focusRequester points at this column, not at the whole header.
            Modifier weighted = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), focusRequester);
            composer.startReplaceGroup(945321875);
            // The column's focus properties come from neighborFocus and are rebuilt when slot 1 of
            // dirty1 holds 32, the changed value.
            int neighborChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object propertiesValue = composer.rememberedValue();
            if (neighborChanged != 0 || propertiesValue == empty) {
                propertiesValue = new c6.a_2(neighborFocus, 5);
                composer.updateRememberedValue(propertiesValue);
            }
            Function1 focusProperties = (Function1) propertiesValue;
            composer.endReplaceGroup();
            Modifier withProperties = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(weighted, focusProperties);
            composer.startReplaceGroup(945323560);
            // onToggle sits in slot 8, bits 25 to 27, whose changed value is 67108864. This one
            // test rebuilds both the column's click action and the toggle box's click action, so
            // both follow the current onToggle.
            int toggleBits = dirty & 0xe000000;
            int toggleChanged = toggleBits == 67108864 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (toggleChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(23, onToggle);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier clickable = ComposeInterop.clickable(withProperties, false, null, clickAction, 15);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long columnKeyHash = composer.getCompositeKeyHashCode();
            int columnCompoundKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, columnPolicy, setMeasurePolicy);
            ComposeInterop.updaterSet(composer, columnScope, setLocalScope);
            ComposeInterop.updaterInit(composer, columnCompoundKey, setCompositeKeyHash);
            ComposeInterop.updaterReconcile(composer, applyCompositeKeyHash);
            ComposeInterop.updaterSet(composer, columnMaterialized, setModifier);
            TextStyle titleStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            long titleColor;
            if ((Boolean) headerFocusState.getValue()) {
                composer.startReplaceGroup(1671440941);
                titleColor = ComposeInterop.onSecondaryContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1671443106);
                titleColor = ComposeInterop.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            }
            ComposeInterop.text(title, null, titleColor, 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty & 0xe | 0x180000, 0, 131002);
            // count is passed as the only format argument of the string resource, so the label
            // text changes with it.
            String countLabel = StringResources_androidKt.stringResource(2131755065, new Object[]{count}, composer, 0);
            TextStyle countStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
            long countColor;
            if ((Boolean) headerFocusState.getValue()) {
                composer.startReplaceGroup(1671452491);
                // With the header focused, the count uses onSecondaryContainer at 0.7 alpha;
                // otherwise it uses onSurfaceVariant at full strength.
                countColor = ComposeInterop.copyAlpha(0.7F, ComposeInterop.onSecondaryContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1671454601);
                countColor = ComposeInterop.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            }
            ComposeInterop.text(countLabel, null, countColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer,
                    0, 0, 131066);
            // Closes the title column. The row stays open for the arrow buttons, filter chip and
            // toggle box that follow.
            composer.endNode();
            int upBits = dirty >> 12;
            // dirty >> 12 moves canMoveUp from slot 4 to slot 0 and onMoveUp from slot 6 to slot
            // 2, and 0x30 marks the literal "up" in slot 1 as static. Example: a changed canMoveUp
            // is 16384 in dirty, and 16384 >> 12 is 4, the changed value for slot 0.
            renderArrowButton(canMoveUp, "up", onMoveUp, null, composer, upBits & 0xe | 0x30 | upBits & 0x380);
            int downBits = dirty >> 15;
            // dirty >> 15 does the same for canMoveDown in slot 5 and onMoveDown in slot 7.
            // Example: an unchanged onMoveDown is 4194304, and 4194304 >> 15 is 128, the unchanged
            // value for slot 2.
            renderArrowButton(canMoveDown, "down", onMoveDown, null, composer,
                    downBits & 0xe | 0x30 | downBits & 0x380);
            // dirty >> 9 & 0xe moves filter from slot 3 to slot 0, and dirty >> 24 & 0x70 moves
            // onFilterClick from slot 9 to slot 1. Example: a changed onFilterClick is 536870912,
            // and 536870912 >> 24 is 32.
            renderFilter(filter, onFilterClick, null, composer, dirty >> 9 & 0xe | dirty >> 24 & 0x70);
            Modifier sized = ComposeInterop.size(finalModifier, ThemeAccess.dimensions(composer).getIconButtonSize());
            composer.startReplaceGroup(945365554);
            // The toggle box is transparent until it holds focus, then primaryContainer. Its
            // border widens the same way and is always primary.
            long toggleBackground = ((Boolean) toggleFocused.getValue()).booleanValue() ? ComposeInterop.primaryContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6))
                    : ComposeInterop.transparent();
            composer.endReplaceGroup();
            Modifier toggleWithBackground = ComposeInterop.background(sized, toggleBackground,
                    ComposeInterop.roundedCornerShape(ThemeAccess.dimensions(composer).getCornerRadius()));
            float toggleBorder;
            if ((Boolean) toggleFocused.getValue()) {
                composer.startReplaceGroup(945374602);
                toggleBorder = ThemeAccess.dimensions(composer).getBorderFocused();
            } else {
                composer.startReplaceGroup(945375849);
                toggleBorder = ThemeAccess.dimensions(composer).getBorderDefault();
            }
            composer.endReplaceGroup();
            // toggleRequester is remembered above and attached only here, to the toggle box.
            Modifier toggleWithBorder = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(ComposeInterop.border(toggleWithBackground, toggleBorder, ComposeInterop.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    ComposeInterop.roundedCornerShape(ThemeAccess.dimensions(composer).getCornerRadius())), toggleRequester);
            composer.startReplaceGroup(945390698);
            Object toggleFocusHandlerValue = composer.rememberedValue();
            MutableState toggleFocusedState;
            if (toggleFocusHandlerValue == empty) {
                // Built once around toggleFocused and never rebuilt. The state keeps its identity,
                // so no key is needed.
                toggleFocusHandlerValue = new StateSetterLambda(2, toggleFocusedState = toggleFocused);
                composer.updateRememberedValue(toggleFocusHandlerValue);
            } else {
                toggleFocusedState = toggleFocused;
            }
            Modifier toggleWithFocus = B.f_2.u(composer, false, toggleWithBorder, (Function1) toggleFocusHandlerValue,
                    945393096);
            int toggleClickChanged = toggleBits == 67108864 ? 1 : 0;
            Object toggleClickValue = composer.rememberedValue();
            if (toggleClickChanged != 0 || toggleClickValue == empty) {
                toggleClickValue = new C5.b0_2(25, onToggle);
                composer.updateRememberedValue(toggleClickValue);
            }
            Function0 toggleClick = (Function0) toggleClickValue;
            composer.endReplaceGroup();
            State toggleFocusState = toggleFocusedState;
            Modifier toggleClickable = ComposeInterop.clickable(toggleWithFocus, false, null, toggleClick, 15);
            composer.startReplaceGroup(945394464);
            // The semantics block is built from toggleDescription and rebuilt when that text
            // changes, which happens when expanded flips.
            boolean descriptionChanged = composer.changed(toggleDescription);
            Object semanticsValue = composer.rememberedValue();
            if (descriptionChanged || semanticsValue == empty) {
                semanticsValue = new V5.q_2(toggleDescription, 16);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 semantics = (Function1) semanticsValue;
            composer.endReplaceGroup();
            Modifier described = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(toggleClickable, false, semantics);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long boxKeyHash = composer.getCompositeKeyHashCode();
            int boxCompoundKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap boxScope = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, described);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, boxPolicy, setMeasurePolicy);
            ComposeInterop.updaterSet(composer, boxScope, setLocalScope);
            ComposeInterop.updaterInit(composer, boxCompoundKey, setCompositeKeyHash);
            ComposeInterop.updaterReconcile(composer, applyCompositeKeyHash);
            ComposeInterop.updaterSet(composer, boxMaterialized, setModifier);
            // The icon shows an up arrow while expanded and a down arrow otherwise. Its own
            // description argument is null.
            androidx.compose.ui.graphics.vector.ImageVector icon = expanded ? androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            long iconColor;
            // Icon colour priority is toggle focus, then header focus, then default. Example: a
            // focused header whose toggle box is not focused gives onSecondaryContainer.
            if ((Boolean) toggleFocusState.getValue()) {
                composer.startReplaceGroup(1671515211);
                iconColor = ComposeInterop.onPrimaryContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else if ((Boolean) headerFocusState.getValue()) {
                composer.startReplaceGroup(1671517901);
                iconColor = ComposeInterop.onSecondaryContainer(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1671520297);
                iconColor = ComposeInterop.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            }
            ComposeInterop.icon(icon, null, null, iconColor, composer, 48, 4);
            // The first endNode closes the toggle box and the second closes the header row; the
            // title column was closed earlier.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContent(title, count, expanded, filter, canMoveUp, canMoveDown, onMoveUp, onMoveDown,
                    onToggle, onFilterClick, onFocused, neighborFocus, focusRequester, finalModifier, changed));
        }
    }

    /**
     * Renders the filter chip. ALL_VISIBLE gets one label and colour set, and every other
     * VisibilityMode value gets the second set.
     */
    public static final void renderFilter(VisibilityMode filter, Function0 onClick, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1297792855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(filter) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // filter is slot 0 and onClick slot 1, and 0x180 forces the modifier's slot 2 to static.
        // The skip test compares dirtyAll & 0x93 with 0x92, which is 146.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(1531123636);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.endReplaceGroup();
            int allVisible;
            // == compares enum identity, so a null filter falls into the second set, like every
            // value other than ALL_VISIBLE.
            if (filter == VisibilityMode.ALL_VISIBLE) {
                allVisible = 1;
            } else {
                allVisible = 0;
            }
            // The label is one of two string resources, picked by the same allVisible flag as the
            // colours.
            String label = StringResources_androidKt.stringResource(allVisible != 0 ? 2131755049 : 2131755055, composer, 0);
            long background;
            // Resting and focused colours for the active state are all computed on every pass, and
            // focused picks between them later. Example: ALL_VISIBLE unfocused gives
            // errorContainer with onErrorContainer text, and focused gives error with onError. Any
            // other value gives tertiaryContainer with onTertiaryContainer, and focused gives
            // tertiary with onTertiary.
            if (allVisible != 0) {
                composer.startReplaceGroup(1531133696);
                background = ComposeInterop.errorContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(1531135171);
                background = ComposeInterop.tertiaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            long focusedBackground;
            if (allVisible != 0) {
                composer.startReplaceGroup(1531138103);
                focusedBackground = ComposeInterop.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(1531139290);
                focusedBackground = ComposeInterop.tertiary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            long textColor;
            if (allVisible != 0) {
                composer.startReplaceGroup(1531141538);
                textColor = ComposeInterop.onErrorContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(1531143077);
                textColor = ComposeInterop.onTertiaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            long focusedTextColor;
            if (allVisible != 0) {
                composer.startReplaceGroup(1531145881);
                focusedTextColor = ComposeInterop.onError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(1531147132);
                focusedTextColor = ComposeInterop.onTertiary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            long currentBackground = ((Boolean) focused.getValue()).booleanValue() ? focusedBackground : background;
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            Modifier withBackground = ComposeInterop.background(companion, currentBackground,
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius()));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(1531157634);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderFocused();
            } else {
                composer.startReplaceGroup(1531158881);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderDefault();
            }
            composer.endReplaceGroup();
            Modifier withBorder = ComposeInterop.border(withBackground, borderWidth, ComposeInterop.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())),
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius()));
            composer.startReplaceGroup(1531165242);
            Object focusValue = composer.rememberedValue();
            MutableState focusedState;
            if (focusValue == empty) {
                focusValue = new StateSetterLambda(3, focusedState = focused);
                composer.updateRememberedValue(focusValue);
            } else {
                focusedState = focused;
            }
            Modifier withFocus = B.f_2.u(composer, false, withBorder, (Function1) focusValue, 1531167268);
            // The click action is rebuilt when onClick holds 32, the changed value of slot 1. The
            // focus handler shares this replace group but is built only once.
            int clickChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(26, onClick);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier padded = ComposeInterop.padding(ComposeInterop.clickable(withFocus, false, null, clickAction, 15),
                    ((Dimens) composer.consume(localDimensions)).getSpacingMedium(),
                    ((Dimens) composer.consume(localDimensions)).getSpacingSmall());
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
            long currentTextColor = ((Boolean) focusedState.getValue()).booleanValue() ? focusedTextColor : textColor;
            modifier = companion;
            ComposeInterop.text(label, null, currentTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                    0, 131066);
            composer.endNode();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new H.A(filter, onClick, finalModifier, changed, 7));
        }
    }

    /**
     * Draws a square icon button, sized to the theme's icon button size, showing an up or down
     * arrow. enabled goes to the focus properties builder and to ComposeInterop.clickable. A
     * disabled button keeps its size but fades, with a surfaceVariant background at 0.3 alpha and
     * an onSurfaceVariant tint at 0.2 alpha. Focus overrides both with primaryContainer and
     * onPrimaryContainer.
     */
    public static final void renderArrowButton(boolean enabled, String direction, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(2133644027);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(direction) ? 32 : 16;
        }
        // onClick fills slot 2 unless the caller already did, and 0xc00 forces the modifier's slot
        // 3 to static. renderHeader passes 0x30 for slot 1, so the direction string counts as
        // static there.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) | 0xc00;
        Modifier finalModifier;
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            Modifier.Companion companion = Modifier.Companion;
            composer.startReplaceGroup(-1225489099);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.endReplaceGroup();
            // Only the exact string "up" gives the up arrow; any other value, "down" included,
            // gives the down arrow. direction must not be null, since equals is called on it.
            androidx.compose.ui.graphics.vector.ImageVector icon = direction.equals("up") ? androidx.compose.material.icons.filled.KeyboardArrowUpKt.getKeyboardArrowUp(androidx.compose.material.icons.Icons.Filled.INSTANCE) : androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            androidx.compose.runtime.ProvidableCompositionLocal localDimensions = DimensKt.LocalDimens;
            Modifier sized = ComposeInterop.size(companion, ((Dimens) composer.consume(localDimensions)).getIconButtonSize());
            long background;
            // Background priority is focus, then disabled, then enabled. Example: a disabled
            // button that still holds focus shows primaryContainer, the same as an enabled one.
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-1225478269);
                background = ComposeInterop.primaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else if (!enabled) {
                composer.startReplaceGroup(-1225475387);
                background = ComposeInterop.copyAlpha(0.3F, ComposeInterop.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1225473055);
                background = ComposeInterop.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            Modifier withBackground = ComposeInterop.background(sized, background,
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius()));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                composer.startReplaceGroup(-1225466493);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderFocused();
            } else {
                composer.startReplaceGroup(-1225465246);
                borderWidth = ((Dimens) composer.consume(localDimensions)).getBorderDefault();
            }
            composer.endReplaceGroup();
            androidx.compose.runtime.ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            Modifier withBorder = ComposeInterop.border(withBackground, borderWidth, ComposeInterop.primary((ColorScheme) composer.consume(localColors)),
                    ComposeInterop.roundedCornerShape(((Dimens) composer.consume(localDimensions)).getCornerRadius()));
            composer.startReplaceGroup(-1225453463);
            // Focus properties are built from enabled and rebuilt when slot 0 holds 4, the changed
            // value.
            int enabledChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object propertiesValue = composer.rememberedValue();
            if (enabledChanged != 0 || propertiesValue == empty) {
                propertiesValue = new C5.Y_2(9, enabled);
                composer.updateRememberedValue(propertiesValue);
            }
            Function1 focusProperties = (Function1) propertiesValue;
            composer.endReplaceGroup();
            Modifier withProperties = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(withBorder, focusProperties);
            composer.startReplaceGroup(-1225451813);
            Object focusValue = composer.rememberedValue();
            MutableState focusedState;
            if (focusValue == empty) {
                focusValue = new StateSetterLambda(1, focusedState = focused);
                composer.updateRememberedValue(focusValue);
            } else {
                focusedState = focused;
            }
            Modifier withFocus = B.f_2.u(composer, false, withProperties, (Function1) focusValue, -1225449184);
            // The click action is rebuilt when onClick holds 256, the changed value of slot 2.
            int clickChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(24, onClick);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier clickable = ComposeInterop.clickable(withFocus, enabled, null, clickAction, 14);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.updaterSet(composer, localScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.updaterInit(composer, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.updaterReconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeInterop.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The description uses the same "up" test as the icon, so icon and description always
            // agree.
            String description = StringResources_androidKt.stringResource(direction.equals("up") ? 2131755536 : 2131755535, composer, 0);
            long tint;
            if ((Boolean) focusedState.getValue()) {
                composer.startReplaceGroup(1353481348);
                tint = ComposeInterop.onPrimaryContainer((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            } else if (!enabled) {
                composer.startReplaceGroup(1353484228);
                tint = ComposeInterop.copyAlpha(0.2F, ComposeInterop.onSurfaceVariant((ColorScheme) composer.consume(localColors)));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1353486434);
                tint = ComposeInterop.onSurfaceVariant((ColorScheme) composer.consume(localColors));
                composer.endReplaceGroup();
            }
            // The icon is centred in the box through BoxScope.align, while the box's own measure
            // policy aligns children to the top start.
            ComposeInterop.icon(icon, description, boxScope.align(companion, Alignment.Companion.getCenter()), tint, composer, 0, 0);
            composer.endNode();
            finalModifier = companion;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new app.ui3.ScreenContentLambda(enabled, direction, onClick, finalModifier, changed, 5));
        }
    }

    // Returns the id of the provider whose categories contain the given category id, or null.
    public static final String findMatchingName(String categoryId, List groups) {
        // Walks groups in list order and stops at the first group whose fullCategories holds a
        // category with that id. A category id listed under two providers therefore resolves to
        // the earlier group.
        Iterator iterator = groups.iterator();
        Object match;
        search: while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            List categories = ((RenderedProviderGroup) match).fullCategories;
            // An empty category list moves straight on to the next group without creating an
            // iterator.
            if (categories != null && categories.isEmpty()) {
                continue;
            }
            Iterator categoryIterator = categories.iterator();
            // The do-while reads categories until an id matches. Running out jumps to the next
            // group through the labelled continue, and a match falls through to break with match
            // still holding that group. Intrinsics.areEqual is null-safe, so a null id matches a
            // category whose id is also null.
            do {
                if (!categoryIterator.hasNext()) {
                    continue search;
                }
            } while (!Intrinsics.areEqual(((CachedCategory) categoryIterator.next()).categoryId, categoryId));
            break;
        }
        // Example: with groups [G1 holding ids c1 and c2, G2 holding c3] and categoryId c3, G1
        // runs out and continues, then G2 matches and breaks, so G2's provider credentialId is
        // returned. An empty groups list leaves match null and returns null.
        RenderedProviderGroup group = (RenderedProviderGroup) match;
        if (group != null) {
            CachedProvider provider = group.provider;
            // A matched group whose provider is null also yields null, which a caller cannot tell
            // apart from no match.
            if (provider != null) {
                return provider.credentialId;
            }
        }
        return null;
    }
}
