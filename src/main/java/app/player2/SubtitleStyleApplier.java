/*
 * Serves as a one-argument callback over three Compose states, with kind choosing its role. Kind 0
 * updates a SubtitleView from the subtitle appearance preferences in styleState and the cue list
 * in cuesState. It uses visibilityState to remember the last preferences applied, so the style
 * work repeats only when they change. Any other kind stores an Integer in styleState and resets
 * the other two states to null.
 */
package app.player2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.media3.ui.SubtitleView;

import java.util.List;

import androidx.media3.ui.CaptionStyleCompat;

import app.captions.CaptionRenderer;
import app.prefs.SubtitleAppearancePreferences;

import kotlin.enums.EnumEntries;

public final class SubtitleStyleApplier implements kotlin.jvm.functions.Function1 {
	public final int kind;
	public final androidx.compose.runtime.MutableState styleState;
	public final androidx.compose.runtime.MutableState cuesState;
	public final androidx.compose.runtime.MutableState visibilityState;

	public SubtitleStyleApplier(androidx.compose.runtime.MutableState styleState, androidx.compose.runtime.MutableState cuesState, androidx.compose.runtime.MutableState visibilityState, int kind) {
		this.kind = kind;
		this.styleState = styleState;
		this.cuesState = cuesState;
		this.visibilityState = visibilityState;
	}

	@Override
	public final Object invoke(Object arg) {
		switch (kind) {
			case 0: {
				final SubtitleView view = (SubtitleView) arg;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
				final SubtitleAppearancePreferences obj = (SubtitleAppearancePreferences) this.styleState.getValue();
				final List obj2 = (List) this.cuesState.getValue();
				final androidx.compose.runtime.MutableState visibilityState = this.visibilityState;
				// Restyle only when the settings changed since the last applied ones.
				if (!kotlin.jvm.internal.Intrinsics.areEqual(visibilityState.getValue(), obj)) {
					// With followSystem set, CaptionRenderer.render receives the view and the
					// cues, and none of the custom style below is applied.
					if (obj.followSystem) {
						CaptionRenderer.render(view, obj2);
					} else {
						kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj2, "cues");
						final EnumEntries v = EdgeType.getEntries();
						final int index = obj.edgeType;
						EdgeType style = EdgeType.OUTLINE;
						// Negative or too-large indexes fall back to OUTLINE here and to DEFAULT
						// for the font below, so a stale stored index does not fail these lookups.
						if (index >= 0) {
							if (index < v.size()) {
								style = (EdgeType) v.get(index);
							}
						}
						final EnumEntries v2 = SubtitleFont.getEntries();
						final int index2 = obj.font;
						SubtitleFont font = SubtitleFont.DEFAULT;
						if (index2 >= 0) {
							if (index2 < v2.size()) {
								font = (SubtitleFont) v2.get(index2);
							}
						}
						final int foregroundColor = obj.foregroundColor;
						final int backgroundColor = obj.backgroundColor;
						// Each opacity maps to an alpha byte that replaces the color's own top
						// byte. For example, opacity 0.5 gives round(127.5) = 128, so color
						// 0xFFFF0000 becomes 0x80FF0000, while opacity 1.2 gives 306, which is
						// clamped to 255.
						final int foregroundAlpha = kotlin.ranges.RangesKt.coerceIn(kotlin.math.MathKt.roundToInt(obj.foregroundOpacity * 255.0f), 0, 255);
						final int foregroundArgb = foregroundAlpha << 24 | (foregroundColor & 16777215);
						final int backgroundAlpha = kotlin.ranges.RangesKt.coerceIn(kotlin.math.MathKt.roundToInt(obj.backgroundOpacity * 255.0f), 0, 255);
						final int backgroundArgb = backgroundAlpha << 24 | (backgroundColor & 16777215);
						final int edgeType = style.type;
						final Typeface typeface = font.typeface;
						// Window and edge colors are passed on unchanged, with no opacity applied
						// to them.
						final int windowColor = obj.windowColor;
						final int edgeColor = obj.edgeColor;
						final CaptionStyleCompat style2 = new CaptionStyleCompat(foregroundArgb, backgroundArgb, windowColor, edgeType, edgeColor, typeface);
						view.setStyle(style2);
						// Unit 2 is sp, so the size scales with the display metrics.
						view.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, obj.textSizeSp);
						view.setApplyEmbeddedStyles(!obj.overrideEmbedded);
						view.setBottomPaddingFraction(obj.bottomPaddingFraction);
						view.setCues(obj2);
					}
					// Recorded after either branch, so the next call with equal preferences only
					// pushes cues.
					visibilityState.setValue(obj);
				} else {
					view.setCues(obj2);
				}
				return kotlin.Unit.INSTANCE;
			}
			default: {
				// This role expects an Integer, which styleState receives as is.
				final Integer integer = (Integer) arg;
				this.styleState.setValue(integer);
				this.cuesState.setValue(null);
				this.visibilityState.setValue(null);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
