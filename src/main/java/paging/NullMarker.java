package paging;

/** Returned by ItemLookup in place of an item that isn't loaded. */
public final class NullMarker {
    /**
     * One shared instance, so callers can compare against INSTANCE with ==.
     */
    public static final NullMarker INSTANCE = new NullMarker();
}
