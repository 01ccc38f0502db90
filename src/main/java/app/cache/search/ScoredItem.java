package app.cache.search;

/**
 * Lets search hits of every kind expose one integer score.
 */
public abstract class ScoredItem {
    public abstract int getScore();
}
