/*
 * Flat int index over blocks of 768: index 1000 reads block 1, position 232.
 */
package text.trie;

import java.util.ArrayList;

public final class IntPagedArray {
    public ArrayList blocks;

    public final int valueAt(int i) {
        return ((int[]) this.blocks.get(i / 768))[i % 768];
    }

    public final void setValueAt(int i, int i2) {
        ((int[]) this.blocks.get(i / 768))[i % 768] = i2;
    }
}
