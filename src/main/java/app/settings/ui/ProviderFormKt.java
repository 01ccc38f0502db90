package app.settings.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;

import app.theme.Dimens;
import app.theme.DimensKt;
import Z.j1_2;
import Z.k1;
import Z.l1_2;

import components.SettingsSection;
import settings.SecondarySettings;
import viewmodel.SettingsViewModel;

import java.util.Iterator;
import java.util.List;

public abstract class ProviderFormKt {
    /**
     * LANGUAGE_CODES and LANGUAGE_NAMES hold the same 15 codes in the same order, so add or remove
     * a language in both.
     */
    public static final List LANGUAGE_CODES = A7.t_2.s0(new String[]{"", "en", "fr", "de", "es", "it", "pt", "nl", "ar",
            "zh", "ja", "ko", "ru", "tr", "pl"});
    public static final Object LANGUAGE_NAMES = A7.H_2.b0(new Pair("", "None (auto)"), new Pair("en", "English"),
            new Pair("fr", "French"), new Pair("de", "German"), new Pair("es", "Spanish"),
            new Pair("it", "Italian"), new Pair("pt", "Portuguese"), new Pair("nl", "Dutch"),
            new Pair("ar", "Arabic"), new Pair("zh", "Chinese"), new Pair("ja", "Japanese"),
            new Pair("ko", "Korean"), new Pair("ru", "Russian"), new Pair("tr", "Turkish"),
            new Pair("pl", "Polish"));

    /**
     * Shows the auto option inside a section header. Each argument check sets one of two bits: 4
     * or 2, 32 or 16, 256 or 128.
     */
    public static final void AutoOptionField(AutoOption option, Function1 onOptionChange, boolean enabled,
            q0.m_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(-157233516);
        q0.m_2 resolvedModifier;
        // The body is skipped only when every check gives its low bit (2, 16, 128), bit 0x1 of
        // changed is clear and composer.F() is true. Example: 2|16|128|0xc00 = 0xC92, and 0xC92 &
        // 0x493 = 0x492 = 1170. The 0xc00 always supplies the 0x400 bit.
        if ((((composer.f(option) ? 4 : 2) | changed | (composer.h(onOptionChange) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128) | 0xc00) & 0x493) == 1170 && composer.F()) {
            composer.W();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = q0.m_2.a;
            SettingsSection.SectionHeader(d2.h_2.u0(2131755654, composer), resolvedModifier,
                    k0.i_2.c(-1578874273, new h_2(2, option, onOptionChange, enabled), composer), composer, 432, 0);
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            // This gets the caller's changed, not the computed bits. Tag 3 ties it to this field,
            // while TextInputField and ListOptionField use 4 and 5.
            scope.d = new C5.Z_2(option, onOptionChange, enabled, resolvedModifier, changed, 3);
        }
    }

