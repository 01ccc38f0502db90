package content;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content bodies by kind. Kind 3 (the theme's content, SurfaceContent.ShowSurface) provides the
 * typography's bodyLarge as the text style and draws the content inside it.
 */
public final class ContentBody implements Function2 {
    public final int kind;
    public final Typography typography;
    public final Function2 content;

    public ContentBody(int kind, Typography typography, Function2 content) {
        this.kind = kind;
        this.typography = typography;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.ProvideTextStyle(this.typography.getBodyLarge(), this.content, composer, 0);
        return Unit.INSTANCE;
    }
}
