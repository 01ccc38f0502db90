package app.http.plugins;

import N7.k_2;

import z7.B_2;

/**
 * Applies first, then second, to the same argument and always returns B_2.a; kind decides which of
 * the two may be null.
 */
public final class ComposedAction implements k_2 {
    public final int kind;
    public final k_2 second;
    public final k_2 first;

    public ComposedAction(k_2 function1, k_2 function12, int i) {
        this.kind = i;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            // Kind 0 tolerates a null first, which PluginRegistry relies on for a key's first
            // install.
            case 0:
                O7.k_2.e("<this>", obj);
                k_2 function1 = this.first;
                if (function1 != null) {
                    function1.e(obj);
                }
                this.second.e(obj);
                return B_2.a;
            case 1:
                T6.b_2 receiver = (T6.b_2) obj;
                O7.k_2.e("<this>", receiver);
                this.first.e(receiver);
                this.second.e(receiver);
                return B_2.a;
            case 2:
                // Kind 2 is the reverse: first is required and second may be null.
                v0.x_2 value = (v0.x_2) obj;
                this.first.e(value);
                k_2 function12 = this.second;
                if (function12 != null) {
                    function12.e(value);
                }
                return B_2.a;
            // Kinds 3 and above require both functions.
            case 3:
                this.first.e(obj);
                this.second.e(obj);
                return B_2.a;
            default:
                this.first.e(obj);
                this.second.e(obj);
                return B_2.a;
        }
    }
}
