package app.dimension;

/**
 * One side of an image size (coil.size.Dimension): a pixel value or undefined. Base of the copies
 * in app.imagesize; coil's own Dimension is sealed, so they extend this one.
 */
public abstract class Dimension {
}
