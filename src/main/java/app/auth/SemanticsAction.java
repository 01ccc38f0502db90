/*
 * A single function object whose kind decides what it does with its argument. Kinds 0 and 1 fill
 * an email sign-in or sign-up config, using label as the email and message as the password. Kind 2
 * sets a semantics content description. Any other kind sets a labelled content description plus a
 * state description. Label and message are captured at construction and read on each call.
 */
package app.auth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class SemanticsAction implements Function1 {
    public final int kind;
    public final String label;
    public final String message;

    /**
     * The argument order is label first, then kind, then message.
     */
    public SemanticsAction(String label, int i, String message) {
        this.kind = i;
        this.label = label;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String message = this.message;
        String label = this.label;
        switch (i) {
            case 0: {
                io.github.jan.supabase.auth.providers.builtin.Email.Config config = (io.github.jan.supabase.auth.providers.builtin.Email.Config) obj;
                Intrinsics.checkNotNullParameter(config, "$this$signInWith");
                // label and message are copied unchanged into the config's email and password.
                config.setEmail(label);
                config.setPassword(message);
                return Unit.INSTANCE;
            }
            case 1: {
                io.github.jan.supabase.auth.providers.builtin.Email.Config config = (io.github.jan.supabase.auth.providers.builtin.Email.Config) obj;
                Intrinsics.checkNotNullParameter(config, "$this$signUpWith");
                config.setEmail(label);
                config.setPassword(message);
                return Unit.INSTANCE;
            }
            case 2: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                String description = message;
                // A null or empty label leaves the description as the bare message. Otherwise the
                // label, the message and the bracket strings are passed to a_2.l.
                if (label != null && label.length() != 0) {
                    description = android.support.v4.media.session.a_2.l("[", label, "] ", message);
                }
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, description);
                return Unit.INSTANCE;
            }
            default: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Unlike kind 2, the label is used even when null or empty. Label Volume and
                // message 50 give Volume: 50, and a null label gives null: 50.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver, label + ": " + message);
                SemanticsPropertyKey key = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getStateDescription();
                // The message is also stored as the state description.
                receiver.set(key, message);
                return Unit.INSTANCE;
            }
        }
    }
}
