package app.browse;

/**
 * Both kinds call clearError on the owner. The kind only tells instances apart.
 */
public final class RunnableAction implements N7.a_2 {
    public final int kind;
    public final MovieDetailViewModel owner;

    public RunnableAction(MovieDetailViewModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        switch (i) {
            case 0:
                this.owner.clearError();
                return z7.B_2.a;
            default:
                this.owner.clearError();
                return z7.B_2.a;
        }
    }
}
