package app.ui3;

/**
 * Re-invokes R9.d_2.b with the arguments captured at construction. Only the composer comes from
 * the call.
 */
public final class ScaffoldLambda implements N7.n_2 {
    public final X5.a_2 $state;
    public final N7.a_2 $actions;
    public final N7.k_2 navigationIcon;
    public final N7.n_2 content;
    public final String $title;
    public final TopBarColors $colors;
    public final v0.x_2 $shapes;
    public final q0.m_2 $modifier;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ScaffoldLambda(X5.a_2 state, N7.a_2 actions, N7.k_2 navigationIcon, N7.n_2 content, String title,
            TopBarColors colors, v0.x_2 shapes, q0.m_2 modifier, int changed, int changed1, int defaults) {
        this.$state = state;
        this.$actions = actions;
        this.navigationIcon = navigationIcon;
        this.content = content;
        this.$title = title;
        this.$colors = colors;
        this.$shapes = shapes;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c0.q_2 composer = (c0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first changed word gets the lowest bit forced on. changed1 goes through N
        // unmodified, and defaults is passed as stored.
        int changed = c0.r_2.N(this.$$changed | 1);
        int changed1 = c0.r_2.N(this.$$changed1);
        X5.a_2 state = this.$state;
        String title = this.$title;
        q0.m_2 modifier = this.$modifier;
        int defaults = this.$$default;
        R9.d_2.b(state, this.$actions, this.navigationIcon, this.content, title, this.$colors, this.$shapes, modifier,
                composer, changed, changed1, defaults);
        return z7.B_2.a;
    }
}
