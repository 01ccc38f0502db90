/*
 * Compose callback that calls CloseUtils.launch again with the captured session id, position and
 * modifier, the composer it receives, and a changed mask derived from 385.
 */
package app.player2;

import app.util.CloseUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackLaunchLambda implements Function2 {
    public final int sessionId;
    public final int position;
    public final androidx.compose.ui.Modifier source;

    public PlaybackLaunchLambda(int sessionId, int position, int flags, androidx.compose.ui.Modifier source) {
        this.sessionId = sessionId;
        this.position = position;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        ((Integer) changedValue).getClass();

        Unit unit = Unit.INSTANCE;
        // The incoming changed value is only cast and null-checked, so a null or non-Integer value
        // throws; the flags given to launch always come from the constant 385, not from it.
        CloseUtils.launch(
                sessionId,
                position,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385),
                composer,
                source);
        return unit;
    }
}
