package app.ui3;

public final class LayoutLambda implements app.lambdas.Function2 {
    public final String title;
    public final String message;
    public final long width;
    public final long height;
    public final app.lambdas.Function2 icon;
    public final app.lambdas.Function0 content;
    public final app.modifier.BaseModifier shape;
    public final int flags;

    public LayoutLambda(String title, String message, long width, long height, app.lambdas.Function2 icon, app.lambdas.Function0 content, app.modifier.BaseModifier shape, int flags) {
        this.title = title;
        this.message = message;
        this.width = width;
        this.height = height;
        this.icon = icon;
        this.content = content;
        this.shape = shape;
        this.flags = flags;
    }

    /**
     * changed is ignored. flags with bit 0 forced on goes through updateChangedFlags, so 4 becomes
     * 5. All other captured values reach the dialog unchanged.
     */
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        int i = app.runtime.ComposerUtils.updateChangedFlags(flags | 1);
        ReminderDialogs.showReminderDialog(title, message, width, height, icon, content, shape, (app.runtime.Composer) composerObj, i);
        return app.base.Unit.INSTANCE;
    }
}
