package app.recordings;

import app.cache.recording.Recording;

/**
 * Zero-argument action that gives the captured recording to the captured callback.
 */
public final class SetItemAction implements N7.a_2 {
    public final int kind;
    public final N7.k_2 $onA;
    public final Recording $item;

    public SetItemAction(N7.k_2 callback, Recording recording, int kind) {
        this.kind = kind;
        this.$onA = callback;
        this.$item = recording;
    }

    @Override
    public final Object a() {
        // Every kind, including values outside 0 to 2, makes the same call. The kind only tells
        // otherwise identical instances apart.
        switch (this.kind) {
            case 0:
                this.$onA.e(this.$item);
                return z7.B_2.a;
            case 1:
                this.$onA.e(this.$item);
                return z7.B_2.a;
            case 2:
                this.$onA.e(this.$item);
                return z7.B_2.a;
            default:
                this.$onA.e(this.$item);
                return z7.B_2.a;
        }
    }
}
