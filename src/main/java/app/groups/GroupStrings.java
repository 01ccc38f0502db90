package app.groups;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** R8 outline helper: a string resource read inside its own replace group. */
public final class GroupStrings {
    private GroupStrings() {
    }

    /**
     * Opens the replace group key, reads string resource id, and closes the group (the flag is the
     * group's end argument, false for a replace group).
     */
    public static String replaceGroupString(Composer composer, int key, int id, Composer groupComposer, boolean endFlag) {
        composer.startReplaceGroup(key);
        String value = StringResources_androidKt.stringResource(id, groupComposer, 0);
        groupComposer.endReplaceGroup();
        return value;
    }
}
