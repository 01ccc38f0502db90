package app.captions;

import androidx.media3.common.text.Cue;
import androidx.media3.ui.SubtitleView;

import java.util.List;

/** Shows cues in the caption style and text size the user chose in the system settings. */
public final class CaptionRenderer {
    private CaptionRenderer() {
    }

    public static void render(SubtitleView view, List<Cue> cues) {
        view.setUserDefaultStyle();
        view.setUserDefaultTextSize();
        view.setCues(cues);
    }
}
