/*
 * Wraps a Parcel that the caller sets, with helpers to write tags, floats and text units and to
 * read back text units and packed longs. A text unit is written as a type code byte (0, 1 or 2),
 * followed by its float value only when the type is non-zero. readTextUnit consumes these in the
 * same order.
 */
package app.text;

import android.os.Parcel;

import androidx.compose.ui.unit.TextUnitKt;

import app.compose.interop.ComposeInterop;

public final class ParcelTextCodec {
    /**
     * Must be assigned before any call. The caller obtains and recycles it.
     */
    public Parcel parcel;

    // The low six bits hold an id; ids from 16 up are shifted by one.
    public final long readPackedLong() {
        long packed = this.parcel.readLong();
        long high = (-64) & packed;
        long low = packed & 63;
        // Example: low bits of 20 become 21, while 5 stays 5. All bits above the low six are kept
        // as they are.
        return low < 16 ? packed : high | (low + 1);
    }

    public final long readTextUnit() {
        Parcel parcel = this.parcel;
        byte readByte = parcel.readByte();
        long type = 0;
        if (readByte == 1) {
            type = 4294967296L;
        } else if (readByte == 2) {
            type = 8589934592L;
        }
        // Code 0, or any other unlisted byte, means unspecified, and then no float follows to
        // read.
        if (ComposeInterop.textUnitTypeEquals(type, 0L)) {
            return ComposeInterop.textUnitUnspecified();
        }
        return TextUnitKt.pack(type, parcel.readFloat());
    }

    public final void writeByte(byte b) {
        this.parcel.writeByte(b);
    }

    public final void writeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    public final void writeTextUnit(long value) {
        long typeBits = ComposeInterop.textUnitRawType(value);
        byte code = 0;
        // Type bits 0, 1L<<32 and 2L<<32 map to codes 0, 1 and 2.
        if (ComposeInterop.textUnitTypeEquals(typeBits, 0L)) {
            code = (byte) 0;
        } else if (ComposeInterop.textUnitTypeEquals(typeBits, 4294967296L)) {
            code = (byte) 1;
        } else if (ComposeInterop.textUnitTypeEquals(typeBits, 8589934592L)) {
            code = (byte) 2;
        }
        writeByte(code);
        if (!ComposeInterop.textUnitTypeEquals(ComposeInterop.textUnitRawType(value), 0L)) {
            writeFloat(ComposeInterop.textUnitValue(value));
        }
    }
}
