package app.compose.ui;

import app.settings.ui.TabbedContent;

import animation.ItemHolder;
import animation.SpecHolder;
import animation.SpringSpec;
import animation.Transitions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

import java.util.List;

/**
 * Restart callback that re-runs a composable with the arguments it captured. classId 0 is
 * ShowSurface, 1 is renderTabs, and any other id is Transitions.animate.
 */
public final class ComposeLambda implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int intArg;

    /**
     * The int flags come sixth and the class id last. Swapping them routes the restart to the
     * wrong branch.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i10, int i11) {
        this.classId = i11;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.intArg = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low bit is set before the flags reach ShowSurface, where it is the first
                // argument of shouldExecute and controls the defaults skip.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.fifth;
                SurfaceContent.ShowSurface((ColorScheme) this.first, (androidx.compose.material3.MotionScheme) this.second, (Shapes) this.third, (Typography) this.fourth, composableLambda, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                // Only the low bit is passed, because in this branch intArg is renderTabs' second
                // argument, not change flags.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = (Function0) this.fourth;
                Modifier modifierRoot = (Modifier) this.fifth;
                TabbedContent.renderTabs((List) this.first, this.intArg, (Function1) this.second, (List) this.third, function0, modifierRoot, composer2, flags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                SpecHolder specHolder = (SpecHolder) this.first;
                Object third = this.third;
                Object fourth = this.fourth;
                SpringSpec springSpec = (SpringSpec) this.fifth;
                Transitions.animate(specHolder, (ItemHolder) this.second, third, fourth, springSpec, composer3, flags3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always class id 1. The int is stored as the tab argument, and the unused slots stay null.
     */
    public ComposeLambda(List list, int i10, Function1 function1, List list2, Function0 function0, Modifier modifierRoot, int i11) {
        this.classId = 1;
        this.first = list;
        this.intArg = i10;
        this.second = function1;
        this.third = list2;
        this.fourth = function0;
        this.fifth = modifierRoot;
    }
}
