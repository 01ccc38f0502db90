package app.settings.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;
import Z.j1_2;
import Z.k1;
import Z.l1_2;
import app.ui3.FieldKeyHandler;
import app.ui3.SupportingText;
import app.widgets.VisibilityToggleIcon;
import c0.V_2;
import c0.Z0_2;
import c0.q_2;

/**
 * Scrollable column of five text fields and an optional footer. All fields share one focus
 * requester and one coroutine scope.
 */
public final class FieldsSection implements Function2 {

    public final x.S0 listState;
    public final String title;
    public final boolean editable;
    public final v0.x_2 startModifier;
    public final v0.x_2 endModifier;
    public final R0.N0_2 focusRequester;
    public final I.c_2 fieldShape;
    public final g9.B_2 coroutineScope;
    public final V_2 titleState;
    public final String subtitle;
    public final v0.x_2 subtitleStartModifier;
    public final I.c_2 subtitleShape;
    public final V_2 subtitleState;
    public final v0.x_2 subtitleEndModifier;
    public final I.c_2 trailingShape;
    public final V_2 trailingState;
    public final String caption;
    public final v0.x_2 captionEndModifier;
    public final I.c_2 captionShape;
    public final V_2 captionState;
    public final String hint;
    public final v0.x_2 hintEndModifier;
    public final I.c_2 hintShape;
    public final V_2 hintState;
    public final String footer;
    public final I.c_2 footerShape;
    public final V_2 iconVisibleState;

