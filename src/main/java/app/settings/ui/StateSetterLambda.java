/*
 * A one-argument callback that writes its argument, or a value taken from it, into a single
 * MutableState, with kind choosing the conversion. Focus kinds store a Boolean read from a
 * FocusState, kind 6 shortens text first, kind 27 stores a FocusRequester, and many kinds store a
 * Boolean or String as given. Any kind outside 0 to 28 stores a TrendingItem, but only when it has
 * streams. Every branch returns Unit, and an argument of the wrong type for the kind fails with a
 * ClassCastException at the cast.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import app.trending.TrendingItem;

public final class StateSetterLambda implements Function1 {
    /**
     * Fixed at construction, so one instance always applies the same conversion.
     */
    public final int kind;
    /**
     * invoke writes here without checking the value type, so whoever reads this state must expect
     * what the chosen kind stores.
     */
    public final MutableState state;

    public StateSetterLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        // Shared return value for every branch, since the callback has no result of its own.
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                {
                    // Kinds 0 to 4 store isFocused() of the focus state, while kind 28 stores getHasFocus() instead.
                    // At runtime o must be a androidx.compose.ui.focus.FocusState, not just a androidx.compose.ui.focus.FocusState.
                    androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) o;
                    // Each focus change overwrites the state, so it holds only the latest focus
                    // event.
                    state.setValue(((androidx.compose.ui.focus.FocusState) focusState).isFocused());
                    return unit;
                }
            case 1:
                {
                    androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) o;
                    state.setValue(((androidx.compose.ui.focus.FocusState) focusState).isFocused());
                    return unit;
                }
            case 2:
                {
                    androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) o;
                    state.setValue(((androidx.compose.ui.focus.FocusState) focusState).isFocused());
                    return unit;
                }
            case 3:
                {
                    androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) o;
                    state.setValue(((androidx.compose.ui.focus.FocusState) focusState).isFocused());
                    return unit;
                }
            case 4:
                {
                    androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) o;
                    state.setValue(((androidx.compose.ui.focus.FocusState) focusState).isFocused());
                    return unit;
                }
            case 5:
                // Kinds 5, 7 to 16 and 23 to 26 store the Boolean argument unchanged; a null
                // argument passes the cast and is stored as null.
                state.setValue((Boolean) o);
                return unit;
            case 6:
                {
                    String input = (String) o;
                    // The input goes through take with 500 first, so state receives that
                    // result rather than the raw text.
                    state.setValue(kotlin.text.StringsKt.take(input, 500));
                    return unit;
                }
            case 7:
                state.setValue((Boolean) o);
                return unit;
            case 8:
                state.setValue((Boolean) o);
                return unit;
            case 9:
                state.setValue((Boolean) o);
                return unit;
            case 10:
                state.setValue((Boolean) o);
                return unit;
            case 11:
                state.setValue((Boolean) o);
                return unit;
            case 12:
                state.setValue((Boolean) o);
                return unit;
            case 13:
                state.setValue((Boolean) o);
                return unit;
            case 14:
                state.setValue((Boolean) o);
                return unit;
            case 15:
                state.setValue((Boolean) o);
                return unit;
            case 16:
                state.setValue((Boolean) o);
                return unit;
            case 17:
                {
                    // Kinds 17 to 22 store the String argument as received, without the
                    // 500-character cut that kind 6 applies.
                    String text = (String) o;
                    List options = IptvSettingsKt.intervalHours;
                    state.setValue(text);
                    return unit;
                }
            case 18:
                {
                    String text = (String) o;
                    List options = IptvSettingsKt.intervalHours;
                    state.setValue(text);
                    return unit;
                }
            case 19:
                {
                    String text = (String) o;
                    List options = IptvSettingsKt.intervalHours;
                    state.setValue(text);
                    return unit;
                }
            case 20:
                {
                    String text = (String) o;
                    List options = IptvSettingsKt.intervalHours;
                    state.setValue(text);
                    return unit;
                }
            case 21:
                {
                    String text = (String) o;
                    List options = IptvSettingsKt.intervalHours;
                    state.setValue(text);
                    return unit;
                }
            case 22:
                {
                    String text = (String) o;
                    List options = RecordingSettings.dayOptions;
                    state.setValue(text);
                    return unit;
                }
            case 23:
                state.setValue((Boolean) o);
                return unit;
            case 24:
                state.setValue((Boolean) o);
                return unit;
            case 25:
                state.setValue((Boolean) o);
                return unit;
            case 26:
                state.setValue((Boolean) o);
                return unit;
            case 27:
                // Kind 27 stores a FocusRequester, so this state holds that type rather than a Boolean.
                state.setValue((FocusRequester) o);
                return unit;
            case 28:
                {
                    androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) o;
                    // getHasFocus is true when this node or any of its children holds focus,
                    // whereas isFocused in kinds 0 to 4 is true only for the node itself.
                    state.setValue(((androidx.compose.ui.focus.FocusState) focusState).getHasFocus());
                    return unit;
                }
            default:
                {
                    // Reached for every kind above 28 and for any negative kind.
                    TrendingItem item = (TrendingItem) o;
                    // An item without streams leaves the state as it was, so the previous value
                    // remains.
                    if (item.hasStreams()) {
                        state.setValue(item);
                    }
                    return unit;
                }
        }
    }
}
