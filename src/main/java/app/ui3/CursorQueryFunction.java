package app.ui3;

/**
 * The category list's record of the item that holds the focus: KeyEventHandler3 (variant 0)
 * writes the focused item's stable key here when its focus requester reports it, and the list
 * (LazyListContent) hands the same record to every row.
 */
public final class CursorQueryFunction {
    /** Stable key of the focused category item, or null before any item took the focus. */
    public String focusedKey;
}