    /**
     * Lays out the title and four setting fields in a padded column inside a box. Every field is
     * disabled while fieldsLocked is true.
     */
    public static final void SettingsContent(SettingsViewModel viewModel, v0.x_2 focusRequester, q0.p_2 modifier,
            c0.q_2 composer, int changed) {
        composer.e0(1857963987);
        int dirty = ((changed & 6) == 0 ? changed | (composer.h(viewModel) ? 4 : 2) : changed) | 0x180;
        q0.p_2 resolvedModifier;
        // Only viewModel is checked, and 0x180 is always added, so the skip test reduces to bit
        // 0x2 set and bit 0x1 clear. Example: 2|0x180 = 0x182, and 0x182 & 0x83 = 0x82 = 130.
        if ((dirty & 0x83) == 130 && composer.F()) {
            composer.W();
            resolvedModifier = modifier;
        } else {
            q0.m_2 defaultModifier = q0.m_2.a;
            c0.Y0_2 autoOptionState = d2.h_2.W(viewModel.autoOptionValue, composer);
            c0.Y0_2 intervalState = d2.h_2.W(viewModel.intervalValue, composer);
            c0.Y0_2 textState = d2.h_2.W(viewModel.textValue, composer);
            c0.Y0_2 secondaryState = d2.h_2.W(viewModel.secondarySettings, composer);
            c0.Y0_2 lockedState = d2.h_2.W(viewModel.fieldsLocked, composer);
            float autoValue = ((Number) autoOptionState.getValue()).floatValue();
            composer.c0(639710489);
            boolean autoChanged = composer.c(autoValue);
            Object autoOption = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            Object foundInterval = null;
            // This is recomputed only when the stored float changes or nothing is remembered yet.
            if (autoChanged || autoOption == empty) {
                float currentAutoValue = ((Number) autoOptionState.getValue()).floatValue();
                // Find the option matching the stored value, falling back to AUTO
                Iterator iterator = AutoOption.entries.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((AutoOption) candidate).value != currentAutoValue);
                autoOption = (AutoOption) candidate;
                if (autoOption == null) {
                    autoOption = AutoOption.AUTO;
                }
                composer.n0(autoOption);
            }
            AutoOption selectedAutoOption = (AutoOption) autoOption;
            composer.p(false);
            int intervalValue = ((Number) intervalState.getValue()).intValue();
            composer.c0(639714047);
            boolean intervalChanged = composer.d(intervalValue);
            Object interval = composer.Q();
            // As above, this is recomputed only when the stored int changes or nothing is
            // remembered yet. The first matching entry wins.
            if (intervalChanged || interval == empty) {
                int currentIntervalValue = ((Number) intervalState.getValue()).intValue();
                // Find the interval matching the stored value, falling back to TEN_SECONDS
                Iterator iterator = IntervalOption.entries.iterator();
                while (iterator.hasNext()) {
                    Object next;
                    Object entry = next = iterator.next();
                    if (((IntervalOption) next).value == currentIntervalValue) {
                        foundInterval = entry;
                        break;
                    }
                }
                IntervalOption matchedInterval = (IntervalOption) foundInterval;
                if (matchedInterval == null) {
                    interval = IntervalOption.TEN_SECONDS;
                } else {
                    interval = matchedInterval;
                }
                composer.n0(interval);
            }
            IntervalOption selectedInterval = (IntervalOption) interval;
            composer.p(false);
            D.z_2 fillModifier = D.Y_2.c;
            O0.P_2 boxPolicy = D.n_2.d(q0.c_2.q, false);
            long boxKey = composer.T;
            // Folds the 64-bit key into an int by XORing its high and low halves. Example:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int boxHash = (int) (boxKey ^ boxKey >>> 32);
            c0.j0_2 boxLocals = composer.l();
            q0.p_2 boxModifier = q0.a_2.c(composer, fillModifier);
            Q0.z_2 nodeFactory = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            Q0.e_2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.K(setMeasurePolicy, composer, boxPolicy);
            Q0.e_2 setLocals = Q0.f_2.d;
            c0.r_2.K(setLocals, composer, boxLocals);
            Integer boxHashKey = boxHash;
            Q0.e_2 setHash = Q0.f_2.f;
            c0.r_2.y(composer, boxHashKey, setHash);
            Q0.d_2 applyHash = Q0.f_2.g;
            c0.r_2.G(composer, applyHash);
            Q0.e_2 setModifier = Q0.f_2.c;
            c0.r_2.K(setModifier, composer, boxModifier);
            q0.p_2 scrollModifier = x.z_2.s(fillModifier, x.z_2.r(composer), true, true);
            c0.Z0_2 localSpacing = DimensKt.LocalDimens;
            q0.p_2 paddedModifier = D.a_2.o(scrollModifier, ((Dimens) composer.j(localSpacing)).getContentPadding());
            D.r_2 topArrangement = D.f_2.a;
            D.v_2 columnPolicy = D.t_2.a(D.f_2.g(((Dimens) composer.j(localSpacing)).getItemGap()), q0.c_2.B, composer,
                    0);
            long columnKey = composer.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            c0.j0_2 columnLocals = composer.l();
            q0.p_2 columnModifier = q0.a_2.c(composer, paddedModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            c0.r_2.K(setMeasurePolicy, composer, columnPolicy);
            c0.r_2.K(setLocals, composer, columnLocals);
            v3.c0_2.s(columnHash, composer, setHash, composer, applyHash);
            c0.r_2.K(setModifier, composer, columnModifier);
            String title = d2.h_2.u0(2131755665, composer);
            long titleColor = ((Z.s_2) composer.j(Z.t_2.a)).o;
            app.serializers.Q_2 titleStyle = ((k1) composer.j(l1_2.a)).g;
            f1.s_2 titleWeight = f1.s_2.x;
            j1_2.b(title, D.a_2.s(defaultModifier, 0.0F, 0.0F, 0.0F, ((Dimens) composer.j(localSpacing)).getTitleGap(), 7),
                    titleColor, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
                    131000);
            composer.c0(1394282464);
            boolean viewModelChanged = composer.h(viewModel);
            Object autoOptionCallback = composer.Q();
            // This is rebuilt only when viewModel changes; otherwise the remembered instance is
            // reused.
            if (viewModelChanged || autoOptionCallback == empty) {
                // Tags 9, 10 and 11 pair with the auto option, interval and text fields below.
                // Keep each tag with its field.
                autoOptionCallback = new M_2(viewModel, 9);
                composer.n0(autoOptionCallback);
            }
            Function1 onAutoOptionChange = (Function1) autoOptionCallback;
            composer.p(false);
            // enabled is the inverse of fieldsLocked, and all four fields read the same state.
            AutoOptionField(selectedAutoOption, onAutoOptionChange, !(Boolean) lockedState.getValue(), null, composer,
                    0);
            composer.c0(1394290207);
            boolean viewModelChanged1 = composer.h(viewModel);
            Object intervalCallback = composer.Q();
            if (viewModelChanged1 || intervalCallback == empty) {
                intervalCallback = new M_2(viewModel, 10);
                composer.n0(intervalCallback);
            }
            Function1 onIntervalSelect = (Function1) intervalCallback;
            composer.p(false);
            ListOptionField(selectedInterval, onIntervalSelect, !(Boolean) lockedState.getValue(), null, composer, 0);
            String text = (String) textState.getValue();
            composer.c0(1394298335);
            boolean viewModelChanged2 = composer.h(viewModel);
            Object textCallback = composer.Q();
            if (viewModelChanged2 || textCallback == empty) {
                textCallback = new M_2(viewModel, 11);
                composer.n0(textCallback);
            }
            Function1 onTextChange = (Function1) textCallback;
            composer.p(false);
            TextInputField(text, onTextChange, !(Boolean) lockedState.getValue(), null, composer, 0);
            // Moves the viewModel bits three places up into SecondaryField's second-parameter
            // slot: 0x4 << 3 = 0x20 and 0x2 << 3 = 0x10. The & 0x70 drops everything else.
            SecondaryField((SecondarySettings) secondaryState.getValue(), viewModel, !(Boolean) lockedState.getValue(),
                    null, composer, dirty << 3 & 0x70);
            // There is one closing call for each g0() opening above, column first, then box.
            composer.p(true);
            composer.p(true);
            resolvedModifier = defaultModifier;
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            // This gets the caller's original changed; the 0x180 added above is not passed on.
            scope.d = new K_2(viewModel, focusRequester, resolvedModifier, changed, 4);
        }
    }

