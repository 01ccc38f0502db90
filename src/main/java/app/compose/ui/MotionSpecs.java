/*
 * Maps each of the six MotionScheme queries to one fixed spring and ignores the type parameter T,
 * so one spring object serves every value type.
 */
package app.compose.ui;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.material3.MotionScheme;

/**
 * The MotionScheme that DEFAULT_STYLE falls back to. The springs are shared, immutable statics built
 * once when the class loads.
 */
public final class MotionSpecs implements MotionScheme {
    public static final MotionSpecs INSTANCE = new MotionSpecs();
    /**
     * The arguments are damping ratio, stiffness and visibility threshold. The spatial springs use
     * 0.9, so they overshoot slightly; higher stiffness settles faster, e.g. 1400 against 300.
     */
    public static final SpringSpec defaultSpring = AnimationSpecKt.spring(0.9f, 700.0f, null);
    public static final SpringSpec fastSpring = AnimationSpecKt.spring(0.9f, 1400.0f, null);
    public static final SpringSpec slowSpring = AnimationSpecKt.spring(0.9f, 300.0f, null);
    public static final SpringSpec bouncySpring = AnimationSpecKt.spring(1.0f, 1600.0f, null);
    public static final SpringSpec fastestSpring = AnimationSpecKt.spring(1.0f, 3800.0f, null);
    public static final SpringSpec quickSpring = AnimationSpecKt.spring(1.0f, 800.0f, null);

    @Override
    public final <T> FiniteAnimationSpec<T> defaultSpatialSpec() {
        return defaultSpring;
    }

    @Override
    public final <T> FiniteAnimationSpec<T> fastSpatialSpec() {
        return fastSpring;
    }

    @Override
    public final <T> FiniteAnimationSpec<T> slowSpatialSpec() {
        return slowSpring;
    }

    @Override
    public final <T> FiniteAnimationSpec<T> defaultEffectsSpec() {
        // Effect specs use damping ratio 1.0, so they settle without overshoot, whatever the
        // spring's name.
        return bouncySpring;
    }

    @Override
    public final <T> FiniteAnimationSpec<T> fastEffectsSpec() {
        return fastestSpring;
    }

    @Override
    public final <T> FiniteAnimationSpec<T> slowEffectsSpec() {
        return quickSpring;
    }
}
