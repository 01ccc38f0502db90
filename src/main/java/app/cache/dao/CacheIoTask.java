/*
 * Coroutine body that yields the app's AES credential key from the Android Keystore, generating
 * one when the alias holds no secret key. invoke builds a fresh instance through create and runs
 * invokeSuspend at once. invokeSuspend does its keystore work without suspending and returns the
 * SecretKey as its result. Any failure leaves as the original throwable rather than wrapped.
 */
package app.cache.dao;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import devicestubs.keystore.SoftwareKeyStoreProvider;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that returns the credential key, creating it in the Android Keystore on first use:
 * an AES-256 key for GCM without padding under the alias redict_credential_key, which
 * CredentialKeyLoader reads back for decryption.
 */
public final class CacheIoTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public CacheIoTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        // Each call gets its own instance from create, and the Unit argument is only the resume
        // value.
        return ((CacheIoTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheIoTask(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result handed in is rethrown before any keystore work starts.
        ResultKt.throwOnFailure(result);
        try {
            SoftwareKeyStoreProvider.install();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The Android Keystore has to be loaded before it can be queried, and it takes no
            // stream or password, hence null.
            keyStore.load(null);
            // An alias that is missing, or that holds something other than a secret key, falls
            // through to generating a new key.
            KeyStore.Entry entry = keyStore.containsAlias("redict_credential_key") ? keyStore.getEntry("redict_credential_key", null) : null;
            if (entry instanceof KeyStore.SecretKeyEntry) {
                return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
            }
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // GCM needs padding NONE, and both purposes are granted so that the same key can
            // encrypt the credentials and decrypt them later.
            generator.init(new KeyGenParameterSpec.Builder("redict_credential_key", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build());
            return generator.generateKey();
        } catch (Throwable throwable) {
            // Any Throwable, checked keystore exceptions included, is rethrown as it is.
            // sneakyThrow never returns, and the throw only ends the method visibly.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException arises and the original
        // throwable propagates.
        throw (T) thrown;
    }
}
