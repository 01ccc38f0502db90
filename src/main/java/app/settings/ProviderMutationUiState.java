/*
 * Immutable UI state for provider edit and delete flows: which dialog is showing, whether an
 * operation is running, and an optional error text. New states come from copy, which keeps the
 * dialog and swaps the loading flag and the error.
 */
package app.settings;

import app.subtitles.model.ProviderDialog;
import app.text.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderMutationUiState {

    public final ProviderDialog dialog;
    public final boolean isLoading;
    public final String error;

    public ProviderMutationUiState(ProviderDialog providerDialog, boolean isLoading, String error) {
        this.dialog = providerDialog;
        this.isLoading = isLoading;
        this.error = error;
    }

    /** No dialog open, nothing running, no error. */
    public ProviderMutationUiState() {
        // Routes through the mask constructor with bit 1 set, so the null dialog argument is
        // replaced by ProviderDialogNone.INSTANCE.
        this(null, 1);
    }

    // Bit 1 of mask selects the idle dialog instead of the given one
    public ProviderMutationUiState(ProviderDialog providerDialog, int mask) {
        // With bit 1 set the dialog becomes ProviderDialogNone.INSTANCE; with it clear the given
        // dialog is kept, so mask 0 with an EditProvider stores that EditProvider. Loading always
        // starts false and error null.
        this((mask & 1) != 0 ? ProviderDialogNone.INSTANCE : providerDialog, false, null);
    }

    /**
     * For example, copy(state, true, null) marks loading and clears the error while keeping the
     * same dialog.
     */
    public static ProviderMutationUiState copy(ProviderMutationUiState providerMutationUiState, boolean isLoading, String error) {
        ProviderDialog providerDialog = providerMutationUiState.dialog;
        return new ProviderMutationUiState(providerDialog, isLoading, error);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderMutationUiState)) {
            return false;
        }
        ProviderMutationUiState providerMutationUiState = (ProviderMutationUiState) obj;
        return Intrinsics.areEqual(this.dialog, providerMutationUiState.dialog) && this.isLoading == providerMutationUiState.isLoading && Intrinsics.areEqual(this.error, providerMutationUiState.error);
    }

    public final int hashCode() {
        // Needs a non-null dialog; booleans hash as 1231 or 1237, and a null error adds 0.
        int result = ((this.dialog.hashCode() * 31) + (this.isLoading ? 1231 : 1237)) * 31;
        String error = this.error;
        return result + (error == null ? 0 : error.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderMutationUiState(dialog=");
        sb.append(this.dialog);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        return TextFormatter.finish(sb, this.error, ")");
    }
}
