/*
 * ViewModel that only holds the SessionHub passed to its constructor.
 */
package app.player2;

import app.core.SessionHub;

public final class ScopedViewModel extends androidx.lifecycle.ViewModel {
    public final SessionHub source;

    public ScopedViewModel(SessionHub sessionHub) {
        this.source = sessionHub;
    }
}
