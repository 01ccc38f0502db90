/*
 * Supplies the reusable arrays behind DoubleArrayTrie through ktor's DefaultPool. produceInstance
 * builds an instance when the pool has none to give, and clearInstance resets one when it is
 * recycled. Int blocks hold 768 ints, which is exactly 128 six-int trie slots, and are kept filled
 * with -1 so every slot starts empty. Recycling a table first recycles each of its blocks into
 * Pools.intArrayPool and then empties its list.
 */
package text.trie;

import java.util.ArrayList;
import java.util.Arrays;

// Kind 0 pools tables, kind 1 int blocks filled with -1, kind 2 char buffers, any other kind byte buffers.
public final class ArrayPool extends io.ktor.utils.io.pool.DefaultPool {
    public final int kind;

    public ArrayPool(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object produceInstance() {
        int i = this.kind;
        if (i == 0) {
            IntPagedArray intPagedArray = new IntPagedArray();
            intPagedArray.blocks = new ArrayList();
            return intPagedArray;
        }
        if (i == 1) {
            int[] iArr = new int[768];
            int i2 = 0;
            while (i2 < 768) {
                iArr[i2] = -1;
                i2++;
            }
            return iArr;
        }
        if (i == 2) {
            return new char[2048];
        }
        return new byte[4096];
    }

    @Override
    public Object clearInstance(Object obj) {
        int i = this.kind;
        if (i == 0) {
            int i2 = 0;
            IntPagedArray intPagedArray = (IntPagedArray) obj;
            ArrayList arrayList = intPagedArray.blocks;
            int size = arrayList.size();
            while (i2 < size) {
                Object obj2 = arrayList.get(i2);
                i2++;
                Pools.intArrayPool.recycle((int[]) obj2);
            }
            arrayList.clear();
            return intPagedArray;
        }
        // Char and byte buffers are returned without clearing, so they keep their old contents.
        if (i != 1) {
            return obj;
        }
        int[] iArr = (int[]) obj;
        Arrays.fill(iArr, 0, iArr.length, -1);
        return iArr;
    }
}
