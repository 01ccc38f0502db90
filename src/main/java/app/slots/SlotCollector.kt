/*
 * Lazily yields the value of every full slot in the host's table by scanning the control words
 * eight slots at a time. A control byte below 128 marks a full slot, and the byte's position in
 * its word selects the entry in the values array.
 */
package app.slots

class SlotCollector(
    private val host: SlotHolder
) {
    fun collect(): Sequence<Any?> = sequence {
        val data = host.table
        val slotsArray = data.values
        val ctrlData = data.keys
        val ctrlDataLen = ctrlData.size
        // The last control word scanned has index size - 2, and with fewer than two words there is
        // nothing to yield.
        val ctrlDataInnerLen = ctrlDataLen - 2
        if (ctrlDataInnerLen < 0) return@sequence
        var slotIndex = 0
        while (true) {
            var slotCtrlBits: Long = ctrlData[slotIndex]
            val maskEmptyOrDeleted = (slotCtrlBits.inv() shl 7) and slotCtrlBits and (-9187201950435737472L)
            // skip groups that hold no full slot
            if (maskEmptyOrDeleted != (-9187201950435737472L)) {
                // the last group is one slot shorter
                val lenInner = 8 - ((slotIndex - ctrlDataInnerLen).inv() ushr 31)
                for (i in 0 until lenInner) {
                    if ((0xffL and slotCtrlBits) < 128L) {
                        // slotIndex shl 3 is the group's first slot, so group 2 at byte 3 yields
                        // values[19].
                        yield(slotsArray[(slotIndex shl 3) + i])
                    }
                    // Moves the next slot's control byte into the low eight bits.
                    slotCtrlBits = slotCtrlBits shr 8
                }
                // A shortened group can only be the last one, so the scan stops here.
                if (lenInner != 8) break
            }
            if (slotIndex == ctrlDataInnerLen) break
            slotIndex++
        }
    }
}
