package app.player2;

public final class NoOpAction implements c0.F_2 {
    public final int position;

    public NoOpAction(int i) {
        this.position = i;
    }

    private final void stepOne() {
    }

    private final void stepTwo() {
    }

    private final void stepThree() {
    }

    /**
     * Does nothing for any position.
     */
    @Override
    public void a() {
        final int i = this.position;
    }
}
