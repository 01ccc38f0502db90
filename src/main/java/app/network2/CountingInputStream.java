/*
 * Input stream wrapper that counts the bytes passing through it and reports the running total to a
 * callback after each read that returns data; close goes straight to the wrapped stream.
 */
package app.network2;

import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends InputStream {
    public final InputStream input;
    public final kotlin.jvm.functions.Function1 onBytesRead;
    public long bytesRead = 0L;

    public CountingInputStream(InputStream input, kotlin.jvm.functions.Function1 onBytesRead) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBytesRead, "onBytesRead");

        this.input = input;
        this.onBytesRead = onBytesRead;
    }


    @Override
    public final int read() throws IOException {
        byte[] single = new byte[1];
        int bytesRead = this.read(single, 0, 1);
        // Masking with 255 turns the signed byte into 0..255, so a byte of -1 reads as 255 and
        // cannot be mistaken for end of stream.
        return bytesRead == -1 ? -1 : single[0] & 255;
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "b");
        int bytesRead = this.input.read(b, off, len);
        // The local bytesRead is this call's count, while the field is the running total. The
        // callback gets only the total, and only when the read returned data, so end of stream
        // (-1) or a zero-length read never invokes it. Reads of 4096 then 100 bytes report 4096
        // then 4196.
        if (bytesRead>0) {
            this.bytesRead += bytesRead;
            onBytesRead.invoke(Long.valueOf(this.bytesRead));
            return bytesRead;
        }
        return bytesRead;
    }


    @Override
    public final void close() throws IOException {
        this.input.close();
    }
}
