/*
 * Holds one mutable coroutine Job, in a field named scope.
 */
package app.ui3;

public final class JobHolder2 {
    public kotlinx.coroutines.Job scope;
}
