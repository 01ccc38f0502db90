/*
 * Keeps the arguments of one composable call so the runtime can re-run it when its scope is
 * invalidated. invoke dispatches on classId and casts the stored Objects back to the parameter
 * types the target expects. The 0 and default branches pass intArg, with its low bit set, through
 * updateChangedFlags as the changed flags. Branch 1 instead uses intArg as an ordinary argument
 * and passes a constant flag. The default branch reaches its target through reflection on every
 * call, with no cached Method.
 */
package app.compose.ui;

import app.settings.ui.TabbedContent;

import androidx.compose.animation.core.Transition.TransitionAnimationState;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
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
 * ShowSurface, 1 is renderTabs, and any other id is animation-core's
 * UpdateInitialAndTargetValues.
 */
public final class ComposeLambda implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Changed flags of the original call for classId 0 and the default branch; for classId 1 it is
     * a positional argument of renderTabs.
     */
    public final int intArg;

    /**
     * The last int selects the branch; ShowSurface passes its incoming flags and 0 here.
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
                // Setting the low bit before updateChangedFlags makes the restarted call run its
                // body rather than skip.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.fifth;
                SurfaceContent.ShowSurface((ColorScheme) this.first, (androidx.compose.material3.MotionScheme) this.second, (Shapes) this.third, (Typography) this.fourth, composableLambda, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                // Only the constant 1 is used here, because intArg holds a real argument in this
                // branch.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = (Function0) this.fourth;
                // fifth is cast to Modifier.Companion, so this constructor works only when the
                // root modifier object itself is passed.
                androidx.compose.ui.Modifier.Companion modifierRoot = (androidx.compose.ui.Modifier.Companion) this.fifth;
                TabbedContent.renderTabs((List) this.first, this.intArg, (Function1) this.second, (List) this.third, function0, modifierRoot, composer2, flags2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1);
                Transition specHolder = (Transition) this.first;
                Object third = this.third;
                Object fourth = this.fourth;
                SpringSpec springSpec = (SpringSpec) this.fifth;
                updateInitialAndTargetValues(specHolder, (TransitionAnimationState) this.second, third, fourth, springSpec, composer3, flags3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes classId at 1; argument order differs from the field order, with the int going into
     * intArg.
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

    /**
     * animation-core's TransitionKt.UpdateInitialAndTargetValues: private in the library, so it is
     * reached by reflection.
     */
    private static void updateInitialAndTargetValues(Transition transition, TransitionAnimationState animationState, Object initialValue, Object targetValue, FiniteAnimationSpec animationSpec, Composer composer, int changed) {
        try {
            // The parameter types must match the library's declaration exactly, or
            // getDeclaredMethod throws and the call fails with IllegalStateException.
            java.lang.reflect.Method method = Class.forName("androidx.compose.animation.core.TransitionKt").getDeclaredMethod("UpdateInitialAndTargetValues", Transition.class, TransitionAnimationState.class, Object.class, Object.class, FiniteAnimationSpec.class, Composer.class, int.class);
            method.setAccessible(true);
            method.invoke(null, transition, animationState, initialValue, targetValue, animationSpec, composer, changed);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // InvocationTargetException wraps what the target itself threw; runtime exceptions are
            // rethrown unchanged, so callers see the library's own errors.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Lookup and access failures, such as a missing class or method, are reported as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
