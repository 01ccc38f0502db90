package app.nodes;

import androidx.compose.runtime.Composer;

import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** R8 outline helper of the inlined layout node updates. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /**
     * Sets the node's composite key hash through setHash (only when it changed), then applies the
     * node block initNode.
     */
    public static void setHashAndFlag(int hash, Composer composer, Function2 setHash, Composer nodeComposer, Function1 initNode) {
        ComposeInterop.updaterInit(composer, hash, setHash);
        ComposeInterop.updaterReconcile(nodeComposer, initNode);
    }
}
