/*
 * Applies a stored resize mode and then a stored aspect ratio to an AspectRatioFrameLayout when
 * invoked as a one-argument function, and returns Unit.
 */
package app.player2;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class AspectRatioApplier implements kotlin.jvm.functions.Function1 {
	public final float aspectRatio;
	public final int resizeMode;

	public AspectRatioApplier(int resizeMode, float aspectRatio) {
		this.resizeMode = resizeMode;
		this.aspectRatio = aspectRatio;
	}

	@Override
	public final Object invoke(Object obj) {
		// A null argument fails the check below, and an argument of any other type fails this
		// cast.
		final AspectRatioFrameLayout parent = (AspectRatioFrameLayout) obj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "frame");
		parent.setResizeMode(resizeMode);
		parent.setAspectRatio(aspectRatio);
		return kotlin.Unit.INSTANCE;
	}
}
