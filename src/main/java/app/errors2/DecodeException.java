/*
 * Declares an abstract checked exception that concrete decoding error types extend.
 */
package app.errors2;

public abstract class DecodeException extends Exception {}
