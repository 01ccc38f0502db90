/*
 * Stores case-insensitive key ranges of one text buffer with linear probing over an IntPagedArray.
 * insert grows the table first when size reaches three quarters of capacity, so an empty slot
 * always remains and the probe loops in find and insert terminate. Inserting a key again takes a
 * new slot and points the earlier equal entry's next field at it. find returns the first match in
 * probe order. clear hands the table back and resets capacity to 0, so the next insert grows it
 * again.
 */
package text.trie;

import app.db.cursor.AppHelpers;

// Open-addressing table over ranges of a text buffer. Each slot holds six ints:
// hash, key start, key end, value start, value end and the index of the next slot with the same key.
public final class DoubleArrayTrie {
    public int capacity;
    /**
     * The text buffer that every stored start and end offset indexes into.
     */
    public final j7.c_2 ensureCapacity;
    /**
     * Number of occupied slots, with repeated keys counted each time.
     */
    public int size;
    public IntPagedArray table;

    public DoubleArrayTrie(j7.c_2 textBuffer) {
        this.ensureCapacity = textBuffer;
        this.table = (IntPagedArray) Pools.tablePool.o();
    }

    public final j7.b_2 find(String str) {
        // Also covers capacity 0 after construction or clear, where the modulo below would divide
        // by zero.
        if (this.size == 0) {
            return null;
        }
        int i = j7.f_2.a;
        int slot = Math.abs(j7.f_2.a(str, 0, str.length())) % this.capacity;
        while (true) {
            int abs = slot * 6;
            // A -1 in a slot's first int marks it empty, and reaching one ends the probe with no
            // match.
            if (this.table.valueAt(abs) == -1) {
                return null;
            }
            if (matchesAt(str, abs)) {
                return (j7.b_2) this.ensureCapacity.subSequence(this.table.valueAt(abs + 3), this.table.valueAt(abs + 4));
            }
            slot++;
            slot %= this.capacity;
        }
    }

    // Compares the key stored at the slot with the given text, ignoring ASCII case.
    public final boolean matchesAt(CharSequence charSequence, int i) {
        int valueAt = this.table.valueAt(i + 1);
        int valueAt2 = this.table.valueAt(i + 2);
        int seed = j7.f_2.a;
        j7.c_2 text = this.ensureCapacity;
        // Keys of a different length fail without any character comparison. Only A to Z are
        // folded, so 'Q' (81) becomes 'q' (113).
        if (valueAt2 - valueAt == charSequence.length()) {
            for (int j = valueAt; j < valueAt2; j++) {
                int stored = text.charAt(j);
                if (65 <= stored && stored < 91) {
                    stored += 32;
                }
                int given = charSequence.charAt(j - valueAt);
                if (65 <= given && given < 91) {
                    given += 32;
                }
                if (stored != given) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void insert(int i, int i2, int i3, int i4) {
        int i5 = this.size;
        int oldCapacity = this.capacity;
        // With capacity 0 the test 0 >= 0 holds, so the first insert always grows. Otherwise, 96
        // entries in 128 slots trigger growth when the 97th is inserted.
        if (i5 >= oldCapacity * 0.75d) {
            IntPagedArray intPagedArray = this.table;
            this.size = 0;
            // Capacity goes 0, 128, 384, 896. Blocks go 0, 1, 3, 7 by old*2|1, so blocks times 768
            // always equals capacity times 6.
            this.capacity = oldCapacity * 2 | 128;
            this.table = (IntPagedArray) Pools.tablePool.o();
            int i8 = intPagedArray.blocks.size() * 2 | 1;
            for (int i9 = 0; i9 < i8; i9++) {
                this.table.blocks.add(Pools.intArrayPool.o());
            }
            // Re-inserts every entry of the old table into the grown one.
            b9.l_2 entries = AppHelpers.iterator(new CategoryRecord(intPagedArray, null));
            while (entries.hasNext()) {
                int entry = ((Number) entries.next()).intValue();
                // These recursive calls start from size 0 under the larger capacity and stay below
                // three quarters of it, so they never grow again.
                insert(intPagedArray.valueAt(entry + 1), intPagedArray.valueAt(entry + 2), intPagedArray.valueAt(entry + 3), intPagedArray.valueAt(entry + 4));
            }
            // The old table goes back to the pool only after all its values have been copied out.
            Pools.tablePool.D(intPagedArray);
            int i10 = this.size;
            // Requires the rehash to have re-inserted exactly as many entries as the old table
            // held.
            if (i5 != i10) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        j7.c_2 textBuffer = this.ensureCapacity;
        int abs = Math.abs(j7.f_2.a(textBuffer, i, i2));
        CharSequence subSequence = textBuffer.subSequence(i, i2);
        int slot = abs % this.capacity;
        // Slot of the last equal key met while probing, or -1 when there is none.
        int i11 = -1;
        int offset;
        while (true) {
            offset = slot * 6;
            if (this.table.valueAt(offset) == -1) {
                break;
            }
            if (matchesAt(subSequence, offset)) {
                i11 = slot;
            }
            slot++;
            slot %= this.capacity;
        }
        // The new slot's next index of -1 marks it as the end of its key's chain.
        this.table.setValueAt(offset, abs);
        this.table.setValueAt(offset + 1, i);
        this.table.setValueAt(offset + 2, i2);
        this.table.setValueAt(offset + 3, i3);
        this.table.setValueAt(offset + 4, i4);
        this.table.setValueAt(offset + 5, -1);
        if (i11 != -1) {
            // For example, if the key already sits in slot 5 and the new copy lands in slot 7,
            // slot 5's sixth int becomes 7.
            this.table.setValueAt(i11 * 6 + 5, slot);
        }
        this.size++;
    }

    public final void clear() {
        this.size = 0;
        // Capacity 0 makes the next insert build a fresh 128-slot table, and find returns early
        // because size is 0.
        this.capacity = 0;
        x7.b_2 objectPool = Pools.tablePool;
        objectPool.D(this.table);
        this.table = (IntPagedArray) objectPool.o();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        ArrayPool intArrays = Pools.intArrayPool;
        // The numbers from this iterator are used as slot offsets, and fields are read at offset
        // plus 1 to 4.
        b9.l_2 entries = AppHelpers.iterator(new CategoryRecord(this.table, null));
        while (entries.hasNext()) {
            int entry = ((Number) entries.next()).intValue();
            sb.append("");
            int keyStart = this.table.valueAt(entry + 1);
            int keyEnd = this.table.valueAt(entry + 2);
            j7.c_2 text = this.ensureCapacity;
            sb.append(text.subSequence(keyStart, keyEnd));
            sb.append(" => ");
            sb.append((j7.b_2) text.subSequence(this.table.valueAt(entry + 3), this.table.valueAt(entry + 4)));
            sb.append("\n");
        }
        return sb.toString();
    }
}
