/*
 * Re-runs ReminderDialogs.showReminderDialog with the captured arguments and the given composer,
 * and returns Unit.
 */
package app.ui3;

public final class LayoutLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String message;
    public final long width;
    public final long height;
    public final kotlin.jvm.functions.Function2 icon;
    public final kotlin.jvm.functions.Function0 content;
    public final androidx.compose.ui.Modifier.Companion shape;
    /**
     * Passed in as the caller's flag bits; used only to build the value given to
     * showReminderDialog.
     */
    public final int flags;

    public LayoutLambda(String title, String message, long width, long height, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function0 content, androidx.compose.ui.Modifier.Companion shape, int flags) {
        this.title = title;
        this.message = message;
        this.width = width;
        this.height = height;
        this.icon = icon;
        this.content = content;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // The changed argument is not read. Instead, the captured flags with bit 1 set go through
        // updateChangedFlags, so flags 6 become 7 before that call.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ReminderDialogs.showReminderDialog(title, message, width, height, icon, content, shape, (androidx.compose.runtime.Composer) composerObj, i);
        return kotlin.Unit.INSTANCE;
    }
}
