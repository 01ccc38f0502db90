package app.ui3;

import app.theme.AppTextStyles;
import app.theme.ColorKt;
import app.theme.Dimens;
import app.theme.DimensKt;
import android.content.Context;
import badge.LeadingBadgeKt;
import icon.LeadingIconKt;
import j$.time.LocalDate;

/**
 * One class serves several layouts. kind picks the branch in n, and each branch casts the six
 * Object fields to its own types, so the fields must match the kind or n throws
 * ClassCastException. The field names fit only some branches: in kinds 0 and 1, imageUrl holds the
 * N7.n_2 content.
 */
public final class ContentLambda implements N7.n_2 {

    public final int kind;
    public final Object context;
    public final Object imageUrl;
    public final Object leading;
    public final Object trailing;
    public final Object subtitle;
    public final Object title;

    /**
     * Sets kind 1. This takes a Context, the content and four c0.V_2 states, and title holds the
     * fourth state.
     */
    public ContentLambda(Context context, N7.n_2 content, c0.V_2 leading, c0.V_2 trailing, c0.V_2 subtitle, c0.V_2 title) {
        this.kind = 1;
        this.context = context;
        this.imageUrl = content;
        this.leading = leading;
        this.trailing = trailing;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * The arguments land in title, context, imageUrl, leading, trailing and subtitle in that
     * order, which is not field declaration order. i must name a branch whose casts fit the
     * objects passed: kind 0 expects LocalDate, Context, N7.n_2, then three c0.V_2, and kind 2
     * expects six Strings, with imageUrl possibly null.
     */
    public ContentLambda(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, int i) {
        this.kind = i;
        title = o;
        context = o1;
        imageUrl = o2;
        leading = o3;
        trailing = o4;
        subtitle = o5;
    }

    /**
     * Sets kind 3, which n handles in its default branch. leading is the n1.c_2 whose O turns
     * thumbnailSize into an int pixel size.
     */
    public ContentLambda(String title, String imageUrl, n1.c_2 leading, String trailing, Context context, String subtitle) {
        this.kind = 3;
        this.title = title;
        this.imageUrl = imageUrl;
        this.leading = leading;
        this.trailing = trailing;
        this.context = context;
        this.subtitle = subtitle;
    }

    @Override
    public final Object n(Object o, Object o1) {
        q0.m_2 modifier = q0.m_2.a;
        c0.e_2 emptyMarker = c0.l_2.a;
        z7.B_2 unit = z7.B_2.a;
        Object subtitle = this.subtitle;
        Object leading = this.leading;
        Object trailing = this.trailing;
        Object title = this.title;
        Object context = this.context;
        Object imageUrl = this.imageUrl;
        switch (kind) {
            case 0: {
                c0.q_2 composer2 = (c0.q_2) o;
                // In every branch, the else path calling W() is taken only when the low two bits
                // of o1 equal 2 and F() returns true. For example, o1 = 6 (binary 110) has low
                // bits 2, while o1 = 3 does not.
                if ((((Number) o1).intValue() & 3) != 2 || !composer2.F()) {
                    composer2.c0(-1056356223);
                    boolean changed = composer2.h((LocalDate) title) | composer2.h((Context) context) | composer2.f((N7.n_2) imageUrl);
                    Object rememberedValue = composer2.Q();
                    // The click action is rebuilt only when the date, context or content changed,
                    // or when nothing is stored yet. Otherwise the stored instance is reused, so
                    // it keeps the c0.V_2 states it captured when first built.
                    if (changed || rememberedValue == emptyMarker) {
                        N7.n_2 content = (N7.n_2) imageUrl;
                        c0.V_2 leadingState = (c0.V_2) leading;
                        LocalDate localDate = (LocalDate) title;
                        Context context2 = (Context) context;
                        c0.V_2 trailingState = (c0.V_2) trailing;
                        c0.V_2 subtitleState = (c0.V_2) subtitle;
                        rememberedValue = new ContentClickAction(localDate, context2, content, leadingState, trailingState, subtitleState, 0);
                        composer2.n0(rememberedValue);
                    }
                    N7.a_2 onClick = (N7.a_2) rememberedValue;
                    composer2.p(false);
                    Z.v0_2.b(onClick, null, false, null, null, null, null, null, ListLambdas.buttonContent, composer2, 805306368, 510);
                } else {
                    composer2.W();
                }
                return unit;
            }
            case 1: {
                c0.q_2 composer3 = (c0.q_2) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer3.F()) {
                    composer3.c0(392914243);
                    // This works like kind 0 but is keyed only on context and content. A different
                    // set of c0.V_2 states alone does not rebuild the action.
                    boolean changed = composer3.h((Context) context) | composer3.f((N7.n_2) imageUrl);
                    Object rememberedValue2 = composer3.Q();
                    if (changed || rememberedValue2 == emptyMarker) {
                        c0.V_2 leadingState = (c0.V_2) leading;
                        c0.V_2 trailingState = (c0.V_2) trailing;
                        Context context2 = (Context) context;
                        N7.n_2 content = (N7.n_2) imageUrl;
                        c0.V_2 subtitleState = (c0.V_2) subtitle;
                        c0.V_2 titleState = (c0.V_2) title;
                        ContentClickAction action = new ContentClickAction(context2, content, leadingState, trailingState, subtitleState, titleState);
                        composer3.n0(action);
                        rememberedValue2 = action;
                    }
                    N7.a_2 onClick = (N7.a_2) rememberedValue2;
                    composer3.p(false);
                    Z.v0_2.b(onClick, null, false, null, null, null, null, null, ButtonLambdas.buttonContent, composer3, 805306368, 510);
                } else {
                    composer3.W();
                }
                return unit;
            }
            case 2: {
                c0.q_2 composer4 = (c0.q_2) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer4.F()) {
                    q0.p_2 fillWidth = D.Y_2.e(modifier, 1.0F);
                    c0.Z0_2 dimensionsLocal = DimensKt.LocalDimens;
                    q0.p_2 paddedModifier = D.a_2.o(fillWidth, ((Dimens) composer4.j(dimensionsLocal)).getSpacing());
                    q0.g_2 verticalAlignment = q0.c_2.A;
                    D.r_2 arrangement = D.f_2.a;
                    D.V_2 rowPolicy = D.T_2.a(D.f_2.g(((Dimens) composer4.j(dimensionsLocal)).getSpacing()), verticalAlignment, composer4, 48);
                    // Folds the 64-bit T into an int by XOR of its two halves. For example, T =
                    // 0x0000000500000003 gives 5 ^ 3 = 6.
                    long hash = composer4.T;
                    int compositeKey = (int) (hash ^ hash >>> 32);
                    c0.j0_2 localMap = composer4.l();
                    q0.p_2 materializedModifier = q0.a_2.c(composer4, paddedModifier);
                    Q0.z_2 nodeFactory = Q0.f_2.b;
                    // Opens the row node. It is closed by the second of the two p(true) calls at
                    // the end, after the column's.
                    composer4.g0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.q0();
                    }
                    Q0.e_2 setMeasurePolicy = Q0.f_2.e;
                    c0.r_2.K(setMeasurePolicy, composer4, rowPolicy);
                    Q0.e_2 setLocalMap = Q0.f_2.d;
                    c0.r_2.K(setLocalMap, composer4, localMap);
                    Integer keyValue = compositeKey;
                    Q0.e_2 setCompositeKey = Q0.f_2.f;
                    c0.r_2.y(composer4, keyValue, setCompositeKey);
                    Q0.d_2 applyUpdates = Q0.f_2.g;
                    c0.r_2.G(composer4, applyUpdates);
                    Q0.e_2 setModifier = Q0.f_2.c;
                    c0.r_2.K(setModifier, composer4, materializedModifier);
                    LeadingBadgeKt.LeadingBadge((String) title, (String) context, null, composer4, 0);
                    // This group is opened whether or not the image is shown and closed by the
                    // p(false) after the if, so the group structure is the same on both paths.
                    composer4.c0(1011151427);
                    if (!(imageUrl == null || c9.n_2.I0((String) imageUrl))) {
                        Context localContext = (Context) composer4.j(R0.O_2.b);
                        // The request is built anew on every pass through this branch, always at
                        // 128 by 128. The default branch instead stores its request, keyed on URL
                        // and size.
                        y4.g_2 requestBuilder = new y4.g_2(localContext);
                        requestBuilder.c = (String) imageUrl;
                        requestBuilder.b(128, 128);
                        y4.h_2 image = requestBuilder.a();
                        q0.p_2 imageModifier = u0.f_2.b(D.Y_2.l(modifier, ((Dimens) composer4.j(dimensionsLocal)).getImageSize()), J.e_2.a(((Dimens) composer4.j(dimensionsLocal)).getCornerRadius()));
                        android.support.v4.media.session.c_2.a(image, (String) leading, imageModifier, composer4, 0, 1016);
                    }
                    composer4.p(false);
                    // The weight given to D.G_2 must stay greater than zero, and this check guards
                    // that constant.
                    if (!(1.0F > 0.0)) {
                        E.a_2.a("invalid weight; must be greater than zero");
                    }
                    D.G_2 weightModifier = new D.G_2(1.0F, true);
                    D.v_2 columnPolicy = D.t_2.a(D.f_2.c, q0.c_2.B, composer4, 0);
                    long hash2 = composer4.T;
                    int compositeKey2 = (int) (hash2 ^ hash2 >>> 32);
                    c0.j0_2 localMap2 = composer4.l();
                    q0.p_2 materializedModifier2 = q0.a_2.c(composer4, weightModifier);
                    // Opens the column inside the row. It reuses the node factory and setters
                    // fetched for the row.
                    composer4.g0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.q0();
                    }
                    c0.r_2.K(setMeasurePolicy, composer4, columnPolicy);
                    c0.r_2.K(setLocalMap, composer4, localMap2);
                    c0.r_2.y(composer4, compositeKey2, setCompositeKey);
                    c0.r_2.G(composer4, applyUpdates);
                    c0.r_2.K(setModifier, composer4, materializedModifier2);
                    c0.Z0_2 typographyLocal = Z.l1_2.a;
                    app.serializers.Q_2 titleStyle = ((Z.k1) composer4.j(typographyLocal)).k;
                    f1.s_2 fontWeight = f1.s_2.w;
                    long color = ColorKt.getTextPrimary();
                    Z.j1_2.b((String) trailing, null, color, 0L, null, fontWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer4, 1573248, 24960, 110522);
                    composer4.c0(1529399631);
                    // The subtitle line is drawn only when I0 returns false for it, while the
                    // trailing text above is always drawn.
                    if (!c9.n_2.I0((String) subtitle)) {
                        app.serializers.Q_2 subtitleStyle = ((Z.k1) composer4.j(typographyLocal)).l;
                        Z.j1_2.b((String) subtitle, null, ColorKt.getTextSecondary(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer4, 384, 24960, 110586);
                    }
                    composer4.p(false);
                    // Closes the column first, then the row, in reverse order of opening.
                    composer4.p(true);
                    composer4.p(true);
                } else {
                    composer4.W();
                }
                return unit;
            }
            default: {
                c0.q_2 composer5 = (c0.q_2) o;
                if ((((Number) o1).intValue() & 3) != 2 || !composer5.F()) {
                    q0.p_2 fillWidth = D.Y_2.e(modifier, 1.0F);
                    c0.Z0_2 dimensionsLocal = DimensKt.LocalDimens;
                    q0.p_2 paddedModifier = D.a_2.p(fillWidth, ((Dimens) composer5.j(dimensionsLocal)).getSpacing(), ((Dimens) composer5.j(dimensionsLocal)).getSmallSpacing());
                    q0.g_2 verticalAlignment = q0.c_2.A;
                    D.r_2 arrangement = D.f_2.a;
                    D.V_2 rowPolicy = D.T_2.a(D.f_2.g(((Dimens) composer5.j(dimensionsLocal)).getSpacing()), verticalAlignment, composer5, 48);
                    long hash = composer5.T;
                    int compositeKey = (int) (hash ^ hash >>> 32);
                    c0.j0_2 localMap = composer5.l();
                    q0.p_2 materializedModifier = q0.a_2.c(composer5, paddedModifier);
                    Q0.z_2 nodeFactory = Q0.f_2.b;
                    composer5.g0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.q0();
                    }
                    Q0.e_2 setMeasurePolicy = Q0.f_2.e;
                    c0.r_2.K(setMeasurePolicy, composer5, rowPolicy);
                    Q0.e_2 setLocalMap = Q0.f_2.d;
                    c0.r_2.K(setLocalMap, composer5, localMap);
                    Integer keyValue = compositeKey;
                    Q0.e_2 setCompositeKey = Q0.f_2.f;
                    c0.r_2.y(composer5, keyValue, setCompositeKey);
                    Q0.d_2 applyUpdates = Q0.f_2.g;
                    c0.r_2.G(composer5, applyUpdates);
                    Q0.e_2 setModifier = Q0.f_2.c;
                    c0.r_2.K(setModifier, composer5, materializedModifier);
                    LeadingIconKt.LeadingIcon((String) title, null, composer5, 0);
                    composer5.c0(-1997168192);
                    // trailing serves both as the title text and as the image's label argument.
                    String label = (String) trailing;
                    // The group opened just before stays balanced whether or not this block runs,
                    // because its p(false) follows the if.
                    if (imageUrl != null && !c9.n_2.I0((String) imageUrl)) {
                        composer5.c0(-1997166756);
                        float thumbnailSize = ((Dimens) composer5.j(dimensionsLocal)).getThumbnailSize();
                        // Both the request size and the cache key use this int, so it must be
                        // computed before the remembered lookup.
                        int sizePx = ((n1.c_2) leading).O(thumbnailSize);
                        composer5.p(false);
                        composer5.c0(-1997162636);
                        // The request is stored and rebuilt only when the URL or sizePx changes. A
                        // different thumbnailSize or conversion result therefore yields a new
                        // request.
                        boolean changed = composer5.f((String) imageUrl) | composer5.d(sizePx);
                        Object rememberedValue3 = composer5.Q();
                        if (changed || rememberedValue3 == emptyMarker) {
                            Context context2 = (Context) context;
                            y4.g_2 requestBuilder = new y4.g_2(context2);
                            requestBuilder.c = (String) imageUrl;
                            requestBuilder.b(sizePx, sizePx);
                            rememberedValue3 = requestBuilder.a();
                            composer5.n0(rememberedValue3);
                        }
                        y4.h_2 image = (y4.h_2) rememberedValue3;
                        composer5.p(false);
                        android.support.v4.media.session.c_2.a(image, label, u0.f_2.b(D.Y_2.l(modifier, ((Dimens) composer5.j(dimensionsLocal)).getThumbnailSize()), J.e_2.a(((Dimens) composer5.j(dimensionsLocal)).getCornerRadius())), composer5, 1572864, 952);
                    }
                    composer5.p(false);
                    if (!(1.0F > 0.0)) {
                        E.a_2.a("invalid weight; must be greater than zero");
                    }
                    D.G_2 weightModifier = new D.G_2(1.0F, true);
                    D.v_2 columnPolicy = D.t_2.a(D.f_2.c, q0.c_2.B, composer5, 0);
                    long hash2 = composer5.T;
                    int compositeKey2 = (int) (hash2 ^ hash2 >>> 32);
                    c0.j0_2 localMap2 = composer5.l();
                    q0.p_2 materializedModifier2 = q0.a_2.c(composer5, weightModifier);
                    composer5.g0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.q0();
                    }
                    c0.r_2.K(setMeasurePolicy, composer5, columnPolicy);
                    c0.r_2.K(setLocalMap, composer5, localMap2);
                    c0.r_2.y(composer5, compositeKey2, setCompositeKey);
                    c0.r_2.G(composer5, applyUpdates);
                    c0.r_2.K(setModifier, composer5, materializedModifier2);
                    app.serializers.Q_2 titleStyle = AppTextStyles.title;
                    c0.Z0_2 colorSchemeLocal = Z.t_2.a;
                    // The colours here come from the scheme read through Z.t_2.a, and the styles
                    // come from ThemeTypography. Kind 2 instead uses fixed ThemeColors and the
                    // typography read through Z.l1_2.a.
                    Z.j1_2.b(label, null, ((Z.s_2) composer5.j(colorSchemeLocal)).q, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer5, 0, 12607872, 110586);
                    composer5.c0(-1058494454);
                    if (!c9.n_2.I0((String) subtitle)) {
                        app.serializers.Q_2 subtitleStyle = AppTextStyles.subtitle;
                        Z.j1_2.b((String) subtitle, null, ((Z.s_2) composer5.j(colorSchemeLocal)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer5, 0, 12607872, 110586);
                    }
                    composer5.p(false);
                    composer5.p(true);
                    composer5.p(true);
                } else {
                    composer5.W();
                }
                return unit;
            }
        }
    }
}
