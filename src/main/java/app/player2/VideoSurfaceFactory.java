/*
 * Both kinds share one surface callback and one MutableState, so the view that kind 0 publishes
 * and the object the other kind returns work on the same pair.
 */
package app.player2;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.AspectRatioFrameLayout;

/**
 * Kind 0 builds the video view from a Context. Any other kind expects a androidx.compose.runtime.DisposableEffectScope and returns an
 * H.e0_2 built from the same callback and state.
 */
public final class VideoSurfaceFactory implements kotlin.jvm.functions.Function1 {
	public final int kind;
	public final PlayerSurfaceCallback surfaceCallback;
	public final androidx.compose.runtime.MutableState surfaceState;

	public VideoSurfaceFactory(PlayerSurfaceCallback surfaceCallback, androidx.compose.runtime.MutableState surfaceState, int kind) {
		this.kind = kind;
		this.surfaceCallback = surfaceCallback;
		this.surfaceState = surfaceState;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (kind) {
			case 0: {
				Context context = (Context) obj;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "ctx");
				ViewGroup group = new AspectRatioFrameLayout(context, null);
				SurfaceView view = new SurfaceView(context);
				view.setFocusable(false);
				// The callback is registered before the view joins any layout, so it is already
				// attached when the holder first reports a surface.
				view.getHolder().addCallback(surfaceCallback);
				// surfaceState holds the SurfaceView itself, not the frame that is returned.
				surfaceState.setValue(view);
				// A size of -1 in both dimensions is MATCH_PARENT, so the surface fills the frame.
				group.addView(view, new FrameLayout.LayoutParams(-1, -1));
				return group;
			}
			default:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
				return new H.e0_2(8, surfaceCallback, surfaceState);
		}
	}
}
