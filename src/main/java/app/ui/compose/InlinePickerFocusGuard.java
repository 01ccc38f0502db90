/*
 * Runs when a DisposableEffect leaves composition. In mode 0 it lowers the shared counter in
 * ScreenWidthHolder by one, never below zero, and logs the new count through FocusLogger; other
 * modes dispose with no effect.
 */
package app.ui.compose;

import app.ui3.ScreenWidthHolder;

import app.network2.FocusLogger;

import androidx.compose.runtime.DisposableEffectResult;

public final class InlinePickerFocusGuard implements DisposableEffectResult {

    public final int mode;

    public InlinePickerFocusGuard(int i) {
        this.mode = i;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                // Read before decrementing. For example, a count of 2 becomes 1 with only the
                // collapse log, while a count of 0 stays 0 and also triggers the focus-loss log.
                boolean z = ScreenWidthHolder.currentIntValue() > 0;
                int currentIntValue = ScreenWidthHolder.currentIntValue() - 1;
                if (!(currentIntValue >= 0)) {
                    currentIntValue = 0;
                }
                ScreenWidthHolder.screenWidthState.setValue(currentIntValue);
                boolean enabled = FocusLogger.enabled;
                StringBuilder sb = new StringBuilder("pickerCount=");
                sb.append(ScreenWidthHolder.currentIntValue());
                FocusLogger.logFocusRequest("inlinePickerCollapsed", sb.toString(), "InlinePickerFocusGuard.onPickerCollapsed", null);
                if (!z) {
                    StringBuilder sb2 = new StringBuilder("expandedPickerCount=");
                    sb2.append(ScreenWidthHolder.currentIntValue());
                    FocusLogger.logPotentialFocusLoss("onPickerCollapsed without a matching onPickerExpanded (count clamped at 0)", "InlinePickerFocusGuard", sb2.toString(), null);
                    return;
                }
                return;
            default:
                return;
        }
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }
}
