package app.player2;

import androidx.media3.ui.AspectRatioFrameLayout;

/**
 * Pushes the fixed resize mode and aspect ratio onto the frame on every call, then returns unit.
 */
public final class AspectRatioApplier implements N7.k_2 {
	public final float aspectRatio;
	public final int resizeMode;

	public AspectRatioApplier(int resizeMode, float aspectRatio) {
		this.resizeMode = resizeMode;
		this.aspectRatio = aspectRatio;
	}

	@Override
	public final Object e(Object obj) {
		final AspectRatioFrameLayout parent = (AspectRatioFrameLayout) obj;
		O7.k_2.e("frame", parent);
		parent.setResizeMode(resizeMode);
		parent.setAspectRatio(aspectRatio);
		return z7.B_2.a;
	}
}
