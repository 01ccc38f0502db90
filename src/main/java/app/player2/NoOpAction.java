/*
 * A dispose result whose dispose does no work; it only holds the position given at construction,
 * which dispose reads into a local and drops.
 */
package app.player2;

public final class NoOpAction implements androidx.compose.runtime.DisposableEffectResult {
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

    @Override
    public void dispose() {
        final int i = this.position;
    }
}
