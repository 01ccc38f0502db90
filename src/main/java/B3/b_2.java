package B3;

import com.dradevex.player.FfmpegVideoDecoder;
import kotlin.jvm.functions.Function0;

/**
 * R8 lambda group of no-argument initializers, chosen by kind. Kind 18 is FfmpegVideoRenderer's
 * lazy switch of the FFmpeg video path: on only when the native decoder library has loaded.
 */
public final class b_2 implements Function0 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return (Boolean) FfmpegVideoDecoder.libraryLoaded.getValue();
        }
    }
}
