/*
 * Supplies two composable text bodies through one Function2 class: index 0 shows one string
 * resource and any other index shows another. Each call receives the Composer and an int of change
 * flags, and returns Unit.
 */
package app.player2;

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
		// Index 0 reaches the code below this if block; every non-zero index uses this branch.
		if (i != 0) {
			androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
			// With no receiver scope the mask is 3. Bit 0 clear with bit 1 set means no input
			// changed, so the body is skipped when the composer allows it. Example: flags 2 skip,
			// flags 3 render.
			if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
			} else {
				String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755424, composer, 0);
				app.compose.interop.ComposeInterop.text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
			}
			return kotlin.Unit.INSTANCE;
		}
		androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
		if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
			composer2.skipToGroupEnd();
		} else {
			String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755429, composer2, 0);
			app.compose.interop.ComposeInterop.text(stringResource2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
		}
		return kotlin.Unit.INSTANCE;
	}
}
