package app.favorites;

import app.cache.dao.ChannelDao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps loadStreamNumbers' locals across a suspension. On resume it re-enters that function with
 * null for the arguments and this continuation last.
 */
public final class MapContinuation extends ContinuationImpl {
    public String name;
    public ChannelDao entity;
    public Collection values;
    public Iterator iterator;
    public Object result;
    public int state;
    public final FavoritesRepository owner;

    public MapContinuation(FavoritesRepository favoritesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = favoritesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadStreamNumbers(null, null, this);
    }
}
