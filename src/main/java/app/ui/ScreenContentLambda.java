package app.ui;

import app.theme.Dimens;
import app.theme.DimensKt;
import Z.j1_2;
import Z.k1;
import Z.l1_2;
import Z.t0_2;

import c0.Y0_2;

import java.util.List;

import labels.LabelKt;
import messages.MessageCardKt;
import settings.SettingsDialogKt;

/**
 * One three-argument content callback whose body is picked by caseIndex, and every case returns
 * the shared unit value. Case 0 reads stateHolder as a String and every other case reads it as a
 * Boolean, so the index must match the held type or the casts throw.
 */
public final class ScreenContentLambda implements N7.o_2 {
    public final int caseIndex;
    public final c0.V_2 stateHolder;

    public ScreenContentLambda(int i, c0.V_2 state) {
        this.caseIndex = i;
        this.stateHolder = state;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        z7.B_2 unit = z7.B_2.a;
        q0.m_2 baseModifier = q0.m_2.a;
        Y0_2 stateHolder = this.stateHolder;
        switch (this.caseIndex) {
            case 0: {
                N7.n_2 innerTextField = (N7.n_2) obj;
                c0.q_2 composer = (c0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                O7.k_2.e("innerTextField", innerTextField);
                // Bits 1–2 of changed are filled only when the caller left them clear: 4 when
                // composer.h reports true for innerTextField, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.h(innerTextField) ? 4 : 2;
                }
                // Mask 19 keeps bits 1, 2 and 16. The body is skipped only when they read exactly
                // 18 and composer.F() also returns true. For example, changed 18 can skip, while
                // 19 always draws.
                if ((changed & 19) == 18 && composer.F()) {
                    composer.W();
                    break;
                } else {
                    D.z_2 boxModifier = D.Y_2.c;
                    O0.P_2 measurePolicy = D.n_2.d(q0.c_2.t, false);
                    long key = composer.T;
                    // Folds the 64-bit key into an int by xoring its two halves: key 0x100000002
                    // gives 3.
                    int compositeKeyHash = (int) (key ^ (key >>> 32));
                    c0.j0_2 localMap = composer.l();
                    q0.p_2 materialized = q0.a_2.c(composer, boxModifier);
                    Q0.g_2.e.getClass();
                    Q0.z_2 nodeFactory = Q0.f_2.b;
                    composer.g0();
                    // composer.S decides between k(nodeFactory) and q0(). The five setter calls
                    // below run on either path, in this fixed order.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
                    c0.r_2.K(Q0.f_2.d, composer, localMap);
                    c0.r_2.y(composer, compositeKeyHash, Q0.f_2.f);
                    c0.r_2.G(composer, Q0.f_2.g);
                    c0.r_2.K(Q0.f_2.c, composer, materialized);
                    // This call and p(false) sit outside the if, so both run whether or not the
                    // placeholder is drawn.
                    composer.c0(1580605304);
                    // Placeholder shown while the field is empty
                    if (((String) stateHolder.getValue()).length() == 0) {
                        j1_2.b("e.g. Living Room TV", null, x0.z_2.d(4287137928L),
                                com.google.crypto.tink.shaded.protobuf.o0_2.E(14), null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 24966, 0, 262122);
                    }
                    composer.p(false);
                    // Only bits 1–3 (mask 14) of changed are passed on to the text field.
                    innerTextField.n(composer, changed & 14);
                    composer.p(true);
                    break;
                }
            }
            case 1: {
                D.W rowScope = (D.W) obj;
                c0.q_2 composer = (c0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                O7.k_2.e("$this$TextButton", rowScope);
                // Same skip rule as case 0 but with mask 17: the body is skipped only when bits 1
                // and 16 read 16 and composer.F() is true.
                if ((changed & 17) != 16 || !composer.F()) {
                    j1_2.b(((Boolean) stateHolder.getValue()).booleanValue() ? "Already have an account? Sign In"
                            : "Don't have an account? Sign Up", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.W();
                    break;
                }
            }
            case 2: {
                D.W rowScope = (D.W) obj;
                c0.q_2 composer = (c0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                O7.k_2.e("$this$Button", rowScope);
                if ((changed & 17) != 16 || !composer.F()) {
                    j1_2.b(((Boolean) stateHolder.getValue()).booleanValue() ? "Create Account" : "Sign In", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.W();
                    break;
                }
            }
            case 3: {
                D.W rowScope = (D.W) obj;
                c0.q_2 composer = (c0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                O7.k_2.e("$this$Button", rowScope);
                if ((changed & 17) != 16 || !composer.F()) {
                    // The progress indicator and its 8-unit spacer are added only while the flag
                    // is true, and they come before the label.
                    composer.c0(2016388895);
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        t0_2.a(D.Y_2.l(baseModifier, 16), ((Z.s_2) composer.j(Z.t_2.a)).b, 2, 0L, 0, 0.0F,
                                composer, 390, 56);
                        D.a_2.e(composer, D.Y_2.o(baseModifier, 8));
                    }
                    composer.p(false);
                    j1_2.b(((Boolean) stateHolder.getValue()).booleanValue() ? "Migrating..." : "Migrate", null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                } else {
                    composer.W();
                    break;
                }
            }
            case 4: {
                F.c_2 itemScope = (F.c_2) obj;
                c0.q_2 composer = (c0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                O7.k_2.e("$this$item", itemScope);
                if ((changed & 17) != 16 || !composer.F()) {
                    // Each branch opens with its own c0 key and closes with p(false), so the two
                    // layouts never share a key.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        composer.c0(602400009);
                        String title = d2.h_2.u0(2131755148, composer);

                        String hint = d2.h_2.u0(2131755149, composer);
                        q0.p_2 modifier = D.a_2.p(D.Y_2.e(baseModifier, 1.0f),
                                ((Dimens) composer.j(DimensKt.LocalDimens)).getHorizontalPadding(),
                                ((Dimens) composer.j(DimensKt.LocalDimens)).getVerticalPadding());
                        MessageCardKt.MessageCard(title, hint, modifier, composer, 0);
                        composer.p(false);
                    } else {
                        composer.c0(603011794);
                        LabelKt.Label(0, 0, composer, d2.h_2.u0(2131755146, composer),
                                D.a_2.p(D.Y_2.e(baseModifier, 1.0f),
                                        ((Dimens) composer.j(DimensKt.LocalDimens)).getHorizontalPadding(),
                                        ((Dimens) composer.j(DimensKt.LocalDimens)).getVerticalPadding()));
                        composer.p(false);
                    }
                    break;
                } else {
                    composer.W();
                    break;
                }
            }
            default: {
                D.W rowScope = (D.W) obj;
                c0.q_2 composer = (c0.q_2) obj2;
                int changed = ((Number) obj3).intValue();
                O7.k_2.e("$this$TextButton", rowScope);
                if ((changed & 17) != 16 || !composer.F()) {
                    List options = SettingsDialogKt.options;
                    int groupKey;
                    int labelId;
                    // The group key and label id are chosen as a pair and are passed together to
                    // M8.a_2.v.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        groupKey = 382674694;
                        labelId = 2131755099;
                    } else {
                        groupKey = 382676038;
                        labelId = 2131755122;
                    }
                    j1_2.b(M8.a_2.v(composer, groupKey, labelId, composer, false), null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, ((k1) composer.j(l1_2.a)).o, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.W();
                    break;
                }
            }
        }
        return unit;
    }
}
