package app.filter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.work.constraints.ConstraintController;

// Maps a constraint controller to its simple class name.
public final class SimpleClassNameMapper extends Lambda implements Function1 {
    /**
     * One shared instance, built with arity 1.
     */
    public static final SimpleClassNameMapper INSTANCE = new SimpleClassNameMapper(1);

    @Override
    public final Object invoke(Object controller) {
        // Any argument that is not a ConstraintController makes this cast throw.
        ConstraintController it = (ConstraintController) controller;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getClass().getSimpleName();
    }

    public SimpleClassNameMapper(int arity) {
        super(arity);
    }
}
