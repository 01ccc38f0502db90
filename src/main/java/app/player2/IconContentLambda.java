package app.player2;

/**
 * Two composable text bodies. Index 0 shows one string resource, and any other index shows the
 * other.
 */
public final class IconContentLambda implements kotlin.jvm.functions.Function2 {
	public static final IconContentLambda first = new IconContentLambda(0);
	public static final IconContentLambda second = new IconContentLambda(1);
	public final int index;

	public IconContentLambda(int i) {
		this.index = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.index;
		if (i != 0) {
			c0.q_2 composer = (c0.q_2) obj;
			// Under mask 3, only a masked value of 2 (flags 2 or 6, say) can take the first
			// branch. Flags 0, 1 and 3 always draw.
			if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
				composer.W();
			} else {
				String stringResource = d2.h_2.u0(2131755424, composer);
				Z.j1_2.b(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
			}
			return kotlin.Unit.INSTANCE;
		}
		c0.q_2 composer2 = (c0.q_2) obj;
		if ((((Number) obj2).intValue() & 3) == 2 && composer2.F()) {
			composer2.W();
		} else {
			String stringResource2 = d2.h_2.u0(2131755429, composer2);
			Z.j1_2.b(stringResource2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
		}
		return kotlin.Unit.INSTANCE;
	}
}
