/*
 * Lifecycle observer: ON_START runs the effects block against the shared scope and keeps its
 * result in effectResult, ON_STOP runs that result's stop-or-dispose step and clears it, and every
 * other event is ignored.
 */
package X1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * lifecycle-compose's LifecycleStartEffect observer: on start it runs the effects in the scope and
 * keeps their result; on stop it runs that result's stop-or-dispose effect.
 */
public final class e_2 implements LifecycleEventObserver {
    public final LifecycleStartStopEffectScope scope;
    /**
     * A shared holder, so the result survives between events; null means no start effect is
     * waiting for a stop.
     */
    public final Ref.ObjectRef effectResult;
    public final Function1 effects;

    public e_2(LifecycleStartStopEffectScope scope, Ref.ObjectRef effectResult, Function1 effects) {
        this.scope = scope;
        this.effectResult = effectResult;
        this.effects = effects;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            effectResult.element = effects.invoke(scope);
        } else if (event == Lifecycle.Event.ON_STOP) {
            LifecycleStopOrDisposeEffectResult result = (LifecycleStopOrDisposeEffectResult) effectResult.element;
            // A stop that arrives with no result kept, for example with no ON_START before it,
            // does nothing here.
            if (result != null) {
                result.runStopOrDisposeEffect();
            }
            // Cleared so that a second ON_STOP with no new start cannot run the same stop effect
            // twice.
            effectResult.element = null;
        }
    }
}
