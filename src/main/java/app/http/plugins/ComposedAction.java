/*
 * Builds one callback that runs two others on the same argument, first then second. PluginRegistry
 * uses kind 0 to chain configuration blocks, where first is the block already stored for a plugin
 * and may be absent on the first install.
 */
package app.http.plugins;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Applies first, then second, to the same argument and always returns Unit.INSTANCE; kind decides which of
 * the two may be null.
 */
public final class ComposedAction implements Function1 {
    public final int kind;
    public final Function1 second;
    public final Function1 first;

    public ComposedAction(Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 reject a null argument before either function runs. Kinds 1 and 2 cast the
        // argument first, so a wrong type throws ClassCastException before any call. Kind 3, any
        // higher kind and any negative kind run both functions with no check.
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "<this>");
                Function1 function1 = this.first;
                // A null first function is skipped, so the first install of a plugin runs only the
                // new block.
                if (function1 != null) {
                    function1.invoke(obj);
                }
                this.second.invoke(obj);
                return Unit.INSTANCE;
            case 1:
                io.ktor.client.engine.okhttp.OkHttpConfig receiver = (io.ktor.client.engine.okhttp.OkHttpConfig) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
                this.first.invoke(receiver);
                this.second.invoke(receiver);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.focus.FocusRequester value = (androidx.compose.ui.focus.FocusRequester) obj;
                this.first.invoke(value);
                Function1 function12 = this.second;
                if (function12 != null) {
                    function12.invoke(value);
                }
                return Unit.INSTANCE;
            case 3:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
            default:
                this.first.invoke(obj);
                this.second.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
