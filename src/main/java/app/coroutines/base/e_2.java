package app.coroutines.base;

/**
 * Adds no members to f_2 and only marks a kind of element.
 */
public interface e_2 extends f_2 {
}
