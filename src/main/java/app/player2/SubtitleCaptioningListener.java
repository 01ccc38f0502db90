/*
 * Listens for changes to the system captioning settings and redraws the current subtitle cues when
 * the user's subtitle preferences say to follow the system. Each of the three callbacks reads the
 * preferences in enabledState and the cue list in cuesState, both Compose states, at call time, so
 * it uses their latest values.
 */
package app.player2;

import android.view.accessibility.CaptioningManager;

import androidx.media3.ui.SubtitleView;

import app.captions.CaptionRenderer;
import app.prefs.SubtitleAppearancePreferences;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SubtitleCaptioningListener extends CaptioningManager.CaptioningChangeListener {
        /**
         * Holds the SubtitleAppearancePreferences whose followSystem flag gates every redraw.
         */
        public final androidx.compose.runtime.MutableState enabledState;
        /**
         * May be null; every callback then does nothing.
         */
        public final SubtitleView subtitleView;
        public final androidx.compose.runtime.MutableState cuesState;

        public SubtitleCaptioningListener(androidx.compose.runtime.MutableState mutableState, SubtitleView subtitleView, androidx.compose.runtime.MutableState mutableState2) {
            this.enabledState = mutableState;
            this.subtitleView = subtitleView;
            this.cuesState = mutableState2;
        }

        @Override
        public final void onEnabledChanged(boolean enabled) {
            SubtitleAppearancePreferences subtitleAppearancePreferences = (SubtitleAppearancePreferences)this.enabledState.getValue();
            // The enabled argument itself is not read; only followSystem and a non-null view
            // decide whether the cues are redrawn.
            if (subtitleAppearancePreferences.followSystem && this.subtitleView != null) {
                CaptionRenderer.render(this.subtitleView, (List)this.cuesState.getValue());
            }
        }

        @Override
        public final void onFontScaleChanged(float fontScale) {
            SubtitleAppearancePreferences subtitleAppearancePreferences = (SubtitleAppearancePreferences)this.enabledState.getValue();
            if (subtitleAppearancePreferences.followSystem && this.subtitleView != null) {
                CaptionRenderer.render(this.subtitleView, (List)this.cuesState.getValue());
            }
        }

        @Override
        public final void onUserStyleChanged(CaptioningManager.CaptionStyle userStyle) {
            // A null userStyle fails here, before the preferences are read.
            Intrinsics.checkNotNullParameter((Object)userStyle, (String)"userStyle");
            SubtitleAppearancePreferences subtitleAppearancePreferences = (SubtitleAppearancePreferences)this.enabledState.getValue();
            if (subtitleAppearancePreferences.followSystem && this.subtitleView != null) {
                CaptionRenderer.render(this.subtitleView, (List)this.cuesState.getValue());
            }
        }
    }
