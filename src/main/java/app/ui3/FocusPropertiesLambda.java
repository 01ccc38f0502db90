package app.ui3;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects how the four captured controllers are applied to a focus-properties scope.
 */
public final class FocusPropertiesLambda implements app.lambdas.Function1 {
    public final app.focus.NavController next;
    public final app.focus.NavController previous;
    public final app.focus.NavController up;
    public final app.focus.NavController down;
    public final int kind;

    public FocusPropertiesLambda(app.focus.NavController next, app.focus.NavController previous, app.focus.NavController up, app.focus.NavController down, int kind) {
        this.kind = kind;
        this.next = next;
        this.previous = previous;
        this.up = up;
        this.down = down;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        int i = this.kind;
        app.focus.FocusPropertiesScope scope = (app.focus.FocusPropertiesScope) scopeObj;
        switch (i) {
            case 0:
                app.checks.Intrinsics.checkNotNullParameter("$this$focusProperties", scope);
                // Mode 0 changes only the directions whose controller is non-null and leaves the
                // rest of the scope as it was.
                app.focus.NavController n = this.next;
                if (n != null) scope.setNext(n);
                app.focus.NavController p = this.previous;
                if (p != null) scope.setPrevious(p);
                app.focus.NavController u = this.up;
                if (u != null) scope.setUp(u);
                app.focus.NavController d = this.down;
                if (d != null) scope.setDown(d);
                return app.base.Unit.INSTANCE;
            case 1:
                app.checks.Intrinsics.checkNotNullParameter("$this$focusProperties", scope);
                app.focus.NavController n1 = this.next;
                if (n1 != null) scope.setNext(n1);
                app.focus.NavController p1 = this.previous;
                if (p1 != null) scope.setPrevious(p1);
                // Here up and down are set even when null, unlike next and previous above.
                scope.setUp(this.up);
                scope.setDown(this.down);
                return app.base.Unit.INSTANCE;
            default:
                app.checks.Intrinsics.checkNotNullParameter("$this$focusProperties", scope);
                // In any other mode all four are set without null checks, each to another
                // direction: next to up, previous to down, up to next, down to previous.
                scope.setUp(this.next);
                scope.setDown(this.previous);
                scope.setNext(this.up);
                scope.setPrevious(this.down);
                return app.base.Unit.INSTANCE;
        }
    }
}
