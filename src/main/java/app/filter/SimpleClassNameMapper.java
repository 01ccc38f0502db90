package app.filter;

import N7.k_2;

import O7.l_2;

import app.work.constraints.d_2;

// Maps a constraint controller to its simple class name.
public final class SimpleClassNameMapper extends l_2 implements k_2 {
    /**
     * One shared instance, built with arity 1.
     */
    public static final SimpleClassNameMapper INSTANCE = new SimpleClassNameMapper(1);

    @Override
    public final Object e(Object controller) {
        // Any argument that is not a d_2 makes this cast throw.
        d_2 it = (d_2) controller;
        O7.k_2.e("it", it);
        return it.getClass().getSimpleName();
    }

    public SimpleClassNameMapper(int arity) {
        super(arity);
    }
}
