package labels;

import java.util.List;

import app.settings.ui.RecordingSettings;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of the recordings retention dropdowns (RetentionSettingsContent): maps an offered
 * value to the label built for it at the same position, kind 1 over RecordingSettings.dayOptions
 * and kind 2 over RecordingSettings.limitOptions. A value that is not offered shows as its number.
 */
public final class LabelLookup implements Function1 {
    public final int kind;
    public final List labels;

    public LabelLookup(int kind, List labels) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object value) {
        List options = this.kind == 1 ? RecordingSettings.dayOptions : RecordingSettings.limitOptions;
        int index = options.indexOf(value);
        return index >= 0 ? this.labels.get(index) : String.valueOf(value);
    }
}
