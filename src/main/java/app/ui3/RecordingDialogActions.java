package app.ui3;

import android.content.Context;

import app.epg2.ScrollToChannelCoroutine;
import app.home.ui.VersionPickerState;
import app.home.ui.VersionPickerViewModel;
import app.saveable.SaveableEntry;
import app.trending2.IdSyncTask;

import com.dradevex.R;
import com.dradevex.DradeVexApp;

import j$.time.LocalDate;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * One callback shared by several dialogs. The mode set by the constructor decides how the six
 * fields are cast and used, and field names do not match their contents in every mode.
 */
public final class RecordingDialogActions implements N7.a_2 {
    public final Object $context;
    public final Object $target;
    public final Object $scope;
    public final Object $startField;
    public final Object $stateField;
    public final Object $store;
    public final int mode;

    public RecordingDialogActions(Context context, N7.n_2 function2, c0.V_2 mutableState, c0.V_2 mutableState2, c0.V_2 mutableState3, c0.V_2 mutableState4) {
        this.mode = 1;
        this.$context = context;
        this.$target = function2;
        this.$startField = mutableState;
        this.$scope = mutableState2;
        this.$stateField = mutableState3;
        this.$store = mutableState4;
    }

    public RecordingDialogActions(VersionPickerViewModel viewModel, g9.B_2 coroutineScope, c0.V_2 mutableState, Map map, Map map2, G.w_2 listState) {
        this.mode = 4;
        this.$store = viewModel;
        this.$context = coroutineScope;
        this.$startField = mutableState;
        this.$target = map;
        this.$scope = map2;
        this.$stateField = listState;
    }

    public RecordingDialogActions(DradeVexApp app, c0.V_2 mutableState, c0.V_2 mutableState2, c0.V_2 mutableState3, c0.V_2 mutableState4, c0.V_2 mutableState5) {
        this.mode = 3;
        this.$store = app;
        this.$startField = mutableState;
        this.$scope = mutableState2;
        this.$stateField = mutableState3;
        this.$context = mutableState4;
        this.$target = mutableState5;
    }

    public RecordingDialogActions(g9.B_2 coroutineScope, c0.V_2 mutableState, c0.V_2 mutableState2, String str, List list, c0.V_2 mutableState3) {
        this.mode = 2;
        this.$store = coroutineScope;
        this.$startField = mutableState;
        this.$scope = mutableState2;
        this.$context = str;
        this.$target = list;
        this.$stateField = mutableState3;
    }

