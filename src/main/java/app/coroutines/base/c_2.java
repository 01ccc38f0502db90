/*
 * Interface whose implementers supply an h_2 and take an Object named result.
 */
package app.coroutines.base;

public interface c_2 {
    h_2 l();

    void m(Object result);
}
