package app.compose.ui;

import animation.SpringFactory;
import animation.SpringSpec;

/**
 * The MotionSpec that DEFAULT_STYLE falls back to. The springs are shared, immutable statics built
 * once when the class loads.
 */
public final class MotionSpecs implements MotionSpec {
    public static final MotionSpecs INSTANCE = new MotionSpecs();
    public static final SpringSpec defaultSpring = SpringFactory.spring(0.9f, 700.0f, null, 4);
    public static final SpringSpec fastSpring = SpringFactory.spring(0.9f, 1400.0f, null, 4);
    public static final SpringSpec slowSpring = SpringFactory.spring(0.9f, 300.0f, null, 4);
    public static final SpringSpec bouncySpring = SpringFactory.spring(1.0f, 1600.0f, null, 4);
    public static final SpringSpec fastestSpring = SpringFactory.spring(1.0f, 3800.0f, null, 4);
    public static final SpringSpec quickSpring = SpringFactory.spring(1.0f, 800.0f, null, 4);
}
