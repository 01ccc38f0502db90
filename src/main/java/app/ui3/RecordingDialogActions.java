/*
 * Runs one of several dialog and screen actions as a no-argument callback, chosen by the mode
 * fixed at construction. The six Object fields mean different things in each mode. Each
 * constructor fills them in its own order, and invoke casts them back to match, so a mismatched
 * value fails with ClassCastException. Modes 0 and 1 check typed times and either pass them to a
 * callback or write an error string into a state. Modes 2 and 4 launch a coroutine, mode 3 clears
 * states, and the default mode updates a saveable holder by reflection.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import app.epg2.ScrollToChannelCoroutine;
import app.home.ui.VersionPickerState;
import app.home.ui.VersionPickerViewModel;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import app.trending2.IdSyncTask;

import com.dradevex.R;
import com.dradevex.DradeVexApp;

import java.time.LocalDate;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class RecordingDialogActions implements Function0 {
    /**
     * Its type depends on mode: a Context in modes 0 and 1, a String in 2, a MutableState in 3, a
     * CoroutineScope in 4, and a Saver in the default branch.
     */
    public final Object $context;
    public final Object $target;
    public final Object $scope;
    public final Object $startField;
    public final Object $stateField;
    public final Object $store;
    /**
     * Selects the branch in invoke. The typed constructors fix it to 1 through 4, so the general
     * constructor is the only way to reach mode 0 or the default branch.
     */
    public final int mode;

    public RecordingDialogActions(Context context, Function2 function2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.mode = 1;
        this.$context = context;
        this.$target = function2;
        this.$startField = mutableState;
        this.$scope = mutableState2;
        this.$stateField = mutableState3;
        this.$store = mutableState4;
    }

    public RecordingDialogActions(VersionPickerViewModel viewModel, CoroutineScope coroutineScope, MutableState mutableState, Map map, Map map2, androidx.compose.foundation.lazy.grid.LazyGridState listState) {
        this.mode = 4;
        this.$store = viewModel;
        this.$context = coroutineScope;
        this.$startField = mutableState;
        this.$target = map;
        this.$scope = map2;
        this.$stateField = listState;
    }

    public RecordingDialogActions(DradeVexApp app, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.mode = 3;
        this.$store = app;
        this.$startField = mutableState;
        this.$scope = mutableState2;
        this.$stateField = mutableState3;
        this.$context = mutableState4;
        this.$target = mutableState5;
    }

    public RecordingDialogActions(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, String str, List list, MutableState mutableState3) {
        this.mode = 2;
        this.$store = coroutineScope;
        this.$startField = mutableState;
        this.$scope = mutableState2;
        this.$context = str;
        this.$target = list;
        this.$stateField = mutableState3;
    }

    /**
     * The argument order here differs from the typed constructors. Callers must put each value in
     * the slot that the chosen branch reads.
     */
    public RecordingDialogActions(Object store, Object context, Object target, Object startField, Object scope, Object stateField, int mode) {
        this.mode = mode;
        this.$store = store;
        this.$context = context;
        this.$target = target;
        this.$startField = startField;
        this.$scope = scope;
        this.$stateField = stateField;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // In mode 0, $store is the day both times are placed on, $target receives the
                // start and end, and $stateField receives the error text.
                String startText = (String) ((MutableState) this.$startField).getValue();
                String endText = (String) ((MutableState) this.$scope).getValue();
                LocalDate localDate = (LocalDate) this.$store;
                Intrinsics.checkNotNull(localDate);
                kotlin.Pair range = null;
                Long start = ReminderDialogs.parseTimeToEpochMillis(startText, localDate);
                if (start != null) {
                    long startMillis = start;
                    Long end = ReminderDialogs.parseTimeToEpochMillis(endText, localDate);
                    if (end != null) {
                        long endMillis = end;
                        // An end before the start belongs to the next day.
                        if (endMillis < startMillis) {
                            // For example, a start of 23:00 and an end of 01:00 put the end before
                            // the start, so one day of milliseconds is added and the range spans
                            // two hours.
                            endMillis += 86400000L;
                        }
                        // Equal times yield no range, so a zero-length span is reported as an
                        // error rather than passed on.
                        if (endMillis > startMillis) {
                            range = new kotlin.Pair(start, Long.valueOf(endMillis));
                        }
                    }
                }
                // Unparsable text and an empty span both land here. The message replaces the state
                // value and the callback is not called.
                if (range == null) {
                    ((MutableState) this.$stateField).setValue(((Context) this.$context).getString(R.string.button_no_catchup));
                } else {
                    ((Function2) this.$target).invoke(range.getFirst(), range.getSecond());
                }
                return unit;
            }
            case 1: {
                // In mode 1, $startField and $scope hold the date and time text, and $stateField
                // holds a duration in milliseconds. $target receives the start and duration, and
                // $store receives the error text.
                String dateText = (String) ((MutableState) this.$startField).getValue();
                String timeText = (String) ((MutableState) this.$scope).getValue();
                Long start = null;
                try {
                    // A null format, a partial parse or any thrown exception leaves start null,
                    // which leads to the error path below.
                    SimpleDateFormat format = (SimpleDateFormat) StreamTimeDialogs.placeholder.get();
                    if (format != null) {
                        String text = dateText + " " + timeText;
                        ParsePosition position = new ParsePosition(0);
                        Date date = format.parse(text, position);
                        // Only accept input that was parsed completely.
                        if (date != null && position.getIndex() == text.length()) {
                            start = date.getTime();
                        }
                    }
                } catch (Exception ignored) {
                }
                if (start != null) {
                    long startMillis = start;
                    MutableState duration = (MutableState) this.$stateField;
                    // A slot is accepted when its end is still ahead, even if it began in the
                    // past. For example, a 10:00 start with a 30-minute duration ends at 10:30, so
                    // it is accepted at 10:20 and rejected at 10:40.
                    if (startMillis + ((Number) duration.getValue()).longValue() > System.currentTimeMillis()) {
                        Long durationMillis = ((Number) duration.getValue()).longValue();
                        ((Function2) this.$target).invoke(start, durationMillis);
                        return unit;
                    }
                }
                ((MutableState) this.$store).setValue(((Context) this.$context).getString(R.string.button_future_only));
                return unit;
            }
            case 2: {
                // Mode 2 prefers the requester in $startField and falls back to the one in $scope.
                // Unlike the other modes, it returns a Boolean telling whether a coroutine was
                // launched.
                FocusRequester value = (FocusRequester) ((MutableState) this.$startField).getValue();
                FocusRequester requester = value == null ? (FocusRequester) ((MutableState) this.$scope).getValue() : value;
                if (requester != null) {
                    ScrollToChannelCoroutine coroutine = new ScrollToChannelCoroutine((String) this.$context, (List) this.$target, requester, (MutableState) this.$stateField, null);
                    kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.$store, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            // Mode 3 sets the five states to null or FALSE, then stores an empty value under the
            // Series key in the app's navigation state manager.
            case 3: {
                ((MutableState) this.$startField).setValue(null);
                ((MutableState) this.$scope).setValue(Boolean.FALSE);
                ((MutableState) this.$stateField).setValue(null);
                ((MutableState) this.$context).setValue(Boolean.FALSE);
                ((MutableState) this.$target).setValue(null);
                ((DradeVexApp) this.$store).getNavigationStateManager().putItem("Series", "");
                return unit;
            }
            case 4: {
                // Mode 4 reads the selected key and looks it up in both maps before the selection
                // is cleared below.
                MutableState selected = (MutableState) this.$startField;
                String key = (String) selected.getValue();
                Integer num = key != null ? (Integer) ((Map) this.$target).get(key) : null;
                FocusRequester item = key != null ? (FocusRequester) ((Map) this.$scope).get(key) : null;
                VersionPickerViewModel viewModel = (VersionPickerViewModel) this.$store;
                VersionPickerState state = new VersionPickerState();
                // The picker flow is reset to a fresh state and the selection cleared even when a
                // lookup misses. The IdSyncTask starts only when both the index and the requester
                // were found.
                viewModel.pickerFlow.setValue(state);
                selected.setValue(null);
                if (num != null && item != null) {
                    IdSyncTask task = new IdSyncTask((androidx.compose.foundation.lazy.grid.LazyGridState) this.$stateField, num, item, null);
                    kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.$context, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                }
                return unit;
            }
            default: {
                // Updates the saveable holder and re-registers it when its registry or key changed.
                Object holder = this.$store;
                SaveableStateRegistry registry = (SaveableStateRegistry) this.$target;
                boolean changed = false;
                // The registry is compared by identity and the key by equals. Either difference
                // marks the holder as changed.
                if (holderField(holder, "registry") != registry) {
                    setHolderField(holder, "registry", registry);
                    changed = true;
                }
                String key = (String) this.$startField;
                if (!Intrinsics.areEqual(holderField(holder, "key"), key)) {
                    setHolderField(holder, "key", key);
                    changed = true;
                }
                // Saver, value and inputs are overwritten on every run without setting changed, so
                // on their own they never cause re-registration.
                setHolderField(holder, "saver", (androidx.compose.runtime.saveable.Saver) this.$context);
                setHolderField(holder, "value", this.$scope);
                setHolderField(holder, "inputs", (Object[]) this.$stateField);
                // The holder's own class must declare fields named registry, key, saver, value,
                // inputs and entry, plus a register method. Otherwise the helpers below throw
                // IllegalStateException.
                SaveableStateRegistry.Entry entry = (SaveableStateRegistry.Entry) holderField(holder, "entry");
                // Without a current entry nothing is unregistered. Otherwise the entry is dropped
                // before register() runs.
                if (entry != null && changed) {
                    ((SaveableStateRegistry.Entry) entry).unregister();
                    setHolderField(holder, "entry", null);
                    registerHolder(holder);
                }
                return unit;
            }
        }
    }

    // runtime-saveable's SaveableHolder (the rememberSaveable holder this mode updates) is
    // package-private in the library, so its fields and register() are reached by reflection.

    private static Object holderField(Object holder, String name) {
        // getDeclaredField searches only the holder's own class, not its superclasses. Any lookup
        // or access failure is rethrown as an unchecked IllegalStateException.
        try {
            java.lang.reflect.Field field = holder.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setHolderField(Object holder, String name, Object value) {
        try {
            java.lang.reflect.Field field = holder.getClass().getDeclaredField(name);
            field.setAccessible(true);
            // Field.set checks the value's type. A mismatch raises IllegalArgumentException, which
            // is not a ReflectiveOperationException and passes through uncaught.
            field.set(holder, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void registerHolder(Object holder) {
        try {
            java.lang.reflect.Method method = holder.getClass().getDeclaredMethod("register");
            method.setAccessible(true);
            method.invoke(holder);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // An exception thrown inside register() is unwrapped. A RuntimeException cause is
            // rethrown as is, and any other cause is wrapped in IllegalStateException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
