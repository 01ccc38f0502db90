/*
 * Applies stored focus requesters to a FocusProperties scope in one of three ways, picked by kind.
 * Kind 0 sets only the non-null requesters, kind 1 also sets up and down even when they are null,
 * and any other kind assigns the four fields crosswise.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

public final class FocusPropertiesLambda implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.focus.FocusRequester next;
    public final androidx.compose.ui.focus.FocusRequester previous;
    public final androidx.compose.ui.focus.FocusRequester up;
    public final androidx.compose.ui.focus.FocusRequester down;
    /**
     * Fixed at construction; it chooses the branch taken in invoke.
     */
    public final int kind;

    public FocusPropertiesLambda(androidx.compose.ui.focus.FocusRequester next, androidx.compose.ui.focus.FocusRequester previous, androidx.compose.ui.focus.FocusRequester up, androidx.compose.ui.focus.FocusRequester down, int kind) {
        this.kind = kind;
        this.next = next;
        this.previous = previous;
        this.up = up;
        this.down = down;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        int i = this.kind;
        androidx.compose.ui.focus.FocusProperties scope = (androidx.compose.ui.focus.FocusProperties) scopeObj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$focusProperties");
                androidx.compose.ui.focus.FocusRequester n = this.next;
                // A requester that was not supplied leaves the matching property untouched,
                // because its setter is never called.
                if (n != null) scope.setNext(n);
                androidx.compose.ui.focus.FocusRequester p = this.previous;
                if (p != null) scope.setPrevious(p);
                androidx.compose.ui.focus.FocusRequester u = this.up;
                if (u != null) scope.setUp(u);
                androidx.compose.ui.focus.FocusRequester d = this.down;
                if (d != null) scope.setDown(d);
                return kotlin.Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$focusProperties");
                androidx.compose.ui.focus.FocusRequester n1 = this.next;
                if (n1 != null) scope.setNext(n1);
                androidx.compose.ui.focus.FocusRequester p1 = this.previous;
                if (p1 != null) scope.setPrevious(p1);
                // Unlike case 0, up and down are written unconditionally, so a null field is
                // passed to the setter.
                scope.setUp(this.up);
                scope.setDown(this.down);
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here.
                Intrinsics.checkNotNullParameter(scope, "$this$focusProperties");
                // The fields are assigned crosswise: up gets next, down gets previous, next gets
                // up and previous gets down, each without a null check.
                scope.setUp(this.next);
                scope.setDown(this.previous);
                scope.setNext(this.up);
                scope.setPrevious(this.down);
                return kotlin.Unit.INSTANCE;
        }
    }
}
