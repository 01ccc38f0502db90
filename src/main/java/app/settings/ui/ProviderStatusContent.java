package app.settings.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;
import app.auth.DeviceInfo;
import app.groups.GroupStrings;
import app.nodes.NodeUpdates;

import Z.j1_2;

/**
 * Status lines for one provider: a header with its name, then connection, device and login. Each
 * nullable result shows progress indicators while null and text once known.
 */
public final class ProviderStatusContent implements Function2 {
    public final String providerName;
    public final Boolean connectionOk;
    public final DeviceInfo deviceInfo;
    /**
     * Read only while deviceInfo is null. Once a device is present, this flag has no effect.
     */
    public final boolean deviceCheckFailed;
    public final Boolean loginOk;
    public final String loginDetail;

    public ProviderStatusContent(String providerName, Boolean connectionOk, DeviceInfo deviceInfo,
            boolean deviceCheckFailed, Boolean loginOk, String loginDetail) {
        this.providerName = providerName;
        this.connectionOk = connectionOk;
        this.deviceInfo = deviceInfo;
        this.deviceCheckFailed = deviceCheckFailed;
        this.loginOk = loginOk;
        this.loginDetail = loginDetail;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // Same skip rule as the settings card: flag bits equal to 2 with F() true call W() instead
        // of drawing anything, indicators included.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
            composer.W();
        } else {
            String header = d2.h_2.v0(2131755526, new Object[]{providerName}, composer);
            long textColor = Z.v0_2.i(composer).o;
            app.serializers.Q_2 textStyle = Z.v0_2.j(composer).j;
            // This one weight is reused for every text line below, so all status lines match the
            // header.
            f1.s_2 weight = f1.s_2.u;
            j1_2.b(header, null, textColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    1572864, 0, 131002);
            q0.g_2 centerVertically = q0.c_2.z;
            q0.m_2 modifier = q0.m_2.a;
            Boolean connection = connectionOk;
            // connectionOk is tri-state. Each outcome enters its own c0 key and leaves with
            // p(false), the throw path included, so the pairing holds whichever branch runs.
            if (connection == null) {
                // Still checking: show a progress indicator
                composer.c0(391833829);
                D.r_2 start = D.f_2.a;
                c0.Z0_2 themeLocal = DimensKt.LocalDimens;
                D.V_2 rowPolicy = D.T_2.a(D.f_2.g(((Dimens) composer.j(themeLocal)).getSpacingSmall()),
                        centerVertically, composer, 0);
                long hashKey = composer.T;
                // Same fold as elsewhere: the 64-bit key becomes an int by XOR of its high and low
                // halves.
                int compositeHash = (int) (hashKey ^ hashKey >>> 32);
                c0.j0_2 localScope = composer.l();
                q0.p_2 materializedModifier = q0.a_2.c(composer, modifier);
                Q0.z_2 constructor = Q0.f_2.b;
                composer.g0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.q0();
                }
                c0.r_2.K(Q0.f_2.e, composer, rowPolicy);
                c0.r_2.K(Q0.f_2.d, composer, localScope);
                c0.r_2.y(composer, compositeHash, Q0.f_2.f);
                c0.r_2.G(composer, Q0.f_2.g);
                c0.r_2.K(Q0.f_2.c, composer, materializedModifier);
                q0.p_2 indicatorModifier = D.Y_2.l(modifier, ((Dimens) composer.j(themeLocal)).getIndicatorSize());
                float strokeWidth = ((Dimens) composer.j(themeLocal)).getIndicatorStroke();
                Z.t0_2.a(indicatorModifier, Z.v0_2.i(composer).o, strokeWidth, 0L, 0, 0.0F, composer, 0, 56);
                composer.p(true);
                composer.p(false);
            } else if (connection.equals(Boolean.TRUE)) {
                composer.c0(-737527551);
                j1_2.b(d2.h_2.u0(2131755529, composer), null, Z.v0_2.i(composer).o, 0L, null, weight, 0L, null, 0L,
                        0, false, 0, 0, Z.v0_2.j(composer).j, composer, 1572864, 0, 131002);
                composer.p(false);
            } else {
                if (!connection.equals(Boolean.FALSE)) {
                    composer.c0(391833010);
                    composer.p(false);
                    throw new A8.J_2();
                }
                composer.c0(-737158620);
                j1_2.b(d2.h_2.u0(2131755528, composer), null, Z.v0_2.i(composer).o, 0L, null, weight, 0L, null, 0L,
                        0, false, 0, 0, Z.v0_2.j(composer).j, composer, 1572864, 0, 131002);
                composer.p(false);
            }
            DeviceInfo device = deviceInfo;
            if (device == null) {
                composer.c0(-736723039);
                // A failed device check shows one text line in the w colour entry, not the o entry
                // the other lines use.
                if (deviceCheckFailed) {
                    composer.c0(-736705834);
                    j1_2.b(d2.h_2.u0(2131755523, composer), null, Z.v0_2.i(composer).w, 0L, null, weight, 0L, null,
                            0L, 0, false, 0, 0, Z.v0_2.j(composer).j, composer, 1572864, 0, 131002);
                    composer.p(false);
                } else {
                    // Still loading: one progress indicator per device line
                    composer.c0(-736271090);
                    D.r_2 start = D.f_2.a;
                    c0.Z0_2 themeLocal = DimensKt.LocalDimens;
                    D.V_2 rowPolicy = D.T_2.a(D.f_2.g(((Dimens) composer.j(themeLocal)).getSpacingSmall()),
                            centerVertically, composer, 0);
                    long hashKey = composer.T;
                    int compositeHash = (int) (hashKey ^ hashKey >>> 32);
                    c0.j0_2 localScope = composer.l();
                    q0.p_2 materializedModifier = q0.a_2.c(composer, modifier);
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
                    Integer hashValue = compositeHash;
                    Q0.e_2 setHash = Q0.f_2.f;
                    c0.r_2.y(composer, hashValue, setHash);
                    Q0.d_2 initNode = Q0.f_2.g;
                    c0.r_2.G(composer, initNode);
                    Q0.e_2 setModifier = Q0.f_2.c;
                    c0.r_2.K(setModifier, composer, materializedModifier);
                    q0.p_2 indicatorModifier = D.Y_2.l(modifier, ((Dimens) composer.j(themeLocal)).getIndicatorSize());
                    float strokeWidth = ((Dimens) composer.j(themeLocal)).getIndicatorStroke();
                    Z.t0_2.a(indicatorModifier, Z.v0_2.i(composer).o, strokeWidth, 0L, 0, 0.0F, composer, 0, 56);
                    composer.p(true);
                    // The second row repeats the first with its own policy and a hash read after
                    // the first row was closed. It matches the slots line shown once the device is
                    // known.
                    D.V_2 secondRowPolicy = D.T_2.a(D.f_2.g(((Dimens) composer.j(themeLocal)).getSpacingSmall()),
                            centerVertically, composer, 0);
                    long secondHashKey = composer.T;
                    int secondHash = (int) (secondHashKey ^ secondHashKey >>> 32);
                    c0.j0_2 secondLocalScope = composer.l();
                    q0.p_2 secondModifier = q0.a_2.c(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.q0();
                    }
                    c0.r_2.K(setMeasurePolicy, composer, secondRowPolicy);
                    c0.r_2.K(setLocalScope, composer, secondLocalScope);
                    // setHashAndFlag takes the same setHash and initNode that the first row passed
                    // to separate calls.
                    NodeUpdates.setHashAndFlag(secondHash, composer, setHash, composer, initNode);
                    c0.r_2.K(setModifier, composer, secondModifier);
                    q0.p_2 secondIndicatorModifier = D.Y_2.l(modifier,
                            ((Dimens) composer.j(themeLocal)).getIndicatorSize());
                    float secondStrokeWidth = ((Dimens) composer.j(themeLocal)).getIndicatorStroke();
                    Z.t0_2.a(secondIndicatorModifier, Z.v0_2.i(composer).o, secondStrokeWidth, 0L, 0, 0.0F, composer,
                            0, 56);
                    composer.p(true);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.c0(-735211479);
                j1_2.b(d2.h_2.v0(2131755522, new Object[]{device.deviceName}, composer), null,
                        Z.v0_2.i(composer).o, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, Z.v0_2.j(composer).j,
                        composer, 1572864, 0, 131002);
                int activeCount = device.activeCount;
                Integer allowedSlots = device.allowedSlots;
                String slotsText;
                // Without a slot limit only activeCount is formatted. With one, both are passed,
                // e.g. 2 active of 3 allowed passes (2, 3).
                if (allowedSlots == null) {
                    composer.c0(-734764180);
                    slotsText = d2.h_2.v0(2131755525, new Object[]{activeCount}, composer);
                    composer.p(false);
                } else {
                    composer.c0(-734434278);
                    slotsText = d2.h_2.v0(2131755524, new Object[]{activeCount, allowedSlots}, composer);
                    composer.p(false);
                }
                j1_2.b(slotsText, null, Z.v0_2.i(composer).o, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                        Z.v0_2.j(composer).j, composer, 1572864, 0, 131002);
                composer.p(false);
            }
            Boolean login = this.loginOk;
            if (login == null) {
                composer.c0(391976261);
                D.r_2 start = D.f_2.a;
                c0.Z0_2 themeLocal = DimensKt.LocalDimens;
                D.V_2 rowPolicy = D.T_2.a(D.f_2.g(((Dimens) composer.j(themeLocal)).getSpacingSmall()),
                        centerVertically, composer, 0);
                long hashKey = composer.T;
                int compositeHash = (int) (hashKey ^ hashKey >>> 32);
                c0.j0_2 localScope = composer.l();
                q0.p_2 materializedModifier = q0.a_2.c(composer, modifier);
                Q0.z_2 constructor = Q0.f_2.b;
                composer.g0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.q0();
                }
                c0.r_2.K(Q0.f_2.e, composer, rowPolicy);
                c0.r_2.K(Q0.f_2.d, composer, localScope);
                c0.r_2.y(composer, compositeHash, Q0.f_2.f);
                c0.r_2.G(composer, Q0.f_2.g);
                c0.r_2.K(Q0.f_2.c, composer, materializedModifier);
                q0.p_2 indicatorModifier = D.Y_2.l(modifier, ((Dimens) composer.j(themeLocal)).getIndicatorSize());
                float strokeWidth = ((Dimens) composer.j(themeLocal)).getIndicatorStroke();
                Z.t0_2.a(indicatorModifier, Z.v0_2.i(composer).o, strokeWidth, 0L, 0, 0.0F, composer, 0, 56);
                composer.p(true);
                composer.p(false);
            } else if (login.equals(Boolean.TRUE)) {
                composer.c0(-733104626);
                String detail = this.loginDetail;
                String loginText;
                // Null and empty detail both fall back to the plain text. Any non-empty detail,
                // even whitespace, is formatted into the message.
                if (detail != null && detail.length() != 0) {
                    composer.c0(-732915836);
                    loginText = d2.h_2.v0(2131755509, new Object[]{detail}, composer);
                    composer.p(false);
                } else {
                    loginText = GroupStrings.replaceGroupString(composer, -733039619, 2131755508, composer, false);
                }
                j1_2.b(loginText, null, Z.v0_2.i(composer).o, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                        Z.v0_2.j(composer).j, composer, 1572864, 0, 131002);
                composer.p(false);
            } else {
                if (!login.equals(Boolean.FALSE)) {
                    composer.c0(391975637);
                    composer.p(false);
                    throw new A8.J_2();
                }
                composer.c0(-732501738);
                j1_2.b(d2.h_2.u0(2131755518, composer), null, Z.v0_2.i(composer).o, 0L, null, weight, 0L, null, 0L,
                        0, false, 0, 0, Z.v0_2.j(composer).j, composer, 1572864, 0, 131002);
                composer.p(false);
            }
            // This extra line is tied to a FALSE login and drawn after the failure text, using the
            // a colour entry and style k.
            if (Intrinsics.areEqual(login, Boolean.FALSE)) {
                j1_2.b(d2.h_2.u0(2131755533, composer), null, Z.v0_2.i(composer).a, 0L, null, weight, 0L, null, 0L,
                        0, false, 0, 0, Z.v0_2.j(composer).k, composer, 1572864, 0, 131002);
            }
        }
        return Unit.INSTANCE;
    }
}
