package app.content;

/**
 * Load state of a content mapping: LoadingState while it loads, Success with the mapping after.
 */
public interface ContentItem {
}