    public FieldsSection(x.S0 listState, String title, boolean editable, v0.x_2 startModifier, v0.x_2 endModifier, R0.N0_2 focusRequester, I.c_2 fieldShape, g9.B_2 coroutineScope, V_2 titleState, String subtitle, v0.x_2 subtitleStartModifier, I.c_2 subtitleShape, V_2 subtitleState, v0.x_2 subtitleEndModifier, I.c_2 trailingShape, V_2 trailingState, String caption, v0.x_2 captionEndModifier, I.c_2 captionShape, V_2 captionState, String hint, v0.x_2 hintEndModifier, I.c_2 hintShape, V_2 hintState, String footer, I.c_2 footerShape, V_2 iconVisibleState) {
        this.listState = listState;
        this.title = title;
        this.editable = editable;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.focusRequester = focusRequester;
        this.fieldShape = fieldShape;
        this.coroutineScope = coroutineScope;
        this.titleState = titleState;
        this.subtitle = subtitle;
        this.subtitleStartModifier = subtitleStartModifier;
        this.subtitleShape = subtitleShape;
        this.subtitleState = subtitleState;
        this.subtitleEndModifier = subtitleEndModifier;
        this.trailingShape = trailingShape;
        this.trailingState = trailingState;
        this.caption = caption;
        this.captionEndModifier = captionEndModifier;
        this.captionShape = captionShape;
        this.captionState = captionState;
        this.hint = hint;
        this.hintEndModifier = hintEndModifier;
        this.hintShape = hintShape;
        this.hintState = hintState;
        this.footer = footer;
        this.footerShape = footerShape;
        this.iconVisibleState = iconVisibleState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        // Skips the whole column only when the low two bits equal 2 and composer.F() holds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
            composer.W();
            return Unit.INSTANCE;
        }
        q0.m_2 base = q0.m_2.a;
        Z0_2 dimensLocal = DimensKt.LocalDimens;
        // The vertical padding comes from the theme dimens. Every spacing value in this method
        // reads the same local.
        q0.p_2 scrollModifier = x.z_2.s(D.Y_2.i(base, 0.0f, ((Dimens) composer.j(dimensLocal)).getScreenVerticalPadding(), 1), this.listState, true, true);
        D.r_2 topArrangement = D.f_2.a;
        D.v_2 measurePolicy = D.t_2.a(D.f_2.g(((Dimens) composer.j(dimensLocal)).getItemSpacing()), q0.c_2.B, composer, 0);
        long compositeKey = composer.T;
        // XOR of the key's high and low halves, e.g. 0x0000000200000007 gives 5.
        int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
        c0.j0_2 locals = composer.l();
        q0.p_2 materialized = q0.a_2.c(composer, scrollModifier);
        Q0.g_2.e.getClass();
        Q0.z_2 nodeFactory = Q0.f_2.b;
        // Emits the column node and applies its policy, locals and modifier
        composer.g0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.q0();
        }
        c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
        c0.r_2.K(Q0.f_2.d, composer, locals);
        c0.r_2.y(composer, keyHash, Q0.f_2.f);
        c0.r_2.G(composer, Q0.f_2.g);
        c0.r_2.K(Q0.f_2.c, composer, materialized);

        String titleValue = (String) this.titleState.getValue();
        String titleError = this.title;
        // A null error string means no error, so the field then gets no supporting text. Any
        // non-null string, including an empty one, marks the field as in error.
        boolean titleHasError = titleError != null;
        // The group is opened and closed even when the error is null, so the group structure does
        // not depend on the error.
        composer.c0(1243353953);
        k0.d_2 titleSupportingText = titleError == null ? null : k0.i_2.c(-1058891885, new SupportingText(titleError, 9), composer);
        composer.p(false);
        // Every field is passed !editable, so all five are enabled or disabled together.
        boolean fieldsEnabled = !this.editable;
        K.W titleKeyboard = new K.W(0, 95);
        // Focus chain: each field passes its own modifier, then the previous field's modifier and
        // the next field's modifier. The title has no previous field, so it passes null.
        q0.p_2 titleModifier = FocusModifiers.withFocusScroll(I0.c_2.e(FocusModifiers.withFocusOrder(v0.d_2.k(D.Y_2.e(base, 1.0f), this.startModifier), null, this.endModifier, fieldsEnabled), new FieldKeyHandler(3, this.focusRequester, fieldsEnabled)), this.fieldShape, this.coroutineScope);
        composer.c0(1243347377);
        boolean titleChanged = composer.f(this.titleState);
        Object titleSetter = composer.Q();
        // The setter is kept across redraws and rebuilt only when its state object changes or
        // nothing has been stored yet.
        if (titleChanged || titleSetter == c0.l_2.a) {
            titleSetter = new StateSetter(17, this.titleState);
            composer.n0(titleSetter);
        }
        Function1 onTitleChange = (Function1) titleSetter;
        composer.p(false);
        Z.i0_2.a(titleValue, onTitleChange, titleModifier, fieldsEnabled, null, ButtonSpecs.titleLabel, null, titleSupportingText, titleHasError, null, titleKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8212400);

        String subtitleValue = (String) this.subtitleState.getValue();
        String subtitleError = this.subtitle;
        boolean subtitleHasError = subtitleError != null;
        composer.c0(1243389761);
        k0.d_2 subtitleSupportingText = subtitleError == null ? null : k0.i_2.c(1830703653, new SupportingText(subtitleError, 10), composer);
        composer.p(false);
        K.W subtitleKeyboard = new K.W(0, 95);
        // Previous is startModifier (the title) and next is subtitleStartModifier (the trailing
        // field). Reordering the fields means updating these neighbour arguments as well.
        q0.p_2 subtitleModifier = FocusModifiers.withFocusScroll(I0.c_2.e(FocusModifiers.withFocusOrder(v0.d_2.k(D.Y_2.e(base, 1.0f), this.endModifier), this.startModifier, this.subtitleStartModifier, fieldsEnabled), new FieldKeyHandler(3, this.focusRequester, fieldsEnabled)), this.subtitleShape, this.coroutineScope);
        composer.c0(1243383088);
        boolean subtitleChanged = composer.f(this.subtitleState);
        Object subtitleSetter = composer.Q();
        if (subtitleChanged || subtitleSetter == c0.l_2.a) {
            subtitleSetter = new StateSetter(18, this.subtitleState);
            composer.n0(subtitleSetter);
        }
        Function1 onSubtitleChange = (Function1) subtitleSetter;
        composer.p(false);
        Z.i0_2.a(subtitleValue, onSubtitleChange, subtitleModifier, fieldsEnabled, null, ButtonSpecs.subtitleLabel, null, subtitleSupportingText, subtitleHasError, null, subtitleKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8212400);

        // This field never shows an error. It always passes false and a fixed supporting text.
        String trailingValue = (String) this.trailingState.getValue();
        K.W trailingKeyboard = new K.W(5, 91);
        // Sits between the subtitle (endModifier) and the caption (subtitleEndModifier) in the
        // focus chain.
        q0.p_2 trailingModifier = FocusModifiers.withFocusScroll(I0.c_2.e(FocusModifiers.withFocusOrder(v0.d_2.k(D.Y_2.e(base, 1.0f), this.subtitleStartModifier), this.endModifier, this.subtitleEndModifier, fieldsEnabled), new FieldKeyHandler(3, this.focusRequester, fieldsEnabled)), this.trailingShape, this.coroutineScope);
        composer.c0(1243419475);
        boolean trailingChanged = composer.f(this.trailingState);
        Object trailingSetter = composer.Q();
        if (trailingChanged || trailingSetter == c0.l_2.a) {
            trailingSetter = new StateSetter(19, this.trailingState);
            composer.n0(trailingSetter);
        }
        Function1 onTrailingChange = (Function1) trailingSetter;
        composer.p(false);
        Z.i0_2.a(trailingValue, onTrailingChange, trailingModifier, fieldsEnabled, null, ButtonSpecs.trailingLabel, null, ButtonSpecs.trailingSupportingText, false, null, trailingKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779904, 8220592);

        String captionValue = (String) this.captionState.getValue();
        String captionError = this.caption;
        boolean captionHasError = captionError != null;
        composer.c0(1243467329);
        k0.d_2 captionSupportingText = captionError == null ? null : k0.i_2.c(653435461, new SupportingText(captionError, 11), composer);
        composer.p(false);
        K.W captionKeyboard = new K.W(0, 95);
        // Sits between the trailing field (subtitleStartModifier) and the hint
        // (captionEndModifier) in the focus chain.
        q0.p_2 captionModifier = FocusModifiers.withFocusScroll(I0.c_2.e(FocusModifiers.withFocusOrder(v0.d_2.k(D.Y_2.e(base, 1.0f), this.subtitleEndModifier), this.subtitleStartModifier, this.captionEndModifier, fieldsEnabled), new FieldKeyHandler(3, this.focusRequester, fieldsEnabled)), this.captionShape, this.coroutineScope);
        composer.c0(1243460245);
        boolean captionChanged = composer.f(this.captionState);
        Object captionSetter = composer.Q();
        if (captionChanged || captionSetter == c0.l_2.a) {
            captionSetter = new StateSetter(20, this.captionState);
            composer.n0(captionSetter);
        }
        Function1 onCaptionChange = (Function1) captionSetter;
        composer.p(false);
        Z.i0_2.a(captionValue, onCaptionChange, captionModifier, fieldsEnabled, null, ButtonSpecs.captionLabel, null, captionSupportingText, captionHasError, null, captionKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8212400);

        String hintValue = (String) this.hintState.getValue();
        String hintError = this.hint;
        boolean hintHasError = hintError != null;
        composer.c0(1243504641);
        k0.d_2 hintSupportingText = hintError == null ? null : k0.i_2.c(798561228, new SupportingText(hintError, 12), composer);
        composer.p(false);
        V_2 iconVisible = this.iconVisibleState;
        // The transformation and the toggle icon below both read iconVisibleState, so one flip
        // updates both on the same pass.
        g1.G_2 visualTransformation = ((Boolean) iconVisible.getValue()).booleanValue() ? g1.F_2.q : new g1.r_2();
        K.W hintKeyboard = new K.W(7, 91);
        // Last field in the chain: its next neighbour is hintEndModifier. The previous neighbour
        // is the caption's subtitleEndModifier.
        q0.p_2 hintModifier = FocusModifiers.withFocusScroll(I0.c_2.e(FocusModifiers.withFocusOrder(v0.d_2.k(D.Y_2.e(base, 1.0f), this.captionEndModifier), this.subtitleEndModifier, this.hintEndModifier, fieldsEnabled), new FieldKeyHandler(3, this.focusRequester, fieldsEnabled)), this.hintShape, this.coroutineScope);
        composer.c0(1243497557);
        boolean hintChanged = composer.f(this.hintState);
        Object hintSetter = composer.Q();
        if (hintChanged || hintSetter == c0.l_2.a) {
            hintSetter = new StateSetter(21, this.hintState);
            composer.n0(hintSetter);
        }
        Function1 onHintChange = (Function1) hintSetter;
        composer.p(false);
        Z.i0_2.a(hintValue, onHintChange, hintModifier, fieldsEnabled, null, ButtonSpecs.hintLabel, k0.i_2.c(1381457826, new VisibilityToggleIcon(3, iconVisible), composer), hintSupportingText, hintHasError, visualTransformation, hintKeyboard, null, true, 0, 0, null, null, composer, 806879232, 12779520, 8195504);

        // Like the error groups, this group is opened even when there is no footer.
        composer.c0(1243554152);
        String footerText = this.footer;
        // A null footer draws nothing. An empty string is still drawn as a text node with its top
        // spacing.
        if (footerText != null) {
            long footerColor = ((Z.s_2) composer.j(Z.t_2.a)).w;
            app.serializers.Q_2 footerStyle = ((k1) composer.j(l1_2.a)).l;
            j1_2.b(footerText, D.a_2.s(I.d_2.a(base, this.footerShape), 0.0f, ((Dimens) composer.j(dimensLocal)).getItemSpacing(), 0.0f, 0.0f, 13), footerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 131064);
        }
        composer.p(false);
        // Closes the column node opened by g0().
        composer.p(true);
        return Unit.INSTANCE;
    }
}
