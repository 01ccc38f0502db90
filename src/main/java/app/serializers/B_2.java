package app.serializers;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of one-argument functions, chosen by kind. Kind 18 steps a cause chain (a
 * throwable's cause); kinds 20 and 21 name a video or an audio decoder in the decoder listing.
 */
public final class B_2 implements Function1 {
    public final int kind;

    public B_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 18:
                return ((Throwable) value).getCause();
            default:
                return ((MediaCodecInfo) value).name;
        }
    }
}
