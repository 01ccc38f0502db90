/*
 * Marker type with no members; UpdateStateCoroutine writes values of it into a MutableState.
 */
package app.ui3;

public interface StateValue {}
