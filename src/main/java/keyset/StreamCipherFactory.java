/*
 * Declares a pair of stream wrappers bound to associated data: one turns a FileOutputStream into
 * an encrypting OutputStream, the other turns an InputStream into a decrypting one.
 */
package keyset;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

public interface StreamCipherFactory {

    /**
     * Only this method declares checked I/O and security exceptions.
     */
    OutputStream encryptStream(FileOutputStream fileOutputStream, byte[] associatedData) throws IOException, GeneralSecurityException;

    InputStream decryptStream(InputStream inputStream, byte[] associatedData);
}
