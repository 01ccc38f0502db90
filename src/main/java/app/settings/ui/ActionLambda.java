package app.settings.ui;

import widgets.ConditionalContent;

/**
 * Dispatches on kind: 0 draws the retention picker, 1 draws the reminder dialog section, and any
 * other kind shows ConditionalContent.
 */
public final class ActionLambda implements N7.n_2 {
    public final int kind;
    public final int value;
    public final z7.e_2 content;
    public final boolean enabled;

    /**
     * The fourth argument is never stored. content must be an N7.k_2 here, because kinds 0 and 1
     * cast it back to that type.
     */
    public ActionLambda(int value, N7.k_2 onChange, boolean enabled, int unused, int kind) {
        this.kind = kind;
        this.value = value;
        content = onChange;
        this.enabled = enabled;
    }

    @Override
    public final Object n(Object o, Object o1) {
        int kind = this.kind;
        c0.q_2 composer = (c0.q_2) o;
        switch (kind) {
            case 0:
                {
                    int flags = c0.r_2.N(1);
                    N7.k_2 onChange = (N7.k_2) this.content;
                    boolean enabled = this.enabled;
                    RetentionSettings.showPicker(value, onChange, enabled, composer, flags);
                    return z7.B_2.a;
                }
            case 1:
                {
                    int flags = c0.r_2.N(1);
                    N7.k_2 onChange = (N7.k_2) this.content;
                    boolean enabled = this.enabled;
                    ReminderSection.ReminderDialogSection(value, onChange, enabled, composer, flags);
                    return z7.B_2.a;
                }
            default:
                {
                    // In this branch value is combined with 1 as flag bits instead of being passed
                    // on as a setting value.
                    int flags = c0.r_2.N(value | 1);
                    ConditionalContent.show(this.enabled, (N7.n_2) this.content, composer, flags);
                    return z7.B_2.a;
                }
        }
    }

    /**
     * kind is always 2 here, so the default branch runs and content must be an N7.n_2.
     */
    public ActionLambda(boolean enabled, N7.n_2 content, int value) {
        kind = 2;
        this.enabled = enabled;
        this.content = content;
        this.value = value;
    }
}
