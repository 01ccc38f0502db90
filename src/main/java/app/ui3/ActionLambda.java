package app.ui3;

import app.channels.AppHelpers;
import app.settings.SettingsViewModel;
import app.sync.DbUtil;
import app.tv.screen.TvScreenKt;
import com.dradevex.DradeVexApp;

import java.util.Iterator;
import java.util.List;

/**
 * One class for three call shapes, chosen by kind. Kind 0 opens InputDialog, kind 1 handles a
 * stream id, and any other value renders TvScreen. Each branch casts the untyped fields to what
 * its own constructor stored.
 */
public final class ActionLambda implements N7.n_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * This constructor drops changed. Branch 0 and the default branch pass fixed flags instead.
     */
    public ActionLambda(Object first, Object second, Object third, z7.e_2 fourth, Object fifth, q0.p_2 sixth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                // The flags are fixed, 1 | 24576 = 24577, whatever the caller passed.
                int flags = c0.r_2.N(1 | 24576);
                N7.a_2 onDismiss = (N7.a_2) this.fifth;
                q0.m_2 modifier = (q0.m_2) this.sixth;
                DbUtil.InputDialog((String) this.first, (String) this.second, (N7.k_2) this.third, (N7.a_2) this.fourth, onDismiss, modifier, composer, flags);
                return z7.B_2.a;
            }
            case 1: {
                String str = (String) obj;
                ((Integer) obj2).getClass();
                O7.k_2.e("targetStreamId", str);
                List list = (List) this.first;
                Iterator it = list.iterator();
                int index = 0;
                // Position of the target id in the list, or -1 when absent
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (O7.k_2.a((String) it.next(), str)) {
                        break;
                    }
                    index++;
                }
                // Nothing is updated when the id is not in the list.
                if (index >= 0) {
                    c0.V_2 mutableState = (c0.V_2) this.third;
                    // This compares the new id with third before third is overwritten below.
                    // Moving the write of third above this check would make it always equal, so
                    // fourth would never be set.
                    if (!O7.k_2.a((String) mutableState.getValue(), str)) {
                        ((c0.V_2) this.fourth).setValue(str);
                    }
                    ((c0.V_2) this.fifth).setValue(index);
                    mutableState.setValue(str);
                    // The index comes from first, so the title lookup uses first at that position,
                    // with "" as the fallback.
                    String title = AppHelpers.getChannelTitle(list, (List) this.second, index, str, "");
                    ((c0.V_2) this.sixth).setValue(title);
                }
                return z7.B_2.a;
            }
            default: {
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int flags = c0.r_2.N(1);
                DradeVexApp app = (DradeVexApp) this.first;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.third;
                ScreenNavigationContext navigationContext = (ScreenNavigationContext) this.fifth;
                q0.p_2 modifier = (q0.p_2) this.sixth;
                TvScreenKt.TvScreen(app, (y3.v_2) this.second, settingsViewModel, (ScreenAction) this.fourth, navigationContext, modifier, composer, flags);
                return z7.B_2.a;
            }
        }
    }

    /**
     * This constructor is only for the id handler, so kind is always 1.
     */
    public ActionLambda(List first, List second, c0.V_2 third, c0.V_2 fourth, c0.V_2 fifth, c0.V_2 sixth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
