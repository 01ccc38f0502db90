package app.ui3;

import app.theme.Dimens;
import app.theme.DimensKt;
import app.compose.core.StreamApi;
import java.util.List;

/**
 * Draws a column with a title and then a list. The list content object is kept between
 * compositions and rebuilt only when items, index or onSelect change.
 */
public final class SectionContent implements N7.n_2 {
   public final F.B_2 modifier;
   public final List items;
   public final int index;
   public final N7.k_2 onSelect;

   public SectionContent(F.B_2 modifier, List items, int index, N7.k_2 onSelect) {
      this.modifier = modifier;
      this.items = items;
      this.index = index;
      this.onSelect = onSelect;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      c0.q_2 composer = (c0.q_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body is skipped only when the low two bits of changed equal 2 and composer.F() holds.
      // Any other combination emits the whole column again.
      if ((changed & 3) == 2 && composer.F()) {
         composer.W();
      } else {
         q0.m_2 companion = q0.m_2.a;
         c0.Z0_2 localDimensions = DimensKt.LocalDimens;
         q0.p_2 columnModifier = D.a_2.q(companion, 0.0F, ((Dimens) composer.j(localDimensions)).getItemSpacing(), 1);
         D.v_2 measurePolicy = D.t_2.a(D.f_2.c, q0.c_2.B, composer, 0);
         long compositeKey = composer.T;
         // Folds the 64-bit key into an int by XOR of its halves. For example, 0x0000000100000002
         // gives 1 ^ 2 = 3.
         int keyHash = (int)compositeKey ^ (int)(compositeKey >>> 32);
         c0.j0_2 localMap = composer.l();
         q0.p_2 materialized = q0.a_2.c(composer, columnModifier);
         Q0.g_2.e.getClass();
         Q0.z_2 nodeFactory = Q0.f_2.b;
         composer.g0();
         // create the layout node on first composition, reuse it afterwards
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.q0();
         }

         // These five calls run after both the create and the reuse path, so a reused node gets
         // the current policy, locals and modifier too.
         c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
         c0.r_2.K(Q0.f_2.d, composer, localMap);
         c0.r_2.y(composer, keyHash, Q0.f_2.f);
         c0.r_2.G(composer, Q0.f_2.g);
         c0.r_2.K(Q0.f_2.c, composer, materialized);
         String title = d2.h_2.u0(2131755421, composer);
         app.serializers.Q_2 textStyle = ((Z.k1)composer.j(Z.l1_2.a)).h;
         f1.s_2 fontWeight = f1.s_2.x;
         Z.j1_2.b(title, D.a_2.p(companion, ((Dimens) composer.j(localDimensions)).getTextHorizontalPadding(), ((Dimens) composer.j(localDimensions)).getTextVerticalPadding()), 0L, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131004);
         Z.v0_2.e(null, 0.0F, 0L, composer, 0, 7);
         // The list's modifier is built from maxListHeight, so its height follows that dimension.
         q0.p_2 listModifier = D.Y_2.i(companion, 0.0F, ((Dimens) composer.j(localDimensions)).getMaxListHeight(), 1);
         // This group is closed by composer.p(false) before the list call. Keep the two calls
         // matched.
         composer.c0(-1070768784);
         boolean invalid = composer.h(this.items);
         // Uses | rather than ||, so every input check runs on each pass even after one has
         // already reported a change.
         invalid = invalid | composer.d(this.index) | composer.f(this.onSelect);
         Object content = composer.Q();
         // the list content lambda is remembered until one of its inputs changes
         if (invalid || content == c0.l_2.a) {
            content = new StreamApi(this.items, this.index, this.onSelect, 2);
            composer.n0(content);
         }

         N7.k_2 listContent = (N7.k_2)content;
         composer.p(false);
         m2.a_2.a(listModifier, this.modifier, null, null, null, null, false, null, listContent, composer, 0, 508);
         // Closes the node opened by composer.g0() above.
         composer.p(true);
      }

      return z7.B_2.a;
   }
}
