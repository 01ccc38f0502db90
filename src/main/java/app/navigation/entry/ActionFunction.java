/*
 * Runs one of two behaviours, chosen by the kind that each constructor fixes. Kind 0 takes a
 * navigation back-stack entry, raises two shared flags and hands the entry to a continuation's
 * persist call. Kind 1 takes a tap position on a text editor, focuses the editor or shows its
 * keyboard, and then either selects at the position or collapses the selection to a caret there.
 * The four Object fields are filled by the constructors and cast back in invoke, so their types
 * depend on kind.
 */
package app.navigation.entry;

import app.compose.core.EditorState;
import app.compose.core.InteractionMode;
import app.compose.core.LineLayout;
import app.functions.PersistBlock;
import app.serializers.RangeFactory;
import app.sync5.InputSession;
import app.sync5.InputSessionImpl;

import base.Unit;

import focus.FocusController;

import geometry.DurationMath;

import intrinsics.BooleanBox;
import intrinsics.Checks;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavBackStackEntry;

import selection.ItemSelector;

import textinput.TextMeasurer;
import textinput.TextRange;

public final class ActionFunction implements Function1 {
    /**
     * Only the constructors set this, to 0 or 1, and invoke runs the editor branch for any value
     * other than 0.
     */
    public final int kind;
    public final Object state;
    public final Object owner;
    public final Object callback;
    public final Object session;
    public final boolean enabled;

    /**
     * Kind 0 sets both flags to true before persist is called, so they read true even if persist
     * throws.
     */
    public ActionFunction(BooleanBox firstFlag, BooleanBox secondFlag, HydrateContinuation hydrateContinuation, boolean enabled, PersistBlock persistBlock) {
        this.kind = 0;
        this.state = firstFlag;
        this.owner = secondFlag;
        this.enabled = enabled;
        this.callback = hydrateContinuation;
        this.session = persistBlock;
    }

    /**
     * Kind 1 reads the editor state anew on each tap, so focus and mode changes made between taps
     * are seen.
     */
    public ActionFunction(EditorState editorState, FocusController focusController, boolean enabled, ItemSelector itemSelector, TextMeasurer textMeasurer) {
        this.kind = 1;
        this.state = editorState;
        this.owner = focusController;
        this.enabled = enabled;
        this.callback = itemSelector;
        this.session = textMeasurer;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object session = this.session;
        boolean enabled = this.enabled;
        Object owner = this.owner;
        Object state = this.state;
        switch (this.kind) {
            case 0:
                NavBackStackEntry navBackStackEntryData = (NavBackStackEntry) arg;
                // A null entry throws here, before either flag changes.
                Checks.checkNotNullParameter("entry", navBackStackEntryData);
                ((BooleanBox) state).value = true;
                ((BooleanBox) owner).value = true;
                ((HydrateContinuation) callback).persist(navBackStackEntryData, enabled, (PersistBlock) session);
                return unit;
            default:
                DurationMath position = (DurationMath) arg;
                EditorState editorState = (EditorState) state;
                // An inactive editor asks for focus. An active one shows the software keyboard
                // through its input session if one exists.
                if (!editorState.isActive()) {
                    FocusController focusController = FocusController.INSTANCE;
                    ((FocusController) owner).requestFocus();
                } else {
                    InputSession inputSession = editorState.inputSession;
                    if (inputSession != null) {
                        ((InputSessionImpl) inputSession).showSoftwareKeyboard();
                    }
                }
                // The editor is checked again after the focus request, and enabled gates both
                // selection and cursor placement.
                if (editorState.isActive() && enabled) {
                    // In Selection mode the selector gets the raw position; in any other mode the
                    // position becomes a caret.
                    if (editorState.getMode() == InteractionMode.Selection) {
                        ((ItemSelector) callback).select(position);
                    } else {
                        LineLayout layout = editorState.getLayout();
                        // Without a layout there is no offset to map the position to, so the tap
                        // only affects focus.
                        if (layout != null) {
                            // Collapse the selection to the tapped position.
                            int offset = layout.getOffset(position.value, true);
                            // The measurer converts the offset, and the result is used for both
                            // ends of the range, so start equals end and nothing stays selected.
                            int pixel = ((TextMeasurer) session).toPixel(offset);
                            TextRange collapsed = TextRange.copy$default((TextRange) editorState.selection.range, null, RangeFactory.create(pixel, pixel), 5);
                            editorState.selectionSink.emit(collapsed);
                            // Empty text keeps the current mode; only non-empty text switches to
                            // Cursor.
                            if (editorState.text.annotated.value.length() > 0) {
                                InteractionMode interactionMode = InteractionMode.Cursor;
                                editorState.modeState.setValue(interactionMode);
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
