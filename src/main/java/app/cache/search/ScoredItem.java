package app.cache.search;

/**
 * Lets search hits of every kind expose one integer score. The five kinds are the only ones, so a
 * when over them needs no else branch.
 */
public abstract sealed class ScoredItem permits LiveChannel, Movie, Series, Episode, EpgItem {
    public abstract int getScore();
}
