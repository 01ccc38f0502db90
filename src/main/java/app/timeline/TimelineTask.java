package app.timeline;

import androidx.compose.ui.focus.FocusRequester;
import app.compose.interop.ComposeInterop;

/**
 * Runnable posted to the main thread; kind 9 (the one in use) moves the focus to the
 * FocusRequester it holds.
 */
public final class TimelineTask implements Runnable {
    public final int kind;
    public final Object target;

    public TimelineTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ComposeInterop.requestFocus((FocusRequester) this.target);
    }
}
