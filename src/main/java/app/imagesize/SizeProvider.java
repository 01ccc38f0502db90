/*
 * Abstract base that adds nothing to SizeResolver; subclasses must still implement resolve.
 */
package app.imagesize;

public abstract class SizeProvider implements SizeResolver {

    public SizeProvider() {
    }
}
