/*
 * Extends PayloadReader over a ByteSource with parser state: a nesting depth, two end flags, a
 * state number, a main ByteReader sized by CountCheckBlock.bytes and a four-byte scratch reader.
 */
package app.codec;

import app.blocks.CountCheckBlock;
import app.bytes.ByteReader;
import app.media.PayloadReader;
import app.source.ByteSource;

public final class StreamParser extends PayloadReader {
    public int depth;
    public boolean eof;
    public boolean finished;
    public int state;
    public final ByteReader buffer = new ByteReader(CountCheckBlock.bytes);
    public final ByteReader scratch = new ByteReader(4);

    public StreamParser(ByteSource source) {
        super(source);
    }
}