    /**
     * Generic constructor for modes without a typed one; its argument order differs from the typed
     * constructors.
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
    public final Object a() {
        z7.B_2 unit = z7.B_2.a;
        switch (this.mode) {
            case 0: {
                String startText = (String) ((c0.V_2) this.$startField).getValue();
                String endText = (String) ((c0.V_2) this.$scope).getValue();
                LocalDate localDate = (LocalDate) this.$store;
                O7.k_2.b(localDate);
                z7.k_2 range = null;
                Long start = EntitlementState.parseTime(startText, localDate);
                if (start != null) {
                    long startMillis = start;
                    Long end = EntitlementState.parseTime(endText, localDate);
                    if (end != null) {
                        long endMillis = end;
                        // An end before the start belongs to the next day.
                        if (endMillis < startMillis) {
                            // 86400000 ms is one day, so 23:00 to 01:00 becomes a two-hour range.
                            endMillis += 86400000L;
                        }
                        // Equal start and end gives a zero-length range, which is rejected.
                        if (endMillis > startMillis) {
                            range = new z7.k_2(start, Long.valueOf(endMillis));
                        }
                    }
                }
                // An unparsable time or a zero-length range shows the message and skips the
                // callback.
                if (range == null) {
                    ((c0.V_2) this.$stateField).setValue(((Context) this.$context).getString(R.string.button_no_catchup));
                } else {
                    ((N7.n_2) this.$target).n(range.q, range.r);
                }
                return unit;
            }
            case 1: {
                String dateText = (String) ((c0.V_2) this.$startField).getValue();
                String timeText = (String) ((c0.V_2) this.$scope).getValue();
                Long start = null;
                try {
                    // The shared format may be absent; that counts as a parse failure.
                    SimpleDateFormat format = (SimpleDateFormat) SyncContinuation.dateFormat.get();
                    if (format != null) {
                        // Date and time are joined by one space, so the format must expect that
                        // layout.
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
                // Any parse failure or exception falls through to the future-only message.
                if (start != null) {
                    long startMillis = start;
                    c0.V_2 duration = (c0.V_2) this.$stateField;
                    // The slot passes only if start plus duration is still ahead of now. For
                    // example, a start ten minutes ago with a one-hour duration passes.
                    if (startMillis + ((Number) duration.getValue()).longValue() > System.currentTimeMillis()) {
                        Long durationMillis = ((Number) duration.getValue()).longValue();
                        ((N7.n_2) this.$target).n(start, durationMillis);
                        return unit;
                    }
                }
                ((c0.V_2) this.$store).setValue(((Context) this.$context).getString(R.string.button_future_only));
                return unit;
            }
            case 2: {
                v0.x_2 value = (v0.x_2) ((c0.V_2) this.$startField).getValue();
                // The first requester wins, then the second; with neither, nothing launches and
                // false is returned.
                v0.x_2 requester = value == null ? (v0.x_2) ((c0.V_2) this.$scope).getValue() : value;
                if (requester != null) {
                    ScrollToChannelCoroutine coroutine = new ScrollToChannelCoroutine((String) this.$context, (List) this.$target, requester, (c0.V_2) this.$stateField, null);
                    g9.D_2.A((g9.B_2) this.$store, null, null, coroutine, 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            // Resets all five states and blanks the stored "Series" entry.
            case 3: {
                ((c0.V_2) this.$startField).setValue(null);
                ((c0.V_2) this.$scope).setValue(Boolean.FALSE);
                ((c0.V_2) this.$stateField).setValue(null);
                ((c0.V_2) this.$context).setValue(Boolean.FALSE);
                ((c0.V_2) this.$target).setValue(null);
                ((DradeVexApp) this.$store).getNavigationStateManager().putString("Series", "");
                return unit;
            }
            case 4: {
                c0.V_2 selected = (c0.V_2) this.$startField;
                String key = (String) selected.getValue();
                Integer num = key != null ? (Integer) ((Map) this.$target).get(key) : null;
                v0.x_2 item = key != null ? (v0.x_2) ((Map) this.$scope).get(key) : null;
                VersionPickerViewModel viewModel = (VersionPickerViewModel) this.$store;
                VersionPickerState state = new VersionPickerState();
                // The picker state is replaced and the selection cleared even when the key matches
                // nothing.
                viewModel.pickerState.k(null, state);
                selected.setValue(null);
                // The task launches only when the key is found in both maps.
                if (num != null && item != null) {
                    IdSyncTask task = new IdSyncTask((G.w_2) this.$stateField, num, item, null);
                    g9.D_2.A((g9.B_2) this.$context, null, null, task, 3);
                }
                return unit;
            }
            default: {
                // Updates the saveable holder and re-registers it when its registry or key changed.
                n0.a_2 holder = (n0.a_2) this.$store;
                n0.e_2 registry = (n0.e_2) this.$target;
                boolean changed = false;
                if (holder.r != registry) {
                    holder.r = registry;
                    changed = true;
                }
                String key = (String) this.$startField;
                if (!O7.k_2.a(holder.s, key)) {
                    holder.s = key;
                    changed = true;
                }
                // These fields are refreshed on every call; only a registry or key change forces
                // re-registration.
                holder.q = (n0.i_2) this.$context;
                holder.t = this.$scope;
                holder.u = (Object[]) this.$stateField;
                n0.d_2 entry = holder.v;
                // Without a current entry nothing is unregistered. Otherwise the entry is dropped
                // before b() runs.
                if (entry != null && changed) {
                    ((SaveableEntry) entry).unregister();
                    holder.v = null;
                    holder.b();
                }
                return unit;
            }
        }
    }
}
