/*
 * Decodes tagged values from a ByteReader: the caller reads a one-byte tag and passes it to
 * readValue, which consumes that value's bytes and recurses through readMap, the list case and the
 * struct case for nested values. All reads advance the reader's position, so values must be read
 * in stream order.
 */
package app.codec;

import app.bytes.ByteReader;
import app.media.PayloadReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ValueReader extends PayloadReader {
    public long value;
    public long[] values;
    public long[] offsets;

    public ValueReader(Object output) {
        super(output);
    }

    /**
     * Reads a four-byte count, then that many key, tag and value triples; values that decode to
     * null are dropped and a repeated key keeps its later value, so the map can hold fewer than
     * count entries, and a count of zero or less gives an empty map.
     */
    public static HashMap readMap(ByteReader reader) {
        final int count = reader.readInt();
        final HashMap map = new HashMap();
        for (int i = 0; i < count; i++) {
            final String key = ValueReader.readString(reader);
            final Object value = ValueReader.readValue(reader.readUnsignedByte(), reader);
            if (value != null) map.put(key, value);
        }
        return map;
    }

    public static String readString(ByteReader reader) {
        // The two-byte unsigned length allows 0 to 65535 bytes; length 3 at position 10 covers
        // bytes 10 to 12, and reading continues at 13.
        final int length = reader.readUnsignedShort();
        final int start = reader.position;
        reader.skip(length);
        return new String(reader.data, start, length);
    }

    // Reads one value whose kind is given by the type tag; unknown tags yield null.
    public static Serializable readValue(int type, ByteReader reader) {
        switch (type) {
            case 2 -> {
                return ValueReader.readString(reader);
            }
            case 0 -> {
                return Double.longBitsToDouble(reader.readLong());
            }
            case 1 -> {
                return reader.readUnsignedByte() == 1;
            }
            case 11 -> {
                // The double is used as milliseconds and truncated toward zero to a long; the two
                // bytes after it are skipped and not used.
                final Date date = new Date((long) Double.longBitsToDouble(reader.readLong()));
                reader.skip(2);
                return date;
            }
            case 8 -> {
                return ValueReader.readMap(reader);
            }
            case 10 -> {
                final int count = reader.readInt();
                final ArrayList list = new ArrayList();
                for (int i = 0; i < count; i++) {
                    final Object item = ValueReader.readValue(reader.readUnsignedByte(), reader);
                    if (item != null) list.add(item);
                }
                return list;
            }
            case 3 -> {
                final HashMap struct = new HashMap();
                while (true) {
                    // Fields carry no count and repeat until tag 9; a name is read before the tag
                    // is checked, so the terminating entry has a name too.
                    final String field = ValueReader.readString(reader);
                    final int fieldType = reader.readUnsignedByte();
                    // tag 9 ends the object
                    if (fieldType == 9) break;
                    final Object fieldValue = ValueReader.readValue(fieldType, reader);
                    if (fieldValue != null) struct.put(field, fieldValue);
                }
                return struct;
            }
            default -> {
                return null;
            }
        }
    }
}
