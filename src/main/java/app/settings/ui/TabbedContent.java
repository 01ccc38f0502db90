package app.settings.ui;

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
import V5.o3_2;
import V5.p2_2;
import V5.t3_2;
import V5.x3_2;

import Z.j1_2;
import Z.k1;
import Z.l1_2;

import app.cache.dao.CachedCategory;
import app.cache.dao.CachedProvider;

import app.network2.DisplayNames;

import app.player2.I2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import settings.SettingsViewModel;

/**
 * Static render functions for the content-tab settings screen. Each one takes the composer and a
 * changed bit mask as its last arguments. Each ends by handing its restart scope the original
 * arguments and the caller's changed bits, not the locally computed dirty mask.
 */
public abstract class TabbedContent {
    // Content tabs shown at the top of the screen, in display order.
    public static final List tabs = A7.t_2.s0(new CategoryTab[]{new CategoryTab("LIVE_TV", 2131755537, "tv"),
            new CategoryTab("SERIES", 2131755271, "series"), new CategoryTab("MOVIES", 2131755268, "movies")});

    /**
     * Lays out the provider groups for one tab as a list. It keeps a remembered state map, the
     * providers sorted by the p_2 comparator, and a map from credential id to position in that
     * sorted list. The list content lambda is rebuilt only when one of the inputs it captures
     * reports a change.
     */
    public static final void renderContent(SettingsViewModel viewModel, List providers, List groups, CategoryTab tab,
            F.B_2 listState, Map focusRequesters, Function3 onCategoryAction, Function2 onToggleExpanded,
            Function2 onSelectPair, Function1 onSelect, v0.x_2 focusRequester, q0.p_2 modifier, c0.q_2 composer,
            int changed) {
        composer.e0(-1824733871);
        // Bit masks record which arguments changed since the last composition.
        int dirty;
        // Each argument owns a 3-bit slot in the mask, at bits 3i+1 to 3i+3, and bit 0 sits below
        // slot 0. Within a slot, 2 marks the value as unchanged and 4 marks it as changed, both
        // shifted by 3i. For example, groups is slot 2, so it reads 128 when unchanged and 256
        // when changed. A slot the caller already filled (nonzero) is trusted as given, and only
        // empty slots are compared here.
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(providers) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(groups) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(tab) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(listState) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(focusRequesters) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onCategoryAction) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onToggleExpanded) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onSelectPair) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onSelect) ? 536870912 : 268435456;
        }
        // The changed int only has room for the first ten arguments. focusRequester and modifier
        // therefore get their own mask and are always compared.
        int dirty1 = (composer.f(focusRequester) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        // The body runs unless bit 0 is clear, every slot holds the unchanged bit, and
        // composer.F() agrees. 0x12492493 picks bit 0 plus the lowest bit of slots 0 to 9, and
        // 306783378 is 0x12492492, the same bits without bit 0.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.F()) {
            composer.W();
        } else {
            composer.c0(-2039787142);
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            // composer.Q() yields the stored slot value, or the c0.l_2.a sentinel on first use. n0
            // stores the new object so later passes get the same instance back. The same pattern
            // runs through every remembered value below.
            if (remembered == empty) {
                remembered = new o0.s_2();
                composer.n0(remembered);
            }
            o0.s_2 stateMap = (o0.s_2) remembered;
            composer.p(false);
            composer.c0(-2039784700);
            boolean providersChanged = composer.f(providers);
            Object sortedValue = composer.Q();
            // Sorting runs only on first use or when providers reports a change. The result is
            // stored so that sortedProviders keeps the same identity while providers stays the
            // same, which keeps the index map below cached.
            if (providersChanged || sortedValue == empty) {
                sortedValue = A7.s_2.u1(providers, new p_2());
                composer.n0(sortedValue);
            }
            List sortedProviders = (List) sortedValue;
            composer.p(false);
            composer.c0(-2039779122);
            boolean sortedChanged = composer.f(sortedProviders);
            Object indexValue = composer.Q();
            if (sortedChanged || indexValue == empty) {
                // The index map is keyed on sortedProviders, not providers, so positions always
                // refer to the sorted order.
                A7.q_2 indexed = A7.s_2.G1(sortedProviders);
                int capacity = A7.I_2.X(A7.u_2.z0(indexed, 10));
                // The initial map capacity never goes below 16.
                int mapCapacity = capacity >= 16 ? capacity : 16;
                Map indexById = new LinkedHashMap<>(mapCapacity);
                Iterator iterator = indexed.iterator();
                while (true) {
                    A7.F_2 indexingIterator = (A7.F_2) iterator;
                    if (!indexingIterator.r.hasNext()) {
                        break;
                    }
                    A7.E_2 indexedValue = (A7.E_2) indexingIterator.next();
                    int index = indexedValue.a;
                    // If two providers share a credentialId, the later position overwrites the
                    // earlier value, while the key keeps its first insertion order.
                    indexById.put(((CachedProvider) indexedValue.b).credentialId, index);
                }
                composer.n0(indexById);
                indexValue = indexById;
            }
            Map providerIndexes = (Map) indexValue;
            composer.p(false);
            q0.p_2 fillModifier = D.Y_2.e(modifier, 1.0F);
            D.r_2 top = D.f_2.a;
            D.d_2 spacing = D.f_2.g(((Dimens) composer.j(DimensKt.LocalDimens)).getSpacingMedium());
            composer.c0(-2039765829);
            // The content lambda is rebuilt when tab reports a change (slot 3, 0x1c00 == 2048),
            // and likewise for onSelect (0x70000000 == 536870912), focusRequester (dirty1 0xe ==
            // 4), onToggleExpanded (0x1c00000 == 8388608), onCategoryAction (0x380000 == 1048576)
            // and onSelectPair (0xe000000 == 67108864). Any captured object that composer.h
            // reports as changed also triggers a rebuild. listState is not captured, so it is not
            // part of this check.
            boolean contentChanged = (dirty & 0x1c00) == 2048
                    | (composer.h(groups) | composer.h(providerIndexes) | composer.h(sortedProviders)
                            | composer.h(focusRequesters) | composer.h(viewModel))
                    | (0x70000000 & dirty) == 536870912 | (dirty1 & 0xe) == 4 | (0x1c00000 & dirty) == 8388608
                    | (0x380000 & dirty) == 1048576 | (0xe000000 & dirty) == 67108864;
            Object contentValue = composer.Q();
            if (contentChanged || contentValue == empty) {
                l_2 content = new l_2(groups, stateMap, providerIndexes, sortedProviders, focusRequesters, viewModel,
                        tab, onSelect, focusRequester, onToggleExpanded, onCategoryAction, onSelectPair);
                composer.n0(content);
                contentValue = content;
            }
            Function1 listContent = (Function1) contentValue;
            composer.p(false);
            // listState sits in slot 4 of this function (bits 13 to 15, mask 0xe000). Shifting
            // right by 9 moves it to 0x70, which is slot 1, matching its position as the second
            // argument of the list call.
            m2.a_2.a(fillModifier, listState, null, spacing, null, null, false, null, listContent, composer,
                    dirty >> 9 & 0x70, 492);
        }
        // The scope receives the untouched changed value, so a restart repeats the same slot
        // comparisons.
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new c6.b_2(viewModel, providers, groups, tab, listState, focusRequesters,
                    onCategoryAction, onToggleExpanded, onSelectPair, onSelect, focusRequester, modifier, changed);
        }
    }

    /**
     * Renders one selectable label with focus, key and click handling. defaults bit 0x20 makes
     * previousFocus null and bit 0x40 makes nextFocus null, whatever the argument holds. The
     * modifier argument is not read inside the body.
     */
    public static final void renderLabel(String text, boolean selected, Function0 onSelect, Function0 onExit,
            v0.x_2 focusRequester, v0.x_2 previousFocus, v0.x_2 nextFocus, Function0 onFocused, q0.p_2 modifier,
            c0.q_2 composer, int changed, int defaults) {
        composer.e0(1910788456);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onExit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(focusRequester) ? 16384 : 8192;
        }
        // When previousFocus is defaulted, its slot (bits 16 to 18) is set to 0x30000. That value
        // never equals the changed value 131072, so the argument never forces the key handler to
        // rebuild.
        int previousDefault = defaults & 0x20;
        v0.x_2 previous;
        if (previousDefault != 0) {
            dirty |= 0x30000;
            previous = previousFocus;
        } else if ((0x30000 & changed) == 0) {
            previous = previousFocus;
            dirty |= composer.f(previousFocus) ? 131072 : 65536;
        } else {
            previous = previousFocus;
        }
        // The same rule applies to nextFocus: slot bits 19 to 21 are set to 0x180000, which never
        // equals the changed value 1048576.
        int nextDefault = defaults & 0x40;
        v0.x_2 next;
        if (nextDefault != 0) {
            dirty |= 0x180000;
            next = nextFocus;
        } else {
            next = nextFocus;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.f(nextFocus) ? 1048576 : 524288;
            }
        }
        // The modifier slot (bits 25 to 27) is always forced to 0x6000000. It therefore never
        // counts as changed.
        int dirtyAll = ((changed & 0xc00000) == 0 ? dirty | (composer.h(onFocused) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        q0.p_2 finalModifier;
        // 0x2492493 checks bit 0 plus the lowest bit of slots 0 to 8. 38347922 is 0x2492492, so
        // the body is left out only when all nine slots read unchanged and bit 0 is clear.
        if ((dirtyAll & 0x2492493) == 38347922 && composer.F()) {
            composer.W();
            finalModifier = modifier;
        } else {
            // A defaulted focus neighbour resolves to null here. The key handler below receives
            // the resolved value, not the raw argument.
            v0.x_2 previousResolved = previousDefault != 0 ? null : previous;
            if (nextDefault != 0) {
                next = null;
            }
            q0.m_2 companion = q0.m_2.a;
            composer.c0(-877005290);
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (remembered == empty) {
                remembered = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered);
            }
            c0.V_2 focused = (c0.V_2) remembered;
            composer.p(false);
            // A null focusRequester leaves the label without a requester modifier.
            q0.p_2 base = focusRequester != null ? v0.d_2.k(companion, focusRequester) : companion;
            long background;
            if (selected) {
                composer.c0(-876996860);
                background = ((Z.s_2) composer.j(Z.t_2.a)).c;
                composer.p(false);
            } else {
                composer.c0(-876994821);
                background = ((Z.s_2) composer.j(Z.t_2.a)).p;
                composer.p(false);
            }
            c0.Z0_2 localDimensions = DimensKt.LocalDimens;
            q0.p_2 withBackground = x.z_2.e(base, background,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius()));
            float borderWidth;
            // Border width follows a fixed priority: focused first, then selected, then the
            // default width. The text colour below uses the same priority.
            if ((Boolean) focused.getValue()) {
                composer.c0(-876988252);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderFocused();
                composer.p(false);
            } else if (selected) {
                composer.c0(-876986081);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderSelected();
                composer.p(false);
            } else {
                composer.c0(-876984253);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderDefault();
                composer.p(false);
            }
            c0.Z0_2 localColors = Z.t_2.a;
            q0.p_2 withBorder = x.z_2.h(withBackground, borderWidth, ((Z.s_2) composer.j(localColors)).a,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius()));
            composer.c0(-876977240);
            // The focus callback holder is rebuilt only when the onFocused slot (0x1c00000) reads
            // 8388608, meaning changed.
            int focusChanged = (0x1c00000 & dirtyAll) == 8388608 ? 1 : 0;
            Object focusValue = composer.Q();
            if (focusChanged != 0 || focusValue == empty) {
                focusValue = new V5.C_2(onFocused, focused, 3);
                composer.n0(focusValue);
            }
            q0.p_2 withFocus = B.f_2.u(composer, false, withBorder, (Function1) focusValue, -876971031);
            int selectBits = dirtyAll & 0x380;
            // The key handler captures onExit (0x1c00 == 2048), onSelect (0x380 == 256),
            // previousFocus (0x70000 == 131072) and nextFocus (0x380000 == 1048576). A change in
            // any of these rebuilds it.
            int keysChanged = ((dirtyAll & 0x1c00) == 2048 ? 1 : 0) | (selectBits == 256 ? 1 : 0)
                    | ((0x70000 & dirtyAll) == 131072 ? 1 : 0) | ((0x380000 & dirtyAll) == 1048576 ? 1 : 0);
            Object keyValue = composer.Q();
            v0.x_2 previousUsed;
            if (keysChanged == 0 && keyValue != empty) {
                previousUsed = previousResolved;
            } else {
                // previousUsed is set on both branches to the resolved previous value. That value
                // is later handed to the restart scope.
                t3_2 keyHandler = new t3_2(onSelect, onExit, previousUsed = previousResolved, next, 2);
                composer.n0(keyHandler);
                keyValue = keyHandler;
            }
            Function1 onKey = (Function1) keyValue;
            composer.p(false);
            q0.p_2 withKeys = I0.c_2.d(withFocus, onKey);
            composer.c0(-876901631);
            // The click action captures only onSelect. It shares the selectBits test with the key
            // handler.
            int clickChanged = selectBits == 256 ? 1 : 0;
            Object clickValue = composer.Q();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(22, onSelect);
                composer.n0(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.p(false);
            q0.p_2 padded = D.a_2.p(x.z_2.k(withKeys, false, null, clickAction, 15),
                    ((Dimens) composer.j(localDimensions)).getSpacingLarge(),
                    ((Dimens) composer.j(localDimensions)).getSpacingMedium());
            O0.P_2 measurePolicy = D.n_2.d(q0.c_2.u, false);
            long keyHash = composer.T;
            // The 64-bit key hash is folded into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 becomes 3.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, padded);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
            c0.r_2.K(Q0.f_2.d, composer, localScope);
            c0.r_2.y(composer, compoundKey, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, materialized);
            app.serializers.Q_2 style = ((k1) composer.j(l1_2.a)).m;
            // A selected label is drawn with the heavier weight f1.s_2.x. An unselected one uses
            // f1.s_2.u.
            f1.s_2 weight = selected ? f1.s_2.x : f1.s_2.u;
            long textColor;
            if ((Boolean) focused.getValue()) {
                composer.c0(-81749211);
                textColor = ((Z.s_2) composer.j(localColors)).d;
                composer.p(false);
            } else if (selected) {
                composer.c0(-81746822);
                textColor = ((Z.s_2) composer.j(localColors)).a;
                composer.p(false);
            } else {
                composer.c0(-81744957);
                textColor = ((Z.s_2) composer.j(localColors)).s;
                composer.p(false);
            }
            j1_2.b(text, null, textColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirtyAll & 0xe, 0, 131002);
            composer.p(true);
            finalModifier = companion;
            // On a full pass the restart scope gets companion as the modifier and the resolved
            // focus neighbours, together with the original defaults bits.
            previous = previousUsed;
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new F.b_2(text, selected, onSelect, onExit, focusRequester, previous, next, onFocused,
                    finalModifier, changed, defaults);
        }
    }

    /**
     * Renders the two-option filter row. The first label is selected when filtered is false, the
     * second when it is true. Each label's focus neighbour points at the other label.
     */
    public static final void renderRow(boolean filtered, Function1 onToggle, Function0 onExit, v0.x_2 firstFocus,
            v0.x_2 secondFocus, Function0 onFocused, q0.m_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(1362340699);
        // Only filtered, onToggle and onExit are compared here. 0x180000 marks the modifier slot
        // (slot 6) as unchanged.
        int dirty = changed | (composer.g(filtered) ? 4 : 2) | (composer.h(onToggle) ? 32 : 16)
                | (composer.h(onExit) ? 256 : 128) | 0x180000;
        q0.m_2 finalModifier;
        // 0x92493 checks bit 0 plus slots 0 to 6, and 599186 is 0x92492. Slots 3 to 5 come only
        // from the caller. renderScreen passes 224256 (0x36C00), which marks firstFocus,
        // secondFocus and onFocused as static so that this check can pass.
        if ((0x92493 & dirty) == 599186 && composer.F()) {
            composer.W();
            finalModifier = modifier;
        } else {
            finalModifier = q0.m_2.a;
            q0.p_2 fill = D.Y_2.e(finalModifier, 1.0F);
            D.r_2 start = D.f_2.b;
            q0.g_2 centerVertically = q0.c_2.z;
            D.V_2 rowPolicy = D.T_2.a(start, centerVertically, composer, 6);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, fill);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            Q0.e_2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.K(setMeasurePolicy, composer, rowPolicy);
            Q0.e_2 setLocalScope = Q0.f_2.d;
            c0.r_2.K(setLocalScope, composer, localScope);
            Integer keyValue = compoundKey;
            Q0.e_2 setCompositeKeyHash = Q0.f_2.f;
            c0.r_2.y(composer, keyValue, setCompositeKeyHash);
            Q0.d_2 applyCompositeKeyHash = Q0.f_2.g;
            c0.r_2.G(composer, applyCompositeKeyHash);
            Q0.e_2 setModifier = Q0.f_2.c;
            c0.r_2.K(setModifier, composer, materialized);
            long background = ((Z.s_2) composer.j(Z.t_2.a)).r;
            c0.Z0_2 localDimensions = DimensKt.LocalDimens;
            q0.p_2 innerModifier = D.a_2.o(x.z_2.m(x.z_2.e(finalModifier, background,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius()))),
                    ((Dimens) composer.j(localDimensions)).getSpacingSmall());
            D.V_2 innerPolicy = D.T_2.a(D.f_2.g(((Dimens) composer.j(localDimensions)).getSpacingSmall()),
                    centerVertically, composer, 0);
            long innerKeyHash = composer.T;
            int innerCompoundKey = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            c0.j0_2 innerScope = composer.l();
            q0.p_2 innerMaterialized = q0.a_2.c(composer, innerModifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(setMeasurePolicy, composer, innerPolicy);
            c0.r_2.K(setLocalScope, composer, innerScope);
            v3.c0_2.s(innerCompoundKey, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            c0.r_2.K(setModifier, composer, innerMaterialized);
            String firstLabel = d2.h_2.u0(2131755068, composer);
            // The first label is selected exactly when the filter is off. Being a derived value,
            // its slot bits are not forwarded, so renderLabel compares it itself.
            boolean firstSelected = !filtered;
            composer.c0(-1104691788);
            // Both option actions capture only onToggle. They are rebuilt when its slot (0x70)
            // reads 32, meaning changed.
            int toggleBits = dirty & 0x70;
            int firstChanged = toggleBits == 32 ? 1 : 0;
            Object firstValue = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (firstChanged != 0 || firstValue == empty) {
                firstValue = new x3_2(15, onToggle);
                composer.n0(firstValue);
            }
            Function0 onFirst = (Function0) firstValue;
            composer.p(false);
            // Shifting left by 3 moves each row slot up by one position. onExit goes from 0x380 to
            // 0x1c00 and firstFocus goes from 0x1c00 to 0xe000, matching renderLabel slots 3 and
            // 4, and 0xfc00 keeps just those two.
            int shifted = dirty << 3;
            // defaults 288 is 0x120: bit 0x20 defaults previousFocus and bit 0x100 defaults
            // modifier. 0xd80000 marks nextFocus (0x180000) and onFocused (0xc00000) as static.
            renderLabel(firstLabel, firstSelected, onFirst, onExit, firstFocus, null, secondFocus, onFocused, null,
                    composer, 0xfc00 & shifted | 0xd80000, 288);
            String secondLabel = d2.h_2.u0(2131755069, composer);
            composer.c0(-1104677357);
            int secondChanged = toggleBits == 32 ? 1 : 0;
            Object secondValue = composer.Q();
            if (secondChanged != 0 || secondValue == empty) {
                secondValue = new x3_2(16, onToggle);
                composer.n0(secondValue);
            }
            Function0 onSecond = (Function0) secondValue;
            composer.p(false);
            // Here shifted & 0x1c70 carries filtered (0xe shifted to 0x70, the selected slot) and
            // onExit. defaults 320 is 0x140, which defaults nextFocus and modifier. 0xc36000 marks
            // focusRequester, previousFocus and onFocused as static.
            renderLabel(secondLabel, filtered, onSecond, onExit, secondFocus, firstFocus, null, onFocused, null,
                    composer, shifted & 0x1c70 | 0xc36000, 320);
            // Two nodes were opened above, the outer row and the inner padded row, so both must be
            // closed here.
            composer.p(true);
            composer.p(true);
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new c6.c_2(filtered, onToggle, onExit, firstFocus, secondFocus, onFocused,
                    finalModifier, changed);
        }
    }

    /**
     * Renders the clickable label used to start moving a category. Focus from this element is
     * steered toward neighborFocus through its focus properties.
     */
    public static final void renderCounter(Function0 onClick, v0.x_2 focusRequester, v0.x_2 neighborFocus,
            q0.p_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(-2113394701);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(focusRequester) ? 32 : 16;
        }
        // 0xc00 marks the modifier slot as unchanged. The skip check (0x493 == 1170) covers
        // onClick, focusRequester, neighborFocus and modifier.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.f(neighborFocus) ? 256 : 128) : dirty) | 0xc00;
        if ((dirtyAll & 0x493) == 1170 && composer.F()) {
            composer.W();
        } else {
            q0.m_2 companion = q0.m_2.a;
            composer.c0(-1427327584);
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (remembered == empty) {
                remembered = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered);
            }
            c0.V_2 focused = (c0.V_2) remembered;
            composer.p(false);
            long background;
            if ((Boolean) focused.getValue()) {
                composer.c0(-1427322416);
                background = ((Z.s_2) composer.j(Z.t_2.a)).h;
                composer.p(false);
            } else {
                composer.c0(-1427320315);
                background = ((Z.s_2) composer.j(Z.t_2.a)).p;
                composer.p(false);
            }
            c0.Z0_2 localDimensions = DimensKt.LocalDimens;
            q0.p_2 withBackground = x.z_2.e(companion, background,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius()));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                composer.c0(-1427314546);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderFocused();
            } else {
                composer.c0(-1427313303);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderSelected();
            }
            composer.p(false);
            long borderColor;
            if ((Boolean) focused.getValue()) {
                composer.c0(-1427310811);
                Z.s_2 colors = (Z.s_2) composer.j(Z.t_2.a);
                // modifier is replaced by companion on both branches, so the restart scope
                // receives companion after a full pass.
                modifier = companion;
                borderColor = colors.a;
            } else {
                modifier = companion;
                composer.c0(-1427309563);
                borderColor = ((Z.s_2) composer.j(Z.t_2.a)).A;
            }
            composer.p(false);
            q0.p_2 withBorder = v0.d_2.k(x.z_2.h(withBackground, borderWidth, borderColor,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius())), focusRequester);
            composer.c0(-1427303883);
            // The focus-properties lambda captures only neighborFocus. It is rebuilt when slot 2
            // (0x380) reads 256, meaning changed.
            int neighborChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object propertiesValue = composer.Q();
            if (neighborChanged != 0 || propertiesValue == empty) {
                propertiesValue = new c6.a_2(neighborFocus, 4);
                composer.n0(propertiesValue);
            }
            Function1 focusProperties = (Function1) propertiesValue;
            composer.p(false);
            q0.p_2 withProperties = v0.d_2.i(withBorder, focusProperties);
            composer.c0(-1427301210);
            Object focusValue = composer.Q();
            if (focusValue == empty) {
                focusValue = new W5.f_2(28, focused);
                composer.n0(focusValue);
            }
            q0.p_2 withFocus = B.f_2.u(composer, false, withProperties, (Function1) focusValue, -1427298897);
            int clickBits = dirtyAll & 0xe;
            // The key handler and the click action both capture onClick. Both rebuild only when
            // slot 0 (0xe) reads 4, meaning changed.
            int keyChanged = clickBits == 4 ? 1 : 0;
            Object keyValue = composer.Q();
            if (keyChanged != 0 || keyValue == empty) {
                keyValue = new o3_2(7, onClick);
                composer.n0(keyValue);
            }
            Function1 onKey = (Function1) keyValue;
            composer.p(false);
            q0.p_2 withKeys = I0.c_2.d(withFocus, onKey);
            composer.c0(-1427289653);
            int clickChanged = clickBits == 4 ? 1 : 0;
            Object clickValue = composer.Q();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(19, onClick);
                composer.n0(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.p(false);
            q0.p_2 padded = D.a_2.p(x.z_2.o(x.z_2.k(withKeys, false, null, clickAction, 15), false, null, 3),
                    ((Dimens) composer.j(localDimensions)).getSpacingMedium(),
                    ((Dimens) composer.j(localDimensions)).getSpacingSmall());
            O0.P_2 measurePolicy = D.n_2.d(q0.c_2.q, false);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, padded);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
            c0.r_2.K(Q0.f_2.d, composer, localScope);
            c0.r_2.y(composer, compoundKey, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, materialized);
            String label = d2.h_2.u0(2131755739, composer);
            app.serializers.Q_2 style = ((k1) composer.j(l1_2.a)).n;
            long textColor;
            if ((Boolean) focused.getValue()) {
                composer.c0(2124350033);
                textColor = ((Z.s_2) composer.j(Z.t_2.a)).i;
                composer.p(false);
            } else {
                composer.c0(2124352070);
                textColor = ((Z.s_2) composer.j(Z.t_2.a)).q;
                composer.p(false);
            }
            j1_2.b(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                    131066);
            composer.p(true);
        }
        q0.p_2 finalModifier = modifier;
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new p2_2(onClick, focusRequester, neighborFocus, finalModifier, changed, 3);
        }
    }

    /**
     * Builds the whole screen: title, tab row, filter row, optional error text and the category
     * list. Per-screen state such as the selected tab, filter, expansion map, focus requesters and
     * current selection is created here and handed down.
     */
    public static final void renderScreen(SettingsViewModel viewModel, v0.x_2 focusRequester,
            Function2 onCategoryClick, q0.p_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(-490696293);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (focusRequester) is never compared. The skip check 0x483 == 1154 covers only bit
        // 0 and slots 0, 2 and 3, so a change to focusRequester alone does not force the body to
        // run.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.h(onCategoryClick) ? 256 : 128) : dirty) | 0xc00;
        q0.p_2 finalModifier;
        if ((dirtyAll & 0x483) == 1154 && composer.F()) {
            composer.W();
            finalModifier = modifier;
        } else {
            c0.e_2 empty = c0.l_2.a;
            q0.m_2 companion = q0.m_2.a;
            Object[] tabInputs = new Object[0];
            composer.c0(359225124);
            Object tabInit = composer.Q();
            if (tabInit == empty) {
                tabInit = new Z.S_2(27);
                composer.n0(tabInit);
            }
            Function0 tabFactory = (Function0) tabInit;
            composer.p(false);
            c0.V_2 selectedTab = (c0.V_2) n0.j.c(tabInputs, tabFactory, composer);
            Object[] filterInputs = new Object[0];
            composer.c0(359227400);
            Object filterInit = composer.Q();
            if (filterInit == empty) {
                filterInit = new Z.S_2(28);
                composer.n0(filterInit);
            }
            Function0 filterFactory = (Function0) filterInit;
            composer.p(false);
            c0.V_2 filterState = (c0.V_2) n0.j.c(filterInputs, filterFactory, composer);
            // selectedTab holds a position in tabs, which must be 0 to 2 for the three entries.
            // Any other value makes tabs.get throw.
            int tabIndex = ((Number) selectedTab.getValue()).intValue();
            List allTabs = TabbedContent.tabs;
            CategoryTab tab = (CategoryTab) allTabs.get(tabIndex);
            composer.c0(359230921);
            Object requestersValue = composer.Q();
            // One requester is created per tab on first use and never resized. renderTabs indexes
            // this list with the same positions as tabs.
            if (requestersValue == empty) {
                int size = allTabs.size();
                ArrayList requesters = new ArrayList<>(size);
                requestersValue = requesters;
                for (int index = 0; index < size; index++) {
                    requesters.add(new v0.x_2());
                }
                composer.n0(requestersValue);
            }
            List tabRequesters = (List) requestersValue;
            Object expansionValue = B.f_2.m(composer, false, 359233602);
            if (expansionValue == empty) {
                expansionValue = new LinkedHashMap<>();
                composer.n0(expansionValue);
            }
            Map expansion = (Map) expansionValue;
            composer.p(false);
            F.B_2 listState = F.E_2.a(0, composer, 0, 3);
            Object scopeValue = composer.Q();
            if (scopeValue == empty) {
                scopeValue = c0.r_2.q(composer);
                composer.n0(scopeValue);
            }
            g9.B_2 coroutineScope = (g9.B_2) scopeValue;
            Object[] clickedInputs = new Object[0];
            composer.c0(359239856);
            Object clickedInit = composer.Q();
            if (clickedInit == empty) {
                clickedInit = new Z.S_2(29);
                composer.n0(clickedInit);
            }
            Function0 clickedFactory = (Function0) clickedInit;
            composer.p(false);
            c0.V_2 lastClicked = (c0.V_2) n0.j.c(clickedInputs, clickedFactory, composer);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(X1.i_2.a);
            c0.Y0_2 providersState = c0.r_2.o((j9.o0_2) viewModel.categoriesLoader.getValue(), composer);
            A7.B_2 emptyList = A7.B_2.q;
            // contentType comes from the selected tab. The loaded categories state starts from
            // emptyList.
            String contentType = tab.contentType;
            composer.c0(359250499);
            // The loader captures viewModel and tab. A tab switch or a new view model rebuilds it.
            boolean loaderChanged = composer.h(viewModel) | composer.f(tab);
            Object loaderValue = composer.Q();
            if (loaderChanged || loaderValue == empty) {
                loaderValue = new y_2(viewModel, tab, null);
                composer.n0(loaderValue);
            }
            Function2 loader = (Function2) loaderValue;
            composer.p(false);
            c0.Y0_2 categoriesState = c0.r_2.D(emptyList, contentType, loader, composer, 6);
            List loaded = (List) categoriesState.getValue();
            boolean filterOn = (Boolean) filterState.getValue();
            composer.c0(359263975);
            // Groups are rebuilt when the loaded list or the filter flag changes. Both are read
            // again inside from their states.
            boolean groupsChanged = composer.f(loaded) | composer.g(filterOn);
            Object groupsValue = composer.Q();
            if (groupsChanged || groupsValue == empty) {
                // Groups categories by provider; with the filter on only non-visible categories are kept.
                Iterable pairs = (List) categoriesState.getValue();
                boolean filterActive = (Boolean) filterState.getValue();
                ArrayList built = new ArrayList<>(A7.u_2.z0(pairs, 10));
                for (Pair pair : (Iterable<Pair>) pairs) {
                    CachedProvider provider = (CachedProvider) pair.q;
                    List categories = (List) pair.r;
                    List shown;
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
                    // Each group keeps the provider's full category list next to the shown list.
                    // findMatchingName searches the full list, so it matches categories that the
                    // filter hides.
                    built.add(new RenderedProviderGroup(provider, categories, shown));
                }
                ArrayList nonEmpty = new ArrayList<>();
                for (Object element : built) {
                    RenderedProviderGroup group = (RenderedProviderGroup) element;
                    // With the filter on, a provider without any hidden categories is dropped. For
                    // example, a provider with [x visible, y hidden] shows only [y], while one
                    // with all categories visible disappears. With the filter off, even a provider
                    // with no categories stays.
                    if (filterActive && group.visibleCategories.isEmpty()) {
                        continue;
                    }
                    nonEmpty.add(element);
                }
                composer.n0(nonEmpty);
                groupsValue = nonEmpty;
            }
            List groups = (List) groupsValue;
            composer.p(false);
            // providerIds is rebuilt on every pass, in the same order as groups. It feeds the
            // sync, scroll and resume effects.
            ArrayList providerIds = new ArrayList<>(A7.u_2.z0(groups, 10));
            Iterator groupIterator = groups.iterator();
            while (groupIterator.hasNext()) {
                providerIds.add(((RenderedProviderGroup) groupIterator.next()).provider.credentialId);
            }
            composer.c0(359286050);
            Object focusMapValue = composer.Q();
            if (focusMapValue == empty) {
                focusMapValue = new LinkedHashMap<>();
                composer.n0(focusMapValue);
            }
            Map focusRequesters = (Map) focusMapValue;
            composer.p(false);
            composer.c0(359291993);
            boolean idsChanged = composer.h(focusRequesters) | composer.h(providerIds);
            Object syncValue = composer.Q();
            if (idsChanged || syncValue == empty) {
                syncValue = new r_2(focusRequesters, providerIds, null);
                composer.n0(syncValue);
            }
            Function2 syncEffect = (Function2) syncValue;
            composer.p(false);
            c0.r_2.f(syncEffect, composer, providerIds);
            composer.c0(359305740);
            Object firstToggleValue = composer.Q();
            v0.x_2 firstToggleFocus = (v0.x_2) (firstToggleValue == empty ? B.f_2.v(composer) : firstToggleValue);
            Object secondToggleValue = B.f_2.m(composer, false, 359307884);
            v0.x_2 secondToggleFocus = (v0.x_2) (secondToggleValue == empty ? B.f_2.v(composer) : secondToggleValue);
            composer.p(false);
            composer.c0(359310704);
            boolean filterChanged = composer.f(filterState);
            Object targetValue = composer.Q();
            // focusTarget captures both filter-row requesters and filterState. It is rebuilt when
            // filterState reports a change.
            if (filterChanged || targetValue == empty) {
                targetValue = new C5.M_2(secondToggleFocus, firstToggleFocus, filterState, 15);
                composer.n0(targetValue);
            }
            Function0 focusTarget = (Function0) targetValue;
            Object selectedCategoryValue = B.f_2.m(composer, false, 359330489);
            if (selectedCategoryValue == empty) {
                selectedCategoryValue = c0.r_2.C(null);
                composer.n0(selectedCategoryValue);
            }
            c0.V_2 selectedCategory = (c0.V_2) selectedCategoryValue;
            Object selectedProviderValue = B.f_2.m(composer, false, 359332793);
            if (selectedProviderValue == empty) {
                selectedProviderValue = c0.r_2.C(null);
                composer.n0(selectedProviderValue);
            }
            c0.V_2 selectedProvider = (c0.V_2) selectedProviderValue;
            Object orderValue = B.f_2.m(composer, false, 359335246);
            if (orderValue == empty) {
                orderValue = c0.r_2.C(emptyList);
                composer.n0(orderValue);
            }
            c0.V_2 orderState = (c0.V_2) orderValue;
            composer.p(false);
            composer.c0(359339580);
            // The resolve effect is keyed on groups. Its lambda is rebuilt when groups,
            // focusTarget or the requester map reports a change.
            boolean resolveChanged = composer.h(groups) | composer.f(focusTarget) | composer.h(focusRequesters);
            Object resolveValue = composer.Q();
            if (resolveChanged || resolveValue == empty) {
                resolveValue = new s_2(groups, focusTarget, focusRequesters, orderState, selectedCategory,
                        selectedProvider, null);
                composer.n0(resolveValue);
            }
            Function2 resolveEffect = (Function2) resolveValue;
            composer.p(false);
            c0.r_2.f(resolveEffect, composer, groups);
            composer.c0(359380386);
            Object pairValue = composer.Q();
            // The selection callbacks capture only the two remembered selection states, so each is
            // created once. renderContent relies on this when it marks onSelectPair and onSelect
            // as static.
            if (pairValue == empty) {
                pairValue = new C5.P_2(19, selectedCategory, selectedProvider);
                composer.n0(pairValue);
            }
            Function2 onSelectPair = (Function2) pairValue;
            Object selectValue = B.f_2.m(composer, false, 359386000);
            if (selectValue == empty) {
                selectValue = new app.browse.I_2(selectedCategory, selectedProvider, 2);
                composer.n0(selectValue);
            }
            Function1 onSelect = (Function1) selectValue;
            Object clearValue = B.f_2.m(composer, false, 359396536);
            if (clearValue == empty) {
                clearValue = new app.browse.G_2(selectedCategory, selectedProvider, 3);
                composer.n0(clearValue);
            }
            Function0 onClearSelection = (Function0) clearValue;
            composer.p(false);
            composer.c0(359406490);
            boolean scrollChanged = composer.h(providerIds) | composer.h(coroutineScope) | composer.f(listState)
                    | composer.h(focusRequesters);
            Object scrollValue = composer.Q();
            if (scrollChanged || scrollValue == empty) {
                scrollValue = new C5.c0_2(providerIds, coroutineScope, listState, focusRequesters, 8);
                composer.n0(scrollValue);
            }
            Function0 listFocus = (Function0) scrollValue;
            composer.p(false);
            c0.V_2 errorState = c0.r_2.o(viewModel.errorMessage, composer);
            String error = (String) errorState.getValue();
            composer.c0(359423742);
            boolean errorChanged = composer.f(errorState) | composer.h(viewModel);
            Object errorValue = composer.Q();
            if (errorChanged || errorValue == empty) {
                errorValue = new t_2(viewModel, errorState, null);
                composer.n0(errorValue);
            }
            Function2 errorEffect = (Function2) errorValue;
            composer.p(false);
            c0.r_2.f(errorEffect, composer, error);
            composer.c0(359430950);
            boolean resumeChanged = composer.h(lifecycleOwner) | composer.f(lastClicked) | composer.h(expansion)
                    | composer.h(groups) | composer.h(providerIds) | composer.f(listState);
            Object resumeValue = composer.Q();
            if (resumeChanged || resumeValue == empty) {
                resumeValue = new w_2(lifecycleOwner, expansion, groups, providerIds, listState, lastClicked, null);
                composer.n0(resumeValue);
            }
            Function2 resumeEffect = (Function2) resumeValue;
            composer.p(false);
            c0.r_2.g(lifecycleOwner, groups, resumeEffect, composer);
            composer.c0(359466674);
            // The category action is rebuilt when lastClicked changes or when onCategoryClick's
            // slot (0x380) reads 256, meaning changed.
            boolean clickChanged = composer.f(lastClicked) | (dirtyAll & 0x380) == 256;
            Object clickValue = composer.Q();
            if (clickChanged || clickValue == empty) {
                clickValue = new K.n0_2(2, onCategoryClick, lastClicked);
                composer.n0(clickValue);
            }
            Function3 onCategoryAction = (Function3) clickValue;
            composer.p(false);
            composer.c0(359479311);
            boolean targetChanged = composer.f(focusTarget);
            Object tabExitValue = composer.Q();
            if (targetChanged || tabExitValue == empty) {
                // Leaving the tab row calls back into focusTarget, so this action is rebuilt
                // together with focusTarget.
                tabExitValue = new C5.b0_2(20, focusTarget);
                composer.n0(tabExitValue);
            }
            Function0 onTabExit = (Function0) tabExitValue;
            composer.p(false);
            D.z_2 fillMaxSize = D.Y_2.c;
            c0.Z0_2 localDimensions = DimensKt.LocalDimens;
            q0.p_2 padded = D.a_2.o(fillMaxSize, ((Dimens) composer.j(localDimensions)).getSpacingLarge());
            D.r_2 top = D.f_2.a;
            D.v_2 columnPolicy = D.t_2.a(D.f_2.g(((Dimens) composer.j(localDimensions)).getSpacingMedium()),
                    q0.c_2.B, composer, 0);
            c0.Y0_2 errorValueState = errorState;
            long keyHash = composer.T;
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, padded);
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, columnPolicy);
            c0.r_2.K(Q0.f_2.d, composer, localScope);
            c0.r_2.y(composer, compoundKey, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, materialized);
            String title = d2.h_2.u0(2131755071, composer);
            c0.Z0_2 localColors = Z.t_2.a;
            long titleColor = ((Z.s_2) composer.j(localColors)).o;
            c0.Z0_2 localTypography = l1_2.a;
            app.serializers.Q_2 titleStyle = ((k1) composer.j(localTypography)).g;
            f1.s_2 bold = f1.s_2.x;
            j1_2.b(title, D.a_2.s(companion, 0.0F, 0.0F, 0.0F, ((Dimens) composer.j(localDimensions)).getSpacingSmall(),
                    7), titleColor, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                    131000);
            int currentTab = ((Number) selectedTab.getValue()).intValue();
            composer.c0(-1852520139);
            boolean tabChanged = composer.f(selectedTab);
            Object tabSelectValue = composer.Q();
            if (tabChanged || tabSelectValue == empty) {
                tabSelectValue = new I2_2(selectedTab, selectedCategory, selectedProvider, 1);
                composer.n0(tabSelectValue);
            }
            Function1 onTabSelected = (Function1) tabSelectValue;
            composer.p(false);
            // changed is 0, so renderTabs compares every argument itself.
            renderTabs(TabbedContent.tabs, currentTab, onTabSelected, tabRequesters, onTabExit, null, composer, 0);
            boolean filterValue = (Boolean) filterState.getValue();
            composer.c0(-1852508725);
            boolean filterStateChanged = composer.f(filterState);
            Object toggleValue = composer.Q();
            if (filterStateChanged || toggleValue == empty) {
                toggleValue = new W5.f_2(29, filterState);
                composer.n0(toggleValue);
            }
            Function1 onToggleFilter = (Function1) toggleValue;
            composer.p(false);
            // 224256 is 0x36C00. It marks slots 3 to 5 (firstFocus, secondFocus, onFocused) as
            // static, while filterValue, onToggleFilter and listFocus are compared inside
            // renderRow.
            renderRow(filterValue, onToggleFilter, listFocus, firstToggleFocus, secondToggleFocus, onClearSelection,
                    null, composer, 224256);
            String message = (String) errorValueState.getValue();
            composer.c0(-1852498611);
            // The error line is emitted only when the message is non-null. The group is still
            // opened and closed on both paths.
            if (message != null) {
                j1_2.b(message, null, ((Z.s_2) composer.j(localColors)).w, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, ((k1) composer.j(localTypography)).k, composer, 0, 0, 131066);
            }
            composer.p(false);
            List providers = (List) providersState.getValue();
            composer.c0(-1852479403);
            boolean expansionChanged = composer.h(expansion);
            Object expandValue = composer.Q();
            if (expansionChanged || expandValue == empty) {
                expandValue = new D.c0_2(19, expansion);
                composer.n0(expandValue);
            }
            Function2 onToggleExpanded = (Function2) expandValue;
            composer.p(false);
            // focusTarget is invoked during composition. renderContent gets the requester it
            // returns on this pass, and a later filter change reaches it only on the next pass.
            v0.x_2 toggleFocus = (v0.x_2) focusTarget.a();
            if (!(1.0F > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero");
            }
            renderContent(viewModel, providers, groups, tab, listState, focusRequesters, onCategoryAction,
                    onToggleExpanded, onSelectPair, onSelect, toggleFocus, new D.G_2(1.0F, true), composer,
                    dirtyAll & 0xe | 0x36000000);
            composer.p(true);
            finalModifier = companion;
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new p2_2(viewModel, focusRequester, onCategoryClick, finalModifier, changed, 4);
        }
    }

    /**
     * Renders one category as a card that reports focus through onFocused and holds the details
     * row.
     */
    public static final void renderCategoryCard(CachedCategory category, v0.x_2 focusRequester,
            Function0 onToggleVisibility, Function0 onMove, Function0 onFocused, v0.x_2 moveFocusRequester,
            q0.m_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(-1640257135);
        // All arguments except moveFocusRequester and modifier are compared here. 0x180000 marks
        // the modifier slot (slot 6) as unchanged.
        int dirty = changed | (composer.f(category) ? 4 : 2) | (composer.f(focusRequester) ? 32 : 16)
                | (composer.h(onToggleVisibility) ? 256 : 128) | (composer.h(onMove) ? 2048 : 1024)
                | (composer.h(onFocused) ? 16384 : 8192) | 0x180000;
        q0.m_2 finalModifier;
        if ((0x92493 & dirty) == 599186 && composer.F()) {
            composer.W();
            finalModifier = modifier;
        } else {
            finalModifier = q0.m_2.a;
            q0.p_2 fill = D.Y_2.e(finalModifier, 1.0F);
            long background = ((Z.s_2) composer.j(Z.t_2.a)).r;
            c0.Z0_2 localDimensions = DimensKt.LocalDimens;
            q0.p_2 withBackground = x.z_2.e(fill, background,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadiusLarge()));
            composer.c0(-546713574);
            int focusChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object focusValue = composer.Q();
            if (focusChanged != 0 || focusValue == c0.l_2.a) {
                focusValue = new V.q0_2(3, onFocused);
                composer.n0(focusValue);
            }
            Function1 focusHandler = (Function1) focusValue;
            composer.p(false);
            q0.p_2 padded = D.a_2.p(v0.d_2.v(withBackground, focusHandler),
                    ((Dimens) composer.j(localDimensions)).getSpacingMedium(),
                    ((Dimens) composer.j(localDimensions)).getSpacingSmall());
            O0.P_2 measurePolicy = D.n_2.d(q0.c_2.q, false);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, padded);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
            c0.r_2.K(Q0.f_2.d, composer, localScope);
            c0.r_2.y(composer, compoundKey, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, materialized);
            renderDetails(category, focusRequester, onToggleVisibility, onMove, moveFocusRequester, null, composer,
                    dirty & 0x1ffe | 0x6000);
            composer.p(true);
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new g6.e_2(category, focusRequester, onToggleVisibility, onMove, onFocused,
                    moveFocusRequester, finalModifier, changed, 3);
        }
    }

    /**
     * Renders one tab in the tab row. Unlike the other render functions, this one applies the
     * modifier it is given.
     */
    public static final void renderTab(String label, boolean selected, Function0 onClick, v0.x_2 focusRequester,
            v0.x_2 previousFocus, Function0 onExit, q0.p_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(815955377);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(focusRequester) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(previousFocus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onExit) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 1048576 : 524288;
        }
        if ((0x92493 & dirty) == 599186 && composer.F()) {
            composer.W();
        } else {
            composer.c0(284767395);
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (remembered == empty) {
                remembered = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered);
            }
            c0.V_2 focused = (c0.V_2) remembered;
            composer.p(false);
            long background;
            if ((Boolean) focused.getValue()) {
                composer.c0(284772561);
                background = ((Z.s_2) composer.j(Z.t_2.a)).c;
                composer.p(false);
            } else {
                composer.c0(284774607);
                background = ((Z.s_2) composer.j(Z.t_2.a)).r;
                composer.p(false);
            }
            c0.Z0_2 localDimensions = DimensKt.LocalDimens;
            q0.p_2 withBackground = x.z_2.e(modifier, background,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius()));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                composer.c0(284781393);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderFocused();
                composer.p(false);
            } else if (selected) {
                composer.c0(284783564);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderSelected();
                composer.p(false);
            } else {
                composer.c0(284785392);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderDefault();
                composer.p(false);
            }
            c0.Z0_2 localColors = Z.t_2.a;
            q0.p_2 withBorder = v0.d_2.k(x.z_2.h(withBackground, borderWidth, ((Z.s_2) composer.j(localColors)).a,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius())), focusRequester);
            composer.c0(284793759);
            Object propertiesValue = composer.Q();
            if (propertiesValue == empty) {
                propertiesValue = new g6.k_2(6);
                composer.n0(propertiesValue);
            }
            Function1 focusProperties = (Function1) propertiesValue;
            composer.p(false);
            q0.p_2 withProperties = v0.d_2.i(withBorder, focusProperties);
            composer.c0(284795685);
            Object focusValue = composer.Q();
            if (focusValue == empty) {
                focusValue = new m_2(0, focused);
                composer.n0(focusValue);
            }
            q0.p_2 withFocus = B.f_2.u(composer, false, withProperties, (Function1) focusValue, 284799733);
            int clickBits = dirty & 0x380;
            // The key handler captures onExit (0x70000 == 131072), onClick (0x380 == 256) and
            // previousFocus (0xe000 == 16384). A change in any of these rebuilds it.
            int keysChanged = ((0x70000 & dirty) == 131072 ? 1 : 0) | (clickBits == 256 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object keyValue = composer.Q();
            if (keysChanged != 0 || keyValue == empty) {
                keyValue = new P8.j(onClick, onExit, previousFocus, 2);
                composer.n0(keyValue);
            }
            Function1 onKey = (Function1) keyValue;
            composer.p(false);
            q0.p_2 withKeys = I0.c_2.d(withFocus, onKey);
            composer.c0(284835854);
            int clickChanged = clickBits == 256 ? 1 : 0;
            Object clickValue = composer.Q();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(21, onClick);
                composer.n0(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.p(false);
            q0.p_2 padded = D.a_2.p(x.z_2.o(x.z_2.k(withKeys, false, null, clickAction, 15), false, null, 3),
                    ((Dimens) composer.j(localDimensions)).getSpacingLarge(),
                    ((Dimens) composer.j(localDimensions)).getSpacingMedium());
            O0.P_2 measurePolicy = D.n_2.d(q0.c_2.u, false);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, padded);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
            c0.r_2.K(Q0.f_2.d, composer, localScope);
            c0.r_2.y(composer, compoundKey, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, materialized);
            app.serializers.Q_2 style = ((k1) composer.j(l1_2.a)).m;
            f1.s_2 weight = selected ? f1.s_2.x : f1.s_2.u;
            long textColor;
            if ((Boolean) focused.getValue()) {
                composer.c0(-1246115886);
                textColor = ((Z.s_2) composer.j(localColors)).d;
                composer.p(false);
            } else if (selected) {
                composer.c0(-1246113497);
                textColor = ((Z.s_2) composer.j(localColors)).a;
                composer.p(false);
            } else {
                composer.c0(-1246111632);
                textColor = ((Z.s_2) composer.j(localColors)).s;
                composer.p(false);
            }
            j1_2.b(label, null, textColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe, 0, 131002);
            composer.p(true);
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new K.w_2(label, selected, onClick, focusRequester, previousFocus, onExit, modifier,
                    changed);
        }
    }

    /**
     * Renders one tab per entry in tabs, each with the same weight. focusRequesters must hold at
     * least as many entries as tabs. Each tab's previous focus is the requester one position to
     * its left, and the first tab has none.
     */
    public static final void renderTabs(List tabs, int selectedIndex, Function1 onSelect, List focusRequesters,
            Function0 onExit, q0.m_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(1892677393);
        int dirty = changed | (composer.h(tabs) ? 4 : 2) | (composer.d(selectedIndex) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128) | (composer.h(focusRequesters) ? 2048 : 1024)
                | (composer.h(onExit) ? 16384 : 8192) | 0x30000;
        q0.m_2 finalModifier;
        if ((0x12493 & dirty) == 74898 && composer.F()) {
            composer.W();
            finalModifier = modifier;
        } else {
            finalModifier = q0.m_2.a;
            q0.p_2 fill = D.Y_2.e(finalModifier, 1.0F);
            D.r_2 top = D.f_2.a;
            D.V_2 rowPolicy = D.T_2.a(
                    D.f_2.g(((Dimens) composer.j(DimensKt.LocalDimens)).getSpacingMedium()), q0.c_2.z,
                    composer, 0);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, fill);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, rowPolicy);
            c0.r_2.K(Q0.f_2.d, composer, localScope);
            c0.r_2.y(composer, compoundKey, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, materialized);
            composer.c0(774871192);
            Iterator iterator = tabs.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow, which would take more than
                // Integer.MAX_VALUE tabs.
                if (index < 0) {
                    A7.t_2.y0();
                    throw null;
                }
                String label = d2.h_2.u0(((CategoryTab) element).labelRes, composer);
                // A selectedIndex outside 0 to tabs.size() - 1 leaves every tab unselected.
                boolean selected = index == selectedIndex;
                composer.c0(-2086246302);
                // The click action captures index as well as onSelect. It is rebuilt when the
                // value stored at this position differs, not only when onSelect changes.
                boolean selectChanged = (dirty & 0x380) == 256 | composer.d(index);
                v0.x_2 previousFocus = null;
                Object selectValue = composer.Q();
                if (selectChanged || selectValue == c0.l_2.a) {
                    selectValue = new V.D_2(index, 2, onSelect);
                    composer.n0(selectValue);
                }
                Function0 onClick = (Function0) selectValue;
                composer.p(false);
                v0.x_2 focusRequester = (v0.x_2) focusRequesters.get(index);
                // index is stepped back to read the left neighbour, and the increment saved in
                // nextIndex restores it at the end of the loop. Assigning nextIndex back is what
                // keeps the loop advancing.
                if (index > 0) {
                    index--;
                    previousFocus = (v0.x_2) focusRequesters.get(index);
                }
                if (!(1.0F > 0.0)) {
                    E.a_2.a("invalid weight; must be greater than zero");
                }
                renderTab(label, selected, onClick, focusRequester, previousFocus, onExit, new D.G_2(1.0F, true),
                        composer, dirty << 3 & 0x70000);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new Z.T_2(tabs, selectedIndex, onSelect, focusRequesters, onExit, finalModifier,
                    changed);
        }
    }

    /**
     * Renders the visibility toggle of a category card. The label and colours depend on visible.
     * changed comes first in the argument order, but its slot layout still puts visible in slot 0
     * and onClick in slot 1.
     */
    public static final void renderEmptyState(int changed, Function0 onClick, c0.q_2 composer, q0.p_2 modifier,
            boolean visible) {
        composer.e0(858943537);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(visible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 marks the modifier slot as unchanged. The skip check 0x93 == 146 covers bit 0 and
        // slots 0 to 2.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) | 0x180;
        q0.p_2 finalModifier;
        if ((dirtyAll & 0x93) == 146 && composer.F()) {
            composer.W();
            finalModifier = modifier;
        } else {
            q0.m_2 companion = q0.m_2.a;
            composer.c0(2141812972);
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (remembered == empty) {
                remembered = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered);
            }
            c0.V_2 focused = (c0.V_2) remembered;
            composer.p(false);
            long background;
            // Background follows a fixed priority: focused first, then visible, then hidden. The
            // text colour below uses the same priority.
            if ((Boolean) focused.getValue()) {
                composer.c0(2141818929);
                background = ((Z.s_2) composer.j(Z.t_2.a)).a;
                composer.p(false);
            } else if (visible) {
                composer.c0(2141821083);
                background = ((Z.s_2) composer.j(Z.t_2.a)).l;
                composer.p(false);
            } else {
                composer.c0(2141823384);
                background = ((Z.s_2) composer.j(Z.t_2.a)).y;
                composer.p(false);
            }
            c0.Z0_2 localDimensions = DimensKt.LocalDimens;
            q0.p_2 withBackground = x.z_2.e(companion, background,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius()));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                composer.c0(2141829946);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderFocused();
            } else {
                composer.c0(2141831193);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderDefault();
            }
            composer.p(false);
            c0.Z0_2 localColors = Z.t_2.a;
            q0.p_2 withBorder = x.z_2.h(withBackground, borderWidth, ((Z.s_2) composer.j(localColors)).a,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius()));
            composer.c0(2141837554);
            Object focusValue = composer.Q();
            if (focusValue == empty) {
                focusValue = new m_2(4, focused);
                composer.n0(focusValue);
            }
            q0.p_2 withFocus = B.f_2.u(composer, false, withBorder, (Function1) focusValue, 2141839867);
            int clickBits = dirtyAll & 0x70;
            // The key handler and the click action both capture onClick. They are rebuilt when
            // slot 1 (0x70) reads 32, meaning changed.
            int keyChanged = clickBits == 32 ? 1 : 0;
            Object keyValue = composer.Q();
            if (keyChanged != 0 || keyValue == empty) {
                keyValue = new o3_2(8, onClick);
                composer.n0(keyValue);
            }
            Function1 onKey = (Function1) keyValue;
            composer.p(false);
            q0.p_2 withKeys = I0.c_2.d(withFocus, onKey);
            composer.c0(2141849111);
            int clickChanged = clickBits == 32 ? 1 : 0;
            Object clickValue = composer.Q();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(18, onClick);
                composer.n0(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.p(false);
            q0.p_2 padded = D.a_2.p(x.z_2.o(x.z_2.k(withKeys, false, null, clickAction, 15), false, null, 3),
                    ((Dimens) composer.j(localDimensions)).getSpacingMedium(),
                    ((Dimens) composer.j(localDimensions)).getSpacingSmall());
            O0.P_2 measurePolicy = D.n_2.d(q0.c_2.q, false);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, padded);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
            c0.r_2.K(Q0.f_2.d, composer, localScope);
            c0.r_2.y(composer, compoundKey, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, materialized);
            int groupKey;
            int labelRes;
            // Each branch passes its own group key with its own string resource, so the two labels
            // occupy separate groups.
            if (visible) {
                groupKey = 265910488;
                labelRes = 2131755748;
            } else {
                groupKey = 265912183;
                labelRes = 2131755737;
            }
            String label = M8.a_2.v(composer, groupKey, labelRes, composer, false);
            app.serializers.Q_2 style = ((k1) composer.j(l1_2.a)).n;
            long textColor;
            if ((Boolean) focused.getValue()) {
                composer.c0(265918162);
                textColor = ((Z.s_2) composer.j(localColors)).b;
                composer.p(false);
            } else if (visible) {
                composer.c0(265920252);
                textColor = ((Z.s_2) composer.j(localColors)).m;
                composer.p(false);
            } else {
                composer.c0(265922489);
                textColor = ((Z.s_2) composer.j(localColors)).z;
                composer.p(false);
            }
            j1_2.b(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                    131066);
            composer.p(true);
            finalModifier = companion;
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new V.f_2(visible, onClick, finalModifier, changed);
        }
    }

    /**
     * Renders a category row with the display name, the move control and the visibility toggle.
     * The move control's focus neighbour is this card's own focusRequester.
     */
    public static final void renderDetails(CachedCategory category, v0.x_2 focusRequester, Function0 onToggleVisibility,
            Function0 onMove, v0.x_2 moveFocusRequester, q0.m_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(1837830708);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(category) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(focusRequester) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onToggleVisibility) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onMove) ? 2048 : 1024;
        }
        // 0x30000 marks the modifier slot (slot 5) as unchanged. The skip check 0x12493 == 74898
        // covers bit 0 and slots 0 to 5.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.f(moveFocusRequester) ? 16384 : 8192) : dirty)
                | 0x30000;
        q0.m_2 finalModifier;
        if ((0x12493 & dirtyAll) == 74898 && composer.F()) {
            composer.W();
            finalModifier = modifier;
        } else {
            finalModifier = q0.m_2.a;
            composer.c0(836766275);
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (remembered == empty) {
                remembered = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered);
            }
            c0.V_2 focused = (c0.V_2) remembered;
            composer.p(false);
            q0.p_2 fill = D.Y_2.e(finalModifier, 1.0F);
            long background;
            if ((Boolean) focused.getValue()) {
                composer.c0(836772433);
                background = ((Z.s_2) composer.j(Z.t_2.a)).c;
                composer.p(false);
            } else {
                composer.c0(836774472);
                background = ((Z.s_2) composer.j(Z.t_2.a)).p;
                composer.p(false);
            }
            c0.Z0_2 localDimensions = DimensKt.LocalDimens;
            q0.p_2 withBackground = x.z_2.e(fill, background,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadiusLarge()));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                composer.c0(836780273);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderFocused();
            } else {
                composer.c0(836781520);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderDefault();
            }
            composer.p(false);
            c0.Z0_2 localColors = Z.t_2.a;
            q0.p_2 withBorder = x.z_2.h(withBackground, borderWidth, ((Z.s_2) composer.j(localColors)).a,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadiusLarge()));
            composer.c0(836787819);
            Object focusValue = composer.Q();
            if (focusValue == empty) {
                focusValue = new W5.f_2(27, focused);
                composer.n0(focusValue);
            }
            Function1 focusHandler = (Function1) focusValue;
            composer.p(false);
            q0.p_2 padded = D.a_2.p(x.z_2.m(v0.d_2.v(withBorder, focusHandler)),
                    ((Dimens) composer.j(localDimensions)).getSpacingLarge(),
                    ((Dimens) composer.j(localDimensions)).getSpacingMedium());
            D.V_2 rowPolicy = D.T_2.a(D.f_2.e, q0.c_2.A, composer, 54);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, padded);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, rowPolicy);
            c0.r_2.K(Q0.f_2.d, composer, localScope);
            c0.r_2.y(composer, compoundKey, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, materialized);
            String customName = category.customCategoryName;
            // A non-null customCategoryName always wins over categoryName, even when it is empty.
            // Parts listed in LocalHiddenParts are then removed from the chosen name.
            String name = DisplayNames.removeHiddenParts(customName == null ? category.categoryName : customName,
                    (List) composer.j(ThemeLocals.LocalHiddenParts));
            app.serializers.Q_2 style = ((k1) composer.j(l1_2.a)).j;
            f1.s_2 medium = f1.s_2.v;
            long textColor;
            if ((Boolean) focused.getValue()) {
                composer.c0(527137202);
                textColor = ((Z.s_2) composer.j(localColors)).d;
                composer.p(false);
            } else {
                composer.c0(527139177);
                textColor = ((Z.s_2) composer.j(localColors)).q;
                composer.p(false);
            }
            if (!(1.0F > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero");
            }
            j1_2.b(name, new D.G_2(1.0F, true), textColor, 0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 1572864, 0, 131000);
            // onMove moves from slot 3 (0x1c00) and moveFocusRequester from slot 4 (0xe000);
            // shifting right by 9 with mask 0x7e places them in counter slots 0 and 1.
            // focusRequester moves from slot 1 (0x70); shifting left by 3 with mask 0x380 places
            // it in counter slot 2 as neighborFocus.
            renderCounter(onMove, moveFocusRequester, focusRequester, null, composer,
                    dirtyAll >> 9 & 0x7e | dirtyAll << 3 & 0x380);
            // onToggleVisibility moves from slot 2 (0x380); shifting right by 3 with mask 0x70
            // places it in slot 1. visible carries no forwarded bits and is compared inside.
            renderEmptyState(dirtyAll >> 3 & 0x70, onToggleVisibility, composer, null, category.isVisible);
            composer.p(true);
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new V5.n0_2(category, focusRequester, onToggleVisibility, onMove, moveFocusRequester,
                    finalModifier, changed);
        }
    }

    /**
     * Renders a provider header with its title, category count, up and down arrows, filter chip
     * and expand toggle. The header and the toggle keep separate focus states, so each one
     * highlights on its own.
     */
    public static final void renderHeader(String title, int count, boolean expanded, CategoryFilter filter,
            boolean canMoveUp, boolean canMoveDown, Function0 onMoveUp, Function0 onMoveDown, Function0 onToggle,
            Function0 onFilterClick, Function0 onFocused, v0.x_2 neighborFocus, v0.x_2 focusRequester, q0.m_2 modifier,
            c0.q_2 composer, int changed) {
        composer.e0(772340152);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.d(count) ? 32 : 16)
                | (composer.g(expanded) ? 256 : 128) | (composer.f(filter) ? 2048 : 1024)
                | (composer.g(canMoveUp) ? 16384 : 8192) | (composer.g(canMoveDown) ? 131072 : 65536)
                | (composer.h(onMoveUp) ? 1048576 : 524288) | (composer.h(onMoveDown) ? 8388608 : 4194304)
                | (composer.h(onToggle) ? 67108864 : 33554432) | (composer.h(onFilterClick) ? 536870912 : 268435456);
        // dirty1 holds slots 10 to 12 (onFocused, neighborFocus, focusRequester). 0xc00 marks
        // modifier as unchanged.
        int dirty1 = (composer.h(onFocused) ? 4 : 2) | (composer.f(neighborFocus) ? 32 : 16)
                | (composer.f(focusRequester) ? 256 : 128) | 0xc00;
        q0.m_2 finalModifier;
        // Both masks must read all unchanged, and bit 0 must be clear, before the body can be left
        // out.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.F()) {
            composer.W();
            finalModifier = modifier;
        } else {
            finalModifier = q0.m_2.a;
            composer.c0(610179165);
            Object headerFocusValue = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (headerFocusValue == empty) {
                headerFocusValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(headerFocusValue);
            }
            c0.V_2 headerFocused = (c0.V_2) headerFocusValue;
            Object toggleFocusValue = B.f_2.m(composer, false, 610181213);
            if (toggleFocusValue == empty) {
                toggleFocusValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(toggleFocusValue);
            }
            c0.V_2 toggleFocused = (c0.V_2) toggleFocusValue;
            Object toggleRequesterValue = B.f_2.m(composer, false, 610183384);
            v0.x_2 toggleRequester = (v0.x_2) (toggleRequesterValue == empty ? B.f_2.v(composer)
                    : toggleRequesterValue);
            composer.p(false);
            String toggleDescription;
            // Each branch uses its own group key, so the expanded and collapsed descriptions never
            // share a slot.
            if (expanded) {
                toggleDescription = M8.a_2.v(composer, 1735886402, 2131755066, composer, false);
            } else {
                toggleDescription = M8.a_2.v(composer, 1735960740, 2131755067, composer, false);
            }
            J.d_2 shape;
            if (expanded) {
                // Only the top corners are fully rounded while the category list is open below.
                composer.c0(1736071255);
                c0.Z0_2 localDimensions = DimensKt.LocalDimens;
                float topStart = ((Dimens) composer.j(localDimensions)).getCornerRadiusLarge();
                float topEnd = ((Dimens) composer.j(localDimensions)).getCornerRadiusLarge();
                float bottomEnd = ((Dimens) composer.j(localDimensions)).getBorderDefault();
                float bottomStart = ((Dimens) composer.j(localDimensions)).getBorderDefault();
                J.d_2 circleShape = J.e_2.a;
                // The bottom corners use the default border width as their radius, which keeps
                // them nearly square where the list continues below.
                shape = new J.d_2(new J.b_2(topStart), new J.b_2(topEnd), new J.b_2(bottomStart),
                        new J.b_2(bottomEnd));
                composer.p(false);
            } else {
                composer.c0(610199312);
                shape = J.e_2.a(((Dimens) composer.j(DimensKt.LocalDimens)).getCornerRadiusLarge());
                composer.p(false);
            }
            q0.p_2 fill = D.Y_2.e(finalModifier, 1.0F);
            long background;
            if ((Boolean) headerFocused.getValue()) {
                composer.c0(610206157);
                background = ((Z.s_2) composer.j(Z.t_2.a)).h;
                composer.p(false);
            } else {
                composer.c0(610208258);
                background = ((Z.s_2) composer.j(Z.t_2.a)).p;
                composer.p(false);
            }
            q0.p_2 withBackground = x.z_2.e(fill, background, shape);
            float borderWidth;
            if ((Boolean) headerFocused.getValue()) {
                composer.c0(610212811);
                borderWidth = ((Dimens) composer.j(DimensKt.LocalDimens)).getBorderFocused();
            } else {
                composer.c0(610214058);
                borderWidth = ((Dimens) composer.j(DimensKt.LocalDimens)).getBorderDefault();
            }
            composer.p(false);
            q0.p_2 withBorder = x.z_2.m(x.z_2.h(withBackground, borderWidth, Z.v0_2.i(composer).a, shape));
            composer.c0(610219930);
            // The header focus callback is rebuilt only when onFocused's slot in dirty1 (0xe)
            // reads 4, meaning changed.
            int focusChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object focusValue = composer.Q();
            if (focusChanged != 0 || focusValue == empty) {
                focusValue = new V5.C_2(onFocused, headerFocused, 4);
                composer.n0(focusValue);
            }
            Function1 focusHandler = (Function1) focusValue;
            composer.p(false);
            q0.p_2 padded = D.a_2.p(v0.d_2.v(withBorder, focusHandler), ThemeAccess.dimensions(composer).getSpacingLarge(),
                    ThemeAccess.dimensions(composer).getSpacingMedium());
            D.r_2 top = D.f_2.a;
            D.V_2 rowPolicy = D.T_2.a(D.f_2.g(ThemeAccess.dimensions(composer).getSpacingMedium()), q0.c_2.A, composer,
                    48);
            c0.Y0_2 headerFocusState = headerFocused;
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, padded);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            Q0.e_2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.K(setMeasurePolicy, composer, rowPolicy);
            Q0.e_2 setLocalScope = Q0.f_2.d;
            c0.r_2.K(setLocalScope, composer, localScope);
            Integer keyValue = compoundKey;
            Q0.e_2 setCompositeKeyHash = Q0.f_2.f;
            c0.r_2.y(composer, keyValue, setCompositeKeyHash);
            Q0.d_2 applyCompositeKeyHash = Q0.f_2.g;
            c0.r_2.G(composer, applyCompositeKeyHash);
            Q0.e_2 setModifier = Q0.f_2.c;
            c0.r_2.K(setModifier, composer, materialized);
            if (!(1.0F > 0.0)) {
                E.a_2.a("invalid weight; must be greater than zero");
            }
            q0.p_2 weighted = v0.d_2.k(new D.G_2(1.0F, true), focusRequester);
            composer.c0(945321875);
            // The focus-properties lambda captures only neighborFocus. It is rebuilt when dirty1
            // slot 1 (0x70) reads 32, meaning changed.
            int neighborChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
            Object propertiesValue = composer.Q();
            if (neighborChanged != 0 || propertiesValue == empty) {
                propertiesValue = new c6.a_2(neighborFocus, 5);
                composer.n0(propertiesValue);
            }
            Function1 focusProperties = (Function1) propertiesValue;
            composer.p(false);
            q0.p_2 withProperties = v0.d_2.i(weighted, focusProperties);
            composer.c0(945323560);
            int toggleBits = dirty & 0xe000000;
            // onToggle is slot 8 (0xe000000), and 67108864 means changed. The title-area click and
            // the icon click below both test these bits.
            int toggleChanged = toggleBits == 67108864 ? 1 : 0;
            Object clickValue = composer.Q();
            if (toggleChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(23, onToggle);
                composer.n0(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.p(false);
            q0.p_2 clickable = x.z_2.k(withProperties, false, null, clickAction, 15);
            D.v_2 columnPolicy = D.t_2.a(D.f_2.c, q0.c_2.B, composer, 0);
            long columnKeyHash = composer.T;
            int columnCompoundKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            c0.j0_2 columnScope = composer.l();
            q0.p_2 columnMaterialized = q0.a_2.c(composer, clickable);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(setMeasurePolicy, composer, columnPolicy);
            c0.r_2.K(setLocalScope, composer, columnScope);
            v3.c0_2.s(columnCompoundKey, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            c0.r_2.K(setModifier, composer, columnMaterialized);
            app.serializers.Q_2 titleStyle = Z.v0_2.j(composer).i;
            f1.s_2 semiBold = f1.s_2.w;
            long titleColor;
            if ((Boolean) headerFocusState.getValue()) {
                composer.c0(1671440941);
                titleColor = Z.v0_2.i(composer).i;
                composer.p(false);
            } else {
                composer.c0(1671443106);
                titleColor = Z.v0_2.i(composer).q;
                composer.p(false);
            }
            j1_2.b(title, null, titleColor, 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty & 0xe | 0x180000, 0, 131002);
            // count is the only format argument for the count string.
            String countLabel = d2.h_2.v0(2131755065, new Object[]{count}, composer);
            app.serializers.Q_2 countStyle = Z.v0_2.j(composer).l;
            long countColor;
            if ((Boolean) headerFocusState.getValue()) {
                composer.c0(1671452491);
                countColor = x0.r_2.b(0.7F, Z.v0_2.i(composer).i);
                composer.p(false);
            } else {
                composer.c0(1671454601);
                countColor = Z.v0_2.i(composer).s;
                composer.p(false);
            }
            j1_2.b(countLabel, null, countColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer,
                    0, 0, 131066);
            composer.p(true);
            int upBits = dirty >> 12;
            // Shifting right by 12 moves canMoveUp from slot 4 (0xe000) to 0xe and onMoveUp from
            // slot 6 (0x380000) to 0x380. 0x30 marks the literal direction as static.
            renderArrowButton(canMoveUp, "up", onMoveUp, null, composer, upBits & 0xe | 0x30 | upBits & 0x380);
            int downBits = dirty >> 15;
            // Shifting right by 15 moves canMoveDown from slot 5 (0x70000) to 0xe and onMoveDown
            // from slot 7 (0x1c00000) to 0x380.
            renderArrowButton(canMoveDown, "down", onMoveDown, null, composer,
                    downBits & 0xe | 0x30 | downBits & 0x380);
            // filter moves from slot 3: shifting right by 9 gives 0xe. onFilterClick moves from
            // slot 9 (0x70000000): shifting right by 24 gives 0x70.
            renderFilter(filter, onFilterClick, null, composer, dirty >> 9 & 0xe | dirty >> 24 & 0x70);
            q0.p_2 sized = D.Y_2.l(finalModifier, ThemeAccess.dimensions(composer).getIconButtonSize());
            composer.c0(945365554);
            long toggleBackground = ((Boolean) toggleFocused.getValue()).booleanValue() ? Z.v0_2.i(composer).c
                    : x0.r_2.f;
            composer.p(false);
            q0.p_2 toggleWithBackground = x.z_2.e(sized, toggleBackground,
                    J.e_2.a(ThemeAccess.dimensions(composer).getCornerRadius()));
            float toggleBorder;
            if ((Boolean) toggleFocused.getValue()) {
                composer.c0(945374602);
                toggleBorder = ThemeAccess.dimensions(composer).getBorderFocused();
            } else {
                composer.c0(945375849);
                toggleBorder = ThemeAccess.dimensions(composer).getBorderDefault();
            }
            composer.p(false);
            q0.p_2 toggleWithBorder = v0.d_2.k(x.z_2.h(toggleWithBackground, toggleBorder, Z.v0_2.i(composer).a,
                    J.e_2.a(ThemeAccess.dimensions(composer).getCornerRadius())), toggleRequester);
            composer.c0(945390698);
            Object toggleFocusHandlerValue = composer.Q();
            c0.V_2 toggleFocusedState;
            if (toggleFocusHandlerValue == empty) {
                toggleFocusHandlerValue = new m_2(2, toggleFocusedState = toggleFocused);
                composer.n0(toggleFocusHandlerValue);
            } else {
                toggleFocusedState = toggleFocused;
            }
            q0.p_2 toggleWithFocus = B.f_2.u(composer, false, toggleWithBorder, (Function1) toggleFocusHandlerValue,
                    945393096);
            int toggleClickChanged = toggleBits == 67108864 ? 1 : 0;
            Object toggleClickValue = composer.Q();
            if (toggleClickChanged != 0 || toggleClickValue == empty) {
                toggleClickValue = new C5.b0_2(25, onToggle);
                composer.n0(toggleClickValue);
            }
            Function0 toggleClick = (Function0) toggleClickValue;
            composer.p(false);
            c0.Y0_2 toggleFocusState = toggleFocusedState;
            q0.p_2 toggleClickable = x.z_2.k(toggleWithFocus, false, null, toggleClick, 15);
            composer.c0(945394464);
            // The semantics lambda captures the toggle description. It is rebuilt when the
            // description changes between the expanded and collapsed strings.
            boolean descriptionChanged = composer.f(toggleDescription);
            Object semanticsValue = composer.Q();
            if (descriptionChanged || semanticsValue == empty) {
                semanticsValue = new V5.q_2(toggleDescription, 16);
                composer.n0(semanticsValue);
            }
            Function1 semantics = (Function1) semanticsValue;
            composer.p(false);
            q0.p_2 described = Y0.n_2.a(toggleClickable, false, semantics);
            O0.P_2 boxPolicy = D.n_2.d(q0.c_2.u, false);
            long boxKeyHash = composer.T;
            int boxCompoundKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            c0.j0_2 boxScope = composer.l();
            q0.p_2 boxMaterialized = q0.a_2.c(composer, described);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(setMeasurePolicy, composer, boxPolicy);
            c0.r_2.K(setLocalScope, composer, boxScope);
            v3.c0_2.s(boxCompoundKey, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            c0.r_2.K(setModifier, composer, boxMaterialized);
            // The expanded and collapsed states use the same icon pair as renderArrowButton's "up"
            // and "down".
            D0.f_2 icon = expanded ? app.epg2.M_2.C() : a4.t_2.C();
            long iconColor;
            // Icon colour follows a fixed priority: toggle focused first, then header focused,
            // then the plain colour.
            if ((Boolean) toggleFocusState.getValue()) {
                composer.c0(1671515211);
                iconColor = Z.v0_2.i(composer).d;
                composer.p(false);
            } else if ((Boolean) headerFocusState.getValue()) {
                composer.c0(1671517901);
                iconColor = Z.v0_2.i(composer).i;
                composer.p(false);
            } else {
                composer.c0(1671520297);
                iconColor = Z.v0_2.i(composer).s;
                composer.p(false);
            }
            Z.H_2.b(icon, null, null, iconColor, composer, 48, 4);
            composer.p(true);
            composer.p(true);
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new n_2(title, count, expanded, filter, canMoveUp, canMoveDown, onMoveUp, onMoveDown,
                    onToggle, onFilterClick, onFocused, neighborFocus, focusRequester, finalModifier, changed);
        }
    }

    /**
     * Renders the filter chip. ALL_VISIBLE gets one label and colour set, and every other
     * CategoryFilter value gets the second set.
     */
    public static final void renderFilter(CategoryFilter filter, Function0 onClick, q0.p_2 modifier, c0.q_2 composer,
            int changed) {
        composer.e0(-1297792855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(filter) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 marks the modifier slot as unchanged. The skip check covers bit 0 and slots 0 to
        // 2.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) | 0x180;
        if ((dirtyAll & 0x93) == 146 && composer.F()) {
            composer.W();
        } else {
            q0.m_2 companion = q0.m_2.a;
            composer.c0(1531123636);
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (remembered == empty) {
                remembered = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered);
            }
            c0.V_2 focused = (c0.V_2) remembered;
            composer.p(false);
            int allVisible;
            if (filter == CategoryFilter.ALL_VISIBLE) {
                allVisible = 1;
            } else {
                allVisible = 0;
            }
            String label = d2.h_2.u0(allVisible != 0 ? 2131755049 : 2131755055, composer);
            long background;
            if (allVisible != 0) {
                composer.c0(1531133696);
                background = ((Z.s_2) composer.j(Z.t_2.a)).y;
            } else {
                composer.c0(1531135171);
                background = ((Z.s_2) composer.j(Z.t_2.a)).l;
            }
            composer.p(false);
            long focusedBackground;
            if (allVisible != 0) {
                composer.c0(1531138103);
                focusedBackground = ((Z.s_2) composer.j(Z.t_2.a)).w;
            } else {
                composer.c0(1531139290);
                focusedBackground = ((Z.s_2) composer.j(Z.t_2.a)).j;
            }
            composer.p(false);
            long textColor;
            if (allVisible != 0) {
                composer.c0(1531141538);
                textColor = ((Z.s_2) composer.j(Z.t_2.a)).z;
            } else {
                composer.c0(1531143077);
                textColor = ((Z.s_2) composer.j(Z.t_2.a)).m;
            }
            composer.p(false);
            long focusedTextColor;
            if (allVisible != 0) {
                composer.c0(1531145881);
                focusedTextColor = ((Z.s_2) composer.j(Z.t_2.a)).x;
            } else {
                composer.c0(1531147132);
                focusedTextColor = ((Z.s_2) composer.j(Z.t_2.a)).k;
            }
            composer.p(false);
            // The background and text colour swap to their focused variants only while this chip
            // holds focus.
            long currentBackground = ((Boolean) focused.getValue()).booleanValue() ? focusedBackground : background;
            c0.Z0_2 localDimensions = DimensKt.LocalDimens;
            q0.p_2 withBackground = x.z_2.e(companion, currentBackground,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius()));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                composer.c0(1531157634);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderFocused();
            } else {
                composer.c0(1531158881);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderDefault();
            }
            composer.p(false);
            q0.p_2 withBorder = x.z_2.h(withBackground, borderWidth, ((Z.s_2) composer.j(Z.t_2.a)).a,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius()));
            composer.c0(1531165242);
            Object focusValue = composer.Q();
            c0.V_2 focusedState;
            if (focusValue == empty) {
                focusValue = new m_2(3, focusedState = focused);
                composer.n0(focusValue);
            } else {
                focusedState = focused;
            }
            q0.p_2 withFocus = B.f_2.u(composer, false, withBorder, (Function1) focusValue, 1531167268);
            // The click action is rebuilt only when onClick's slot (0x70) reads 32, meaning
            // changed.
            int clickChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object clickValue = composer.Q();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(26, onClick);
                composer.n0(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.p(false);
            q0.p_2 padded = D.a_2.p(x.z_2.k(withFocus, false, null, clickAction, 15),
                    ((Dimens) composer.j(localDimensions)).getSpacingMedium(),
                    ((Dimens) composer.j(localDimensions)).getSpacingSmall());
            O0.P_2 measurePolicy = D.n_2.d(q0.c_2.q, false);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, padded);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
            c0.r_2.K(Q0.f_2.d, composer, localScope);
            c0.r_2.y(composer, compoundKey, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, materialized);
            app.serializers.Q_2 style = ((k1) composer.j(l1_2.a)).n;
            long currentTextColor = ((Boolean) focusedState.getValue()).booleanValue() ? focusedTextColor : textColor;
            modifier = companion;
            j1_2.b(label, null, currentTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                    0, 131066);
            composer.p(true);
        }
        q0.p_2 finalModifier = modifier;
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new H.A(filter, onClick, finalModifier, changed, 7);
        }
    }

    /**
     * Renders a square move button. Only the exact string "up" selects the up icon and up
     * description; any other direction string falls back to the down variants.
     */
    public static final void renderArrowButton(boolean enabled, String direction, Function0 onClick, q0.p_2 modifier,
            c0.q_2 composer, int changed) {
        composer.e0(2133644027);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(direction) ? 32 : 16;
        }
        // 0xc00 marks the modifier slot as unchanged. The skip check 0x493 == 1170 covers bit 0
        // and slots 0 to 3.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty) | 0xc00;
        q0.p_2 finalModifier;
        if ((dirtyAll & 0x493) == 1170 && composer.F()) {
            composer.W();
            finalModifier = modifier;
        } else {
            q0.m_2 companion = q0.m_2.a;
            composer.c0(-1225489099);
            Object remembered = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            if (remembered == empty) {
                remembered = c0.r_2.C(Boolean.FALSE);
                composer.n0(remembered);
            }
            c0.V_2 focused = (c0.V_2) remembered;
            composer.p(false);
            D0.f_2 icon = direction.equals("up") ? app.epg2.M_2.C() : a4.t_2.C();
            c0.Z0_2 localDimensions = DimensKt.LocalDimens;
            q0.p_2 sized = D.Y_2.l(companion, ((Dimens) composer.j(localDimensions)).getIconButtonSize());
            long background;
            if ((Boolean) focused.getValue()) {
                composer.c0(-1225478269);
                background = ((Z.s_2) composer.j(Z.t_2.a)).c;
                composer.p(false);
            } else if (!enabled) {
                // A disabled button uses its background at 0.3 alpha. Its tint below drops to 0.2
                // alpha.
                composer.c0(-1225475387);
                background = x0.r_2.b(0.3F, ((Z.s_2) composer.j(Z.t_2.a)).r);
                composer.p(false);
            } else {
                composer.c0(-1225473055);
                background = ((Z.s_2) composer.j(Z.t_2.a)).r;
                composer.p(false);
            }
            q0.p_2 withBackground = x.z_2.e(sized, background,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius()));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                composer.c0(-1225466493);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderFocused();
            } else {
                composer.c0(-1225465246);
                borderWidth = ((Dimens) composer.j(localDimensions)).getBorderDefault();
            }
            composer.p(false);
            c0.Z0_2 localColors = Z.t_2.a;
            q0.p_2 withBorder = x.z_2.h(withBackground, borderWidth, ((Z.s_2) composer.j(localColors)).a,
                    J.e_2.a(((Dimens) composer.j(localDimensions)).getCornerRadius()));
            composer.c0(-1225453463);
            // The focus-properties lambda captures enabled. It is rebuilt when enabled's slot
            // (0xe) reads 4, meaning changed.
            int enabledChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object propertiesValue = composer.Q();
            if (enabledChanged != 0 || propertiesValue == empty) {
                propertiesValue = new C5.Y_2(9, enabled);
                composer.n0(propertiesValue);
            }
            Function1 focusProperties = (Function1) propertiesValue;
            composer.p(false);
            q0.p_2 withProperties = v0.d_2.i(withBorder, focusProperties);
            composer.c0(-1225451813);
            Object focusValue = composer.Q();
            c0.V_2 focusedState;
            if (focusValue == empty) {
                focusValue = new m_2(1, focusedState = focused);
                composer.n0(focusValue);
            } else {
                focusedState = focused;
            }
            q0.p_2 withFocus = B.f_2.u(composer, false, withProperties, (Function1) focusValue, -1225449184);
            int clickChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.Q();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new C5.b0_2(24, onClick);
                composer.n0(clickValue);
            }
            Function0 clickAction = (Function0) clickValue;
            composer.p(false);
            // enabled is passed straight to the clickable, so a disabled button still draws but
            // does not take clicks.
            q0.p_2 clickable = x.z_2.k(withFocus, enabled, null, clickAction, 14);
            O0.P_2 measurePolicy = D.n_2.d(q0.c_2.q, false);
            long keyHash = composer.T;
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materialized = q0.a_2.c(composer, clickable);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
            c0.r_2.K(Q0.f_2.d, composer, localScope);
            c0.r_2.y(composer, compoundKey, Q0.f_2.f);
            c0.r_2.G(composer, Q0.f_2.g);
            c0.r_2.K(Q0.f_2.c, composer, materialized);
            D.r_2 boxScope = D.r_2.b;
            String description = d2.h_2.u0(direction.equals("up") ? 2131755536 : 2131755535, composer);
            long tint;
            if ((Boolean) focusedState.getValue()) {
                composer.c0(1353481348);
                tint = ((Z.s_2) composer.j(localColors)).d;
                composer.p(false);
            } else if (!enabled) {
                composer.c0(1353484228);
                tint = x0.r_2.b(0.2F, ((Z.s_2) composer.j(localColors)).s);
                composer.p(false);
            } else {
                composer.c0(1353486434);
                tint = ((Z.s_2) composer.j(localColors)).s;
                composer.p(false);
            }
            Z.H_2.b(icon, description, boxScope.d(companion, q0.c_2.u), tint, composer, 0, 0);
            composer.p(true);
            finalModifier = companion;
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new V5.K0_2(enabled, direction, onClick, finalModifier, changed, 5);
        }
    }

    // Returns the id of the provider whose categories contain the given category id, or null.
    public static final String findMatchingName(String categoryId, List groups) {
        // The first group in list order whose full category list has a matching categoryId wins.
        // An empty groups list or no match returns null, and groups with empty category lists are
        // passed over.
        Iterator iterator = groups.iterator();
        Object match;
        search: while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            List categories = ((RenderedProviderGroup) match).fullCategories;
            if (categories != null && categories.isEmpty()) {
                continue;
            }
            Iterator categoryIterator = categories.iterator();
            do {
                if (!categoryIterator.hasNext()) {
                    continue search;
                }
            } while (!Intrinsics.areEqual(((CachedCategory) categoryIterator.next()).categoryId, categoryId));
            break;
        }
        RenderedProviderGroup group = (RenderedProviderGroup) match;
        // A match whose provider is null also returns null.
        if (group != null) {
            CachedProvider provider = group.provider;
            if (provider != null) {
                return provider.credentialId;
            }
        }
        return null;
    }
}
