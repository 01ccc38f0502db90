package app.home.ui;

import app.prefs.RetentionPreferences;

public final class ItemIdPairBuilder extends F7.i_2 implements N7.o_2 {
    public RetentionPreferences item;
    public long itemId;

    public ItemIdPairBuilder(int i, D7.c_2 continuation) {
        super(i, continuation);
    }

    /**
     * Each call builds a fresh instance that holds its own two arguments, so calls share no
     * fields. obj3 is the continuation.
     */
    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        RetentionPreferences retentionPreferences = (RetentionPreferences) obj;
        long longValue = ((Number) obj2).longValue();
        ItemIdPairBuilder itemIdPairBuilder = new ItemIdPairBuilder(3, (D7.c_2) obj3);
        itemIdPairBuilder.item = retentionPreferences;
        itemIdPairBuilder.itemId = longValue;
        return itemIdPairBuilder.x(z7.B_2.a);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        // Nothing suspends here. It returns a z7.k_2 of the preferences and the id, boxed as a
        // Long.
        return new z7.k_2(this.item, new Long(this.itemId));
    }
}
