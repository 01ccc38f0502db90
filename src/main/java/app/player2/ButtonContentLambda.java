/*
 * Supplies the bodies of four composable lambdas through one Function3 class, where the index
 * given at construction picks the body on every invoke. Indexes 0 to 2 expect a TextButton row
 * scope and show one string resource as text. Any other index expects an AnimatedVisibility scope
 * and draws a full-width themed box. Each call receives the receiver scope, the active Composer
 * and an int of Compose change flags, and returns Unit. The shared instances hold no state besides
 * their index.
 */
package app.player2;

public final class ButtonContentLambda implements kotlin.jvm.functions.Function3 {
	public static final ButtonContentLambda textButtonFirst = new ButtonContentLambda(0);
	public static final ButtonContentLambda textButtonSecond = new ButtonContentLambda(1);
	public static final ButtonContentLambda textButtonThird = new ButtonContentLambda(2);
	public static final ButtonContentLambda animatedVisibilityContent = new ButtonContentLambda(3);
	/**
	 * Fixed per instance. 0, 1 and 2 select the text-button bodies, and every other value,
	 * including 3, falls into the default branch.
	 */
	public final int index;

	public ButtonContentLambda(int i) {
		this.index = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		String stringResource;
		switch (this.index) {
			case 0: {
				androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
				int intValue = ((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
				// The body is skipped when the change flags report no changed input (bit 0 clear,
				// bit 4 set) and the composer allows skipping. Example: flags 16 with
				// getSkipping() true skip, while flags 17 give 17 after masking and always render.
				if ((intValue & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The text is looked up through the composer on each run, so it follows the
					// resources of the current configuration.
					stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755423, composer, 0);
					app.compose.interop.ComposeInterop.text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
				}
				return kotlin.Unit.INSTANCE;
			}

			case 1: {
				androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
				int intValue2 = ((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
				if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
					composer2.skipToGroupEnd();
				} else {
					stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755393, composer2, 0);
					app.compose.interop.ComposeInterop.text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
				}
				return kotlin.Unit.INSTANCE;
			}

			case 2: {
				androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
				androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
				int intValue3 = ((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
				if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
					composer3.skipToGroupEnd();
				} else {
					stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755108, composer3, 0);
					app.compose.interop.ComposeInterop.text(stringResource, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
				}
				return kotlin.Unit.INSTANCE;
			}

			default: {
				androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
				androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
				((Number) obj3).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
				// The box fills the full width, takes a background from the current theme's color
				// scheme read through the composer, uses a rectangle shape, and has no children.
				androidx.compose.foundation.layout.BoxKt.Box(app.compose.interop.ComposeInterop.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), app.compose.interop.ComposeInterop.background((androidx.compose.material3.ColorScheme) composer4.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme())), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer4, 0);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
