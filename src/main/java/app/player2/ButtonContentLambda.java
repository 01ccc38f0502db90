package app.player2;

/**
 * One class serves four composable bodies, selected by index. Indexes 0 to 2 draw text buttons,
 * and any other index draws the animated visibility content.
 */
public final class ButtonContentLambda implements kotlin.jvm.functions.Function3 {
	public static final ButtonContentLambda textButtonFirst = new ButtonContentLambda(0);
	public static final ButtonContentLambda textButtonSecond = new ButtonContentLambda(1);
	public static final ButtonContentLambda textButtonThird = new ButtonContentLambda(2);
	public static final ButtonContentLambda animatedVisibilityContent = new ButtonContentLambda(3);
	public final int index;

	public ButtonContentLambda(int i) {
		this.index = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		String stringResource;
		switch (this.index) {
			case 0: {
				D.W rowScope = (D.W) obj;
				c0.q_2 composer = (c0.q_2) obj2;
				int intValue = ((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
				// Only a masked value of 16 (from flags 16 or 18, say) can take the first branch.
				// Flags 0, 1 or 17 always draw the text.
				if ((intValue & 17) == 16 && composer.F()) {
					composer.W();
				} else {
					// The three text cases differ only in the string resource they show.
					stringResource = d2.h_2.u0(2131755423, composer);
					Z.j1_2.b(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				}
				return kotlin.Unit.INSTANCE;
			}

			case 1: {
				D.W rowScope = (D.W) obj;
				c0.q_2 composer2 = (c0.q_2) obj2;
				int intValue2 = ((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
				if ((intValue2 & 17) == 16 && composer2.F()) {
					composer2.W();
				} else {
					stringResource = d2.h_2.u0(2131755393, composer2);
					Z.j1_2.b(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
				}
				return kotlin.Unit.INSTANCE;
			}

			case 2: {
				D.W rowScope = (D.W) obj;
				c0.q_2 composer3 = (c0.q_2) obj2;
				int intValue3 = ((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
				if ((intValue3 & 17) == 16 && composer3.F()) {
					composer3.W();
				} else {
					stringResource = d2.h_2.u0(2131755108, composer3);
					Z.j1_2.b(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
				}
				return kotlin.Unit.INSTANCE;
			}

			// Every index above 2 lands here. The flag argument is never tested in this branch, so
			// it has no skip path.
			default: {
				u.z_2 visibilityScope = (u.z_2) obj;
				c0.q_2 composer4 = (c0.q_2) obj2;
				((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
				D.n_2.a(x.z_2.e(D.Y_2.c, ((Z.s_2) composer4.j(Z.t_2.a)).n, x0.z_2.b), composer4, 0);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
