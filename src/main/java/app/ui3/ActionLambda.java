/*
 * Holds six captured values and, when invoked, runs one of three actions chosen by kind: 0 redraws
 * DbUtil.InputDialog from the stored strings and callbacks. 1 treats its two arguments as a target
 * stream id and an Integer, and updates four shared MutableState holders. Any other kind redraws
 * TvScreen. The untyped fields are read back with casts that depend on kind, so kind 1 needs the
 * list-and-state constructor and the other kinds need the eight-argument one, with arguments in
 * the order their branch casts them.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.channels.AppHelpers;
import app.settings.SettingsViewModel;
import app.sync.DbUtil;
import app.tv.screen.TvScreenKt;
import com.dradevex.DradeVexApp;

import java.util.Iterator;
import java.util.List;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ActionLambda(Object first, Object second, Object third, kotlin.Function fourth, Object fifth, Modifier sixth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags for InputDialog are derived from the constant 24577 (1 | 24576),
                // independent of any stored value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1 | 24576);
                Function0 onDismiss = (Function0) this.fifth;
                androidx.compose.ui.Modifier.Companion modifier = (androidx.compose.ui.Modifier.Companion) this.sixth;
                DbUtil.InputDialog((String) this.first, (String) this.second, (Function1) this.third, (Function0) this.fourth, onDismiss, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) obj;
                ((Integer) obj2).getClass();
                // A null id fails here with an exception before the list is scanned.
                Intrinsics.checkNotNullParameter(str, "targetStreamId");
                List list = (List) this.first;
                Iterator it = list.iterator();
                int index = 0;
                // Position of the target id in the list, or -1 when absent
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual((String) it.next(), str)) {
                        break;
                    }
                    index++;
                }
                // Example: with first = ["a", "b", "c"] and id "c", the loop stops with index 2.
                // With id "x" it runs out and index becomes -1, so no state is touched and the
                // call only returns Unit.
                if (index >= 0) {
                    MutableState mutableState = (MutableState) this.third;
                    // fourth is written only when the id differs from the one already held in
                    // third. This check must run before third is overwritten below, or it would
                    // always see the new id and fourth would never be set.
                    if (!Intrinsics.areEqual((String) mutableState.getValue(), str)) {
                        ((MutableState) this.fourth).setValue(str);
                    }
                    ((MutableState) this.fifth).setValue(index);
                    mutableState.setValue(str);
                    // The title is looked up from both lists, the found index and the id, with an
                    // empty string as the last argument, and the result is stored in sixth.
                    String title = AppHelpers.getChannelTitle(list, (List) this.second, index, str, "");
                    ((MutableState) this.sixth).setValue(title);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The default branch casts the six fields to the app, navigation controller,
                // settings view model, callback, focus callbacks and Modifier that TvScreen
                // expects, and uses flags derived from the constant 1.
                DradeVexApp app = (DradeVexApp) this.first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.third;
                ScreenFocusCallbacks navigationContext = (ScreenFocusCallbacks) this.fifth;
                Modifier modifier = (Modifier) this.sixth;
                TvScreenKt.TvScreen(app, (androidx.navigation.NavHostController) this.second, settingsViewModel, (Function1) this.fourth, navigationContext, modifier, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * In the kind 1 layout, first is the id list searched and second is the extra list handed to
     * the title lookup. third holds the current id, fourth gets the id only on a change, fifth
     * gets the index, and sixth gets the title.
     */
    public ActionLambda(List first, List second, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