    /**
     * Unlike the sibling fields, each argument is checked only when its slot in changed is still
     * 0.
     */
    public static final void SecondaryField(SecondarySettings secondary, SettingsViewModel viewModel, boolean enabled,
            q0.m_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(-885467230);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(secondary) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(viewModel) ? 32 : 16;
        }
        int dirtyWithEnabled = ((changed & 0x180) == 0 ? dirty | (composer.g(enabled) ? 256 : 128) : dirty) | 0xc00;
        q0.m_2 resolvedModifier;
        if ((dirtyWithEnabled & 0x493) == 1170 && composer.F()) {
            composer.W();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = q0.m_2.a;
            // The flags move bits 0x400 to 0x1000 down six places into the header's second slot.
            // With only 0xc00 set: 0xc00 >> 6 = 0x30, and 0x30 | 0x180 = 0x1B0 = 432, the same
            // value the sibling fields pass.
            SettingsSection.SectionHeader(d2.h_2.u0(2131755668, composer), resolvedModifier,
                    k0.i_2.c(-1883160265, new h_2(3, secondary, viewModel, enabled), composer), composer,
                    dirtyWithEnabled >> 6 & 0x70 | 0x180, 0);
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new V5.K0_2(secondary, viewModel, enabled, resolvedModifier, changed, 6);
        }
    }

    /**
     * Same bit layout and skip rule as AutoOptionField, with tag 4 on both lambdas.
     */
    public static final void TextInputField(String value, Function1 onValueChange, boolean enabled, q0.m_2 modifier,
            c0.q_2 composer, int changed) {
        composer.e0(1215352063);
        q0.m_2 resolvedModifier;
        if ((((composer.f(value) ? 4 : 2) | changed | (composer.h(onValueChange) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128) | 0xc00) & 0x493) == 1170 && composer.F()) {
            composer.W();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = q0.m_2.a;
            SettingsSection.SectionHeader(d2.h_2.u0(2131755126, composer), resolvedModifier,
                    k0.i_2.c(-206288694, new h_2(4, value, onValueChange, enabled), composer), composer, 432, 0);
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new C5.Z_2(value, onValueChange, enabled, resolvedModifier, changed, 4);
        }
    }

    /**
     * Same bit layout and skip rule as AutoOptionField, with tag 5 on both lambdas.
     */
    public static final void ListOptionField(IntervalOption interval, Function1 onIntervalSelect, boolean enabled,
            q0.m_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(1757847243);
        q0.m_2 resolvedModifier;
        if ((((composer.f(interval) ? 4 : 2) | changed | (composer.h(onIntervalSelect) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128) | 0xc00) & 0x493) == 1170 && composer.F()) {
            composer.W();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = q0.m_2.a;
            SettingsSection.SectionHeader(d2.h_2.u0(2131755672, composer), resolvedModifier,
                    k0.i_2.c(336206486, new h_2(5, interval, onIntervalSelect, enabled), composer), composer, 432, 0);
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new C5.Z_2(interval, onIntervalSelect, enabled, resolvedModifier, changed, 5);
        }
    }
}
